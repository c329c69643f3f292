/*
 * Lets a tutor view and add curriculum entries for the course whose id comes from the launching
 * intent. onCreate sets up the views and calls loadItems, which fetches the entries into the
 * shared items list and binds them to the RecyclerView through a CurriculumAdapter. The swipe
 * gesture and each successful add call loadItems again. The add button reuses the single-title
 * topic dialog layout; Submit posts the title, and a reply whose data equals "1" triggers a reload
 * and then, after a delay, a once-a-day offer to open TutorCourseFaq for the same course. Back and
 * Up both go to a listing screen chosen by listingType.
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
import app.tutor.adapter.CurriculumAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseCurriculam extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Context context;
    /**
     * Backing list given to every CurriculumAdapter created here. loadItems empties and refills
     * this instance rather than assigning a new one, so an attached adapter sees the change.
     */
    public List<TutorAddCourseIncludeModelItem> items;
    /**
     * Read from the intent extras and left null if there were none. courseId goes with every fetch
     * and add; listingType chooses the exit screen and travels on to TutorCourseFaq.
     */
    public String courseId, listingType;
    public ProgressBar progressBar;
    public ImageView fabPost;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_curriculam);
        context = this;
        items = new ArrayList<>();
        // Enables the Up arrow, whose press is routed to onSupportNavigateUp below.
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
                // Same layout as the topic dialog, so only R.id.title is read from it. The parent
                // is null because the dialog provides the container.
                View mView = layoutInflaterAndroid.inflate(R.layout.layout_add_course_topic_dialog, null);
                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
                alertDialogBuilderUserInput.setView(mView);
                final EditText titleField = mView.findViewById(R.id.title);
                // Not cancelable, so an outside tap or the Back key cannot close it; only its two
                // buttons do.
                alertDialogBuilderUserInput.setCancelable(false);
                alertDialogBuilderUserInput.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogBox, int id) {
                                // Sends the title exactly as typed, with no check for empty text.
                                // The dialog closes straight away while the request runs in the
                                // background.
                                Call<TutorAddCourseDetailModel> call = ApiClient.getApiService().addTutorBasicCurriculum(courseId, titleField.getText().toString());
                                call.enqueue(new Callback<TutorAddCourseDetailModel>() {
                                    @Override
                                    public void onResponse(Call<TutorAddCourseDetailModel> call, Response<TutorAddCourseDetailModel> response) {
                                        // A non-2xx status arrives here, not in onFailure, and is
                                        // ignored without a message, as is any data value other
                                        // than "1".
                                        if (response.isSuccessful()) {
                                            if (response.body().getData().equals("1")) {
                                                loadItems();
                                                // Built within the Retrofit callback, which on
                                                // Android is delivered on the main thread, so the
                                                // delayed runnable also runs there and may show a
                                                // dialog.
                                                Handler handler = new Handler();
                                                final Runnable r = new Runnable() {
                                                    public void run() {
                                                        // A preferences file separate from the topic
                                                        // screen's, so the topic prompt and this prompt each
                                                        // get their own once-a-day allowance.
                                                        SharedPreferences prefs = context.getSharedPreferences("course_curriculam", MODE_PRIVATE);
                                                        // Today's stamp, eight digits in year-month-day
                                                        // order, in the default time zone. The saved value
                                                        // is the stamp of the day this prompt last appeared.
                                                        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                                                        // "nodate" has no digits and can never contain a
                                                        // stamp, so with nothing saved yet the prompt shows.
                                                        String restoredText = prefs.getString("COURSE_CURRICULAM", "nodate");
                                                        // Suggest the next step at most once per day
                                                        if (!restoredText.contains(date)) {
                                                            AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
                                                            builderSingle.setTitle("Now Add Course Faq's");
                                                            builderSingle.setCancelable(true);

                                                            builderSingle.setPositiveButton("Add Now", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    // The FAQ screen receives the same course id and
                                                                    // listing type, keeping the chain on one course and
                                                                    // its return target.
                                                                    Intent intent = new Intent(TutorCourseCurriculam.this, TutorCourseFaq.class);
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
                                                            // Saves today after the dialog is shown, whatever
                                                            // button is later pressed. commit blocks until the
                                                            // write finishes.
                                                            SharedPreferences.Editor editor = prefs.edit();
                                                            editor.putString("COURSE_CURRICULAM", date);
                                                            editor.commit();
                                                        }
                                                    }
                                                };
                                                // The delay runs alongside the reload queued just
                                                // above and does not wait for it, so the list may
                                                // refresh before or after the prompt appears.
                                                handler.postDelayed(r, 750);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<TutorAddCourseDetailModel> call, Throwable t) {
                                        // Only a transport-level failure reaches this toast; a
                                        // server error reply is silently ignored in onResponse.
                                        Toast.makeText(context, "Could not add the curriculum entry", Toast.LENGTH_SHORT).show();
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
        // Top-to-bottom list in the order the server sends the entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadItems();
                // Stops the swipe spinner right after the request is queued; loading is shown by
                // the progress bar instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Initial load, placed after the views it updates have been looked up.
        loadItems();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent;
        // An exact match on "Course" picks TutorCourseList; every other value, including other
        // listing kinds, picks TutorProductList.
        if(listingType.equals("Course")){
            intent = new Intent(TutorCourseCurriculam.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCurriculam.this, TutorProductList.class);
        }
        // When the target list is already in the back stack, the screens above it are cleared, so
        // earlier course steps are not revisited with Back.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Ends this screen in every case so it does not stay under the list.
        finish();
        // true marks the Up press as handled, so AppCompat performs no parent navigation of its
        // own.
        return true;
    }

    /**
     * Loads the curriculum for courseId. Unlike the topic screen, it hides the progress bar in
     * every outcome and shows a toast on both a non-2xx reply and a network failure.
     */
    public void loadItems() {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAddCourseIncludeModel> call = ApiClient.getApiService().getTutorCourseCurriculam(courseId);
        call.enqueue(new Callback<TutorAddCourseIncludeModel>() {
            @Override
            public void onResponse(Call<TutorAddCourseIncludeModel> call, Response<TutorAddCourseIncludeModel> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    List<TutorAddCourseIncludeModelItem> data = response.body().getData();
                    // Refilling in place keeps the list that the current adapter holds. For
                    // example, five old entries and a reply of one leave just that one.
                    items.clear();
                    items.addAll(data);
                    if (items != null && items.size() > 0) {
                        RecyclerView.Adapter mAdapter = new CurriculumAdapter(TutorCourseCurriculam.this, items);
                        recyclerView.setAdapter(mAdapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    // On a non-2xx reply the indicator is hidden and a message shown, while the
                    // previous rows stay visible.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "Could not load the curriculum", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseIncludeModel> call, Throwable t) {
                // A network failure also keeps the current rows and reports with the same message
                // as a failed reply.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "Could not load the curriculum", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        Intent intent;
        if(listingType.equals("Course")){
            intent = new Intent(TutorCourseCurriculam.this, TutorCourseList.class);
        } else {
            intent = new Intent(TutorCourseCurriculam.this, TutorProductList.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
