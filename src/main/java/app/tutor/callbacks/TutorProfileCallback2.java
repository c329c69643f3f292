/*
 * Applies the tutor profile response to the dashboard and decides which prompt the tutor sees on
 * opening it. The returned rows replace the dashboard's shared profileList, and only the first row
 * is used. That row feeds the profile and cover images, the greeting and the choice between three
 * dialogs. The choice checks the package first and the account status second, so an empty package
 * always gets the upgrade dialog whatever the status. The welcome dialog and the two guides are
 * limited by values kept in three SharedPreferences files: a first-run flag and two per-day date
 * stamps.
 */
package app.tutor.callbacks;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.dorrinor.activities.learning.Tutor.TutorPricing;
import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileCallback2 implements Callback<TutorProfileModel> {
    public final TutorDashboard dashboard;

    public TutorProfileCallback2(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
        // Hidden before the status check, so the spinner stops on every response, including HTTP
        // errors.
        dashboard.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            List<TutorProfileModelData> modelData = response.body().getData();
            // Cleared and refilled in place rather than replaced, so any other holder of this list
            // sees the new rows.
            dashboard.profileList.clear();
            dashboard.profileList.addAll(modelData);
            if (dashboard.profileList != null && dashboard.profileList.size() > 0) {
                // Only index 0 is read; any extra rows stay in profileList unused here.
                String name = dashboard.profileList.get(0).getName();
                dashboard.profileList.get(0).getContact();
                String imageUrl = dashboard.profileList.get(0).getProfile();
                String coverImage = dashboard.profileList.get(0).getCover_image();
                dashboard.profileList.get(0).getVerified();
                String AccountStatus = dashboard.profileList.get(0).getProfile_status();
                String packageType = dashboard.profileList.get(0).getTutor_package_select();

                // The literal text "null" counts as no image, like the empty string, and both fall
                // back to the bundled placeholder drawable.
                if (!imageUrl.equals("") && !imageUrl.equals("null")) {
                    Glide.with(dashboard.context).load(imageUrl).into(dashboard.profileImageView);
                } else {
                    Glide.with(dashboard.context).load(R.drawable.ic_profile).into(dashboard.profileImageView);
                }
                // With an empty cover URL the view is left as it is, with no placeholder loaded.
                if (!coverImage.equals("")) {
                    Glide.with(dashboard.context).load(coverImage).into(dashboard.coverImageView);
                }
                dashboard.greetingText.setText("Hi " + name);
                // Example: package "" with status "unverified" lands here, not in the
                // update-profile branch, because the package test comes first.
                if (packageType.equals("")) {
                    // No package chosen yet: ask the tutor to upgrade
                    CFAlertDialog.Builder builder = new CFAlertDialog.Builder(dashboard.context);
                    builder.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
                    builder.setTitle("Dear " + name);
                    builder.setMessage("For more features & boost your course and a better user experience, please upgrade your plan.");
                    builder.addButton("Upgrade Now", Color.parseColor("#FFFFFF"), Color.parseColor("#ff6620"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The pricing screen is opened on top of the dashboard, which stays in
                            // the back stack.
                            Intent intent = new Intent(dashboard, TutorPricing.class);
                            dashboard.startActivity(intent);
                        }
                    });
                    // The upgrade and update-profile dialogs cannot be cancelled; the welcome
                    // dialog can.
                    builder.setCancelable(false);
                    builder.show();

                } else if (!AccountStatus.equals("unverified")) {

                    SharedPreferences pref = dashboard.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
                    // Defaults to true, so a device with no stored flag shows the welcome dialog.
                    // The guides below are nested in this branch, so they run only on that same
                    // first response.
                    boolean isFirstRun = pref.getBoolean("isFirstRun", true);
                    if (isFirstRun) {

                        CFAlertDialog.Builder builder = new CFAlertDialog.Builder(dashboard.context);
                        builder.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
                        builder.setTitle("Congratulations  " + name);
                        builder.setMessage("Your profile is successfully verified now you can access your dashboard featured.Start Add/List course");
                        builder.addButton("Let's Start", Color.parseColor("#FFFFFF"), Color.parseColor("#ff6620"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.END, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        builder.show();
                        SharedPreferences.Editor editor = pref.edit();
                        // The flag is cleared as soon as the dialog is shown, so the welcome
                        // appears only once until the app's data is cleared, even if it is
                        // dismissed without the button.
                        editor.putBoolean("isFirstRun", false).apply();
                        SharedPreferences preferences = dashboard.context.getSharedPreferences("bottom_bar", Context.MODE_PRIVATE);
                        // An eight-digit year, month and day stamp in the device's default locale
                        // and time zone. The stored value is exactly such a stamp, so contains
                        // acts as an equality test.
                        String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
                        // The "nodate" default holds no such stamp, so a missing key always lets
                        // the guide show.
                        String date = preferences.getString("TUTOR_BOTTOM_BAR", "nodate");
                        if (!date.contains(todayDate)) {
                            // Guide for the bottom menu, shown at most once a day; when dismissed it leads to the cover image guide
                            GuideView.Builder menuGuide = new GuideView.Builder(dashboard).setTargetView(dashboard.bottomBar);
                            menuGuide.setGravity(Gravity.center);
                            menuGuide.setDismissType(DismissType.outside);
                            menuGuide.setTitle("Tutor Dashboard Menu");
                            menuGuide.setContentText("Here you can manage your account activities.");
                            // The cover image guide is chained here so it appears only after the
                            // menu guide is dismissed, not both at once.
                            menuGuide.setGuideListener(new GuideListener() {
                                @Override
                                public void onDismiss(View view) {
                                    // These locals shadow the outer ones: a separate file and key,
                                    // and a stamp taken again at dismiss time. Dismissing after
                                    // midnight therefore counts toward the new day.
                                    SharedPreferences preferences = dashboard.context.getSharedPreferences("tutor_cover_image", Context.MODE_PRIVATE);
                                    String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
                                    String date = preferences.getString("TUTOR_COVER_IMAGE", "nodate");
                                    if (!date.contains(todayDate)) {
                                        // The guide points at the edit-cover control, not at the
                                        // cover image view itself.
                                        GuideView.Builder coverGuide = new GuideView.Builder(dashboard).setTargetView(dashboard.editCoverImage);
                                        coverGuide.setGravity(Gravity.auto);
                                        coverGuide.setDismissType(DismissType.outside);
                                        coverGuide.setTitle("Update your cover image (Size 1280 * 720)");
                                        coverGuide.setGuideListener(new GuideListener() {
                                            @Override
                                            public void onDismiss(View view) {
                                            }
                                        });
                                        coverGuide.build().show();

                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putString("TUTOR_COVER_IMAGE", todayDate);
                                        // commit writes synchronously on the main thread, unlike
                                        // the apply used for the first-run flag. Either way the
                                        // stamp is stored once the guide is shown, not when it is
                                        // dismissed.
                                        editor.commit();
                                    }
                                }
                            });
                            // The bottom-bar date is stored right after show() is called, before
                            // the guide is dismissed. Leaving the screen early still counts as
                            // shown for today.
                            menuGuide.build().show();
                            SharedPreferences.Editor bottomBarEditor = preferences.edit();
                            bottomBarEditor.putString("TUTOR_BOTTOM_BAR", todayDate);
                            bottomBarEditor.commit();
                        }

                    }

                } else {

                    // Reached only when a package is set and the status is exactly "unverified".
                    // Any other status, including an empty one, takes the welcome branch.
                    CFAlertDialog.Builder builder = new CFAlertDialog.Builder(dashboard.context);
                    builder.setDialogStyle(CFAlertDialog.CFAlertStyle.NOTIFICATION);
                    builder.setTitle("Hi " + name);
                    builder.setMessage("Please update your profile to continue.");
                    builder.addButton("Continue", Color.parseColor("#FFFFFF"), Color.parseColor("#ff6620"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.END, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(dashboard, TutorProfile.class);
                            // The profile screen opens over the dashboard after the
                            // non-cancellable dialog has been dismissed by hand.
                            dashboard.startActivity(intent);
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();

                }
            }
        }


    }

    /**
     * On a network failure the progress bar is hidden and a short message is shown.
     */
    @Override
    public void onFailure(Call<TutorProfileModel> call, Throwable t) {
        dashboard.progressBar.setVisibility(View.GONE);
        Toast.makeText(dashboard.context, "Unable to load profile. Please check your connection.", Toast.LENGTH_SHORT).show();
    }
}
