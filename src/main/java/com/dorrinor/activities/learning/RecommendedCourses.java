/*
 * Lists recommended courses vertically with RecommendedCoursesAdapter. onCreate binds the views
 * and calls loadRecommendedCourses, which swipe-to-refresh calls again. Each load queues one
 * parameterless Retrofit request; a reply flagged "1" refills the recommendedCourses list in
 * place, and a non-empty list gets a new adapter. A failed request only hides the progress bar.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.RecommendedCourseItem;
import com.dorrinor.model.Learning.RecommendedCouses;

import app.api.ApiClient;
import app.oblenia.home.RecommendedCoursesAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendedCourses extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in onCreate; every adapter built by a load is given this same instance.
     */
    public List<RecommendedCourseItem> recommendedCourses;
    public ProgressBar progressBar;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recommended_courses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.recommendedCourses = new ArrayList<>();
        this.progressBar = findViewById(R.id.progress);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // This screen uses the rv_recommended view, not the rv_featured_courses id the other
        // course lists bind.
        this.recyclerView = findViewById(R.id.rv_recommended);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        // Runs after progressBar and recyclerView are bound, because the load shows the bar
        // immediately and its callback sets the adapter.
        loadRecommendedCourses();
        int color = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //refresh functionality
                loadRecommendedCourses();
                // Called immediately after queuing, so the swipe indicator stops before the reply;
                // the progress bar stays visible until a callback hides it.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void loadRecommendedCourses() {
        progressBar.setVisibility(View.VISIBLE);
        Call<RecommendedCouses> call = ApiClient.getInstance().getRecommendedCourses();
        call.enqueue(new Callback<RecommendedCouses>() {
            @Override
            public void onResponse(Call<RecommendedCouses> call, Response<RecommendedCouses> response) {
                // On HTTP errors the progress bar is hidden too, as on a network failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A success value other than "1" (case ignored) changes nothing beyond hiding
                    // the progress bar.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<RecommendedCourseItem> courses = response.body().getData();
                        RecommendedCourses.this.recommendedCourses.clear();
                        // Clear then addAll replaces the content, e.g. 5 earlier items and a reply
                        // of 2 leave exactly 2.
                        RecommendedCourses.this.recommendedCourses.addAll(courses);
                        if (RecommendedCourses.this.recommendedCourses != null && RecommendedCourses.this.recommendedCourses.size() > 0) {
                            RecommendedCoursesAdapter adapter = new RecommendedCoursesAdapter(RecommendedCourses.this, RecommendedCourses.this.recommendedCourses);
                            recyclerView.setAdapter(adapter);
                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RecommendedCouses> call, Throwable t) {
                // Network or conversion errors end here; the previously shown list, if any, stays
                // as it was and no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
