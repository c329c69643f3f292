/*
 * Lists tutor community members in a three-column grid, fetched from the API and filtered by name
 * through a search view. loadCommunity runs on creation and on each pull-to-refresh. It shows the
 * progress bar, enqueues the request and, when the body's success field is "1" and the data is
 * non-empty, refills the shared communityList and builds a fresh adapter. The search listeners are
 * attached only on that path, so filtering works only after a non-empty list has loaded. The
 * filter always reads the full communityList and hands the adapter a new list, leaving the loaded
 * data intact.
 */
package com.dorrinor.activities;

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
import com.dorrinor.model.TutorCommunityModel;
import com.dorrinor.model.TutorCommunityModelList;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.adapters.MemberSinceAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorCommunity extends AppCompatActivity {

    public RecyclerView                             recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public  ProgressBar progressBar;

    /**
     * Holds the full, most recently loaded list. Filtering never changes it; it only swaps the
     * adapter's items.
     */
    public List<TutorCommunityModelList> communityList;
    public SimpleSearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_community);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        communityList       = new ArrayList<>();

        searchView          = findViewById(R.id.searchView);
        swipeRefresh        = findViewById(R.id.swipeRefresh);
        progressBar         = findViewById(R.id.progress);
        recyclerView        = findViewById(R.id.rv_recycle);

        // Three members per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));

        int color = getResources().getColor(R.color.colorPrimary);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        loadCommunity();
                        // The refresh spinner is dismissed at once; the progress bar, which
                        // loadCommunity shows again, marks the load instead.
                        swipeRefresh.setRefreshing(false);

                    }
                }
        );

        loadCommunity();
    }

    public void loadCommunity(){

        // Shown at the start of every load, including refreshes. A successful response, an error
        // status and a failure each hide it again.
        progressBar.setVisibility(View.VISIBLE);
        Call<TutorCommunityModel> call = ApiClient.getService().getTutorCommunity();
        call.enqueue(new Callback<TutorCommunityModel>() {
            @Override
            public void onResponse(Call<TutorCommunityModel> call, Response<TutorCommunityModel> response) {
                if (response.isSuccessful()){

                    // The progress bar is hidden here on a successful response; an error status
                    // or a failure hides it below.
                    progressBar.setVisibility(View.GONE);

                    String success = response.body().getSuccess();
                    // success is compared as a string ignoring case, so only "1" counts. Any other
                    // value leaves the list and adapter as they were, with no message.
                    if (success.equalsIgnoreCase("1")){

                        List<TutorCommunityModelList> data = response.body().getData();
                        // The list is cleared and refilled in place rather than replaced, so the
                        // filter, which reads this field, always sees the latest members.
                        communityList.clear();
                        communityList.addAll(data);

                        // A non-empty result gets a new adapter and freshly attached search
                        // listeners on every load. An empty one only notifies an adapter left from
                        // an earlier load.
                        if (communityList!=null && communityList.size()>0){

                            MemberSinceAdapter adapter              = new MemberSinceAdapter(TutorCommunity.this, communityList);
                            recyclerView.setAdapter(adapter);

                            searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String query) {
                                    // Keep only members whose name contains the query, ignoring case
                                    String lowerQuery = query.toLowerCase();
                                    // For example, a query "AN" becomes "an" and keeps any member
                                    // whose lowercased name contains "an". An empty query matches
                                    // every name, restoring the full list.
                                    List<TutorCommunityModelList> filtered = new ArrayList<>();
                                    for (TutorCommunityModelList item : communityList) {
                                        if (item.getName().toLowerCase().contains(lowerQuery)) {
                                            filtered.add(item);
                                        }
                                    }

                                    ArrayList<TutorCommunityModelList> shown = new ArrayList<>();
                                    // The adapter's items are swapped for a new list before it is
                                    // filled, so the full communityList is never cut down by a
                                    // search.
                                    adapter.items = shown;
                                    shown.addAll(filtered);
                                    // A full rebind is used because the whole item list has
                                    // changed.
                                    adapter.notifyDataSetChanged();
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextSubmit(String newText) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextCleared() {
                                    return false;
                                }
                            });

                            searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
                                @Override
                                public void onSearchViewClosed() {
                                }

                                @Override
                                public void onSearchViewClosedAnimation() {
                                    Log.d("SimpleSearchView", "onSearchViewClosedAnimation");
                                }

                                @Override
                                public void onSearchViewShown() {
                                }

                                @Override
                                public void onSearchViewShownAnimation() {
                                }
                            });

                        } else if (recyclerView.getAdapter() != null){
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                } else {
                    // An HTTP error status and a network failure give the same toast, asking the
                    // user to pull down and retry.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(TutorCommunity.this, "Could not load the community. Pull down to try again.", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<TutorCommunityModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TutorCommunity.this, "Could not load the community. Pull down to try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.course_search_menu, menu);
        MenuItem simpleMenuItem = menu.findItem(R.id.action_search);
        // Binding the menu item lets the toolbar's search action open the SimpleSearchView.
        searchView.setMenuItem(simpleMenuItem);
        return true;
    }

    //region Back Handling

    @Override public boolean onSupportNavigateUp() {
        // Up goes through the dispatcher, so it behaves like back.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    //endregion
}
