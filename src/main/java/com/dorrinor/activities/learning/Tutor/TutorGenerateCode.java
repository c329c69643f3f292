/*
 * Shows the signed-in teacher's codes, fetched from the API, in a vertical list. Pulling down
 * refreshes the list, and a floating button opens the screen for creating a new code. onCreate
 * reads the teacher id from the session, wires the views and calls loadCodes once, and each
 * refresh calls it again. loadCodes refills the shared tutorCodes list from the response, then
 * shows either the list or the empty-state layout. The views must be found before loadCodes runs,
 * since its callbacks touch them.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCodeModel;
import com.dorrinor.model.Learning.Tutor.TutorCodeModelList;
import com.dorrinor.model.authmodel.Account;

import app.tutor.adapter.PromoCodeAdapter;
import app.api.ApiClient;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorGenerateCode extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Rows from the latest successful load. Each response clears and refills this list in place,
     * so earlier rows survive a failed or unsuccessful request.
     */
    public List<TutorCodeModelList> tutorCodes;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    public ImageView fabPost;
    /**
     * Taken from the session account in onCreate and sent with every load request.
     */
    public String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_generate_code);
        Account account = SessionManager.getInstance(this).getAccount();
        teacherId = account.getTeacher_id();
        account.getContact();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        tutorCodes = new ArrayList<>();
        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);
        noDataLayout = findViewById(R.id.ll_no_data);
        // vertical list
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadCodes only enqueues the request, so the swipe indicator is cleared at once
                // and the separate progress bar tracks the call.
                loadCodes();
                swipeRefresh.setRefreshing(false);
            }
        });
        progressBar = findViewById(R.id.progress);
        fabPost = findViewById(R.id.fab_post);
        fabPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorGenerateCode.this, TutorCreateCode.class);
                startActivity(intent);
            }
        });
        loadCodes();
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    public void loadCodes() {
        // Shown here and hidden in both callbacks, so it stays visible until the call ends either
        // way.
        progressBar.setVisibility(View.VISIBLE);
        final Call<TutorCodeModel> call = ApiClient.getApiService().getTutorCode(teacherId);
        call.enqueue(new Callback<TutorCodeModel>() {
            @Override
            public void onResponse(Call<TutorCodeModel> call, Response<TutorCodeModel> response) {
                progressBar.setVisibility(View.GONE);
                // A non-2xx response only hides the progress bar and leaves the current rows and
                // the empty-state view as they were.
                if (response.isSuccessful()) {
                    TutorCodeModel body = response.body();
                    List<TutorCodeModelList> codes = body.getData();
                    tutorCodes.clear();
                    tutorCodes.addAll(codes);
                    if (tutorCodes != null && tutorCodes.size() > 0) {
                        // A fresh adapter is built on each non-empty load; for example, three
                        // codes give a three-row list and hide the empty-state layout.
                        PromoCodeAdapter adapter = new PromoCodeAdapter(TutorGenerateCode.this, tutorCodes);
                        recyclerView.setAdapter(adapter);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        // With zero codes, any adapter set by an earlier load is told the data
                        // changed, and then the empty-state layout is shown.
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorCodeModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A failed call shows the empty-state layout only when no rows were loaded before,
                // so a failed refresh keeps the old list on screen.
                if (tutorCodes.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through the back dispatcher, so Up and Back close the screen the same way.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
