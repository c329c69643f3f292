/*
 * Lists featured courses vertically, fetched with one Retrofit call that takes no arguments.
 * onCreate binds the views and calls loadFeaturedCourses, which swipe-to-refresh calls again. Each
 * successful load refills the shared courses list and, when it is non-empty, installs a new
 * FeaturedCourseAdapter over it. A failed request hides the progress bar and shows a toast.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import app.api.ApiClient;
import app.oblenia.home.FeaturedCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedCourses extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Kept as one instance for the activity's life; loads clear and refill it rather than
     * replacing it.
     */
    public List<FeaturedCourseItem> courses;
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
        setContentView(R.layout.act_featured_courses);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.courses = new ArrayList<>();
        this.progressBar = findViewById(R.id.progress);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = findViewById(R.id.rv_featured_courses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        // Called only after progressBar and recyclerView are bound, since the load and its
        // callback use both.
        loadFeaturedCourses();
        int color = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //refresh functionality
                loadFeaturedCourses();
                // Stops the swipe indicator immediately after queuing; the progress bar covers the
                // wait for the reply.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void loadFeaturedCourses() {
        progressBar.setVisibility(View.VISIBLE);
        Call<FeaturedCourse> call = ApiClient.getInstance().getModeFeaturedCourses();
        call.enqueue(new Callback<FeaturedCourse>() {
            @Override
            public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
                // On HTTP errors the progress bar is hidden too.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a success value of "1", compared ignoring case, updates the list; any
                    // other value leaves what was already shown.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<FeaturedCourseItem> courses = response.body().getData();
                        FeaturedCourses.this.courses.clear();
                        // Clear then addAll makes each load replace the items, e.g. 4 old items
                        // and a reply with 2 leave 2.
                        FeaturedCourses.this.courses.addAll(courses);
                        if (FeaturedCourses.this.courses != null && FeaturedCourses.this.courses.size() > 0) {
                            FeaturedCourseAdapter adapter = new FeaturedCourseAdapter(FeaturedCourses.this, FeaturedCourses.this.courses);
                            recyclerView.setAdapter(adapter);
                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeaturedCourse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Only transport or parsing errors arrive here; HTTP error codes go to onResponse
                // and fail its isSuccessful check silently.
                Toast.makeText(FeaturedCourses.this, "Unable to load featured courses", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
