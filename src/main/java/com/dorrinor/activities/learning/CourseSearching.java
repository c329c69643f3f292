/*
 * Lists course categories and newly added courses, and filters the courses on the device as the
 * user types a search. onCreate hides the results list and starts loadNewCourses and
 * loadCategories, which a swipe refresh repeats; both share one progress bar. A successful course
 * load sets a fresh adapter over newCourses and registers the search listeners, which hide the top
 * sections while searching, keep only courses whose tutor, company or course name contains the
 * query, and restore the sections when the search is cleared or closed. onCreateOptionsMenu links
 * the toolbar's search item to the search view.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CategoriesItem;
import com.dorrinor.model.Learning.NewAddedCourse;
import com.dorrinor.model.Learning.NewAddedCourseItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.api.ApiClient;
import app.oblenia.home.CategoriesAdapter;
import app.oblenia.home.FeaturedModeCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search screen. It lists categories and newly added courses and filters the courses locally as
 * the user types a query.
 */
public class CourseSearching extends AppCompatActivity {

    /**
     * coursesList shows search results and is hidden until a search starts; categoryList shows the
     * categories under the top sections.
     */
    public RecyclerView coursesList, categoryList;
    public List<CategoriesItem> categories;
    /**
     * Holds the full downloaded course list; searching never changes it, so each query filters all
     * courses.
     */
    public List<NewAddedCourseItem> newCourses;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Replaced on each successful course load; the search listener changes its items to show the
     * matches.
     */
    public FeaturedModeCourseAdapter courseAdapter;
    public SimpleSearchView searchView;
    /**
     * Both sections are hidden while a search is active and shown again when it is cleared or
     * closed.
     */
    public LinearLayout searchLayout, categoriesLayout;

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        // Back is dispatched as in the system back button; the false result reports the up action
        // as not handled.
        return false;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_searching);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        searchLayout = findViewById(R.id.ll_top_search);
        categoriesLayout = findViewById(R.id.ll_top_categories);
        categories = new ArrayList<>();
        new ArrayList<>();
        newCourses = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        refreshLayout = findViewById(R.id.swipeRefresh);
        coursesList = findViewById(R.id.rv_courses);
        coursesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts hidden so the screen opens on the categories; the search listeners reveal it.
        coursesList.setVisibility(View.GONE);
        categoryList = findViewById(R.id.rv_category);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Both requests share one progress bar. Whichever answers or fails first hides it.
        loadNewCourses();
        // Runs in parallel with the course request; the two responses can arrive in either order.
        loadCategories();

        // Tints the refresh spinner with the app's learning colour.
        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNewCourses();
                loadCategories();
                // The requests are asynchronous, so the spinner stops at once and the progress bar
                // shows the loading instead.
                refreshLayout.setRefreshing(false);
            }
        });
        // Looked up after the course request starts, which works because Retrofit delivers the
        // response on the main thread only after onCreate has returned.
        searchView = findViewById(R.id.searchView);


    }

    /**
     * Fetches the newly added courses and, on a success flag of "1", replaces newCourses with them
     * and wires the search view to filter them. Any other flag, an unsuccessful response or a
     * failure leaves the list and listeners as they were.
     */
    public void loadNewCourses() {
        progressBar.setVisibility(View.VISIBLE);
        Call<NewAddedCourse> call = ApiClient.getService().getNewAddedCourse();
        call.enqueue(new Callback<NewAddedCourse>() {
            @Override
            public void onResponse(Call<NewAddedCourse> call, Response<NewAddedCourse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    String success = response.body().getSuccess();
                    if (success.equalsIgnoreCase("1")) {
                        List<NewAddedCourseItem> itemList = response.body().getData();
                        // Clearing before adding makes a refresh replace the courses instead of
                        // appending duplicates.
                        newCourses.clear();
                        newCourses.addAll(itemList);

                        if (newCourses != null && newCourses.size() > 0) {
                            // Each successful load builds a new adapter and registers the
                            // listeners again, replacing the previous ones.
                            courseAdapter = new FeaturedModeCourseAdapter(CourseSearching.this, newCourses);
                            coursesList.setAdapter(courseAdapter);

                            searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String query) {

                                    searchLayout.setVisibility(View.GONE);
                                    categoriesLayout.setVisibility(View.GONE);
                                    coursesList.setVisibility(View.VISIBLE);

                                    // Query and fields are lowercased with the default locale, so
                                    // matching ignores case; an empty query is contained in every
                                    // string, so it keeps all courses.
                                    query = query.toLowerCase();
                                    final List<NewAddedCourseItem> filteredModeList = new ArrayList<>();
                                    // A course matches when the query is a substring of its tutor
                                    // name, company name or course name: "java" matches "Core
                                    // Java".
                                    for (NewAddedCourseItem course : newCourses) {
                                        final String tutorName = course.getName().toLowerCase();
                                        final String companyName = course.getCompany_name().toLowerCase();
                                        final String courseName = course.getCourse_name().toLowerCase();

                                        if (tutorName.contains(query) || companyName.contains(query) || courseName.contains(query)) {
                                            filteredModeList.add(course);
                                        }

                                    }

                                    // Replace the adapter's items with the matches and refresh the list
                                    ArrayList<NewAddedCourseItem> shownCourses = new ArrayList<>();
                                    // The new list is assigned first and filled after; it is the
                                    // same object, so the adapter still sees every match when
                                    // notified.
                                    courseAdapter.items = shownCourses;
                                    shownCourses.addAll(filteredModeList);
                                    courseAdapter.notifyDataSetChanged();
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextSubmit(String s) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextCleared() {
                                    // Clearing the query restores the top sections and hides the
                                    // results; the adapter keeps the last filtered items until the
                                    // next query.
                                    coursesList.setVisibility(View.GONE);
                                    searchLayout.setVisibility(View.VISIBLE);
                                    categoriesLayout.setVisibility(View.VISIBLE);
                                    return false;
                                }
                            });

                            searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
                                @Override
                                public void onSearchViewShown() {
                                }

                                @Override
                                public void onSearchViewClosedAnimation() {
                                    Log.d("SimpleSearchView", "onSearchViewClosedAnimation");
                                }

                                @Override
                                public void onSearchViewShownAnimation() {

                                    // Once the search view has finished opening, the results
                                    // replace the top sections.
                                    coursesList.setVisibility(View.VISIBLE);
                                    searchLayout.setVisibility(View.GONE);
                                    categoriesLayout.setVisibility(View.GONE);

                                }

                                @Override
                                public void onSearchViewClosed() {
                                    // Closing the search restores the same layout as clearing the
                                    // query.
                                    coursesList.setVisibility(View.GONE);
                                    searchLayout.setVisibility(View.VISIBLE);
                                    categoriesLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        } else if (coursesList.getAdapter() != null) {
                            // An empty result keeps the old adapter and only asks it to redraw.
                            coursesList.getAdapter().notifyDataSetChanged();
                        }


                    }

                }
            }

            @Override
            public void onFailure(Call<NewAddedCourse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fetches the categories and, on a success flag of "1", replaces the categories list and shows
     * it with a new adapter; any other outcome leaves the list unchanged.
     */
    public void loadCategories() {
        progressBar.setVisibility(View.VISIBLE);
        Call<Categories> call = ApiClient.getService().getCategory();
        call.enqueue(new Callback<Categories>() {
            @Override
            public void onResponse(Call<Categories> call, Response<Categories> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    String success = response.body().getSuccess();
                    if (success.equalsIgnoreCase("1")) {
                        List<CategoriesItem> itemList = response.body().getData();
                        categories.clear();
                        categories.addAll(itemList);

                        // The null test cannot fail here. The adapter is only set when the result
                        // is non-empty; an empty response notifies the previous adapter.
                        if (categories != null && categories.size() > 0) {
                            CategoriesAdapter categoriesAdapter = new CategoriesAdapter(CourseSearching.this, categories);
                            categoryList.setAdapter(categoriesAdapter);

                        } else if (categoryList.getAdapter() != null) {
                            categoryList.getAdapter().notifyDataSetChanged();
                        }


                    }

                }
            }

            @Override
            public void onFailure(Call<Categories> call, Throwable t) {
                // A failure only hides the progress bar; the list keeps its earlier contents.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        // Links the toolbar's search item to the search view. The options menu is created after
        // onCreate, so searchView is already assigned here.
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView.setMenuItem(searchMenuItem);
        return true;
    }
}
