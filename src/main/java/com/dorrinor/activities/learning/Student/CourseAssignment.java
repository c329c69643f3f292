/*
 * Lists the signed-in student's course assignments fetched from the API. A progress bar shows
 * during each request, and a no-data layout shows when nothing comes back. onCreate reads the
 * student id from the session, asks for storage permissions when write access is not granted,
 * wires the views and starts the first load. A swipe-to-refresh gesture runs the same load again.
 * loadAssignments refills the shared assignments list from the response and attaches a fresh
 * adapter over it.
 */
package com.dorrinor.activities.learning.Student;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Student.MyCourseAssignment;
import com.dorrinor.model.Learning.Student.MyCourseAssignmentData;

import app.api.ApiClient;
import app.learning.list.AssignmentsAdapter;
import app.main.session.SessionManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseAssignment extends AppCompatActivity {

    /**
     * Both storage permissions are requested together whenever write access is missing, and
     * request code 1 tags that request in the permission result callback.
     */
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public ProgressBar progressBar;
    public RecyclerView assignmentList;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created empty in onCreate and then cleared and refilled in place by every accepted load, so
     * a failed load can test whether earlier data is still on screen.
     */
    public List<MyCourseAssignmentData> assignments;

    public LinearLayout emptyLayout;

    public String studentId;

    /**
     * Up navigation goes through the back-press dispatcher so it acts like a back press, and
     * returning true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_course_assignment);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Requires a user in the session; this id is sent with every assignment request.
        studentId = SessionManager.getInstance(CourseAssignment.this).getUser().getStudent_id();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CourseAssignment.this,
                    storagePermissions, 1);
        }

        assignments = new ArrayList<>();

        progressBar = findViewById(R.id.progress);

        assignmentList = findViewById(R.id.rv_assignment);
        refreshLayout = findViewById(R.id.swifeRefresh);
        emptyLayout = findViewById(R.id.ll_no_data);

        assignmentList.setLayoutManager(new LinearLayoutManager(CourseAssignment.this, RecyclerView.VERTICAL, false));

        // The views and the list must be set before this call, because its callbacks use
        // progressBar, assignments and emptyLayout.
        loadAssignments();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadAssignments();

                // The swipe spinner is stopped right away while the request is still running, so
                // progressBar is what shows the load.
                refreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * The request is enqueued asynchronously, and on Android Retrofit runs these callbacks on the
     * main thread, so they can touch views directly.
     */
    public void loadAssignments() {

        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getMyCourseAssignment(studentId).enqueue(new Callback<MyCourseAssignment>() {
            @Override
            public void onResponse(Call<MyCourseAssignment> call, Response<MyCourseAssignment> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a success field of "1", compared ignoring case, updates the list; any
                    // other value leaves the screen as it was, with the progress bar hidden.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {

                        List<MyCourseAssignmentData> myAssignments = response.body().getData();
                        assignments.clear();
                        assignments.addAll(myAssignments);

                        if (assignments != null && assignments.size() > 0) {

                            // A new adapter is built for each non-empty result, so a refresh
                            // returning 3 items replaces the adapter that showed the earlier ones.
                            AssignmentsAdapter adapter = new AssignmentsAdapter(CourseAssignment.this, assignments);
                            assignmentList.setAdapter(adapter);

                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            // With zero items, the previous adapter (if there is one) is notified,
                            // and the no-data layout is shown.
                            if (assignmentList.getAdapter() != null) {
                                assignmentList.getAdapter().notifyDataSetChanged();
                            }
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MyCourseAssignment> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On a network failure the no-data layout appears only when no earlier load filled
                // the list; otherwise the earlier results stay visible.
                if (assignments.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
