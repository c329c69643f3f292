/*
 * Shows affiliate websites in a two-column grid loaded from the API, with pull-to-refresh and a
 * text filter in the action bar. onCreate wires the views and starts loadWebsites, which fetches
 * asynchronously and refills the shared websites list in place. On a non-empty result it builds a
 * new WebsiteAdapter and attaches search listeners that filter that list into a fresh list on each
 * query change and pass it to the adapter. The full list in the field is never trimmed, so every
 * query starts from all loaded sites. onCreateOptionsMenu binds searchView to the menu's search
 * item, so searchView must already be assigned in onCreate.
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
import com.dorrinor.model.Affiliate.AffiliateWebsiteModel;
import com.dorrinor.model.Affiliate.AffiliateWebsiteModelData;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.affiliate.list.WebsiteAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Websites extends AppCompatActivity {

    /**
     * One list object for the activity's lifetime: loadWebsites clears and refills it instead of
     * replacing it, it is passed to each new adapter, and the search filter reads it on every
     * query.
     */
    public List<AffiliateWebsiteModelData> websites;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SimpleSearchView searchView;

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the back dispatcher so it acts like the system back
        // button; returning true reports the navigation as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_websites);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls rely on setSupportActionBar above having installed the toolbar as the action
        // bar; without it getSupportActionBar has no toolbar to configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        websites = new ArrayList<>();
        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_website);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Called before searchView is looked up below; the response callback uses searchView, so
        // that lookup has to stay in onCreate.
        loadWebsites();

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // getColor resolves the resource to an ARGB int, the form setColorSchemeColors takes for
        // the spinner colour.
        int color = getResources().getColor(R.color.colorPrimary);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWebsites();
                // Stops the swipe spinner straight away rather than when the request ends; the
                // progress bar that loadWebsites shows marks the load instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        searchView = findViewById(R.id.searchView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    public void loadWebsites() {
        // Shown on every call, so a pull-to-refresh also shows it until the callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        // The request runs asynchronously; any response hides the progress bar, and onFailure
        // also shows a message so the user can pull to retry.
        ApiClient.getApiService().getAffiliateWebsiteListing().enqueue(new Callback<AffiliateWebsiteModel>() {
            @Override
            public void onResponse(Call<AffiliateWebsiteModel> call, Response<AffiliateWebsiteModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Success is the string "1", compared ignoring case; any other value leaves
                    // the current list and adapter as they were.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffiliateWebsiteModelData> list = response.body().getData();
                        // Clearing and adding in place keeps the same list object that earlier
                        // adapters and the filter hold.
                        websites.clear();
                        websites.addAll(list);

                        // An empty result sets no adapter and no search listeners; the old
                        // adapter is notified.
                        if (websites != null && websites.size() > 0) {
                            // Each non-empty load builds a new adapter and sets new search
                            // listeners, replacing those from the previous load.
                            WebsiteAdapter adapter = new WebsiteAdapter(Websites.this, websites);
                            recyclerView.setAdapter(adapter);

                            searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Reads the field when the user types, so filtering uses the
                                    // data from the latest load.
                                    final List<AffiliateWebsiteModelData> listData = websites;
                                    AffiliateWebsiteModelData website;
                                    List<AffiliateWebsiteModelData> filteredlist = new ArrayList<>();
                                    for (int index = 0; index < listData.size(); index++) {
                                        website = listData.get(index);

                                        String websiteName = website.getWebsite_name();
                                        String url = website.getWebsite();
                                        String type = website.getType_of_website();

                                        // Lowercasing both sides makes the match case-insensitive:
                                        // typing "Blog" becomes "blog" and matches a site of type
                                        // "Blogging". An empty query matches every item, since any
                                        // string contains "".
                                        String text = newText.toLowerCase();
                                        websiteName = websiteName.toLowerCase();
                                        url = url.toLowerCase();
                                        type = type.toLowerCase();
                                        // A site stays in the result if its name, address or type
                                        // contains the text.
                                        if (websiteName.contains(text) || url.contains(text) || type.contains(text)) {
                                            filteredlist.add(website);
                                        }
                                    }
                                    // Only the adapter gets the filtered subset; the websites
                                    // field keeps all loaded items.
                                    adapter.updateList(filteredlist);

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

                            searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
                                @Override
                                public void onSearchViewShown() {
                                }

                                @Override
                                public void onSearchViewClosedAnimation() {
                                    // Search View Did Collapse.
                                    Log.d("SimpleSearchView", "onSearchViewClosedAnimation");
                                }

                                @Override
                                public void onSearchViewShownAnimation() {

                                }

                                @Override
                                public void onSearchViewClosed() {

                                }
                            });
                        } else if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AffiliateWebsiteModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Websites.this, "Could not load websites. Pull down to try again.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
