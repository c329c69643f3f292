/*
 * Lists newly added courses vertically, showing NewAddedCourseItem data through
 * FeaturedModeCourseAdapter. onCreate binds the views and calls loadNewAddedCourses, and
 * swipe-to-refresh calls it again. Each successful load refills the newAddedCourses list in place
 * and sets a new adapter when the list has items. A failed request only hides the progress bar,
 * with no message to the user.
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
import com.dorrinor.model.Learning.NewAddedCourse;
import com.dorrinor.model.Learning.NewAddedCourseItem;

import app.api.ApiClient;
import app.oblenia.home.FeaturedModeCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewAdded extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * One list for the activity's life, created in onCreate; each load clears and refills it.
     */
    public List<NewAddedCourseItem> newAddedCourses;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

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
        setContentView(R.layout.act_new_added);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.newAddedCourses = new ArrayList<>();
        this.progressBar = findViewById(R.id.progress);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = findViewById(R.id.rv_featured_courses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        // Needs progressBar and recyclerView already bound, which the lines above do.
        loadNewAddedCourses();
        int color = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //refresh functionality
                loadNewAddedCourses();
                // Runs right after queuing, so the swipe indicator stops while the request is
                // still pending.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void loadNewAddedCourses() {
        progressBar.setVisibility(View.VISIBLE);
        // The request takes no parameters, so every load asks for the same list.
        Call<NewAddedCourse> call = ApiClient.getInstance().getNewAddedCourse();
        call.enqueue(new Callback<NewAddedCourse>() {
            @Override
            public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
                // On HTTP errors the progress bar is hidden too, as on a network failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A success value other than "1" (case ignored) leaves the list and adapter
                    // untouched.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<NewAddedCourseItem> courses = response.body().getData();
                        NewAdded.this.newAddedCourses.clear();
                        // Clearing first means a reply with 0 items after an earlier 6 leaves the
                        // list empty.
                        NewAdded.this.newAddedCourses.addAll(courses);
                        if (NewAdded.this.newAddedCourses != null && NewAdded.this.newAddedCourses.size() > 0) {
                            FeaturedModeCourseAdapter adapter = new FeaturedModeCourseAdapter(NewAdded.this, NewAdded.this.newAddedCourses);
                            recyclerView.setAdapter(adapter);
                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NewAddedCourse> call, Throwable t) {
                // Transport or parsing failures leave the current list on screen; unlike
                // FeaturedCourses, no toast is shown.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
