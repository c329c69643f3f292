/*
 * Plays a chapter's demo videos. It fetches the video list for a chapter id passed in the intent,
 * shows it in a list, and opens a full-screen YouTube player for a chosen video. One adapter is
 * built in onCreate over the videos list and reattached after each successful load, and
 * swipe-to-refresh repeats the load. The activity is the adapter's VideoSelectListener, so taps
 * come back to onVideoSelected, which reads the chosen item from videos by position.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelList;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.api.ApiClient;
import app.util.ViewHelper;
import app.learning.list.TutorVideosAdapter;
import app.core.util.VideoSelectListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoVideoLesson extends AppCompatActivity implements VideoSelectListener {

    /**
     * Taken from the "chapter_id" extra; it stays null when the intent has no extras and is then
     * sent in the request as it is.
     */
    public String  chapterId;

    /**
     * Cleared and refilled on every successful response, and onVideoSelected indexes into it, so a
     * position always refers to the last loaded result.
     */
    public List<TutorVideoModelListItem> videos;

    public RecyclerView videoList;

    public Context context;

    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    /**
     * Holds the item last chosen through onVideoSelected.
     */
    public TutorVideoModelListItem selectedVideo;
    public TutorVideosAdapter adapter;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_video_lesson);

        context = DemoVideoLesson.this;

        videos = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            chapterId = extras.getString("chapter_id");
        }

        progressBar = findViewById(R.id.progress);

        refreshLayout = findViewById(R.id.swipeRefresh);

        videoList = findViewById(R.id.rv_course_listing);
        videoList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // The adapter is created once here with this activity as its selection listener, and
        // loadVideos only reattaches it.
        adapter = new TutorVideosAdapter(context, videos, DemoVideoLesson.this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadVideos();

                // Stops the swipe spinner immediately; the progress bar tracks the request until
                // its callback runs.
                refreshLayout.setRefreshing(false);
            }
        });

        loadVideos();


        progressBar = findViewById(R.id.progress);

    }

    public void loadVideos() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getTutorDemoVideoList(chapterId).enqueue(new Callback<TutorVideoModelList>() {
            @Override
            public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
                progressBar.setVisibility(View.GONE);
                // Only the HTTP status is checked here; there is no success-flag test before the
                // body's data list is copied into videos.
                if (response.isSuccessful()) {
                    List<TutorVideoModelListItem> modelListItems = response.body().getData();
                    videos.clear();
                    videos.addAll(modelListItems);

                    if (videos != null && videos.size() > 0) {
                        // Attaching the adapter makes the RecyclerView bind all rows again against
                        // the refreshed videos.
                        videoList.setAdapter(adapter);

                        for (int i = 0; i < adapter.items.size(); i++) {
                            TutorVideoModelListItem lesson = adapter.items.get(i);
                            String videoUrl = lesson.getVideo_link();
                        }
                    } else if (videoList.getAdapter() != null) {
                        // With an empty result, the adapter already attached is only notified of
                        // the change.
                        videoList.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A failed request leaves any videos loaded earlier in place.
                Toast.makeText(context, "Could not load videos", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onVideoSelected(int position, String videoUrl) {
        selectedVideo = videos.get(position);

        String url = selectedVideo.getVideo_link();

        // Skip the fixed-length link prefix to get the video id
        if (videoUrl.length() >= 17) {
            // The length check is on videoUrl while the id is cut from url, so both must be at
            // least 17 characters. A watch-page link gives its v parameter; otherwise, for
            // example, a 28-character link gives an 11-character id.
            String videoId = ViewHelper.videoId(url);
            Intent intent = new Intent(DemoVideoLesson.this, YoutubeVideoFullScreen.class);
            intent.putExtra("url", videoId);
            startActivity(intent);
        }
    }
}
