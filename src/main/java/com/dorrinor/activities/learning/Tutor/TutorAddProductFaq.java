/*
 * Shows the screen that comes before adding a product: it shows a progress bar, requests the
 * product FAQ list and passes the activity itself to TutorFaqCallback. The Skip link opens
 * TutorProductAdd and the policy link opens AppPolicy with a page name and address. Leaving by up
 * or back routes on course_listing_type to either the course list or the product list, and
 * finishes this screen.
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

import app.tutor.callbacks.TutorFaqCallback;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class TutorAddProductFaq extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Starts empty in onCreate; nothing in this class adds to it.
     */
    public List<CourseFaqModelData> faqList;
    public ProgressBar progressBar;
    public TextView tvPolicy, tvSkip;
    public String course_listing_type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_add_product_faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Read once here; up and back both route on this value for the life of the screen.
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

        // Made visible before the request is queued; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // The request is asynchronous; the callback receives this activity and runs after onCreate
        // has returned.
        ApiClient.getInstance().getProductFaq().enqueue(new TutorFaqCallback(this));

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorAddProductFaq.this, TutorProductAdd.class);
                // Always tags the next screen as a product, whatever listing type arrived here.
                intent.putExtra("course_listing_type", "Product");
                startActivity(intent);
            }
        });

        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorAddProductFaq.this, AppPolicy.class);
                intent.putExtra("name", "Privacy Policy");
                intent.putExtra("url", "https://eduportal.example/apps/portal/privacy");
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Only the exact string "Course" leads to the course list; "Product", another casing such
        // as "course", or any other value leads to the product list.
        if (course_listing_type.equals("Course")) {
            Intent intent = new Intent(TutorAddProductFaq.this, TutorCourseList.class);
            // CLEAR_TOP clears activities above an existing list instance, and finish() drops this
            // screen too, so the chosen list ends up on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(TutorAddProductFaq.this, TutorProductList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        // Returning true tells the support action bar that up navigation was handled.
        return true;
    }

    /**
     * Same routing as onSupportNavigateUp, so both exits end at the same list.
     */
    @Override
    public void onBackPressed() {
        if (course_listing_type.equals("Course")) {
            Intent intent = new Intent(TutorAddProductFaq.this, TutorCourseList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(TutorAddProductFaq.this, TutorProductList.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
