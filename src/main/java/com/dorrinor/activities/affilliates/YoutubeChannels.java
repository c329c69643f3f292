/*
 * Shows affiliate YouTube channels in a vertical list loaded from the API, with pull-to-refresh
 * and a search filter. onCreate sets up the views and calls loadChannels, which fetches
 * asynchronously and refills the shared channels list in place. A non-empty result gets a new
 * AffiliateYoutubeAdapter plus search listeners that build a filtered copy on each query change
 * and pass it to that adapter. The channels field keeps the full result, so clearing the query can
 * show every channel again. onCreateOptionsMenu attaches searchView to the menu's search item and
 * needs searchView set in onCreate.
 */
package com.dorrinor.activities.affilliates;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModel;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.affiliate.list.AffiliateYoutubeAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeChannels extends AppCompatActivity {

    /**
     * A single list kept for the whole activity: refilled in place by loadChannels, handed to each
     * new adapter, and read by the filter on every query.
     */
    public List<AffiliateYoutubeModelData> channels;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SimpleSearchView searchView;

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through the same back dispatcher as the system back button; true marks
        // it handled.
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
        setContentView(R.layout.activity_youtube_channels);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Depends on setSupportActionBar just above making the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        channels = new ArrayList<>();

        progressBar = findViewById(R.id.progress);
        recyclerView = findViewById(R.id.rv_channel);
        // Vertical, top to bottom (reverseLayout false).
        recyclerView.setLayoutManager(new LinearLayoutManager(YoutubeChannels.this, LinearLayoutManager.VERTICAL, false));
        // Runs before searchView is found below; the response callback needs searchView, so that
        // lookup must remain in onCreate.
        loadChannels();

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Resource id is resolved to a colour int for the refresh spinner.
        int color = getResources().getColor(R.color.colorPrimary);
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChannels();
                // The swipe spinner stops at once; the progress bar from loadChannels shows the
                // actual load.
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

    public void loadChannels() {
        // Shown on each load, including refreshes.
        progressBar.setVisibility(View.VISIBLE);
        // Any response hides the progress bar; onFailure hides it and logs the error.
        ApiClient.getApiService().getAffiliateYoutube().enqueue(new Callback<AffiliateYoutubeModel>() {
            @Override
            public void onResponse(Call<AffiliateYoutubeModel> call, Response<AffiliateYoutubeModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Only a success value of "1", ignoring case, replaces the list; anything else
                    // keeps what is shown.
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        List<AffiliateYoutubeModelData> list = response.body().getData();

                        // Refilled in place so the earlier adapter and the filter still refer to
                        // this list object.
                        channels.clear();
                        channels.addAll(list);

                        // An empty result sets no adapter and no search listeners; the attached
                        // adapter is notified.
                        if (channels != null && channels.size() > 0) {
                            // A new adapter and new listeners on every non-empty load replace the
                            // previous ones.
                            AffiliateYoutubeAdapter adapter = new AffiliateYoutubeAdapter(YoutubeChannels.this, channels);
                            recyclerView.setAdapter(adapter);

                            searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Uses the field at query time, so the filter sees the newest
                                    // loaded channels.
                                    final List<AffiliateYoutubeModelData> listData = channels;
                                    AffiliateYoutubeModelData channel;
                                    List<AffiliateYoutubeModelData> filteredlist = new ArrayList<>();
                                    for (int index = 0; index < listData.size(); index++) {
                                        channel = listData.get(index);

                                        String channelName = channel.getChannel_name();
                                        String type = channel.getType_of_channel();

                                        // Case-insensitive substring match: "Tech" becomes "tech"
                                        // and matches a channel named "TechTalks" or of type
                                        // "technology"; an empty query keeps every channel.
                                        String text = newText.toLowerCase();
                                        channelName = channelName.toLowerCase();
                                        type = type.toLowerCase();
                                        // Only name and type are searched here.
                                        if (channelName.contains(text) || type.contains(text)) {
                                            filteredlist.add(channel);
                                        }
                                    }
                                    // The filtered copy goes to the adapter; channels itself is
                                    // not changed.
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
            public void onFailure(Call<AffiliateYoutubeModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Nothing is shown to the user on failure; the progress bar just disappears and
                // the error is logged with its stack trace.
                Log.e("YoutubeChannels", "Loading channels failed", t);
            }
        });
    }
}
