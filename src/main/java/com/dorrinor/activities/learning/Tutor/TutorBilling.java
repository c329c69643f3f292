/*
 * Shows the signed-in teacher's billing records and links to their pricing page. teacher_id is
 * read from SessionManager once in onCreate and used by both the pricing link and every billing
 * request. loadBilling runs on start and on each pull-to-refresh; it refills billingModels,
 * attaches a fresh BillingAdapter when rows came back, and otherwise shows the no-data panel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.model.Learning.Tutor.TutorBillingModel;
import com.dorrinor.model.Learning.Tutor.TutorBillingModelItem;

import app.tutor.adapter.BillingAdapter;
import app.api.ApiClient;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorBilling extends AppCompatActivity {

    public TextView tvPricing;
    public RecyclerView rvBilling;
    public List<TutorBillingModelItem> billingModels;
    public LinearLayout llNoData;
    public String teacher_id;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;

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
        setContentView(R.layout.activity_tutor_billing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        teacher_id = SessionManager.getInstance(TutorBilling.this).getUserDetails().getTeacher_id();
        billingModels = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rvBilling = findViewById(R.id.rv_billing);
        llNoData = findViewById(R.id.ll_no_data);
        tvPricing = findViewById(R.id.tv_pricing);

        tvPricing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TutorBilling.this, AffilliatePreview.class);
                // The teacher id is appended as the last path segment; for an id of 42 the page
                // opened ends in /pricing-for-app/42.
                intent.putExtra("url", "https://eduportal.example/e-learning/pricing-for-app/" + teacher_id);
                startActivity(intent);
            }
        });

        rvBilling.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadBilling();

        int colorPrimary = getResources().getColor(R.color.learning);
        swipeRefreshLayout.setColorSchemeColors(colorPrimary);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBilling();
                // The swipe spinner stops right after queuing; the progress bar shows the request
                // until its reply or failure arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Shows the progress bar and fetches billing for teacher_id; what changes on screen depends on
     * both the HTTP status and the success field.
     */
    public void loadBilling() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getTutorBilling(teacher_id).enqueue(new Callback<TutorBillingModel>() {
            @Override
            public void onResponse(Call<TutorBillingModel> call, Response<TutorBillingModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    String success = response.body().getSuccess();
                    // Only a success field of "1", in any case, updates the list; any other value
                    // leaves the rows and the no-data panel as they were.
                    if (success.equalsIgnoreCase("1")) {
                        List<TutorBillingModelItem> listItems = response.body().getData();
                        billingModels.clear();
                        // clear then addAll replaces the rows in place, so a reply with an empty
                        // list empties billingModels.
                        billingModels.addAll(listItems);

                        if (billingModels != null && billingModels.size() > 0) {
                            // A new adapter is made on every non-empty load, so nothing from an
                            // earlier adapter is carried over.
                            BillingAdapter adapter = new BillingAdapter(TutorBilling.this, billingModels);
                            rvBilling.setAdapter(adapter);
                            llNoData.setVisibility(View.GONE);
                        } else {
                            // An adapter from an earlier load may still be attached; notifying it
                            // tells it the data changed after billingModels was emptied.
                            if (rvBilling.getAdapter() != null) {
                                rvBilling.getAdapter().notifyDataSetChanged();
                            }
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorBillingModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On failure the no-data panel appears only if nothing was loaded before, so rows
                // from an earlier success stay on screen.
                if (billingModels.isEmpty()) llNoData.setVisibility(View.VISIBLE);
            }
        });
    }
}
