/*
 * Lists follow entries for the tutor named by the tutor_id extra, with pull-to-refresh and an
 * empty-state panel. loadFollowingList runs on create and on each refresh. It replaces the
 * contents of followingItems in place. Then it either sets a fresh adapter and hides the panel, or
 * notifies any existing adapter and shows the panel.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelList;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelListItem;

import app.api.ApiClient;
import app.tutor.adapter.FollowingAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TutorFollowingList extends AppCompatActivity {

    public List<TutorFollowingModelListItem> followingItems;
    public String tutorId;
    public RecyclerView followingRecyclerView;
    public ProgressBar progressBar;
    public LinearLayout emptyDataLayout;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_following_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, tutorId stays null and is passed to the request unchanged.
            tutorId = bundle.getString("tutor_id");
        }

        followingItems = new ArrayList<>();
        followingRecyclerView = findViewById(R.id.rv_follow);
        refreshLayout = findViewById(R.id.swipeRefresh);
        progressBar = findViewById(R.id.progress);
        emptyDataLayout = findViewById(R.id.ll_no_data);

        followingRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFollowingList();
                // The refresh spinner stops as soon as the request is enqueued; the progress bar
                // covers the wait.
                refreshLayout.setRefreshing(false);
            }
        });
        loadFollowingList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void loadFollowingList() {
        progressBar.setVisibility(View.VISIBLE);
        retrofit2.Call<TutorFollowingModelList> call = ApiClient.getService().getTutorObleNiaFollower(tutorId);
        call.enqueue(new retrofit2.Callback<TutorFollowingModelList>() {
            @Override
            public void onResponse(retrofit2.Call<TutorFollowingModelList> call, Response<TutorFollowingModelList> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a flag of "1", compared ignoring case, updates the list. Other values
                    // leave the screen unchanged.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<TutorFollowingModelListItem> itemList = response.body().getData();
                        // The list is refilled in place so an adapter already holding it sees the
                        // new entries.
                        followingItems.clear();
                        followingItems.addAll(itemList);
                        if (followingItems != null && followingItems.size() > 0) {
                            FollowingAdapter followingAdapter = new FollowingAdapter(TutorFollowingList.this, followingItems);
                            followingRecyclerView.setAdapter(followingAdapter);
                            emptyDataLayout.setVisibility(View.GONE);
                        } else {
                            // When the result is empty, any earlier adapter is notified so old
                            // rows go away, and the empty panel is shown.
                            if (followingRecyclerView.getAdapter() != null) {
                                followingRecyclerView.getAdapter().notifyDataSetChanged();
                            }
                            emptyDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<TutorFollowingModelList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On a network failure the empty panel is shown only if nothing has loaded yet, so
                // rows from an earlier load stay visible.
                if (followingItems.isEmpty()) emptyDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
