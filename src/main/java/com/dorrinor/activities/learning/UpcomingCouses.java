/*
 * Lists upcoming courses from the API in a vertical list, with a swipe-to-refresh spinner tinted
 * in the learning color. onCreate wires the views and loads once, and each refresh repeats
 * loadUpcomingCourses, which needs the progress bar, the list and upcomingCourses set up first. A
 * response counts only when its success field is "1", and a failed request just hides the progress
 * bar.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.UpcomingCourse;
import com.dorrinor.model.Learning.UpcomingCourseItem;

import app.api.ApiClient;
import app.oblenia.home.UpcomingCoursesAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingCouses extends AppCompatActivity {

    public RecyclerView courseList;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    /**
     * Created empty in onCreate, then cleared and refilled by each accepted response.
     */
    public List<UpcomingCourseItem> upcomingCourses;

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
        setContentView(R.layout.act_upcoming_couses);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        upcomingCourses = new ArrayList<>();
        new ArrayList<>();

        progressBar = findViewById(R.id.progressBar);
        courseList = findViewById(R.id.rv_upcoming_courses);

        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        refreshLayout = findViewById(R.id.swipeRefreshLayout);


        courseList.setLayoutManager(new LinearLayoutManager(UpcomingCouses.this, RecyclerView.VERTICAL, false));

        int color = getResources().getColor(R.color.learning);
        // Sets the refresh spinner to the app's learning color.
        refreshLayout.setColorSchemeColors(color);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadUpcomingCourses();

                // Ends the swipe animation immediately, while progressBar shows the request until
                // its callback runs.
                refreshLayout.setRefreshing(false);
            }
        });


        loadUpcomingCourses();
    }

    public void loadUpcomingCourses() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getUpcomingCourses().enqueue(new Callback<UpcomingCourse>() {
            @Override
            public void onResponse(Call<UpcomingCourse> call, Response<UpcomingCourse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Any success value other than "1", compared ignoring case, leaves the list
                    // untouched.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        List<UpcomingCourseItem> courses = response.body().getData();
                        upcomingCourses.clear();
                        upcomingCourses.addAll(courses);

                        // An adapter is attached only when at least one course came back. With
                        // zero courses, whatever adapter was set before stays and is notified.
                        if (upcomingCourses != null && upcomingCourses.size() > 0) {
                            // Each non-empty response gets a new adapter over the refilled list,
                            // replacing the one from the previous load.
                            UpcomingCoursesAdapter adapter = new UpcomingCoursesAdapter(UpcomingCouses.this, upcomingCourses);
                            courseList.setAdapter(adapter);

                        } else if (courseList.getAdapter() != null) {
                            courseList.getAdapter().notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<UpcomingCourse> call, Throwable t) {
                // On failure the list keeps the last loaded courses, and no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
