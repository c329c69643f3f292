/*
 * Lists affiliate colleges from the API in a vertical list, with pull-to-refresh and a toolbar
 * search over name, school type, board and address. onCreate sets up the toolbar and list, starts
 * loadColleges, and hooks the swipe gesture to run it again. Every successful, non-empty response
 * builds a fresh TopCollegeAdapter and re-registers the search listeners against it. collegeList
 * is shared state: each load clears and refills it in place, and each keystroke in the search
 * scans it anew. The options menu links the search action to collegesSearchView, which onCreate
 * has to assign first.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateCollegeModel;
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.affiliate.list.TopCollegeAdapter;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Colleges extends AppCompatActivity {


    /**
     * Public view and data fields, all assigned in onCreate. Until then they are null.
     */
    public RecyclerView collegesRecyclerView;
    public SimpleSearchView collegesSearchView;
    public ProgressBar collegesProgressBar;
    /**
     * Allocated once. Loads mutate it rather than replacing it, so the search listener always sees
     * the current records.
     */
    public List<AffiliateCollegeModelData> collegeList;
    public SwipeRefreshLayout collegesRefreshLayout;

    /**
     * The up arrow is routed through the back dispatcher, matching the hardware back key.
     * Returning true reports it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * The back key also goes through the dispatcher, so both paths behave alike.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colleges);

        Toolbar tool = findViewById(R.id.toolbar);
        setSupportActionBar(tool);
        // Shows the up arrow on the toolbar that was just installed as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        collegeList = new ArrayList<>();

        collegesProgressBar = findViewById(R.id.progress);
        collegesRecyclerView = findViewById(R.id.rv_school);
        // A single vertical column, laid out top to bottom and not reversed.
        collegesRecyclerView.setLayoutManager(new LinearLayoutManager(Colleges.this,RecyclerView.VERTICAL,false));

        // This first load starts before collegesSearchView is found below. The callback configures
        // that view, so the lookup must stay within onCreate to be in place by the time a response
        // is processed.
        loadColleges();

        collegesRefreshLayout= findViewById(R.id.swipeRefreshLayout);
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        collegesRefreshLayout.setColorSchemeColors(colorPrimary);
        // Pulling down starts another load and clears the swipe spinner immediately. The progress
        // bar, not the swipe indicator, then tracks the request.
        collegesRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadColleges();
                collegesRefreshLayout.setRefreshing(false);
            }
        });

        collegesSearchView = findViewById(R.id.searchView);

    }
    /**
     * Asynchronous: this returns right after queuing the request, and the list changes only in the
     * callback. The progress bar shown here is hidden on either outcome.
     */
    public void loadColleges(){
        collegesProgressBar.setVisibility(View.VISIBLE);
        Call<AffiliateCollegeModel> call = ApiClient.getService().getAffiliateCollege();
        call.enqueue(new retrofit2.Callback<AffiliateCollegeModel>(){
            @Override
            public void onResponse(Call<AffiliateCollegeModel> call, retrofit2.Response<AffiliateCollegeModel> response)
            {
                // Hidden first, so an HTTP error or a success value other than "1" only stops the
                // spinner and keeps the old records on screen.
                collegesProgressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {
                    // The success flag is a string compared without case. Any value other than "1"
                    // leaves collegeList and the list unchanged.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateCollegeModelData> colleges = response.body().getData();
                        // In-place refill keeps collegeList the same object the search listener
                        // scans.
                        collegeList.clear();
                        collegeList.addAll(colleges);
                        // No adapter is set for an empty result; the adapter from an earlier load
                        // is notified.
                        if(collegeList != null && collegeList.size() > 0)
                        {
                            // Each load gets its own adapter. The listener registered next filters
                            // through this instance, so it must come after the adapter is created.
                            final TopCollegeAdapter adapter = new TopCollegeAdapter(Colleges.this,collegeList);
                            collegesRecyclerView.setAdapter(adapter);

                            // Overwrites the listener from any previous load, so the search never
                            // points at an older adapter.
                            collegesSearchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    List<AffiliateCollegeModelData> resourcesList = collegeList;
                                    newText = newText.toLowerCase();
                                    List<AffiliateCollegeModelData> newResourceList = new ArrayList<>();
                                    // Checks the four fields in turn, and the else-if chain adds
                                    // each record at most once even when several fields match. For
                                    // example, "cbse" is lowercased, matches a board of "CBSE",
                                    // and the address is not checked.
                                    for (AffiliateCollegeModelData resource : resourcesList){
                                        String collegeName = resource.getSchool_name().toLowerCase();
                                        String collegeType = resource.getType_of_school().toLowerCase();
                                        String board = resource.getBoard().toLowerCase();
                                        String address = resource.getAddress().toLowerCase();

                                        if(collegeName.contains(newText))
                                            newResourceList.add(resource);
                                        else if(collegeType.contains(newText))
                                            newResourceList.add(resource);
                                        else if(board.contains(newText))
                                            newResourceList.add(resource);
                                        else if(address.contains(newText))
                                            newResourceList.add(resource);
                                    }
                                    // Only the adapter's shown rows are narrowed. collegeList
                                    // keeps every record, so editing the query always filters the
                                    // full set.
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

                            // Only the closed animation reacts, and it writes a debug log. The
                            // other events are left empty.
                            collegesSearchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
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
                        else if(collegesRecyclerView.getAdapter() != null)
                        {
                            collegesRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                }
            }

            // Reached on network or conversion errors. The spinner goes away and a short toast
            // tells the user, while earlier data stays shown.
            @Override
            public void onFailure(Call<AffiliateCollegeModel> call, Throwable t) {
                collegesProgressBar.setVisibility(View.GONE);
                Toast.makeText(Colleges.this, "Unable to load colleges", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Attaches the toolbar's search item to the search view. This depends on
        // collegesSearchView being set during onCreate.
        collegesSearchView.setMenuItem(item);
        return true;
    }
}
