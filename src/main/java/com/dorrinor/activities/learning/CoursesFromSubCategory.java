/*
 * Shows the courses of one subcategory in a vertical list and links to inquiry and contact
 * screens. onCreate reads the subcategory id and name from the launching Intent, binds the views
 * and calls loadCourses, which swipe-to-refresh also calls. loadCourses queues a Retrofit request
 * for that id. On a successful reply whose success flag is "1", it refills the shared courses list
 * and either attaches a new FeaturedCourseAdapter or, for an empty result, reveals the help and
 * no-course panels. Three click listeners start StudentInquiry, TeacherInquiry and ContactUs.
 */
package com.dorrinor.activities.learning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.activities.ContactUs;
import com.dorrinor.model.Learning.FeaturedCourse;
import com.dorrinor.model.Learning.FeaturedCourseItem;

import app.api.ApiClient;
import app.oblenia.home.FeaturedCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesFromSubCategory extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * One list instance, created in onCreate and refilled in place by every load; each new adapter
     * is handed this same object.
     */
    public List<FeaturedCourseItem> courses;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the "id" extra in onCreate and sent to the server by loadCourses, so it must be
     * set before the first load.
     */
    public String subCategoryId;
    public String subCategoryName;
    public ImageView studentImage;
    public ImageView teacherImage;
    public TextView helpText;
    public LinearLayout helpLayout,noCourseLayout;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courses_from_sub_category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The launching Intent must carry extras; without them args is null and reading "id"
        // throws.
        Bundle args = getIntent().getExtras();
        subCategoryId = args.getString("id");
        subCategoryName = args.getString("name");
        getSupportActionBar().setTitle(subCategoryName);
        this.courses = new ArrayList<>();
        this.studentImage = findViewById(R.id.iv_student);
        this.teacherImage = findViewById(R.id.iv_teacher);
        this.helpText = findViewById(R.id.tv_help);
        this.helpLayout = findViewById(R.id.ll_help);
        this.noCourseLayout = findViewById(R.id.ll_nocourse);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // progressBar and recyclerView must be bound before loadCourses runs, because it shows the
        // bar at once and its callback sets the adapter.
        this.progressBar = findViewById(R.id.progress);
        this.recyclerView = findViewById(R.id.rv_featured_courses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        // The request runs asynchronously, so the rest of onCreate, including the listener setup
        // below, finishes before any response is handled.
        loadCourses();
        int color = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //refresh functionality
                loadCourses();
                // Runs right after the request is queued, not when it completes, so the swipe
                // indicator stops at once and progressBar alone shows the pending load.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        this.studentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoursesFromSubCategory.this, StudentInquiry.class);
                startActivity(intent);
            }
        });

        this.teacherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoursesFromSubCategory.this, TeacherInquiry.class);
                startActivity(intent);
            }
        });

        this.helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoursesFromSubCategory.this, ContactUs.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call queues a separate request, so after two quick refreshes the response that arrives
     * last decides what is shown.
     */
    public void loadCourses() {
        progressBar.setVisibility(View.VISIBLE);
        Call<FeaturedCourse> call = ApiClient.getInstance().getObleniaCourseFromSubCategory(this.subCategoryId);
        call.enqueue(new Callback<FeaturedCourse>() {
            @Override
            public void onResponse(Call<FeaturedCourse> call, Response<FeaturedCourse> response) {
                // An unsuccessful HTTP status hides the progress bar too.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A success value other than "1" (case ignored) leaves the list and views as
                    // they were, with only the progress bar hidden.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<FeaturedCourseItem> courses = response.body().getData();
                        // Clearing before addAll replaces the items instead of appending, e.g. a
                        // refresh returning 3 courses after an earlier 5 leaves 3.
                        CoursesFromSubCategory.this.courses.clear();
                        CoursesFromSubCategory.this.courses.addAll(courses);
                        // For a non-empty result, a new adapter replaces any previous one on every
                        // load.
                        if (CoursesFromSubCategory.this.courses != null && CoursesFromSubCategory.this.courses.size() > 0) {
                            FeaturedCourseAdapter adapter = new FeaturedCourseAdapter(CoursesFromSubCategory.this, CoursesFromSubCategory.this.courses);
                            recyclerView.setAdapter(adapter);
                        }else {
                            // With an empty result, an adapter from an earlier load is only
                            // notified after the list was cleared above; on the first load there
                            // is none and the list stays blank.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                            // Reached only when the server reports success with zero courses; a
                            // network failure shows a toast instead.
                            helpLayout.setVisibility(View.VISIBLE);
                            noCourseLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FeaturedCourse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Transport or parsing failures end here rather than in onResponse; the current
                // list stays on screen under a short toast.
                Toast.makeText(CoursesFromSubCategory.this, "Unable to load courses", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
