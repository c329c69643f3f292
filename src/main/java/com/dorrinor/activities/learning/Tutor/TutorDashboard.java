/*
 * Builds the tutor home screen: onCreate binds the views, reads the tutor id from the session and
 * attaches a listener object to each tappable view and to the bottom bar, then calls
 * loadDashboard. loadDashboard sends six independent requests for that id. Two answers go to
 * callback classes that receive the whole activity, three inline callbacks each write one counter
 * through showCount and formatCount, and the earning callback writes its own text. A picked cover
 * comes back through onActivityResult, which copies the picture to the cache, previews it and
 * uploads it. State is shared through the public fields, so every view must be bound before a
 * listener or request can use it.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModelList;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewStudentModelList;
import com.dorrinor.model.Learning.Tutor.TutorOverallEarningModel;
import com.dorrinor.model.Learning.Tutor.TutorOverallEarningModelList;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.dorrinor.model.Learning.Tutor.TutorUpdateCoverModel;
import com.dorrinor.model.Learning.TutorDashboardOverviewStudentModel;
import com.google.android.material.snackbar.Snackbar;
import com.roughike.bottombar.BottomBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.callbacks.AccountSetupClickListener;
import app.tutor.callbacks.BottomBarTabListener;
import app.tutor.callbacks.ComingSoonListener;
import app.tutor.callbacks.DashboardBillingClickListener;
import app.tutor.callbacks.DashboardGenerateCodeListener;
import app.tutor.callbacks.FollowingListClickListener;
import app.tutor.callbacks.InboxClickListener;
import app.tutor.callbacks.OpenBusinessListingListener;
import app.tutor.callbacks.OpenFaqClick;
import app.tutor.callbacks.OpenLiveChatListener;
import app.tutor.callbacks.OpenWalletListener;
import app.tutor.callbacks.PickImageClickListener;
import app.tutor.callbacks.TutorDashboardCourseCallback;
import app.tutor.callbacks.TutorDashboardInboxListener;
import app.tutor.callbacks.TutorDashboardLogoutListener;
import app.tutor.callbacks.TutorDashboardPricingListener;
import app.tutor.callbacks.TutorProfileCallback2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tutor's home: profile header with cover image, the counters (profile views, course views,
 * followers, students, earnings) and the entries to the tutor screens, with the bottom bar of the
 * tutor sections. The listeners and callbacks in app.tutor.callbacks read its public fields.
 */
public class TutorDashboard extends AppCompatActivity {

    /**
     * Set to the activity itself; Glide uses it when the new cover is previewed.
     */
    public Context context;
    public ProgressBar progressBar;
    public View rootLayout;
    /**
     * Sent with every dashboard request and with the cover upload; it is read in onCreate before
     * loadDashboard runs, so no request goes out without it.
     */
    public String teacherId;

    public ImageView profileImageView, coverImageView, notificationImage, planUpgradeImage;
    public View editCoverImage;
    public TextView greetingText, profileViewText, courseViewText, followersText, studentsText, earningText, logoutText;
    public LinearLayout inboxLayout, walletLayout, followersLayout, generateCodeLayout, billingLayout,
            accountSetupLayout, faqLayout, liveChatLayout, businessListingLayout, liveClassLayout;
    public BottomBar bottomBar;

