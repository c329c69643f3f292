/*
 * Shows the top course categories in a vertical list, with pull-to-refresh and a toolbar search
 * that filters by name. loadCategories fetches the list and copies it into the shared categories
 * list. On a non-empty result it builds a fresh adapter and attaches the search listeners, so
 * search works only after a successful non-empty load. Each query filters the full categories list
 * case-insensitively and hands the result to the adapter, while the full list itself stays
 * unchanged. The options menu links the search view to its menu item.
 */
package com.dorrinor.activities.learning;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Categories;
import com.dorrinor.model.Learning.CategoriesItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.api.ApiClient;
import app.oblenia.home.CategoriesAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TopCategory extends AppCompatActivity {

    public SimpleSearchView searchView;
    public CategoriesAdapter categoryAdapter;
    /**
     * Holds the full unfiltered result. Each new adapter is built from it, and filter always reads
     * from it, so every query starts from all items.
     */
    public List<CategoriesItem> categories;
    public RecyclerView categoryRecyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        categories = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        categoryRecyclerView = findViewById(R.id.rv_category);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        refreshLayout = findViewById(R.id.swipeRefresh);
        searchView = findViewById(R.id.searchView);
        int color = getResources().getColor(R.color.learning);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped right after the request is enqueued, not when the
                // response arrives; the progress bar shows the actual loading.
                loadCategories();
                refreshLayout.setRefreshing(false);
            }
        });
        loadCategories();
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

    public void loadCategories() {
        // The progress bar is shown before the request and hidden in both onResponse and
        // onFailure.
        progressBar.setVisibility(View.VISIBLE);
        retrofit2.Call<Categories> call = ApiClient.getService().getTopCategory();
        call.enqueue(new retrofit2.Callback<Categories>() {
            @Override
            public void onResponse(retrofit2.Call<Categories> call, Response<Categories> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The success flag must equal "1", ignoring case. Any other value leaves the
                    // list and the screen as they were, with no message.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<CategoriesItem> itemList = response.body().getData();
                        // Clearing and refilling keeps the same list instance, so the adapter and
                        // the search filter see the new contents.
                        categories.clear();
                        categories.addAll(itemList);
                        if (categories != null && categories.size() > 0) {
                            // A new adapter and new search listeners are set on every non-empty
                            // load, replacing the previous ones.
                            categoryAdapter = new CategoriesAdapter(TopCategory.this, categories);
                            categoryRecyclerView.setAdapter(categoryAdapter);

                            searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String s) {
                                    // Filtering always starts from the full list, so deleting
                                    // characters widens the results again. For example, going from
                                    // "ar" back to "a" brings back every name containing "a".
                                    categoryAdapter.updateList(filter(categories, s));
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextSubmit(String s) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextCleared() {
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

                                }

                                @Override
                                public void onSearchViewClosed() {

                                }
                            });
                        } else if (categoryRecyclerView.getAdapter() != null) {
                            // With an empty result, an existing adapter is only notified that its
                            // data changed, and the old listeners stay attached.
                            categoryRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                } else {
                    // The toast appears only for a non-2xx HTTP response. A 2xx body whose flag is
                    // not "1" shows nothing.
                    Toast.makeText(TopCategory.this, "Unable to load categories", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Categories> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TopCategory.this, "Unable to load categories", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The search view opens from this toolbar menu item.
        searchView.setMenuItem(item);
        return true;
    }

    /**
     * Keeps the items whose lowercased name contains the lowercased query, preserving their order
     * and returning a new list. For example, "art" matches "Smart Home" and "Art". An empty query
     * matches every item.
     */
    private List<CategoriesItem> filter(List<CategoriesItem> lists, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        final List<CategoriesItem> filteredModelList = new ArrayList<>();
        for (CategoriesItem model : lists) {
            final String text = model.getName().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;

    }
}
