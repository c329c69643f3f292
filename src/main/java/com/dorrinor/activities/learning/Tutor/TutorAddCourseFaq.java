/*
 * Shows the screen that comes before adding a course: it shows a progress bar, requests the course
 * FAQ list and hands the activity itself to TutorAddCourseFaqCallback, which can reach the public
 * list, recycler and progress bar fields. The Skip link moves on to TutorCourseAdd and the policy
 * link opens AppPolicy with a page name and address. Up and back both leave through one routing on
 * course_listing_type, which is read once from the intent, to either the course list or the
 * product list.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.AppPolicy;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;

import app.tutor.callbacks.TutorAddCourseFaqCallback;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class TutorAddCourseFaq extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Starts empty in onCreate; no code in this class adds to it.
     */
    public List<CourseFaqModelData> faqList;
    public ProgressBar progressBar;
    public TextView tvPolicy, tvSkip;
    public String course_listing_type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_add_course_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // course_listing_type stays null when the intent has no extras or no such key, and
        // onSupportNavigateUp and onBackPressed then throw on equals.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            course_listing_type = bundle.getString("course_listing_type");
        }

        faqList = new ArrayList<>();

        LinearLayout llTop = findViewById(R.id.ll_top);
        recyclerView = findViewById(R.id.rv_recycle);
        tvPolicy = findViewById(R.id.tv_policy);
        progressBar = findViewById(R.id.progress);
        tvSkip = findViewById(R.id.tv_skip);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Made visible before the request is queued so it shows while waiting; no method of this
        // class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // enqueue returns at once and the callback runs later on the main thread, so onCreate
        // finishes before any FAQ data arrives.
        ApiClient.getInstance().getCourseFaqList().enqueue(new TutorAddCourseFaqCallback(this));

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorAddCourseFaq.this, TutorCourseAdd.class);
                // Always tags the next screen as a course, whatever listing type this screen
                // itself received.
                intent.putExtra("course_listing_type", "Course");
                startActivity(intent);
            }
        });
        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorAddCourseFaq.this, AppPolicy.class);
                intent.putExtra("name", "Privacy Policy");
                intent.putExtra("url", "https://eduportal.example/apps/portal/privacy");
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The match is exact and case-sensitive: "Course" goes to the course list, while any other
        // value, for example "Product" or "course", goes to the product list.
        if (course_listing_type.equals("Course")) {
            Intent intent = new Intent(TutorAddCourseFaq.this, TutorCourseList.class);
            // CLEAR_TOP removes any activities above an existing list instance in the task, and
            // finish() then removes this screen as well, so the chosen list ends up on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(TutorAddCourseFaq.this, TutorProductList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        // Returning true tells the support action bar that up navigation was handled.
        return true;
    }

    /**
     * Mirrors onSupportNavigateUp, so up and back lead to the same list.
     */
    @Override
    public void onBackPressed() {
        if (course_listing_type.equals("Course")) {
            Intent intent = new Intent(TutorAddCourseFaq.this, TutorCourseList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(TutorAddCourseFaq.this, TutorProductList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
