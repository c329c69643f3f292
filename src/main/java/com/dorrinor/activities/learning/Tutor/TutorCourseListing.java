/*
 * Lists course packages from the tutor course-listing endpoint and receives payment results
 * through PaymentResultListener, answering each with a snackbar. loadCourses refills a shared list
 * and attaches a fresh CoursePackageAdapter whenever rows arrive. Swipe-to-refresh calls the same
 * method again.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseListingPackage;
import com.dorrinor.model.Learning.Tutor.TutorCourseListingPackageData;
import com.google.android.material.snackbar.Snackbar;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import app.tutor.adapter.CoursePackageAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseListing extends AppCompatActivity implements PaymentResultListener
{
    /**
     * Shared with the adapter and refilled in place by loadCourses.
     */
    public List<TutorCourseListingPackageData> packages;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView courseRecyclerView;
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutor_course_listing);

        this.packages = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBar = findViewById(R.id.progress);
        courseRecyclerView = findViewById(R.id.rv_course);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        rootLayout = findViewById(R.id.rv_layout);

        courseRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        loadCourses();

        // Swiping re-runs the fetch and clears the swipe spinner at once; progressBar tracks the
        // actual request.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                loadCourses();
                swipeRefresh.setRefreshing(false);
            }
        });

        loadCourses();
    }


    @Override
    public boolean onSupportNavigateUp()
    {
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Fetches every package in one call, with no paging. Overlapping calls each clear and refill
     * packages, so the last response to arrive sets the rows.
     */
    public void loadCourses()
    {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorCourseListingPackage> courseListingResponseCall =
                ApiClient.getService().getTutorCourseListing();

        courseListingResponseCall.enqueue(new Callback<TutorCourseListingPackage>()
        {
            @Override
            public void onResponse(Call<TutorCourseListingPackage> call, Response<TutorCourseListingPackage> response)
            {
                // Hidden before any check, so the indicator also clears for error statuses.
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {
                    TutorCourseListingPackage tutorCourseListingResponse = response.body();
                    // Only a success flag equal to "1", ignoring case, updates the list; any other
                    // flag, or an HTTP error, keeps the rows already shown.
                    if(tutorCourseListingResponse.getSuccess().equalsIgnoreCase("1"))
                    {
                        List<TutorCourseListingPackageData> coursesList = tutorCourseListingResponse.getData();
                        packages.clear();
                        packages.addAll(coursesList);

                        // An empty list keeps the previous adapter and notifies it.
                        if(packages != null && packages.size() > 0)
                        {
                            CoursePackageAdapter coursePackageAdapter = new CoursePackageAdapter(TutorCourseListing.this, packages);
                            courseRecyclerView.setAdapter(coursePackageAdapter);
                        }
                        else if(courseRecyclerView.getAdapter() != null)
                        {
                            courseRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseListingPackage> call, Throwable t) {
                // Transport failures keep the current rows and show no message.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called on payment success. The payment id argument is not used, and 0 is Snackbar's
     * long-duration constant.
     */
    @Override
    public void onPaymentSuccess(String s)
    {
        // Any exception while showing the snackbar is logged instead of propagated, so a payment
        // callback cannot crash the screen.
        try
        {
            Snackbar.make(rootLayout, "Transaction Successfully Done" ,0).show();

        }
        catch(Exception e)
        {
            Log.e("Gateway Selection", "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * The error code and description are ignored; every payment error shows the same cancel
     * message.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try
        {
            Snackbar.make(rootLayout, "Transaction cancel" ,0).show();
        }
        catch (Exception e)
        {
            Log.e("GatewaySelection", "Exception in onPaymentError", e);
        }
    }
}
