package com.dorrinor.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItem;
import com.dorrinor.model.Learning.Tutor.Course.TutorAddCourseExamModelItemList;

import app.api.ApiClient;
import app.learning.list.ExamListAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the exams of one course, with the course id passed in the intent.
 */
public class StudentExam extends AppCompatActivity {

    public RecyclerView recyclerView;
    public List<TutorAddCourseExamModelItemList> exams;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String courseId;

    /*
     *  This function is used for back navigation
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /*
     *  This function is used for back pressed button
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /*
     *  This function used for initialize xml
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Needs extras with "course_id"; if the extras are missing, extras is null and this throws.
        Bundle extras=getIntent().getExtras();
        courseId=extras.getString("course_id");

        exams = new ArrayList<>();

        progressBar=findViewById(R.id.progress);
        swipeRefreshLayout=findViewById(R.id.swipeRefresh);

        recyclerView=findViewById(R.id.rv_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //Implement swipe to refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Reloads with the same courseId given at launch.
                loadExams();

                swipeRefreshLayout.setRefreshing(false);

            }
        });

        // Called after the listener is set, unlike the course screens; the effect is the same
        // single first fetch.
        loadExams();
    }

    /*
     *  This  function is used for load exams on recycleview
     */
    public void loadExams(){

        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getApi().getStudentCourseExam(courseId).enqueue(new Callback<TutorAddCourseExamModelItem>() {
            @Override
            public void onResponse(Call<TutorAddCourseExamModelItem> call, Response<TutorAddCourseExamModelItem> response) {

                // No success-flag check here, unlike the course and FAQ lists; any 2xx body is
                // used.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A null body or null data list throws on dereference or in addAll.
                    List<TutorAddCourseExamModelItemList> data = response.body().getData();

                    exams.clear();

                    exams.addAll(data);

                    // With an empty result the old adapter remains and is notified, so earlier
                    // exams no longer show.
                    if (exams != null && exams.size() > 0) {
                        ExamListAdapter mAdapter = new ExamListAdapter(StudentExam.this, exams);
                        recyclerView.setAdapter(mAdapter);

                    } else if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            // Failures hide the spinner and leave the list unchanged.
            @Override
            public void onFailure(Call<TutorAddCourseExamModelItem> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
