/*
 * Shows the logged-in student's courses as a vertical list, fetched from the API by the student id
 * taken from the session. onCreate finds the views, sets the layout manager and calls loadCourses,
 * which also runs on every swipe-to-refresh. loadCourses shows the progress bar and enqueues the
 * request. When the body's success value is "1", it refills the shared courses list and sets a new
 * MyCoursesAdapter over it. The courses list and the RecyclerView are read by the callback, so
 * onCreate assigns them before the first loadCourses call.
 */
package com.dorrinor.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.StudentMyCourses;
import com.dorrinor.model.Learning.Student.StudentMyCoursesData;

import app.api.ApiClient;
import app.learning.list.MyCoursesAdapter;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearningCourses extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled only by loadCourses, which clears and refills it on each response whose success value
     * is "1".
     */
    public List<StudentMyCoursesData> courses;
    public String studentId;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

    /*
     *  This function is used for back button on menu bar
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /*
     *  This function is used for back pressed
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /*
     *  This function overrides when activity run
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_courses);

        // Read once in onCreate, so every later loadCourses call, refreshes included, sends this
        // same id.
        studentId = SessionManager.getInstance(this).getStudent().getStudent_id();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses = new ArrayList<>();

        progressBar=findViewById(R.id.progress);

        recyclerView=findViewById(R.id.rv_course);

        swipeRefreshLayout=findViewById(R.id.swipeRefresh);


        recyclerView.setLayoutManager(new LinearLayoutManager(LearningCourses.this, LinearLayoutManager.VERTICAL, false));

        // Runs after every view used by loadCourses and its callback has been found and the layout
        // manager set.
        loadCourses();

        //Implement swipe to refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadCourses();

                // The refresh indicator stops at once, not when the request ends; the progress bar
                // shown by loadCourses stands for the pending load.
                swipeRefreshLayout.setRefreshing(false);

            }
        });

    }

    /*
     *  This function is used for load courses
     */
    public void loadCourses(){

        progressBar.setVisibility(View.VISIBLE);

        // The call is asynchronous. Retrofit on Android delivers these callbacks on the main
        // thread, so the views can be changed directly inside them.
        ApiClient.getApi().getStudentMyCourses(studentId).enqueue(new Callback<StudentMyCourses>() {
            @Override
            public void onResponse(Call<StudentMyCourses> call, Response<StudentMyCourses> response) {
                // Hidden before any check, so the spinner also goes away for error codes and for
                // bodies whose success value is not "1", which leave the list unchanged.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {


                    // Only "1", with case ignored, counts as success; any other value leaves the
                    // list and the adapter as they were.
                    if(response.body().getSuccess().equalsIgnoreCase("1")){
                        List<StudentMyCoursesData> data = response.body().getData();

                        // Clearing before adding makes each response replace the list rather than
                        // extend it: 3 courses, then a refresh returning 2, leaves 2.
                        courses.clear();

                        courses.addAll(data);

                        // On an empty result the old adapter is not replaced; it is notified that
                        // the list was cleared.
                        if (courses != null && courses.size() > 0) {
                            MyCoursesAdapter mAdapter = new MyCoursesAdapter(LearningCourses.this, courses);
                            recyclerView.setAdapter(mAdapter);
                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            // Failures hide the spinner; the list keeps its last state.
            @Override
            public void onFailure(Call<StudentMyCourses> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
