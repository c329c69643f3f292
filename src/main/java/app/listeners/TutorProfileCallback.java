/*
 * Handles the tutor profile reply for MainActivity. It replaces the shared tutorProfiles list,
 * then uses the first entry to greet the tutor and show verification state and avatar. It then
 * enqueues four dashboard requests for the same teacherId. Each of their callbacks hides the
 * shared progress bar when it answers, so the bar disappears at the first reply, not the last.
 */
package app.listeners;

import com.bumptech.glide.Glide;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.dorrinor.R;
import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorProfile;
import com.dorrinor.model.Learning.Tutor.TutorProfileModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import app.api.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileCallback implements Callback<TutorProfileModel> {
  public final MainActivity activity;

  public TutorProfileCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Call<TutorProfileModel> call, Response<TutorProfileModel> response) {
    if (response.isSuccessful()) {
      List<TutorProfileModelData> tutorProfileModelData = response.body().getData();
      this.activity.tutorProfiles.clear();
      this.activity.tutorProfiles.addAll(tutorProfileModelData);
      if (this.activity.tutorProfiles != null && this.activity.tutorProfiles.size() > 0) {
        String userName = this.activity.tutorProfiles.get(0).getName();
        String verified = this.activity.tutorProfiles.get(0).getVerified();
        String profileImage = this.activity.tutorProfiles.get(0).getProfile();

        this.activity.usernameText.setText("Hi " + userName);

        // Only the exact lowercase text "yes" counts as verified. Any other value, including null,
        // takes the unverified path with its prompt dialog.
        if ("yes".equals(verified)) {
          this.activity.profileProgress1.setVisibility(View.GONE);
          this.activity.profileProgress2.setVisibility(View.VISIBLE);
          this.activity.profileMessageText.setText("Your profile is successfully verified");
        } else {
          this.activity.profileProgress1.setVisibility(View.VISIBLE);
          this.activity.profileProgress2.setVisibility(View.GONE);
          this.activity.profileMessageText.setText("Your profile is 35% complete");

          //Show Dialog to Update Your Profile
          CFAlertDialog.Builder dialog = new CFAlertDialog.Builder(this.activity.context);
          dialog.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
          dialog.setTitle("Hi " + userName);
          dialog.setMessage("Please update your profile to access your dashboard.");
          dialog.addButton("Continue", Color.parseColor("#FFFFFF"), Color.parseColor("#ff6620"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.START, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              // The outer instance is named explicitly because, inside the anonymous listener,
              // this is the listener and dialog is the DialogInterface parameter.
              Intent intent = new Intent(TutorProfileCallback.this.activity, TutorProfile.class);
              TutorProfileCallback.this.activity.startActivity(intent);
            }
          });
          dialog.setCancelable(false);
          dialog.show();
        }
        //Profile Image Set
        if (profileImage.equals("") || profileImage.equals("null")) {
          Glide.with(this.activity.context).load(Integer.valueOf(R.drawable.ic_profile)).into(this.activity.tutorProfileImage);
        } else {
          Glide.with(this.activity.context).load(profileImage).into(this.activity.tutorProfileImage);
        }
        // The bar is shown before each call, but enqueue returns at once. All four requests are in
        // flight together, and their replies may arrive in any order.
        this.activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorProfileView(this.activity.teacherId).enqueue(new TutorCourseViewCountCallback(this.activity));
        this.activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorOverviewStudent(this.activity.teacherId).enqueue(new TutorStudentCountCallback(this.activity));
        this.activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorOverview(this.activity.teacherId).enqueue(new TutorFollowersCountCallback(this.activity));
        this.activity.progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorCourseView(this.activity.teacherId).enqueue(new TutorCourseViewTotalCallback(this.activity));
      }
    }
  }

  @Override
  public void onFailure(Call<TutorProfileModel> call, Throwable t) {
  }
}
