/*
 * Shows the affiliate apps fetched from the API in a two-column grid, with pull-to-refresh and a
 * toolbar search that filters the grid by app name or category. onCreate wires the views and
 * starts the first load, and loadApps runs again on every swipe. Each successful, non-empty
 * response replaces the grid's adapter and registers new search listeners bound to that adapter.
 * appList is the one list that every load clears and refills and that every search scans, so a
 * query always filters the latest data.
 */
package com.dorrinor.activities.affilliates;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateAppsModel;
import com.dorrinor.model.Affiliate.AffiliateAppsModelData;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.affiliate.list.AppAdapter;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Apps extends AppCompatActivity {


    /**
     * These public fields are filled in onCreate and are null before it, so no method here may run
     * earlier.
     */
    public RecyclerView appsRecyclerView;
    public SimpleSearchView appsSearchView;
    public ProgressBar appsProgressBar;
    /**
     * Created once in onCreate and never reassigned. Loads change it in place, and the search
     * listener reads it when a query arrives rather than holding a copy.
     */
    public List<AffiliateAppsModelData> appList;
    public SwipeRefreshLayout appsRefreshLayout;

    /**
     * The toolbar's up arrow goes through the same back dispatcher as the system back key.
     * Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Sends the system back key through the dispatcher, so it behaves the same as the up arrow.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Fetches the list asynchronously and returns at once, so the grid changes only inside the
     * callback. The spinner shown here is hidden in both callback branches.
     */
    public void loadApps()
    {
        appsProgressBar.setVisibility(View.VISIBLE);
        // Each call builds a fresh request, so quick repeated swipes can leave several in flight.
        // Whichever answers last leaves its data in the grid.
        Call<AffiliateAppsModel> call = ApiClient.getService().getAffiliateApps();
        call.enqueue(new retrofit2.Callback<AffiliateAppsModel>(){
            @Override
            public void onResponse(Call<AffiliateAppsModel> call, retrofit2.Response<AffiliateAppsModel> response)
            {
                // Hidden before any check. A non-2xx status, or a success flag other than "1",
                // still stops the spinner but leaves appList and the grid untouched.
                appsProgressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {
                    // The success field is compared as text, ignoring case. Only "1" counts, so
                    // "0" or any other value skips the update.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateAppsModelData> apps = response.body().getData();
                        // Clearing and refilling, rather than reassigning, keeps appList the same
                        // object that the search listener reads.
                        appList.clear();
                        appList.addAll(apps);
                        // An empty result sets no adapter; a grid filled by an earlier load has
                        // its old adapter notified that the list is now empty.
                        if(appList != null && appList.size() > 0)
                        {
                            // A new adapter is built for each load. The search listener below
                            // closes over this instance, so it can only be registered after the
                            // adapter exists.
                            final AppAdapter adapter = new AppAdapter(Apps.this,appList);
                            appsRecyclerView.setAdapter(adapter);

                            // Replaces any listener left by an earlier load. Matching is a
                            // case-insensitive substring test on name or category: typing "Edu"
                            // becomes "edu" and keeps an app whose category is "Education".
                            appsSearchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    List<AffiliateAppsModelData> resourcesList = appList;
                                    newText = newText.toLowerCase();
                                    List<AffiliateAppsModelData> newResourceList = new ArrayList<>();
                                    for (AffiliateAppsModelData resource : resourcesList){
                                        String appName = resource.getApp_name().toLowerCase();
                                        String category = resource.getCategory_name().toLowerCase();

                                        if(appName.contains(newText) || category.contains(newText))
                                            newResourceList.add(resource);
                                    }
                                    // Only the adapter's shown list changes and appList is never
                                    // trimmed, so a shorter query rescans every item and widens
                                    // the results again.
                                    adapter.setFilteredList(newResourceList);
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextCleared() {
                                    return false;
                                }
                            });

                            // Of these events, only the closed animation does anything, and that
                            // is just a debug log.
                            appsSearchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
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
                        }
                        else if(appsRecyclerView.getAdapter() != null)
                        {
                            appsRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                }
            }

            // Network and parsing errors land here. The spinner is hidden and a short toast is
            // shown, while the current grid stays as it was.
            @Override
            public void onFailure(Call<AffiliateAppsModel> call, Throwable t) {
                appsProgressBar.setVisibility(View.GONE);
                Toast.makeText(Apps.this, "Unable to load apps", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        // The toolbar becomes the action bar so the search menu and the up arrow appear on it.
        Toolbar tool = findViewById(R.id.toolbar);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        appList = new ArrayList<>();

        appsProgressBar = findViewById(R.id.progress);
        appsRefreshLayout= findViewById(R.id.swipeRefreshLayout);

        appsRecyclerView = findViewById(R.id.rv_apps);
        appsRecyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // The load runs asynchronously, and its callback configures appsSearchView, which is only
        // looked up at the end of onCreate. Keep that lookup in onCreate so the field is set
        // before a response is handled.
        loadApps();

        appsRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        appsRefreshLayout.setColorSchemeColors(colorPrimary);
        // A swipe starts a new load and hides the swipe indicator at once. From then on, progress
        // is shown only by appsProgressBar.
        appsRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadApps();
                appsRefreshLayout.setRefreshing(false);
            }
        });

        appsSearchView = findViewById(R.id.searchView);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Ties the search view to the toolbar's search item so that tapping the item opens it.
        // This relies on appsSearchView having been set in onCreate.
        appsSearchView.setMenuItem(item);
        return true;
    }
}
