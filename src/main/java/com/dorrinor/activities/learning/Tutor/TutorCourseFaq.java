/*
 * Lets a tutor view and add FAQ entries, each a title and a message, for the course whose id comes
 * from the launching intent. onCreate sets up the views and calls loadItems, which fetches the
 * FAQs into the shared items list and binds them through a TutorFaqAdapter. The swipe gesture and
 * each successful add call loadItems again. Submit in the add dialog posts both fields; a reply
 * whose data equals "1" triggers a reload and, after a delay, a once-a-day offer to open
 * TutorCreateDemoChapter for the same course. Back and Up both go to a listing screen chosen by
 * listingType.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseDetailFaqModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import app.api.ApiClient;
import app.tutor.adapter.TutorFaqAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseFaq extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Context context;
    /**
     * The single list handed to each TutorFaqAdapter. loadItems clears and refills it in place, so
     * the attached adapter keeps pointing at current data.
     */
    public List<TutorAddCourseIncludeModelItem> items;
    /**
     * Taken from the intent extras, or null if there were none. courseId is used for the FAQ fetch
     * and add; listingType decides the exit screen and is passed to the demo-chapter step.
     */
    public String courseId, listingType;
    public ProgressBar progressBar;
    public ImageView fabPost;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_faq);
        context = this;
        items = new ArrayList<>();
        // Turns on the Up arrow; its press goes to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            listingType = bundle.getString("course_listing_type");
        }

        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);
        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
                // FAQ variant of the add dialog, providing both the title and message fields read
                // below.
                View mView = layoutInflaterAndroid.inflate(R.layout.layout_add_course_topic_faq_dialog, null);
                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
                alertDialogBuilderUserInput.setView(mView);
                final EditText titleField = mView.findViewById(R.id.title);
                final EditText messageField = mView.findViewById(R.id.message);
                // Cannot be dismissed by an outside tap or Back; the user must press Submit or
                // Cancel.
                alertDialogBuilderUserInput.setCancelable(false);
                alertDialogBuilderUserInput.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogBox, int id) {
                                // Title and message are sent as typed, in that order after the
                                // course id, with no check for empty fields.
                                Call<TutorAddCourseDetailFaqModel> call = ApiClient.getApiService().addTutorBasicFaq(courseId, titleField.getText().toString(), messageField.getText().toString());
                                call.enqueue(new Callback<TutorAddCourseDetailFaqModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddCourseDetailFaqModel> call, Response<TutorAddCourseDetailFaqModel> response) {
                                        // Non-2xx replies come here rather than to onFailure and
                                        // are dropped silently, as are replies whose data is not
                                        // "1".
                                        if (response.isSuccessful()) {
                                            if (response.body().getData().equals("1")) {
                                                loadItems();
                                                // Created on the thread running the Retrofit
                                                // callback, which on Android is the main thread, so
                                                // the prompt is shown from the UI thread.
                                                Handler handler = new Handler();
                                                final Runnable r = new Runnable() {
                                                    public void run() {
                                                        // This screen has its own preferences file, so its
                                                        // daily prompt is tracked apart from the topic and
                                                        // curriculum prompts.
                                                        SharedPreferences prefs = context.getSharedPreferences("course_faq", MODE_PRIVATE);
                                                        // Eight-digit year-month-day stamp in the default
                                                        // time zone, compared against the stamp saved the
                                                        // last time this prompt showed.
                                                        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                                                        // With nothing saved, "nodate" is returned; it
                                                        // contains no digits, so the prompt appears.
                                                        String restoredText = prefs.getString("COURSE_FAQ", "nodate");
                                                        // Suggest the next step at most once per day
                                                        if (!restoredText.contains(date)) {
                                                            AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
                                                            builderSingle.setTitle("Create Demo Chapter");
                                                            builderSingle.setCancelable(true);

                                                            builderSingle.setPositiveButton("Add Now", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // Continues to the demo-chapter step with the same
                                                                    // course id and listing type.
                                                                    Intent intent = new Intent(TutorCourseFaq.this, TutorCreateDemoChapter.class);
                                                                    intent.putExtra("course_id", courseId);
                                                                    intent.putExtra("course_listing_type", listingType);
                                                                    startActivity(intent);
                                                                }
                                                            });

                                                            builderSingle.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.cancel();
                                                                }
                                                            });
                                                            builderSingle.create().show();
                                                            // Today is stored once the dialog is shown, so the
                                                            // prompt is not repeated that day even if Not Now is
                                                            // chosen. commit writes synchronously.
                                                            SharedPreferences.Editor editor = prefs.edit();
                                                            editor.putString("COURSE_FAQ", date);
                                                            editor.commit();
                                                        }
                                                    }
                                                };
                                                // Fires 750 ms later regardless of whether the
                                                // reload queued above has finished.
                                                handler.postDelayed(r, 750);

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddCourseDetailFaqModel> call, Throwable t) {
                                        // Shown only when the request could not complete; an error
                                        // status from the server produces no message.
                                        Toast.makeText(context, "Could not add FAQ. Please try again.", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        });

                alertDialogBuilderUserInput.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogBox, int id) {
                                dialogBox.cancel();
                            }
                        });

                AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
                alertDialogAndroid.show();
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefresh);

        recyclerView = findViewById(R.id.rv_recycle);
        // Vertical list in server order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadItems();
                // The spinner is cleared right after queuing the request; the progress bar tracks
                // the load.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // First fetch, made after every view that loadItems touches has been found.
        loadItems();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        // Exactly "Course" leads to TutorCourseList; any other listing type leads to
        // TutorProductList.
        if(listingType.equals("Course")){
            intent = new Intent(TutorCourseFaq.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseFaq.this, TutorProductList.class);
        }
        // Removes the screens stacked above the list if it is already in the task, so earlier
        // course steps are not reached again with Back.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This screen always ends here, whether or not the list was already running.
        finish();
        // Reports the Up press as handled, so AppCompat does not navigate on its own.
        return true;
    }

    /**
     * Fetches the FAQs for courseId. The progress bar is shown here, hidden first thing in
     * onResponse and again in onFailure; only a network failure produces a toast.
     */
    public void loadItems() {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAddCourseIncludeModel> call = ApiClient.getApiService().getTutorCourseFaq(courseId);
        call.enqueue(new Callback<TutorAddCourseIncludeModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response) {
                // Hidden before the status check, so a non-2xx reply clears the indicator too, but
                // it leaves the list alone and is not reported.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorAddCourseIncludeModelItem> data = response.body().getData();
                    // Emptied and refilled rather than swapped, so the current adapter still holds
                    // this list. For example, two old FAQs and a reply of four leave four.
                    items.clear();
                    items.addAll(data);
                    if (items != null && items.size() > 0) {
                        RecyclerView.Adapter mAdapter = new TutorFaqAdapter(TutorCourseFaq.this, items);
                        recyclerView.setAdapter(mAdapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A network failure keeps the rows already shown and asks the user to retry.
                Toast.makeText(context, "Could not load FAQs. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        Intent intent;
        if(listingType.equals("Course")){
            intent = new Intent(TutorCourseFaq.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseFaq.this, TutorProductList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
