/*
 * Shows the subscriptions of one course, whose id comes from the launching intent. onCreate wires
 * the list and swipe-to-refresh and starts the first load. loadSubscriptions refetches the full
 * list each time and attaches a fresh SubscriptionAdapter when rows arrive. Up and back both use
 * the default back behaviour.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCourseSubscriptionModel;
import com.dorrinor.model.Learning.Tutor.TutorCourseSubscriptionModelData;

import app.api.ApiClient;
import app.main.session.SessionManager;
import app.tutor.adapter.SubscriptionAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCourseSubscription extends AppCompatActivity
{
    /**
     * Set once in onCreate and sent with every fetch.
     */
    public String courseId;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public List<TutorCourseSubscriptionModelData> subscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_subscription);
        SessionManager.getInstance(this).getSession().getTeacher_id();

        // Requires extras on the launching intent, since getExtras() is dereferenced directly; a
        // missing course_id key leaves courseId null, and that null is passed to the API as is.
        courseId = getIntent().getExtras().getString("course_id");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        subscriptions = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_course);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The first load starts before the refresh listener is attached; both paths call the same
        // method.
        loadSubscriptions();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                loadSubscriptions();
                // The swipe spinner is cleared immediately; progressBar reflects the request
                // itself.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Up returns like back and reports the event as handled.
     */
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
     * Overlapping calls are not cancelled; each response clears and refills subscriptions, so the
     * last to arrive sets the rows. Worked case: a reply with two entries resizes the list to 2
     * and swaps in a new adapter.
     */
    public void loadSubscriptions()
    {
        progressBar.setVisibility(View.VISIBLE);

        Call<TutorCourseSubscriptionModel> courseSubscriptionModelCall =
                ApiClient.getService().getCourseSubscription(courseId);

        courseSubscriptionModelCall.enqueue(new Callback<TutorCourseSubscriptionModel>()
        {
            @Override
            public void onResponse(Call<TutorCourseSubscriptionModel> call, Response<TutorCourseSubscriptionModel> response)
            {
                // Cleared before the status check, so error responses also hide it.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    TutorCourseSubscriptionModel tutorCourseSubscriptionResponse = response.body();
                    // Only a success flag of "1", in any case, refreshes the list; an empty result
                    // keeps the old adapter and notifies it.
                    if (tutorCourseSubscriptionResponse.getSuccess().equalsIgnoreCase("1"))
                    {
                        List<TutorCourseSubscriptionModelData> subscriptionList = tutorCourseSubscriptionResponse.getData();
                        subscriptions.clear();
                        subscriptions.addAll(subscriptionList);

                        if(subscriptions != null && subscriptions.size() > 0)
                        {
                            SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(TutorCourseSubscription.this, subscriptions);
                            recyclerView.setAdapter(subscriptionAdapter);
                        }
                        else if(recyclerView.getAdapter() != null)
                        {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCourseSubscriptionModel> call, Throwable t) {
                // Network failures keep the previous rows and show nothing to the user.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
