/*
 * Lists the demo videos of one chapter and lets a tutor add one through a dialog. The chapter and
 * course ids come from the intent. loadVideos fetches the chapter's list, refills videoList in
 * place, and binds the single videoAdapter that was built in onCreate over that same list. The add
 * button opens a form whose Submit listener checks the required fields, sends the new video, and
 * reloads the list once success is confirmed. Tapping a row calls onVideoSelected, which opens the
 * chosen video full screen.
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

import app.tutor.adapter.TutorVideoAdapter;
import app.api.ApiClient;
import app.core.util.VideoSelectListener;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorAddCourseDemoVideo extends AppCompatActivity implements VideoSelectListener {

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled like the back key
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Set to this activity in onCreate and used for the adapter, the dialog and the toasts.
     */
    public Context context;
    public RecyclerView recyclerView;
    /**
     * This is the list object the adapter was built on. Loads change its contents but never
     * replace it, so the adapter and the position lookups in onVideoSelected see the current
     * items.
     */
    public List<TutorVideoModelListItem> videoList;
    public TutorVideoAdapter videoAdapter;
    /**
     * Holds the row last picked in onVideoSelected.
     */
    public TutorVideoModelListItem selectedVideo;
    /**
     * These come from the intent extras chapter_id and course_id and are null if there are no
     * extras. chapterId selects the list, and both ids are sent when a video is added.
     */
    public String chapterId,courseId;

    public ProgressBar progressBar;
    public ImageView addButton; // +

    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_add_course_demo_video);

        context = this;

        videoList = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            chapterId = extras.getString("chapter_id");
            courseId =  extras.getString("course_id");
        }

        progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_course_listing);

        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));

        // The adapter is created once, before any data arrives, with this activity as its
        // VideoSelectListener. The same instance is set on the list after each non-empty load.
        videoAdapter = new TutorVideoAdapter(context,videoList,this);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
                // The spinner stops as soon as the request is queued, and the progress bar shows
                // the load instead.
                swipeRefresh.setRefreshing(false);
            }
        });

        // loadVideos runs before addButton is bound. It only uses progressBar, recyclerView,
        // videoList and videoAdapter, which are all set by this point.
        loadVideos();

        progressBar = findViewById(R.id.progress);
        addButton = findViewById(R.id.fab_post);

        addButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                        // Because no parent is given, the root element's layout attributes from
                        // the XML are not applied.
                        View mView = layoutInflaterAndroid.inflate(R.layout.layout_tutor_add_video_dialog,null);
                        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
                        alertDialogBuilderUserInput.setView(mView);

                        final EditText lessonNo = mView.findViewById(R.id.lesson_no);
                        final EditText lessonName = mView.findViewById(R.id.lesson_name);
                        final EditText duration = mView.findViewById(R.id.duration);
                        final EditText videoLink = mView.findViewById(R.id.video_link);


                        AlertDialog.Builder builder = alertDialogBuilderUserInput;
                        // The dialog is not cancelable, so a tap outside it or the back key does
                        // not close it; only its buttons do.
                        builder.setCancelable(false);

                        DialogInterface.OnClickListener alertDialogListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Lesson number, lesson name and video link must be non-empty, and
                                // they are checked in that order. The first empty field gets an
                                // error and focus, and the listener returns without dismissing.
                                // Duration is not checked and may be sent empty. Whitespace counts
                                // as input, so " " passes.
                                if(lessonNo.getText().toString().equals("")){

                                    lessonNo.setError("Lesson No Required");
                                    lessonNo.requestFocus();

                                    return;
                                }
                                if(lessonName.getText().toString().equals("")){

                                    lessonName.setError("Lesson Name Required");
                                    lessonName.requestFocus();
                                    return;
                                }


                                if(videoLink.getText().toString().equals("")){

                                    videoLink.setError("Video Link Required");
                                    videoLink.requestFocus();
                                    return;
                                }


                                // The dialog closes only after all checks pass, and before the
                                // request is sent.
                                dialog.dismiss();
                                // All six values are sent as the typed strings, with no trimming
                                // and no number parsing.
                                ApiClient.getService().tutorAddDemoVideo(chapterId,courseId,lessonNo.getText().toString(),
                                        lessonName.getText().toString(),duration.getText().toString(),videoLink.getText().toString())
                                        .enqueue(new Callback<TutorAddCourseVideoModel>() {
                                            @Override
                                            public void onResponse(Call<TutorAddCourseVideoModel> call,
                                                                   Response<TutorAddCourseVideoModel> response) {

                                                if(response.isSuccessful())
                                                {
                                                    // Success needs an HTTP success, a success field
                                                    // equal to "1" and a data field equal to "1", both
                                                    // compared case-insensitively. For example, success
                                                    // "1" with data "0" falls through to the toast.
                                                    if (response.body().getSuccess().equalsIgnoreCase("1") ) {
                                                        String added = response.body().getData();
                                                        if(added.equalsIgnoreCase("1"))
                                                        {
                                                            // The reload fetches the whole chapter list again,
                                                            // and the return skips the failure toast.
                                                            loadVideos();
                                                            return;
                                                        }

                                                    }
                                                }
                                                // Every other outcome reaches this toast, including
                                                // an HTTP error status or a success field other than
                                                // "1".
                                                Toast.makeText(context, "Video could not be added", Toast.LENGTH_SHORT).show();

                                            }

                                            @Override
                                            public void onFailure(Call<TutorAddCourseVideoModel> call, Throwable t) {
                                                Toast.makeText(context, "Video could not be added", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        };

                        // Submit and Cancel use separate listeners, and only the Submit listener
                        // is also passed to ViewHelper.showKeepingOpen.
                        builder.setPositiveButton("Submit", alertDialogListener);

                        DialogInterface.OnClickListener alertCancelListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        };
                        builder.setNegativeButton("Cancel", alertCancelListener);

                        AlertDialog alertDialog = alertDialogBuilderUserInput.create();

                        // The dialog is shown through ViewHelper.showKeepingOpen together with the
                        // Submit listener, not through a plain show call.
                        ViewHelper.showKeepingOpen(alertDialog, alertDialogListener);

                    }
                });
    }

    public void loadVideos(){

        // The bar is shown on each load and hidden in both callbacks.
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorVideoModelList> call = ApiClient.getService().getTutorDemoVideoList(chapterId);
        call.enqueue(new Callback<TutorVideoModelList>() {
            @Override
            public void onResponse(Call<TutorVideoModelList>call, Response<TutorVideoModelList> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    TutorVideoModelList videoModel = response.body();
                    List<TutorVideoModelListItem> list = videoModel.getData();

                    // The list is refilled in place, so videoAdapter, which holds this list, sees
                    // the new items.
                    videoList.clear();
                    videoList.addAll(list);


                    // A non-empty result sets videoAdapter on the list again. An empty one
                    // notifies any adapter already set, so the list shows empty. A first load with
                    // no items leaves no adapter set.
                    if(videoList!=null && videoList.size()>0)
                    {
                        recyclerView .setAdapter(videoAdapter);

                        for(int i = 0; i< videoAdapter.videos.size(); i++)
                        {
                            String video_link = videoAdapter.videos.get(i).getVideo_link();
                        }

                    }
                    else if(recyclerView.getAdapter() != null)
                    {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                }
            }
            @Override
            public void onFailure(Call<TutorVideoModelList> call, Throwable t) {
                // A failed call hides the bar and leaves the previous list on screen.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onVideoSelected(int position,String url) {

        // position indexes videoList, which the adapter shares, so it must be within the current
        // list size.
        selectedVideo = videoList.get(position);
        final String video_link = selectedVideo.getVideo_link();

        // When the url argument has fewer than 17 characters, nothing opens.
        if (url.length() >= 17) {
            // A watch-page link gives its v parameter; otherwise drop the 17-character link prefix
            // and pass on the rest
            final String videoId = ViewHelper.videoId(video_link);
            // The converted id is passed to the full-screen player as the extra "url".
            Intent intent = new Intent(TutorAddCourseDemoVideo.this,
                    YoutubeVideoFullScreen.class);
            intent.putExtra("url", videoId);
            startActivity(intent);
        }

    }
}
