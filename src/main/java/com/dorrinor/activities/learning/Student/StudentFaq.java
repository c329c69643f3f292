/*
 * Shows a list of FAQs fetched from the API, with no student id or other parameter. onCreate binds
 * the views and runs loadFaqs, then sets the swipe-to-refresh colour and a listener that calls
 * loadFaqs again. loadFaqs shows the progress bar and enqueues the request. When the body's
 * success value is "1", it refills the shared faqs list and either sets a new FaqAdapter over it
 * or, if the list came back empty, notifies the existing adapter.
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
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModel;
import com.dorrinor.model.Learning.CouseDetail.CourseFaqModelData;

import app.api.ApiClient;
import app.oblenia.home.FaqAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentFaq extends AppCompatActivity {

    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView faqRecycler;
    /**
     * Shared between loadFaqs and its callback; cleared and refilled on each successful load.
     */
    public List<CourseFaqModelData> faqs;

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
     *  This function overrides when activity runs
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_faq);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        faqs=new ArrayList<>();
        progressBar=findViewById(R.id.progress);

        swipeRefreshLayout=findViewById(R.id.swipeRefresh);

        faqRecycler=findViewById(R.id.rv_course_faq);
        faqRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The first load starts before the refresh colour and listener are set; its callback runs
        // later, so this order does not affect it.
        loadFaqs();

        int color=getResources().getColor(R.color.colorPrimary);
        // The refresh spinner uses the app's primary colour.
        swipeRefreshLayout.setColorSchemeColors(color);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFaqs();
                // The indicator stops at once; the progress bar remains the sign of the pending
                // request.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /*
     *  This function is used for load fAQ's
     */
    public void loadFaqs(){

        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getApi().getStudentFaq().enqueue(new Callback<CourseFaqModel>()
        {
            @Override
            public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
                // Hidden first, so the spinner ends for error codes and for bodies whose success
                // value is not "1" as well.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {

                    // Only "1", with case ignored, counts as success; any other value leaves the
                    // list as it was.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<CourseFaqModelData> data = response.body().getData();

                        // Clearing makes each load replace the list: 6 FAQs, then a reload
                        // returning 6, still shows 6, not 12.
                        faqs.clear();

                        faqs.addAll(data);
                        if (faqs != null && faqs.size() > 0) {
                            FaqAdapter mAdapter = new FaqAdapter(StudentFaq.this, faqs);
                            faqRecycler.setAdapter(mAdapter);
                        } else if (faqRecycler.getAdapter() != null) {
                            // An empty result keeps the old adapter and tells it the data changed,
                            // instead of setting a new adapter.
                            faqRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            // Network errors hide the spinner.
            @Override
            public void onFailure(Call<CourseFaqModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
