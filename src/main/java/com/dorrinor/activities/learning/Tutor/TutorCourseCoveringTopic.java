/*
 * Lets a tutor view and add the topics a course covers, for the course whose id comes from the
 * launching intent. onCreate sets up the views and calls loadItems, which fetches the topic list
 * into the shared items list and binds it to the RecyclerView. The swipe gesture and each
 * successful add call loadItems again. The add button opens a title dialog whose Submit posts the
 * title; when the reply's data equals "1", the screen reloads and, after a short delay, may offer
 * once per day to open TutorCourseCurriculam with the same course id and listing type. Back and Up
 * both go to a listing screen chosen by listingType.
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
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseDetailModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseIncludeModelItem;

import app.api.ApiClient;
import app.tutor.adapter.TutorTopicAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseCoveringTopic extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Context context;
    /**
     * Backing list passed to every TutorTopicAdapter built here. loadItems clears and refills this
     * same instance instead of replacing it, so an adapter that is already attached sees the new
     * contents.
     */
    public List<TutorAddCourseIncludeModelItem> items;
    /**
     * Both are read from the launching intent's extras and stay null if it had none. courseId is
     * sent with every fetch and add; listingType picks where Back and Up go and is passed on to
     * the next screen.
     */
    public String courseId, listingType;
    public ProgressBar progressBar;
    public ImageView fabPost;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_covering_topic);
        context = this;
        items = new ArrayList<>();
        // Shows the Up arrow in the action bar; pressing it calls onSupportNavigateUp below.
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
                // Inflated with a null parent because the AlertDialog gives it a container once
                // setView attaches it.
                View mView = layoutInflaterAndroid.inflate(R.layout.layout_add_course_topic_dialog, null);
                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
                alertDialogBuilderUserInput.setView(mView);
                final EditText titleField = mView.findViewById(R.id.title);
                // With cancelable off, tapping outside or pressing Back leaves the dialog open, so
                // only Submit or Cancel close it.
                alertDialogBuilderUserInput.setCancelable(false);
                alertDialogBuilderUserInput.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogBox, int id) {
                                // The title is read when Submit is pressed and sent as typed, even
                                // when empty. The dialog closes at once and the result arrives
                                // later in the callback.
                                Call<TutorAddCourseDetailModel> call = ApiClient.getApiService().addTutorBasicCoveringTopics(courseId, titleField.getText().toString());
                                call.enqueue(new Callback<TutorAddCourseDetailModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddCourseDetailModel> call, Response<TutorAddCourseDetailModel> response) {
                                        // A non-2xx reply lands here with isSuccessful false
                                        // rather than in onFailure, and it is dropped with no
                                        // message. A body whose data is anything but "1" is
                                        // dropped the same way.
                                        if (response.isSuccessful()) {
                                            if (response.body().getData().equals("1")) {
                                                loadItems();
                                                // Created inside the Retrofit callback, which on
                                                // Android runs on the main thread, so this Handler
                                                // binds to the main looper and the delayed prompt
                                                // can touch the UI.
                                                Handler handler = new Handler();
                                                final Runnable r = new Runnable() {
                                                    public void run() {
                                                        SharedPreferences prefs = context.getSharedPreferences("course_covering_topic", MODE_PRIVATE);
                                                        // Eight-digit day stamp (year, then month, then day)
                                                        // in the device's default time zone. The stored
                                                        // value is the stamp of the last day this prompt was
                                                        // shown.
                                                        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                                                        // The default "nodate" contains no digits, so on
                                                        // first use it never contains the stamp and the
                                                        // prompt is shown.
                                                        String restoredText = prefs.getString("COURSE_COVERING_TOPIC", "nodate");
                                                        // Suggest the next step at most once per day
                                                        if (!restoredText.contains(date)) {
                                                            AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
                                                            builderSingle.setTitle("Now Add Course Curriculum");
                                                            builderSingle.setCancelable(true);

                                                            builderSingle.setPositiveButton("Add Now", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // Passes the same course id and listing type
                                                                    // forward, so the curriculum screen works on this
                                                                    // course and later returns to the same listing.
                                                                    Intent intent = new Intent(TutorCourseCoveringTopic.this, TutorCourseCurriculam.class);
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
                                                            // Today is recorded right after show(), so choosing
                                                            // Not Now still uses up the day's one prompt. commit
                                                            // writes synchronously before it returns.
                                                            SharedPreferences.Editor editor = prefs.edit();
                                                            editor.putString("COURSE_COVERING_TOPIC", date);
                                                            editor.commit();
                                                        }
                                                    }
                                                };
                                                // The 750 ms wait starts after loadItems has only
                                                // been queued, so the prompt may appear before or
                                                // after the list refreshes.
                                                handler.postDelayed(r, 750);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddCourseDetailModel> call, Throwable t) {
                                        // Reached only when the request itself fails, for example
                                        // with no connection; server error replies go to
                                        // onResponse instead.
                                        Toast.makeText(context, "Could not add the topic", Toast.LENGTH_SHORT).show();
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
        // Vertical and not reversed, so topics appear in the order the server returns them.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadItems();
                // The swipe spinner stops as soon as the request is queued; the progress bar, not
                // the spinner, shows that the load is still running.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // First load for this course. It runs after recyclerView and progressBar are assigned,
        // which loadItems and its callback depend on.
        loadItems();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        // Only the exact string "Course" returns to TutorCourseList; any other listing type goes
        // to TutorProductList.
        if(listingType.equals("Course")){
            intent = new Intent(TutorCourseCoveringTopic.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCoveringTopic.this, TutorProductList.class);
        }
        // If the chosen list is already in the task, the activities above it are removed, so the
        // course screens stacked on it do not come back on later Back presses.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishes this screen even when the list was not already in the task, so it never remains
        // behind the list.
        finish();
        // Returning true tells AppCompat the Up press has been handled, so no default parent
        // navigation follows.
        return true;
    }

    /**
     * Fetches the topics for courseId and shows them. The progress bar is shown here and hidden in
     * both callbacks, and a successful reply replaces the contents of items in place.
     */
    public void loadItems() {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAddCourseIncludeModel> call = ApiClient.getApiService().getTutorCourseTopics(courseId);
        call.enqueue(new Callback<TutorAddCourseIncludeModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response) {
                // Hidden before the success check, so a non-2xx reply also clears the indicator;
                // it leaves the list unchanged and shows no message.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorAddCourseIncludeModelItem> data = response.body().getData();
                    // Clearing and then adding keeps the same list object the current adapter
                    // holds. For example, three old rows and a reply of two leave exactly two.
                    items.clear();
                    items.addAll(data);
                    // A new adapter is set only when items came back. On an empty reply the
                    // existing adapter, pointing at the now-cleared list, is notified.
                    if (items != null && items.size() > 0) {
                        RecyclerView.Adapter mAdapter = new TutorTopicAdapter(TutorCourseCoveringTopic.this, items);
                        recyclerView.setAdapter(mAdapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t) {
                // A failed fetch hides the indicator and keeps whatever rows were showing, with no
                // message.
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onBackPressed() {
        Intent intent;
        if(listingType.equals("Course")){
            intent = new Intent(TutorCourseCoveringTopic.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCoveringTopic.this, TutorProductList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