    /**
     * Both lists are created empty in onCreate; this class itself never adds to them.
     */
    public List<TutorProfileModelData> profileList;
    public List<TutorDashboardCourseViewModelList> courseList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_dashboard);
        context = TutorDashboard.this;

        // The tutor id stored at login (AccountSetupPref, key teacherID).
        teacherId = SessionManager.getInstance(this).getAccount().getTeacher_id();

        profileList = new ArrayList<>();
        courseList = new ArrayList<>();

        // Every view is bound before the listeners below are created and before loadDashboard,
        // because listeners and callbacks write straight into these fields.
        rootLayout = findViewById(R.id.rv_layout);
        progressBar = findViewById(R.id.progress);
        coverImageView = findViewById(R.id.iv_cover);
        editCoverImage = findViewById(R.id.iv_edit_cover);
        profileImageView = findViewById(R.id.iv_profile);
        greetingText = findViewById(R.id.tv_greeting);
        notificationImage = findViewById(R.id.img_notification);
        planUpgradeImage = findViewById(R.id.iv_plan_upgrade);
        profileViewText = findViewById(R.id.tv_profile_view);
        courseViewText = findViewById(R.id.tv_course_view);
        followersText = findViewById(R.id.tv_followers);
        studentsText = findViewById(R.id.tv_students);
        earningText = findViewById(R.id.tv_earning);
        inboxLayout = findViewById(R.id.ll_inbox);
        walletLayout = findViewById(R.id.ll_wallet);
        followersLayout = findViewById(R.id.ll_followers);
        generateCodeLayout = findViewById(R.id.ll_generate_code);
        billingLayout = findViewById(R.id.ll_billing);
        accountSetupLayout = findViewById(R.id.ll_account_setup);
        faqLayout = findViewById(R.id.ll_faq);
        liveChatLayout = findViewById(R.id.ll_live_chat);
        businessListingLayout = findViewById(R.id.ll_business_listing);
        liveClassLayout = findViewById(R.id.ll_live_class);
        logoutText = findViewById(R.id.tv_logout);
        bottomBar = findViewById(R.id.bottomBar);

        // Each listener object gets the whole activity rather than the single view it is attached
        // to.
        editCoverImage.setOnClickListener(new PickImageClickListener(this));
        notificationImage.setOnClickListener(new TutorDashboardInboxListener(this));
        planUpgradeImage.setOnClickListener(new TutorDashboardPricingListener(this));
        inboxLayout.setOnClickListener(new InboxClickListener(this));
        walletLayout.setOnClickListener(new OpenWalletListener(this));
        followersLayout.setOnClickListener(new FollowingListClickListener(this));
        generateCodeLayout.setOnClickListener(new DashboardGenerateCodeListener(this));
        billingLayout.setOnClickListener(new DashboardBillingClickListener(this));
        accountSetupLayout.setOnClickListener(new AccountSetupClickListener(this));
        faqLayout.setOnClickListener(new OpenFaqClick(this));
        liveChatLayout.setOnClickListener(new OpenLiveChatListener(this));
        businessListingLayout.setOnClickListener(new OpenBusinessListingListener(this));
        liveClassLayout.setOnClickListener(new ComingSoonListener(this));
        logoutText.setOnClickListener(new TutorDashboardLogoutListener(this));

        bottomBar.setOnTabSelectListener(new BottomBarTabListener(this));

        // Called last, once all views are bound and teacherId is set.
        loadDashboard();
    }

    /**
     * Loads the profile header and the counters. TutorProfileCallback2 fills the header and shows
     * the plan / verification prompts; TutorDashboardCourseCallback writes the profile views.
     */
    public void loadDashboard() {
        // Shown before any request is sent; none of the requests below waits for another, so their
        // answers can arrive in any order.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutoProfile(teacherId).enqueue(new TutorProfileCallback2(this));
        ApiClient.getApiService().getTutorProfileView(teacherId).enqueue(new TutorDashboardCourseCallback(this));

        // Course views are taken from the first row of the data list only; a failed call, an
        // unsuccessful status or a null or empty list leaves the counter as laid out.
        ApiClient.getApiService().getTutorCourseView(teacherId).enqueue(new Callback<TutorDashboardCourseViewModel>() {
            @Override
            public void onResponse(Call<TutorDashboardCourseViewModel> call, Response<TutorDashboardCourseViewModel> response) {
                if (response.isSuccessful()) {
                    List<TutorDashboardCourseViewModelList> list = response.body().getData();
                    if (list != null && list.size() > 0) {
                        showCount(courseViewText, list.get(0).getTotal_course_view());
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorDashboardCourseViewModel> call, Throwable t) {
            }
        });

        // Followers come from the first row of the overview data and are handled in the same way
        // as the course views.
        ApiClient.getApiService().getTutorOverview(teacherId).enqueue(new Callback<TutorDashboardOverviewModel>() {
            @Override
            public void onResponse(Call<TutorDashboardOverviewModel> call, Response<TutorDashboardOverviewModel> response) {
                if (response.isSuccessful()) {
                    List<TutorDashboardOverviewModelList> list = response.body().getData();
                    if (list != null && list.size() > 0) {
                        showCount(followersText, list.get(0).getTotal_followers());
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorDashboardOverviewModel> call, Throwable t) {
            }
        });

        // Students come from the first row of the student overview and are handled in the same
        // way.
        ApiClient.getApiService().getTutorOverviewStudent(teacherId).enqueue(new Callback<TutorDashboardOverviewStudentModel>() {
            @Override
            public void onResponse(Call<TutorDashboardOverviewStudentModel> call, Response<TutorDashboardOverviewStudentModel> response) {
                if (response.isSuccessful()) {
                    List<TutorDashboardOverviewStudentModelList> list = response.body().getData();
                    if (list != null && list.size() > 0) {
                        showCount(studentsText, list.get(0).getTotal_students());
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorDashboardOverviewStudentModel> call, Throwable t) {
            }
        });

        // Earnings are not shortened: the raw string from the first row gets the rupee sign in
        // front, so "12500" shows as "₹ 12500".
        ApiClient.getApiService().getTutorEarning(teacherId).enqueue(new Callback<TutorOverallEarningModel>() {
            @Override
            public void onResponse(Call<TutorOverallEarningModel> call, Response<TutorOverallEarningModel> response) {
                if (response.isSuccessful()) {
                    List<TutorOverallEarningModelList> list = response.body().getData();
                    if (list != null && list.size() > 0 && list.get(0).getTotal_earning() != null) {
                        earningText.setText("₹ " + list.get(0).getTotal_earning());
                    } else {
                        earningText.setText("₹ " + "0");
                    }
                }
            }

            // Failures are dropped, so each counter keeps what it showed before.
            @Override
            public void onFailure(Call<TutorOverallEarningModel> call, Throwable t) {
            }
        });
    }

    /**
     * A count from the server, shortened by formatCount; null or empty shows "0".
     */
    public void showCount(TextView textView, String count) {
        // A non-empty count has to parse with Double.parseDouble; for example, "1534" becomes
        // 1534.0 and is shown as "1.5k".
        if (count != null && !count.equals("")) {
            textView.setText(formatCount(Double.parseDouble(count)));
        } else {
            textView.setText("0");
        }
    }

    /**
     * Shortens a count: below 1000 as is ("950"), then with a suffix ("1.2k", "3.4M").
     */
    public String formatCount(Double count) {
        // Index i holds the suffix for 10^(3i); index 0, a space, is never used, because values
        // below 1000 take the plain branch.
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // The fraction is dropped before digits are counted, so 999.9 becomes 999 and stays
        // unshortened.
        long value = count.longValue();
        // This is the power of ten at or below the value, e.g. 1234 gives 3 and 2500000 gives 6;
        // for 0, log10 gives negative infinity, which casts to a large negative int and falls
        // through to the plain format.
        int digits = (int) Math.floor(Math.log10(value));
        // The number of whole thousands groups: 1234 gives 1 and 2500000 gives 2.
        int group = digits / 3;
        // group < 7 keeps the index inside the seven-entry suffix array; larger values fall
        // through to the plain grouped format.
        if (digits >= 3 && group < 7) {
            // 1234 / 10^3 = 1.234, which formats to "1.2" and gets the suffix to become "1.2k";
            // 2500000 gives "2.5M".
            return new DecimalFormat("#0.0").format(value / Math.pow(10.0, group * 3)) + suffixes[group];
        }
        // Values under 1000 print as whole numbers, e.g. 950 gives "950".
        return new DecimalFormat("#,##0").format(value);
    }

    /**
     * Request 201 comes from PickImageClickListener: the picked picture is copied into a file in
     * the cache and uploaded as the tutor's cover image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a Uri goes on; cancelled picks and other request
        // codes are ignored after the super call.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The multipart body below is built from a File, while the picker returns a content
            // Uri, so the picture is first copied into the app cache; the fixed name means each
            // pick overwrites the previous copy.
            File file = new File(getCacheDir(), "tutor_cover.jpg");
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                // Copied in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                // If opening or copying fails, there is no preview and no upload.
                return;
            }
            // The preview is drawn from the Uri at once, before the server confirms the upload.
            Glide.with(context).load(uri).into(coverImageView);

            // The tutor id goes as a plain-text part, and the file goes as the "cover_image" part
            // under its cache file name.
            RequestBody tutorId = RequestBody.create(MediaType.parse("text/plain"), teacherId);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part cover = MultipartBody.Part.createFormData("cover_image", file.getName(), requestFile);

            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getApiService().updateTutorCover(tutorId, cover).enqueue(new Callback<TutorUpdateCoverModel>() {
                @Override
                public void onResponse(Call<TutorUpdateCoverModel> call, Response<TutorUpdateCoverModel> response) {
                    progressBar.setVisibility(View.GONE);
                    // The server reports success with data "1"; any other answer only hides the
                    // progress bar and shows no message.
                    if (response.isSuccessful() && response.body().getData().equals("1")) {
                        Snackbar.make(rootLayout, "Your cover image updated successfully", Snackbar.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<TutorUpdateCoverModel> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }
}
