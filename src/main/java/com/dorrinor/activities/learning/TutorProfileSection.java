/*
 * Shows a tutor's public profile and lets a signed-in student follow that tutor. The tutor id
 * comes from the last path segment of a deep link, or from the "tutor_id" extra when there is no
 * link. onCreate binds the views and hands the profile request to TutorProfileCallback2 with this
 * activity. Tapping the following area opens TutorFollowingList for the same tutor. The follow
 * button either calls the follow API or, when there is no student id, sends the user to
 * GetStarted; after a new follow, loadOverview refreshes the follower count.
 */
package com.dorrinor.activities.learning;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.GetStarted;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.Tutor.TutorDashboardCourseViewModelList;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModel;
import com.dorrinor.model.Learning.Tutor.TutorDashboardOverviewModelList;
import com.dorrinor.model.Learning.Tutor.TutorFollowModel;
import com.dorrinor.model.Learning.Tutor.TutorProfileModelData;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.api.ApiClient;
import app.learning.handlers.TutorDashboardCallback2;
import app.learning.handlers.TutorProfileCallback2;
import app.main.session.SessionManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorProfileSection extends AppCompatActivity {

    /**
     * tutorId is fixed in onCreate and used by every request. studentId is null when the session
     * holds no student, and the follow button treats that as not signed in.
     */
    public String tutorId, tutorNameValue, expertInValue, aboutSelfValue, profileImageUrl, studentId;

    public TextView tutorName, tutorExpert, aboutSelf, courseName, followers, followButton,
             totalCourseViews, education, experience, location, language;

    public CircleImageView profileImage;

    public ProgressBar progressBar;
    public CardView aboutCard, experienceCard;
    public RecyclerView coursesRecycler;

    /**
     * Public lists created empty in onCreate; of these, only overviewList is filled by code in
     * this class, in loadOverview.
     */
    public List<TutorProfileModelData> profileData;
    public List<RecommendedCourseItem> recommendedCourses;
    public List<TutorDashboardCourseViewModelList> courseViewList;
    public List<TutorDashboardOverviewModelList> overviewList;

    public RelativeLayout rootLayout;

    public LinearLayout followingLayout, recommendedCoursesLayout, profileLayout,
                 educationLayout, experienceLayout, locationLayout, languageLayout;

    public Context context;


    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_profile_section);

        context = TutorProfileSection.this;

        // Opened from a deep link: the tutor id is the last path segment
        Uri data = getIntent().getData();
        // A link must have at least one path segment. Without a link, the intent must carry
        // extras, because getExtras() is read without a null check.
        if (data != null) {
            List<String> params = data.getPathSegments();
            tutorId = params.get(params.size() - 1);
        } else {
            tutorId = getIntent().getExtras().getString("tutor_id" );
        }

        // Requires a user in the session; the student id it returns may still be null, which the
        // follow button handles.
        studentId = SessionManager.getInstance(TutorProfileSection.this).getUser().getStudent_id();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        aboutCard = findViewById(R.id.cv_about);
        experienceCard = findViewById(R.id.cv_expireance);
        courseViewList = new ArrayList<>();

        profileImage = findViewById(R.id.iv_profile);
        tutorName = findViewById(R.id.tv_tutor_name);
        tutorExpert = findViewById(R.id.tv_tutor_expert);
        aboutSelf = findViewById(R.id.tv_about_self);

        progressBar = findViewById(R.id.progress);

        courseName = findViewById(R.id.tv_course_name);
        followButton = findViewById(R.id.tv_follow);

        rootLayout = findViewById(R.id.rv_layout);

        followingLayout = findViewById(R.id.ll_following);
        recommendedCoursesLayout = findViewById(R.id.ll_recommended_courses);
        profileLayout = findViewById(R.id.ll_profile);

        educationLayout = findViewById(R.id.iv_education);
        experienceLayout = findViewById(R.id.iv_experience);
        locationLayout = findViewById(R.id.iv_location);
        languageLayout = findViewById(R.id.iv_language);

        totalCourseViews = findViewById(R.id.tv_total_course_view);
        education = findViewById(R.id.tv_education);
        experience = findViewById(R.id.tv_experience);
        location = findViewById(R.id.tv_location);
        language = findViewById(R.id.tv_language);
        followers = findViewById(R.id.tv_followers);



        profileData = new ArrayList<>();
        recommendedCourses = new ArrayList<>();
        overviewList = new ArrayList<>();
        new ArrayList<>();

        coursesRecycler = findViewById(R.id.rv_courses);

        coursesRecycler.setLayoutManager(new LinearLayoutManager(TutorProfileSection.this, RecyclerView.VERTICAL, false));

        progressBar.setVisibility(View.VISIBLE);
        // The profile response is handled by TutorProfileCallback2, which receives this activity.
        ApiClient.getApiService().getTutoProfile(tutorId).enqueue(new TutorProfileCallback2(this));

        followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorProfileSection.this, TutorFollowingList.class);
                // The same tutor id is forwarded, so the following list matches this profile.
                intent.putExtra("tutor_id" , tutorId);
                startActivity(intent);
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null student id means no student is signed in, so the tap leads to GetStarted
                // instead of calling the API.
                if (studentId != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    ApiClient.getApiService().getTutorFollow(tutorId, studentId).enqueue(new Callback<TutorFollowModel>() {
                        @Override
                        public void onResponse(Call<TutorFollowModel> call, Response<TutorFollowModel> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                String isFollowed = response.body().getData();
                                // A data value of "1" is treated as a new follow and triggers
                                // loadOverview to update the follower count; any other value is
                                // reported as already following.
                                if (isFollowed.equals("1")) {
                                    // The message uses whatever text the tutor name view holds at
                                    // the moment of the tap.
                                    Snackbar.make(rootLayout, "You started following " +
                                            tutorName.getText().toString(), Snackbar.LENGTH_LONG).show();
                                    loadOverview();
                                } else {
                                    Snackbar.make(rootLayout, "You are already following " +
                                            tutorName.getText().toString(), Snackbar.LENGTH_LONG).show();
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<TutorFollowModel> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            Snackbar.make(rootLayout, "Could not follow " +
                                    tutorName.getText().toString() + ". Please try again.", Snackbar.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // Not signed in
                    Intent intent = new Intent(TutorProfileSection.this, GetStarted.class);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Requests the tutor overview. On a successful response it also starts the profile-view
     * request handled by TutorDashboardCallback2, then writes the first entry's total followers
     * into the followers view.
     */
    public void loadOverview() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorOverview(tutorId).enqueue(new Callback<TutorDashboardOverviewModel>() {
            @Override
            public void onResponse(Call<TutorDashboardOverviewModel> call, Response<TutorDashboardOverviewModel> response) {
                if (response.isSuccessful()) {
                    // The bar is shown and then hidden in the same pass, so the profile-view
                    // request runs with no visible indicator once this handler returns.
                    progressBar.setVisibility(View.VISIBLE);
                    ApiClient.getApiService().getTutorProfileView(tutorId).enqueue(new TutorDashboardCallback2(TutorProfileSection.this));
                    progressBar.setVisibility(View.GONE);
                    List<TutorDashboardOverviewModelList> overviewModelLists = response.body().getData();
                    // overviewList is cleared before each refill, so index 0 holds the latest count.
                    overviewList.clear();
                    overviewList.addAll(overviewModelLists);

                    // An empty overview leaves the followers text unchanged.
                    if (overviewList != null && overviewList.size() > 0) {
                        String followersCount = overviewList.get(0).getTotal_followers();
                        followers.setText(followersCount);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorDashboardOverviewModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Snackbar.make(rootLayout, "Could not refresh the follower count.", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a count abbreviated in the given view, e.g. 1500 as "1.5k"; counts below 1000 are
     * shown as whole numbers.
     */
    public void showCount(TextView textView, double count) {
        // The index matches the thousand group: 0 has no suffix, 1 is k and 2 is M, up to 6, which
        // is E.
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        long value = (long) count;
        // digits is one less than the count of integer digits. For example, 1234567 gives a log10
        // of about 6.09, so digits is 6 and group is 2, and 1.234567 prints as "1.2M". For 0 the
        // log is negative infinity and for negatives it is NaN, and both go to the else branch.
        int digits = (int) Math.floor(Math.log10(value));
        int group = digits / 3;
        if (digits >= 3 && group < 7) {
            textView.setText(new DecimalFormat("#0.0").format(value / Math.pow(10.0, group * 3)) + suffixes[group]);
        } else {
            // Values below 1000 and negatives land here. For example, 999.7 is cut to 999 by the
            // long cast and prints "999", and -1500 prints "-1,500" in an English locale.
            textView.setText(new DecimalFormat("#,##0").format(value));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Glide requests tied to the application context are paused when isDestroyed() reports
        // false at this point.
        if (!isDestroyed()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
    }


}
