/*
 * Shows the exams of one course and lets the tutor add an exam by title. The course id comes from
 * the "course_id" extra. loadExams fetches the list into the shared exams list and binds a
 * TutorExamAdapter. It runs on start, on swipe refresh and after an add that the server confirms
 * with data "1".
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Context;
import android.content.DialogInterface;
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
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModel;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import app.api.ApiClient;
import app.tutor.adapter.TutorExamAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCreateExam extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * One list instance is reused; each successful load clears and refills it.
     */
    public List<TutorAddCourseExamModelItemList> exams;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Stays null when the activity starts without extras, and is then sent as is to both requests.
     */
    public String courseId;
    public ImageView fabPost;
    public Context context;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // With no callback registered, the dispatcher falls back to the default back handling,
        // which finishes the activity.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_create_exam);

        context = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        exams = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
        }
        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);

        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater li = LayoutInflater.from(context);
                // Reuses the topic dialog layout and reads only its title field.
                View promptsView = li.inflate(R.layout.layout_add_course_topic_dialog, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText titleRef = promptsView.findViewById(R.id.title);
                // Cancel is disabled, so only the two buttons close the dialog.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The title is sent without validation, so an empty title is submitted
                        // too. A standard dialog button closes the dialog before the reply
                        // arrives.
                        Call<TutorAddCourseExamModel> call = ApiClient.apiClient().tutorAddCourseExam(courseId, titleRef.getText().toString());
                        call.enqueue(new Callback<TutorAddCourseExamModel>() {
                            @Override
                            public void onResponse(Call<TutorAddCourseExamModel> call, Response<TutorAddCourseExamModel> response) {
                                if (response.isSuccessful()) {

                                    // Only data "1" triggers a reload. Other successful replies
                                    // give no feedback, and the success field is not read.
                                    if (response.body().getData().equals("1")) {
                                        loadExams();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TutorAddCourseExamModel> call, Throwable t) {
                                // Shown only when the request itself fails; server-side rejections
                                // produce no message.
                                Toast.makeText(context, "Could not add the exam", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        // The swipe indicator is cleared immediately after enqueueing; the progress bar shows the
        // actual load.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadExams();
                swipeRefresh.setRefreshing(false);
            }
        });

        // Load data from server
        loadExams();
    }

    /**
     * Shows the progress bar, which both callbacks hide again, and fetches the exam list for
     * courseId.
     */
    public void loadExams() {
        progressBar.setVisibility(View.VISIBLE);;
        Call<TutorAddCourseExamModelItem> call = ApiClient.apiClient().getTutorCourseExam(courseId);
        call.enqueue(new Callback<TutorAddCourseExamModelItem>() {
            @Override
            public void onResponse(Call<TutorAddCourseExamModelItem> call, Response<TutorAddCourseExamModelItem> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    List<TutorAddCourseExamModelItemList> fetchdata = response.body().getData();
                    exams.clear();
                    exams.addAll(fetchdata);
                    // A non-empty result gets a new adapter. An empty one notifies the adapter set
                    // earlier over this list, so cleared rows vanish.
                    if (exams != null && exams.size() > 0) {
                        TutorExamAdapter adapter = new TutorExamAdapter(TutorCreateExam.this, exams);
                        recyclerView.setAdapter(adapter);
                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorAddCourseExamModelItem> call, Throwable t) {
                // On failure the progress bar is hidden with no message, and the previously shown
                // exams remain.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
