/*
 * Shows the signed-in student's wishlist as a vertical list, reloading it when the user pulls to
 * refresh. onCreate reads the student id from the session and finds the views, then calls
 * loadWishlist. loadWishlist queues an asynchronous Retrofit request, and its callback fills the
 * shared wishlist list and swaps in a new adapter. The callback also toggles the empty-state
 * layout. The views and studentId must be set before the first loadWishlist call, because the
 * callback uses all of them.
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
import com.dorrinor.model.Learning.Student.StudentWishlistData;
import com.dorrinor.model.Learning.Student.StudentWishlistModel;

import app.api.ApiClient;
import app.learning.list.WishlistAdapter;
import app.main.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the signed-in student's wishlist. Each row opens the course; its remove button drops the
 * course through WishlistRemoveListener.
 */
public class StudentWishlist extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * One list instance is kept across loads: a successful reply with flag "1" clears and refills
     * it, and the error and failure paths read only its emptiness, so rows from an earlier load
     * stay on screen after a failed refresh.
     */
    public List<StudentWishlistData> wishlist;
    public String studentId;
    public ProgressBar progressBar;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes through the back dispatcher, so up and back take the same
        // path; returning true marks the up event as handled.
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
        setContentView(R.layout.activity_student_wishlist);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wishlist = new ArrayList<>();
        // Read once per screen and reused by every reload, including pull-to-refresh; a student
        // must be in the session when the screen is created.
        studentId = SessionManager.getInstance(this).getStudent().getStudent_id();

        progressBar = findViewById(R.id.progress);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_wishlist);
        noDataLayout = findViewById(R.id.ll_no_data);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWishlist();
                // The pull spinner is cleared as soon as the request is queued, not when it
                // answers; the progress bar shows the pending load instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // The first load runs only after all views are found, since both the request and its
        // callback touch progressBar, recyclerView and noDataLayout.
        loadWishlist();
    }

    /**
     * Fetches the wishlist and shows it, or the empty-state layout when it has no courses.
     */
    public void loadWishlist() {
        // Shown before queuing; both callbacks hide it, so it never stays visible after a reply or
        // a network error.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApi().getStudentWishlist(studentId).enqueue(new Callback<StudentWishlistModel>() {
            @Override
            public void onResponse(Call<StudentWishlistModel> call, Response<StudentWishlistModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The flag is compared to "1" ignoring case; any other value leaves the list,
                    // the adapter and the empty-state layout as they were.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<StudentWishlistData> data = response.body().getData();
                        wishlist.clear();
                        wishlist.addAll(data);
                        // The adapter is set in both cases, so an emptied list shows no stale rows.
                        WishlistAdapter adapter = new WishlistAdapter(StudentWishlist.this, wishlist);
                        recyclerView.setAdapter(adapter);
                        // Example: a reply with 3 courses hides the empty-state layout over 3
                        // rows; a reply with 0 courses shows it over an empty list.
                        if (wishlist.size() > 0) {
                            noDataLayout.setVisibility(View.GONE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (wishlist.isEmpty()) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<StudentWishlistModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // A network failure follows the same rule as an error reply: earlier rows stay,
                // and the empty state appears only if the list is still empty.
                if (wishlist.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
