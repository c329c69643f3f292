/*
 * Lists available courses with pull-to-refresh and a search view tied to the toolbar menu.
 * onCreate sets up the toolbar and list, then enqueues the course search request with an
 * AvailableCoursesCallback holding this activity. Each pull enqueues a fresh request with a new
 * callback. The search view is looked up in onCreate and attached to the menu's search item in
 * onCreateOptionsMenu, which relies on that lookup having happened first.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.NewAddedCourseItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.oblenia.home.FeaturedModeCourseAdapter;
import app.learning.handlers.AvailableCoursesCallback;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class AvailableCourses extends AppCompatActivity {

    public RecyclerView coursesList;
    public List<NewAddedCourseItem> courses;
    public FeaturedModeCourseAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;

    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_courses);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        courses = new ArrayList<>();

        ProgressBar progress = findViewById(R.id.progress);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        coursesList = findViewById(R.id.rv_courses);
        coursesList.setLayoutManager(new LinearLayoutManager(AvailableCourses.this, RecyclerView.VERTICAL, false));

        // AvailableCoursesCallback, given this activity, handles whatever the reply holds;
        // onCreate itself shows no progress and sets no adapter.
        ApiClient.getApiService().getSearchCourses().enqueue(new AvailableCoursesCallback(this));

        int color = getResources().getColor(R.color.learning);
        swipeRefresh.setColorSchemeColors(color);

        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        ApiClient.getApiService().getSearchCourses().enqueue(new AvailableCoursesCallback(AvailableCourses.this));
                        // The spinner is hidden as soon as the request is queued, before the reply
                        // arrives.
                        swipeRefresh.setRefreshing(false);


                    }
                });

        searchView = findViewById(R.id.searchView);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Hands the menu item to the search view so it opens from the toolbar; searchView is
        // already set because the options menu is created after onCreate.
        searchView.setMenuItem(item);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the Up arrow behave like Back; true marks the event handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routes Back through the dispatcher so registered callbacks run first.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
