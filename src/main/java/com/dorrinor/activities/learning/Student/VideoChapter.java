/*
 * Shows a vertical list of a course's videos, fetched from the server by the course id carried in
 * the launching intent's extras. onCreate reads the extras and sets up the progress bar, the
 * swipe-to-refresh layout and the RecyclerView. It then calls loadChapterVideos, which the refresh
 * gesture also calls. loadChapterVideos enqueues an asynchronous Retrofit request, and its
 * callback refills the shared videoList and attaches a VideoChaptersAdapter built over it. Both
 * the back button and the action bar's up arrow go through the back-pressed dispatcher.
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
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoList;
import com.dorrinor.model.Learning.Student.MyCourseDemoVideoListData;

import app.learning.list.VideoChaptersAdapter;
import app.main.session.SessionManager;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoChapter extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate; used for the layout manager and for the failure
     * toast.
     */
    public Context context;
    public RecyclerView recyclerView;
    /**
     * Created once in onCreate, and each successful response clears and refills it in place; every
     * new adapter is built over this same list object.
     */
    public List<MyCourseDemoVideoListData> videoList;
    public ProgressBar progressBar;
    /**
     * Stays null when the activity is launched without extras, and in that case null is what
     * loadChapterVideos puts into the request.
     */
    public String courseId;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support library that the up navigation was handled.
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
        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        SessionManager.getInstance(this).getUser().getStudent_id();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Extras are optional here; only courseId is kept in a field, and the other two values are
        // locals.
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            String courseName = bundle.getString("course_name");
            String chapterId = bundle.getString("chapter_id");
        }

        // Must exist before the first loadChapterVideos call, because the response callback clears
        // and fills it.
        videoList = new ArrayList<>();

        progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);

        recyclerView = findViewById(R.id.rv_course_listing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChapterVideos();
                // The refresh spinner is stopped as soon as the request is enqueued, not when it
                // completes; while the request runs, the progress bar shows that loading is going
                // on.
                swipeRefresh.setRefreshing(false);
            }
        });

        loadChapterVideos();

    }

    /**
     * Each call starts a separate request. If the user refreshes several times, every response
     * that arrives clears and refills videoList in turn, so the last one to arrive decides what is
     * shown.
     */
    public void loadChapterVideos(){
        progressBar.setVisibility(View.VISIBLE);

        Call<MyCourseDemoVideoList> demoVideoListCall = ApiClient.getService().getMyCourseVideo(courseId);
        demoVideoListCall.enqueue(new Callback<MyCourseDemoVideoList>() {
            @Override
            public void onResponse(Call<MyCourseDemoVideoList> call, Response<MyCourseDemoVideoList> response) {
                // The progress bar is hidden on any response, an error status included.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    List<MyCourseDemoVideoListData> videoDataList = response.body().getData();

                    // Clearing first keeps a refresh from appending a second copy of the items
                    // that were already loaded.
                    videoList.clear();
                    videoList.addAll(videoDataList);

                    // A new adapter is attached on every non-empty result. An empty result
                    // notifies whatever adapter was attached before.
                    if (videoList !=null && videoList.size() > 0){
                        VideoChaptersAdapter adapter = new VideoChaptersAdapter(VideoChapter.this, videoList);
                        recyclerView.setAdapter(adapter);
                    } else if (recyclerView.getAdapter() != null){
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<MyCourseDemoVideoList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Retrofit calls onFailure for network errors and for bodies it cannot convert; an
                // HTTP error status goes to onResponse instead and shows no toast.
                Toast.makeText(context, "Could not load videos", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
