/*
 * Shows the tutors that the signed-in student follows, with pull to refresh. onCreate reads the
 * student id from the session and finds the views before the first loadFollowing call.
 * loadFollowing sends getTutorFollower asynchronously, and its callback refills the shared
 * followers list and sets a fresh FollowersAdapter on it. The same callback switches the
 * empty-state layout on or off.
 */
package com.dorrinor.activities.learning.Student;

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
import app.learning.list.FollowersAdapter;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the tutors the signed-in student follows. A row opens the tutor's profile; its unfollow
 * button removes the follow through UnfollowClickListener.
 */
public class TutorFollowerList extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * The same list object is reused on every load: a successful reply with flag "1" empties and
     * refills it, and the error and failure branches only check whether it is empty, so earlier
     * rows survive a failed reload.
     */
    public List<TutorFollowingModelListItem> followers;
    public String studentId;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow is sent to the back dispatcher, so it behaves like the back button; true
        // tells the framework the event was handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_follower_list);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        followers = new ArrayList<>();
        // Taken from the session once in onCreate and sent with every load; the screen needs a
        // student in the session when it opens.
        studentId = SessionManager.getInstance(this).getStudent().getStudent_id();

        progressBar = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_follow);
        noDataLayout = findViewById(R.id.ll_no_data);

        // Vertical and not reversed, so the server's order is kept from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFollowing();
                // The swipe indicator is switched off right after the call is queued rather than
                // on reply; progressBar covers the wait.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Runs only once the progress bar, list and empty-state layout are found, because
        // loadFollowing and its callback use each of them.
        loadFollowing();
    }

    /**
     * Fetches the followed tutors and shows them, or the empty-state layout when there are none.
     */
    public void loadFollowing() {
        // Made visible before the request; both the response and failure callbacks set it back to
        // GONE.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getTutorFollower(studentId).enqueue(new Callback<TutorFollowingModelList>() {
            @Override
            public void onResponse(Call<TutorFollowingModelList> call, Response<TutorFollowingModelList> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a body whose success flag equals "1", in any letter case, updates the
                    // screen; other flags change nothing shown.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<TutorFollowingModelListItem> data = response.body().getData();
                        followers.clear();
                        followers.addAll(data);
                        // A new adapter is set even when the list came back empty, so no rows from
                        // an earlier load stay bound.
                        FollowersAdapter adapter = new FollowersAdapter(TutorFollowerList.this, followers);
                        recyclerView.setAdapter(adapter);
                        // For example, 2 followed tutors hide the empty-state layout; 0 tutors
                        // show it.
                        if (followers.size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (followers.isEmpty()) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TutorFollowingModelList> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // On a network failure the same rule holds: the empty-state layout appears only
                // while the list is empty.
                if (followers.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
