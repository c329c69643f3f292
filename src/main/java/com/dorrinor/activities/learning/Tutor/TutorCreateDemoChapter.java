/*
 * Lists the demo video chapters of one course and lets the tutor add a chapter. The course id and
 * listing type come from intent extras. loadChapters refills the shared chapters list and rebinds
 * a TutorChapterAdapter, and runs on start, on swipe refresh and after each successful add. After
 * an add, a delayed prompt offers to open TutorCreateVideoChapter at most once per day, tracked in
 * shared preferences. Back and up both replace this screen with TutorCourseList or
 * TutorProductList, chosen by the listing type.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.dorrinor.model.Learning.Tutor.Course.TutorAddVideoCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorCourseChapterModelList;

import app.api.ApiClient;
import app.tutor.adapter.TutorChapterAdapter;
import app.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateDemoChapter extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * listingType "Course" sends back navigation to the course list; any other value goes to the
     * product list.
     */
    public String courseId, listingType;
    /**
     * One list instance is reused across loads; each response clears it and refills it in place.
     */
    public List<TutorCourseChapterModelList> chapters;
    public ImageView fabPost;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_demo_chapter);

        context = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();

        // Without extras, courseId and listingType stay null, and the requests and back handlers
        // use them as they are.
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            listingType = bundle.getString("course_listing_type");
        }

        chapters = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        // setRefreshing(false) runs right after the request is enqueued, so the swipe indicator
        // disappears at once and the progress bar tracks the load instead.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChapters();
                swipeRefresh.setRefreshing(false);
            }
        });

        // Load data from server
        loadChapters();

        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);

        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                LayoutInflater li = LayoutInflater.from(context);
                // The popup layout supplies the chapter number and name fields read by the submit
                // listener.
                View promptsView = li.inflate(R.layout.layout_popup_for_add_chapter, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText chapterNo = promptsView.findViewById(R.id.chapter_no);
                final EditText chapterName = promptsView.findViewById(R.id.chapter_name);
                // With cancel disabled, only the dialog's buttons can close it.
                alertDialogBuilder.setCancelable(false);
                // Kept in a variable because it is both registered as the Submit button and handed
                // to ViewHelper.showKeepingOpen below.
                final DialogInterface.OnClickListener submitListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // An empty field only gets an error and focus; the dialog is not
                        // dismissed, so the tutor can correct it.
                        if (chapterNo.getText().toString().equals("")) {
                            chapterNo.setError("Chapter No Required");
                            chapterNo.requestFocus();
                        } else if (chapterName.getText().toString().equals("")) {
                            chapterName.setError("Chapter Name Required");
                            chapterName.requestFocus();
                        } else {
                            // The dialog closes only once both fields are filled, and before the
                            // request is made.
                            dialog.dismiss();
                            Call<TutorAddVideoCourseChapterModel> call = ApiClient.apiClient().tutorAddDemoVideoChapter(courseId, chapterNo.getText().toString(), chapterName.getText().toString());
                            call.enqueue(new Callback<TutorAddVideoCourseChapterModel>() {
                                @Override
                                public void onResponse(Call<TutorAddVideoCourseChapterModel> call, Response<TutorAddVideoCourseChapterModel> response) {
                                    if (response.isSuccessful()) {
                                        // Both success "1" and data "1" are required before
                                        // anything happens. Any other successful reply gives no
                                        // feedback.
                                        if (response.body().getSuccess().equalsIgnoreCase("1")) {
                                            if (response.body().getData().equals("1")) {
                                                loadChapters();

                                                // The no-argument Handler binds to the calling
                                                // thread's looper; the prompt appears 1000 ms after
                                                // the reload starts.
                                                android.os.Handler handler = new android.os.Handler();
                                                handler.postDelayed(new Runnable() {
                                                    public void run() {
                                                        // The preference stores the yyyyMMdd stamp of the
                                                        // last prompt. The default "nodate" never contains
                                                        // today's stamp, so the first add always prompts,
                                                        // and later adds that day do not.
                                                        SharedPreferences sharedpreferences = context.getSharedPreferences("course_demo_chapter", Context.MODE_PRIVATE);
                                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                                                        String date = dateFormat.format(new Date());
                                                        String demo_chapter = sharedpreferences.getString("COURSE_DEMO_CHAPTER", "nodate");
                                                        if (!demo_chapter.contains(date)) {
                                                            AlertDialog.Builder promptBuilder = new AlertDialog.Builder(context);
                                                            promptBuilder.setTitle("Create Course Chapter");
                                                            promptBuilder.setCancelable(true);
                                                            // Opens the video chapter screen for the same
                                                            // course, forwarding both extras so its own
                                                            // navigation can return to the right list.
                                                            promptBuilder.setPositiveButton("Add Now", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                    Intent it = new Intent(TutorCreateDemoChapter.this, TutorCreateVideoChapter.class);
                                                                    it.putExtra("course_id", courseId);
                                                                    it.putExtra("course_listing_type", listingType);
                                                                    startActivity(it);
                                                                }
                                                            });
                                                            promptBuilder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    dialogInterface.cancel();
                                                                }
                                                            });

                                                            AlertDialog promptDialog = promptBuilder.create();
                                                            promptDialog.show();
                                                            // Today's stamp is saved as soon as the prompt is
                                                            // shown, whichever button is chosen. commit writes
                                                            // synchronously.
                                                            SharedPreferences.Editor editor = sharedpreferences.edit();
                                                            editor.putString("COURSE_DEMO_CHAPTER", date);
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
                                    // Only a network or conversion failure shows this toast.
                                    Toast.makeText(context, "Could not add the chapter", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                };
                alertDialogBuilder.setPositiveButton("Submit", submitListener);
                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                // The submit listener goes in too, so its own validation decides when the dialog
                // is dismissed.
                ViewHelper.showKeepingOpen(alertDialog, submitListener);

            }
        });
    }

    /**
     * Up navigation mirrors onBackPressed: it opens the listing screen and finishes this one.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        if (listingType.equals("Course"))
            intent = new Intent(TutorCreateDemoChapter.this, TutorCourseList.class);
        else
            intent = new Intent(TutorCreateDemoChapter.this, TutorProductList.class);
        // CLEAR_TOP makes an existing instance of the target in the task come forward, removing
        // the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Shows the progress bar, which both callbacks hide again, and fetches the demo chapters for
     * courseId.
     */
    public void loadChapters() {
        progressBar.setVisibility(View.VISIBLE);;
        Call<TutorCourseChapterModel> call = ApiClient.apiClient().getTutorDemoVideoChapter(courseId);
        call.enqueue(new Callback<TutorCourseChapterModel>() {
            @Override
            public void onResponse(Call<TutorCourseChapterModel> call, Response<TutorCourseChapterModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The list is cleared and then refilled, so the result replaces the old
                    // entries rather than adding to them.
                    List<TutorCourseChapterModelList> fetchdata = response.body().getData();
                    chapters.clear();
                    chapters.addAll(fetchdata);
                    // A non-empty result gets a fresh adapter on each load. An empty one only
                    // notifies the adapter set earlier over this list, so the old rows disappear.
                    if (chapters != null && chapters.size() > 0) {
                        TutorChapterAdapter adapter = new TutorChapterAdapter(TutorCreateDemoChapter.this, chapters);
                        recyclerView.setAdapter(adapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseChapterModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On failure the previous chapters stay on screen.
                Toast.makeText(TutorCreateDemoChapter.this, "Unable to load chapters", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back does not return to the previous screen on the stack. It always opens the listing screen
     * chosen by listingType and finishes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (listingType.equals("Course"))
            intent = new Intent(TutorCreateDemoChapter.this, TutorCourseList.class);
        else
            intent = new Intent(TutorCreateDemoChapter.this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
