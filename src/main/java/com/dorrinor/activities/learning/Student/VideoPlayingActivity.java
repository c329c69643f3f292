/*
 * Sets up a list screen for a course named by the "course_id" and "course_name" extras, and
 * implements VideoSelectListener to open the full-screen player for a chosen entry. onCreate reads
 * the extras, enables the up arrow, and configures the swipe-to-refresh layout and a vertical
 * RecyclerView. onVideoSelected takes the entry at the given position in videoList, converts its
 * link to a video id with ViewHelper.videoId, and starts YoutubeVideoFullScreen with it.
 */
package com.dorrinor.activities.learning.Student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.MyCourseVideoListData;

import app.main.session.SessionManager;
import app.util.ViewHelper;
import app.core.util.VideoSelectListener;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayingActivity extends AppCompatActivity implements VideoSelectListener {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Starts empty in onCreate; onVideoSelected indexes into it, so the position must be valid for
     * its current contents.
     */
    public List<MyCourseVideoListData> videoList;
    public SwipeRefreshLayout swipeRefresh;
    public MyCourseVideoListData selectedVideo;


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
        setContentView(R.layout.activity_video_playing);
        context = this;

        SessionManager.getInstance(this).getUser().getStudent_id();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // bundle is used without a null check, so the activity must be started with extras or this
        // line throws NullPointerException.
        String courseId = bundle.getString("course_id");
        String courseName = bundle.getString("course_name");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        videoList = new ArrayList<>();

        ProgressBar progressBar;
        progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);

        recyclerView = findViewById(R.id.rv_course_listing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The refresh gesture only stops its own spinner here.
                swipeRefresh.setRefreshing(false);
            }
        });

    }

    @Override
    public void onVideoSelected(int position, String videoUrl) {
        // list.get throws IndexOutOfBoundsException for a position outside videoList.
        selectedVideo = videoList.get(position);
        // Unlike VideoLesson, there is no length check: the player is started for every selection.
        String link = selectedVideo.getVideo_link();
        // a watch-page link's v parameter, or else the part after the first 17 characters, is
        // passed on as the video id
        final String videoId = ViewHelper.videoId(link);

        Intent intent = new Intent(VideoPlayingActivity.this, YoutubeVideoFullScreen.class);
        intent.putExtra("url", videoId);
        startActivity(intent);
    }

}
