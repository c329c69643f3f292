/*
 * Shows the demo-video chapters of a course. The course id comes from the intent extras, the API
 * returns that course's demo video data, and a chapter adapter is attached over the result. The
 * list loads once in onCreate and again on each swipe-to-refresh. A progress bar shows while a
 * request is in flight, and a toast reports a network failure.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoList;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoListData;

import app.api.ApiClient;
import app.learning.list.DemoChaptersAdapter;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoVideoListing extends AppCompatActivity {

    /**
     * Read from the "course_id" extra; it is null when the intent carries no extras, and the
     * request is still sent with it.
     */
    public String courseId;

    public RecyclerView videoRecycler;
    /**
     * Created empty before the first load and refilled in place by each successful response.
     */
    public List<MyCourseDemoVideoListData> videos;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;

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
        setContentView(R.layout.activity_demo_video_listing);

        context = DemoVideoListing.this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        SessionManager.getInstance(DemoVideoListing.this).getUser().getStudent_id();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            courseId = extras.getString("course_id");
            extras.getString("course_name");
            extras.getString("chapter_id");
        }

        videos = new ArrayList<>();

        // All views must be found before loadVideos runs, since its callbacks use progressBar and
        // videoRecycler.
        progressBar = findViewById(R.id.progress);

        refreshLayout = findViewById(R.id.swipeRefresh);


        videoRecycler = findViewById(R.id.rv_course_listing);
        // The default LinearLayoutManager lays rows out vertically.
        videoRecycler.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadVideos();

                // Clears the pull-to-refresh spinner at once, while the progress bar stays up
                // until the callback runs.
                refreshLayout.setRefreshing(false);
            }
        });

        loadVideos();
    }

    public void loadVideos() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getMyCourseDemoVideo(courseId).enqueue(new Callback<MyCourseDemoVideoList>() {
            @Override
            public void onResponse(Call<MyCourseDemoVideoList> call, Response<MyCourseDemoVideoList> response) {
                progressBar.setVisibility(View.GONE);
                // Only the HTTP status is checked before the body's data is copied.
                if (response.isSuccessful()) {
                    List<MyCourseDemoVideoListData> courseVideos = response.body().getData();
                    videos.clear();
                    videos.addAll(courseVideos);

                    // An adapter is set only for a non-empty result. An empty response leaves any
                    // earlier adapter attached and notifies it.
                    if (videos != null && videos.size() > 0) {

                        // A new chapter adapter is built for each non-empty response and replaces
                        // any adapter from an earlier load.
                        DemoChaptersAdapter adapter = new DemoChaptersAdapter(DemoVideoListing.this, videos);
                        videoRecycler.setAdapter(adapter);
                    } else if (videoRecycler.getAdapter() != null) {
                        videoRecycler.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyCourseDemoVideoList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On failure the previous list stays as it is.
                Toast.makeText(context, "Could not load videos", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
