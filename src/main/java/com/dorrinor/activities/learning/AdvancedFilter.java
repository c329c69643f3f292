/*
 * Lists courses matching up to four filter values received in the starting intent. onCreate reads
 * course, product, category and language from the extras, sets up the list and swipe-to-refresh,
 * then runs loadCourses, which each pull also calls. loadCourses sends those four values in one
 * asynchronous request. On a success flag of "1", it refills the shared courses list and then
 * notifies the current adapter or installs a new one. The progress bar covers each request, and a
 * request that cannot complete shows a toast.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.UpcomingCourse;
import com.dorrinor.model.Learning.UpcomingCourseItem;

import app.oblenia.home.UpcomingCoursesAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvancedFilter extends AppCompatActivity {

    public List<UpcomingCourseItem> courses;
    public RecyclerView coursesList;
    /**
     * All four stay null when the activity is started without extras, or when a key is absent, and
     * they are passed on to the request unchanged.
     */
    public String course, product, category, language;

    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_filter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            course = extras.getString("course");
            product = extras.getString("product");
            category = extras.getString("category");
            language = extras.getString("language");
        }

        courses = new ArrayList<>();
        progressBar = findViewById(R.id.progressBar);
        coursesList = findViewById(R.id.rv_upcoming_courses);


        swipeRefresh = findViewById(R.id.swipeRefreshLayout);

        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        coursesList.setLayoutManager(new LinearLayoutManager(AdvancedFilter.this, RecyclerView.VERTICAL, false));

        int color = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(color);

        // The refresh spinner is dismissed straight after the request is queued; the progress bar
        // stays up until the reply.
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Fetching data from server
                        loadCourses();

                        // refresh complete
                        swipeRefresh.setRefreshing(false);


                    }
                });

        // The first load runs last in onCreate, once every view it touches has been found.
        loadCourses();


    }

    public void loadCourses()
    {
        progressBar.setVisibility(View.VISIBLE);
        Call<UpcomingCourse> call = ApiClient.getApiService().getFilterCourses(
                course, product, category, language);
        call.enqueue(new Callback<UpcomingCourse>() {
            @Override
            public void onResponse(Call<UpcomingCourse> call, Response<UpcomingCourse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // A reply with any other flag, or a non-success HTTP status, leaves the
                    // current list and adapter as they were.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        List<UpcomingCourseItem> res = response.body().getData();

                        courses.clear();
                        courses.addAll(res);
                        // Notifies before any adapter swap, so an empty result still clears rows
                        // already shown through the previous adapter, which holds this same list.
                        if (coursesList.getAdapter() != null) {
                            coursesList.getAdapter().notifyDataSetChanged();
                        }

                        // An empty result sets no new adapter; the existing adapter is notified
                        // of the cleared list above.
                        if (courses != null && courses.size() > 0) {
                            // Each non-empty load installs a new adapter over the same courses
                            // list, e.g. a refresh going from 4 to 6 results replaces the adapter
                            // rather than reusing the old one.
                            UpcomingCoursesAdapter adapter = new UpcomingCoursesAdapter(AdvancedFilter.this, courses);
                            coursesList.setAdapter(adapter);
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<UpcomingCourse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(AdvancedFilter.this, "Unable to load courses", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the Up arrow through the dispatcher like Back; returning true marks the event
        // handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routes Back through the dispatcher so any registered callbacks run before the default
        // handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
