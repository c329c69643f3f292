/*
 * Lists the logged-in student's courses and shows an empty-state layout when there is nothing to
 * list. onCreate reads the student id from the session, finds the views and calls loadCourses,
 * which also runs on each swipe-to-refresh. loadCourses enqueues the courses request. On a success
 * value of "1", it refills the shared courses list, then either sets a new MyCoursesAdapter and
 * hides the empty state, or shows the empty state. A failure shows the empty state only when no
 * courses are held from an earlier load.
 */
package com.dorrinor.activities.learning.Student;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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

public class StudentCourseDashboard extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Shared by loadCourses and both of its callbacks; onFailure checks whether it is empty to
     * decide on the empty state.
     */
    public List<StudentMyCoursesData> courses;
    public String studentId;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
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
        setContentView(R.layout.activity_student_course_dashboard);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses = new ArrayList<>();
        studentId=SessionManager.getInstance(this).getStudent().getStudent_id();

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            bundle.getString("course_id");
        }

        progressBar=findViewById(R.id.progress);
        swipeRefreshLayout=findViewById(R.id.swipeRefresh);
        recyclerView=findViewById(R.id.rv_course);
        // Hidden when a non-empty result arrives. Shown when a successful result is empty, or when
        // a failure occurs while the list is empty.
        noDataLayout=findViewById(R.id.ll_no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // First of two loadCourses calls in onCreate.
        loadCourses();

        //Implement swipe to refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadCourses();

                // The indicator stops immediately; the progress bar tracks the request instead.
                swipeRefreshLayout.setRefreshing(false);

            }
        });

        // loadCourses runs again here, so onCreate enqueues two requests. Each successful response
        // replaces the list, so the one that arrives last decides what is shown.
        loadCourses();

    }

    /*
     * This function is used for load my courses
     */
    public void loadCourses(){

        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getApi().getStudentMyCourses(studentId).enqueue(new Callback<StudentMyCourses>() {
            @Override
            public void onResponse(Call<StudentMyCourses> call, Response<StudentMyCourses> response) {

                // Hidden first, so every response, including error codes, ends the loading state.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // Any success value other than "1" leaves the list, the adapter and the empty
                    // state as they were.
                    if(response.body().getSuccess().equalsIgnoreCase("1")){
                        List<StudentMyCoursesData> data = response.body().getData();

                        // Clearing first makes the response replace the list: 4 earlier courses
                        // and a response with 0 leave 0, which takes the else branch below.
                        courses.clear();

                        courses.addAll(data);

                        if (courses != null && courses.size() > 0) {
                            MyCoursesAdapter mAdapter = new MyCoursesAdapter(StudentCourseDashboard.this, courses);
                            recyclerView.setAdapter(mAdapter);
                            noDataLayout.setVisibility(View.GONE);
                        } else {
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            // The old adapter is kept and notified, so no stale rows show behind
                            // the empty-state layout.
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentMyCourses> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // With 5 courses already loaded, a failed refresh leaves them showing and the
                // empty state unchanged. With none loaded, it shows the empty state.
                if (courses.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
