/*
 * Lets a tutor list and add chapters of a video course whose id and listing type come from intent
 * extras. loadChapters fetches the course's chapters into the shared chapters list and shows them.
 * It runs at start, on swipe refresh and after a successful add. The add button opens a dialog
 * that checks both fields before sending them. A reply with success and data both "1" reloads the
 * list and, one second later, offers at most once per calendar day to open the course list for
 * publishing. Up and back both go to the course or product list, depending on listingType, and
 * finish this activity.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import app.api.ApiClient;
import app.tutor.adapter.TutorChapterListAdapter;
import app.util.ViewHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateVideoChapter extends AppCompatActivity {

    /**
     * listingType "Course" sends up and back navigation to TutorCourseList; any other value sends
     * it to TutorProductList.
     */
    public String courseId, listingType;
    public Context context;
    public List<TutorCourseChapterModelList> chapters;
    public RecyclerView recyclerView;
    public ImageView fabPost;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_video_chapter);
        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("course_id");
            listingType = extras.getString("course_listing_type");
        }

        chapters = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The swipe indicator is cleared at once, while the progress bar covers the actual
        // request.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChapters();
                swipeRefresh.setRefreshing(false);
            }
        });
        // Runs before the add button is wired; it needs only progressBar and recyclerView, which
        // are already found.
        loadChapters();

        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);
        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater factory = LayoutInflater.from(context);
                final View dlgView = factory.inflate(R.layout.layout_popup_for_add_chapter, null);
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(context);
                builder.setView(dlgView);

                final EditText chapterNo = dlgView.findViewById(R.id.chapter_no);
                final EditText chapterName = dlgView.findViewById(R.id.chapter_name);

                // Outside touches and back presses do not dismiss the dialog, so only the buttons
                // close it.
                builder.setCancelable(false);
                // Kept in a variable because the same listener goes both to the builder and to
                // ViewHelper.showKeepingOpen.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    // Returning early keeps the dialog open, so the error set on the field is seen
                    // and the typed text stays.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only a completely empty field is rejected, so spaces pass. The number is
                        // checked first: with both fields empty, only the number shows an error.
                        if (chapterNo.getText().toString().equals("")) {
                            chapterNo.setError("Chapter No Required");
                            chapterNo.requestFocus();
                            return;
                        } else if (chapterName.getText().toString().equals("")) {
                            chapterName.setError("Chapter Name Required");
                            chapterName.requestFocus();
                            return;
                        }
                        // The dialog closes before the request is sent. If the request fails, the
                        // typed values are lost and only the toast remains.
                        dialog.dismiss();
                        // The chapter number is sent as typed text; nothing here parses it as a
                        // number.
                        ApiClient.getService().tutorAddVideoChapter(courseId, chapterNo.getText().toString(), chapterName.getText().toString()).enqueue(new Callback<TutorAddVideoCourseChapterModel>() {
                            @Override
                            public void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
                                if (response.isSuccessful()) {
                                    // Both success and data must be "1", ignoring case. Any other
                                    // reply does nothing and shows no message.
                                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                        if (response.body().getData().equalsIgnoreCase("1")) {
                                            loadChapters();
                                            // Runs one second later on the current thread's
                                            // looper, after the reload request has been started.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SharedPreferences pref = context.getSharedPreferences("course_video_chapter", Context.MODE_PRIVATE);
                                                    // Produces an eight-digit year-month-day stamp from
                                                    // the device's current date.
                                                    DateFormat df = new SimpleDateFormat("yyyyMMdd");
                                                    String dateStamp = df.format(new Date());
                                                    // Before any stamp has been saved, the default
                                                    // "nodate" contains no digits, so the first
                                                    // successful add always prompts.
                                                    String lastPromptDate = pref.getString("COURSE_VIDEO_CHAPTER", "nodate");
                                                    // The stored value is only ever the default or an
                                                    // earlier stamp, so the prompt appears at most once
                                                    // per calendar day, however many chapters are added.
                                                    if (!lastPromptDate.contains(dateStamp)) {
                                                        // Create an alert builder
                                                        AlertDialog.Builder builder;
                                                        builder = new AlertDialog.Builder(context);
                                                        builder.setMessage("It's done your course is ready for publish");
                                                        builder.setCancelable(true);

                                                        builder.setPositiveButton("Publish", new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                                Intent intent = new Intent(TutorCreateVideoChapter.this, TutorCourseList.class);
                                                                // With CLEAR_TOP, an existing TutorCourseList in the
                                                                // task is brought forward and the activities above
                                                                // it are removed.
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                startActivity(intent);
                                                            }
                                                        });
                                                        builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {

                                                            @Override
                                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                                dialog.cancel();
                                                            }
                                                        });
                                                        // create and show
                                                        // the alert dialog
                                                        AlertDialog dialog = builder.create();
                                                        dialog.show();
                                                        // The day's stamp is saved as soon as the prompt is
                                                        // shown, whichever button is pressed later. commit
                                                        // writes it synchronously.
                                                        SharedPreferences.Editor editor = pref.edit();
                                                        editor.putString("COURSE_VIDEO_CHAPTER", dateStamp);
                                                        editor.commit();
                                                    }
                                                }
                                            }, 1000);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorAddVideoCourseChapterModel> call, Throwable t) {
                                Toast.makeText(context, "Could not add the chapter", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                };
                builder.setPositiveButton("Submit", submitListener);

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                // Shows the dialog through ViewHelper with the same submit listener that the
                // Submit button uses.
                ViewHelper.showKeepingOpen(dialog, submitListener);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        // Only the exact, case-sensitive string "Course" selects the course list.
        if (listingType.equals("Course"))
            intent = new Intent(TutorCreateVideoChapter.this, TutorCourseList.class);
        else
            intent = new Intent(TutorCreateVideoChapter.this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing stops this activity from staying below the listing screen it just opened.
        finish();
        return true;
    }

    /**
     * Replaces chapters with the server's list for courseId. The adapter is set only when the list
     * is non-empty, so an empty result keeps the old rows on screen. An HTTP error leaves the
     * progress bar visible; a failure hides it.
     */
    public void loadChapters() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getService().getTutorVideoChapter(courseId).enqueue(new Callback<TutorCourseChapterModel>() {
            @Override
            public void onResponse(Call<TutorCourseChapterModel> call, Response<TutorCourseChapterModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorCourseChapterModelList> res = response.body().getData();
                    chapters.clear();
                    // Refilling the same instance keeps the list the adapter was given in step
                    // with the server.
                    chapters.addAll(res);

                    if (chapters != null && chapters.size() > 0) {
                        TutorChapterListAdapter adapter = new TutorChapterListAdapter(TutorCreateVideoChapter.this, chapters);
                        recyclerView.setAdapter(adapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseChapterModel> call, Throwable t) {
                // A failed load hides the progress bar silently, with no message, and leaves the
                // current rows as they are.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the default back behaviour with the same navigation as up, so back always opens a
     * listing screen instead of simply closing.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (listingType.equals("Course"))
            intent = new Intent(TutorCreateVideoChapter.this, TutorCourseList.class);
        else
            intent = new Intent(TutorCreateVideoChapter.this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
