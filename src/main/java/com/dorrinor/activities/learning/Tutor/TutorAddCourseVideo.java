/*
 * Lists the videos of one chapter and lets a tutor add a video to it or play one. chapter_id and
 * course_id come from the intent extras once in onCreate; every list request uses chapter_id and
 * each add request sends both. loadCourseVideos refills videoList and re-attaches the adapter
 * built over it in onCreate, and it runs at start, on pull-to-refresh and after a successful add.
 * The add dialog validates its fields before sending, and onVideoSelected, the VideoSelectListener
 * method this activity hands to the adapter, opens the full-screen player for the chosen row.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.learning.Student.YoutubeVideoFullScreen;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseVideoModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelList;
import com.dorrinor.model.Learning.Tutor.Course.TutorVideoModelListItem;

import app.tutor.adapter.ChapterVideoAdapter;
import app.api.ApiClient;
import app.core.util.VideoSelectListener;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorAddCourseVideo extends AppCompatActivity implements VideoSelectListener {

    /**
     * Both stay null if the intent has no extras or lacks the keys, and they are then sent as they
     * are in the list and add requests.
     */
    public String chapter_id, course_id;
    public RecyclerView rvRecycle;
    public ImageView fabPost;
    public SwipeRefreshLayout swipeRefresh;
    public List<TutorVideoModelListItem> videoList;
    public Context context;
    public ChapterVideoAdapter adapter;
    public ProgressBar progressBar;
    public TutorVideoModelListItem videoData;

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
        setContentView(R.layout.activity_tutor_add_course_video);
        context = TutorAddCourseVideo.this;
        videoList = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            chapter_id = bundle.getString("chapter_id");
            course_id = bundle.getString("course_id");
        }

        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        rvRecycle = findViewById(R.id.rv_recycle);
        rvRecycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Built once over videoList; later loads refill that same list object instead of assigning
        // a new one to the field.
        adapter = new ChapterVideoAdapter(context, videoList, this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourseVideos();
                // Stops the swipe spinner as soon as the request is queued, not when it returns;
                // the progress bar is what shows the load still running.
                swipeRefresh.setRefreshing(false);
            }
        });
        loadCourseVideos();

        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);

        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                View promptView = layoutInflater.inflate(R.layout.layout_tutor_add_video_dialog, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptView);

                final EditText lessonNo = promptView.findViewById(R.id.lesson_no);
                final EditText lessonName = promptView.findViewById(R.id.lesson_name);
                final EditText duration = promptView.findViewById(R.id.duration);
                final EditText videoLink = promptView.findViewById(R.id.video_link);

                // With cancel disabled, tapping outside or pressing back leaves the dialog open;
                // only Cancel or a valid submit closes it.
                alertDialogBuilder.setCancelable(false);
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Fields are checked in the order lesson number, lesson name, video link,
                        // and only the first empty one gets an error and focus. Duration is not
                        // checked, so an empty duration is sent as an empty string, and a value
                        // made only of spaces is not empty and passes.
                        if (lessonNo.getText().toString().equals("")) {
                            lessonNo.setError("Lesson No Required");
                            lessonNo.requestFocus();
                        } else if (lessonName.getText().toString().equals("")) {
                            lessonName.setError("Lesson Name Required");
                            lessonName.requestFocus();
                        } else if (videoLink.getText().toString().equals("")) {
                            videoLink.setError("Video Link Required");
                            videoLink.requestFocus();
                        } else {
                            // The listener dismisses the dialog itself, and only on this branch,
                            // after all required fields pass.
                            dialog.dismiss();
                            ApiClient.getInstance()
                                    .tutorAddVideo(chapter_id,
                                            course_id,
                                            lessonNo.getText().toString(),
                                            lessonName.getText().toString(),
                                            duration.getText().toString(),
                                            videoLink.getText().toString()
                                    ).enqueue(new Callback<TutorAddCourseVideoModel>() {
                                @Override
                                public void onResponse(Call<TutorAddCourseVideoModel> call, Response<TutorAddCourseVideoModel> response) {
                                    if (response.isSuccessful()) {
                                        // The list reloads only when the HTTP call succeeds and
                                        // both success and data equal "1" ignoring case; any other
                                        // reply changes nothing and shows no message.
                                        if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                            if (response.body().getData().equalsIgnoreCase("1")) {
                                                loadCourseVideos();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {
                                    // Only a transport failure shows this toast; a reply the
                                    // server rejects is passed over silently in onResponse.
                                    Toast.makeText(context, "Video could not be added", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                };
                alertDialogBuilder.setPositiveButton("Submit", submitListener);
                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                // The same listener object given to the Submit button is handed to showKeepingOpen
                // together with the built dialog.
                ViewHelper.showKeepingOpen(alertDialog, submitListener);
            }
        });
    }

    /**
     * Shows the progress bar, fetches the chapter's videos and replaces the contents of videoList
     * with the reply. Overlapping calls, such as a refresh during a load, each clear and refill
     * the list when their own reply arrives.
     */
    public void loadCourseVideos() {
        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getInstance().getTutorVideoList(chapter_id).enqueue(new Callback<TutorVideoModelList>() {
            @Override
            public void onResponse(Call<TutorVideoModelList> call, Response<TutorVideoModelList> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorVideoModelListItem> listItems = response.body().getData();
                    // clear then addAll keeps videoList the same object the adapter was given, so
                    // the activity and onVideoSelected read the newly loaded rows.
                    videoList.clear();
                    videoList.addAll(listItems);

                    // The adapter is attached only once the list has items. An empty result
                    // notifies the attached adapter that the list was cleared.
                    if (videoList != null && videoList.size() > 0) {
                        // Setting the adapter again on every non-empty load makes the RecyclerView
                        // bind its rows afresh from the refilled list.
                        rvRecycle.setAdapter(adapter);
                        ChapterVideoAdapter adapter = TutorAddCourseVideo.this.adapter;
                        for (int i = 0; i < adapter.videoItems.size(); i++) {
                            String url = adapter.videoItems.get(i).getVideo_link();
                        }
                    } else if (rvRecycle.getAdapter() != null) {
                        rvRecycle.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
                // Failure only hides the progress bar; videoList and the rows shown keep what the
                // last successful load left.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onVideoSelected(int positon, String url) {
        // positon indexes videoList as last loaded, so it must be below that list's current size.
        videoData = videoList.get(positon);
        String videoUrl = videoData.getVideo_link();
        // The length test is made on the url argument, while the id is taken from the selected
        // item's own video_link; for example, a 16-character argument opens nothing.
        if (url.length() >= 17) {
            // A watch-page link gives its v parameter. Otherwise keeps everything after the first
            // 17 characters. For example, a 28-character link gives an 11-character remainder for
            // the player.
            url = ViewHelper.videoId(videoUrl);
            Intent intent = new Intent(TutorAddCourseVideo.this, YoutubeVideoFullScreen.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
}
