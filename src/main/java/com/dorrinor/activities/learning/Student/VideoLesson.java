/*
 * Lists the videos of a chapter, fetched by the chapter id from the intent extras, and opens the
 * full-screen YouTube player for a tapped entry. onCreate creates one VideoListAdapter over
 * videoItems and registers this activity as its VideoSelectListener. loadLessonVideos refills
 * videoItems and attaches that adapter once there are results. onVideoSelected looks up the tapped
 * item, derives a video id from its stored link with ViewHelper.videoId, and sends it to
 * YoutubeVideoFullScreen as the "url" extra.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelList;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.tutor.adapter.VideoListAdapter;
import app.util.ViewHelper;
import app.core.util.VideoSelectListener;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoLesson extends AppCompatActivity implements VideoSelectListener {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Null when the activity is launched without extras; it is passed to the request as it is.
     */
    public String chapterId;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Handed to lessonAdapter in onCreate and refilled in place by loadLessonVideos;
     * onVideoSelected indexes into it.
     */
    public List<TutorVideoModelListItem> videoItems;
    public VideoListAdapter lessonAdapter;
    /**
     * Holds the item chosen most recently through onVideoSelected.
     */
    public TutorVideoModelListItem selectedVideo;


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
        setContentView(R.layout.activity_video_lesson);
        context = this;

        // Must be created before the adapter is built on it and before the first load.
        videoItems = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            chapterId = bundle.getString("chapter_id");
        }

        progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);

        recyclerView = findViewById(R.id.rv_course_listing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Passing this activity as the VideoSelectListener is how taps on rows reach
        // onVideoSelected.
        lessonAdapter = new VideoListAdapter(context, videoItems, this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLessonVideos();
                // Stops the spinner right after the request is enqueued; the progress bar covers
                // the wait for the response.
                swipeRefresh.setRefreshing(false);
            }
        });


        loadLessonVideos();

        progressBar = findViewById(R.id.progress);

    }

    /**
     * Shows the progress bar and fetches the chapter's videos in the background. On success, the
     * list shared with lessonAdapter is replaced with the server's items. On failure, a toast is
     * shown.
     */
    public void loadLessonVideos() {

        progressBar.setVisibility(View.VISIBLE);
        Call<TutorVideoModelList> videoModelCall = ApiClient.getService().getTutorVideoList(chapterId);
        videoModelCall.enqueue(new Callback<TutorVideoModelList>() {
            @Override
            public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
                // The progress bar is hidden on success, on error statuses and on failure.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    List<TutorVideoModelListItem> lessonListItem = response.body().getData();

                    // Clearing before adding keeps repeated refreshes from duplicating rows.
                    videoItems.clear();
                    videoItems.addAll(lessonListItem);

                    if (videoItems != null && videoItems.size() > 0) {
                        // The same adapter instance is attached again on every non-empty result,
                        // and re-attaching it makes the RecyclerView rebuild its rows from the
                        // refilled list.
                        recyclerView.setAdapter(lessonAdapter);
                        for (int i = 0; i < lessonAdapter.lessons.size(); i++) {
                            String link = lessonAdapter.lessons.get(i).getVideo_link();
                        }
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "Could not load videos", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * position must be a valid index into videoItems. The v parameter of a watch-page link, or else
     * the link minus its first 17 characters, is sent to the player as the "url" extra.
     */
    @Override
    public void onVideoSelected(int position, String videoUrl) {
        selectedVideo = videoItems.get(position);
        String link = selectedVideo.getVideo_link();


        // The check is made on videoUrl, the value the caller passes in, while the id comes from
        // the stored link; if videoUrl is shorter than 17 characters (for example, 10), the tap
        // opens nothing.
        if (videoUrl.length() >= 17) {
            // a watch-page link's v parameter, or else the part after the first 17 characters, is
            // passed on as the video id
            final String videoId = ViewHelper.videoId(link);

            // YoutubeVideoFullScreen reads the "url" extra as the video id to load.
            Intent intent = new Intent(VideoLesson.this, YoutubeVideoFullScreen.class);
            intent.putExtra("url", videoId);
            startActivity(intent);
        }

    }

}
