/*
 * Loads the general FAQ list from the API and shows it in a vertical RecyclerView. loadFaqs runs
 * once from onCreate and again on each pull to refresh. Its callback hides the progress bar and,
 * on a reply whose success field is "1", replaces the contents of the faqs list and hands it to a
 * new FaqAdapter. A failed call only hides the progress bar and leaves any list already shown.
 */
package com.dorrinor.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

/**
 * The app's general FAQ list (guest drawer), with pull to refresh.
 */
public class Faqs extends AppCompatActivity {

    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView faqRecycler;
    /**
     * Reused across loads: each successful reply clears and refills it rather than replacing it.
     */
    public List<CourseFaqModelData> faqs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        faqs = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);

        faqRecycler = findViewById(R.id.rv_faq);
        faqRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFaqs();
                // The swipe spinner stops right away; the progress bar that loadFaqs shows marks
                // the load instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        loadFaqs();
    }

    public void loadFaqs() {

        progressBar.setVisibility(View.VISIBLE);

        ApiClient.getApi().getFaq().enqueue(new Callback<CourseFaqModel>() {
            @Override
            public void onResponse(Call<CourseFaqModel> call, Response<CourseFaqModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // Any other success value, or an unsuccessful HTTP status, leaves the list and
                    // the adapter untouched.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<CourseFaqModelData> data = response.body().getData();
                        faqs.clear();
                        faqs.addAll(data);
                        // With rows, a fresh adapter is set. With none, an existing adapter is
                        // told the data changed, so the cleared list redraws as empty. Before any
                        // adapter exists, nothing is done.
                        if (faqs.size() > 0) {
                            FaqAdapter adapter = new FaqAdapter(Faqs.this, faqs);
                            faqRecycler.setAdapter(adapter);
                        } else if (faqRecycler.getAdapter() != null) {
                            faqRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseFaqModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The up arrow behaves like Back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
