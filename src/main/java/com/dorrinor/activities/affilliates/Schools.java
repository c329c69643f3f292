/*
 * Loads affiliate schools from the API into a vertical list with pull-to-refresh and a toolbar
 * search over school name, type, board and address. onCreate installs the toolbar, sets up the
 * list, runs loadSchools, and reruns it whenever the user swipes down. A successful response with
 * at least one school installs a new TopSchoolAdapter and re-registers the search listeners
 * against it. schoolList is shared by loads and searches: loads clear and refill it in place, and
 * every query scans its current contents. Unlike a response, a failure only writes to the log, so
 * the user just sees the spinner disappear.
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
import com.dorrinor.model.Affiliate.AffiliateSchoolModel;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.affiliate.list.TopSchoolAdapter;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Schools extends AppCompatActivity {


    /**
     * Public fields assigned during onCreate. Each is null until that runs.
     */
    public RecyclerView schoolsRecyclerView;
    public SimpleSearchView schoolsSearchView;
    public ProgressBar schoolsProgressBar;
    /**
     * Allocated once and afterwards only modified in place, which lets the search listener always
     * filter the newest records.
     */
    public List<AffiliateSchoolModelData> schoolList;
    public SwipeRefreshLayout schoolsRefreshLayout;

    /**
     * The toolbar up arrow goes through the back dispatcher, the same route as the system back
     * key. Returning true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * The system back key is also passed to the dispatcher, so both behave the same.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schools);

        Toolbar tool = findViewById(R.id.toolbar);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        schoolList = new ArrayList<>();

        schoolsProgressBar = findViewById(R.id.progress);
        schoolsRecyclerView = findViewById(R.id.rv_school);
        // A top-to-bottom single column, not reversed.
        schoolsRecyclerView.setLayoutManager(new LinearLayoutManager(Schools.this,RecyclerView.VERTICAL,false));

        // Starts the first request before schoolsSearchView is found further down. The callback
        // sets listeners on that view, so its lookup must remain in onCreate to be ready when the
        // response is handled.
        loadSchools();

        schoolsRefreshLayout= findViewById(R.id.swipeRefreshLayout);
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        schoolsRefreshLayout.setColorSchemeColors(colorPrimary);
        // Swiping starts a fresh load and clears the swipe spinner immediately. The request's
        // progress is then shown only by schoolsProgressBar.
        schoolsRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSchools();
                schoolsRefreshLayout.setRefreshing(false);
            }
        });

        schoolsSearchView = findViewById(R.id.searchView);

    }
    /**
     * Queues the request and returns straight away, so the list changes only inside the callback.
     * The progress bar made visible here is hidden by both callback paths.
     */
    public void loadSchools() {
        schoolsProgressBar.setVisibility(View.VISIBLE);
        Call<AffiliateSchoolModel> call = ApiClient.getService().getAffiliateSchool();
        call.enqueue(new retrofit2.Callback<AffiliateSchoolModel>(){
            @Override
            public void onResponse(Call<AffiliateSchoolModel> call, retrofit2.Response<AffiliateSchoolModel> response)
            {
                // Hidden before the status check, so a non-2xx reply stops the spinner and keeps
                // whatever schools were shown before.
                schoolsProgressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {
                    // The spinner is hidden on every response, whatever its HTTP status, and on a
                    // failure.
                    schoolsProgressBar.setVisibility(View.GONE);
                    // The success flag is a string and is compared with "1" ignoring case. Any
                    // other value leaves schoolList and the list untouched.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateSchoolModelData> schools = response.body().getData();
                        // Refilling the same list object keeps the search listener's source
                        // current without re-registering it just for the data.
                        schoolList.clear();
                        schoolList.addAll(schools);
                        // An empty result sets no adapter; the attached adapter is notified.
                        if(schoolList != null && schoolList.size() > 0)
                        {
                            // A fresh adapter for each load with data. The listener registered
                            // below filters through this instance, so that registration must
                            // follow it.
                            final TopSchoolAdapter adapter = new TopSchoolAdapter(Schools.this,schoolList);
                            schoolsRecyclerView.setAdapter(adapter);

                            // Each load replaces the previous query listener, so filtering always
                            // targets the adapter that is currently attached.
                            schoolsSearchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    List<AffiliateSchoolModelData> resourcesList = schoolList;
                                    newText = newText.toLowerCase();
                                    List<AffiliateSchoolModelData> newResourceList = new ArrayList<>();
                                    // The four fields are checked in order, and the else-if chain
                                    // adds a school at most once. For example, "Public" becomes
                                    // "public", matches a type of "Public School", and the board
                                    // and address are skipped.
                                    for (AffiliateSchoolModelData resource : resourcesList){
                                        String schoolName = resource.getSchool_name().toLowerCase();
                                        String schoolType = resource.getType_of_school().toLowerCase();
                                        String board = resource.getBoard().toLowerCase();
                                        String address = resource.getAddress().toLowerCase();

                                        if(schoolName.contains(newText))
                                            newResourceList.add(resource);
                                        else if(schoolType.contains(newText))
                                            newResourceList.add(resource);
                                        else if(board.contains(newText))
                                            newResourceList.add(resource);
                                        else if(address.contains(newText))
                                            newResourceList.add(resource);
                                    }
                                    // Only the displayed rows shrink. schoolList keeps every
                                    // school, so widening the query brings hidden rows back.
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

                            // Of these events, only the closed animation acts, and it only writes
                            // a debug log.
                            schoolsSearchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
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
                        else if(schoolsRecyclerView.getAdapter() != null)
                        {
                            schoolsRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                }
            }

            // Network or conversion errors land here. Apart from hiding the spinner, this only
            // logs the exception under the "Schools" tag and shows nothing on screen.
            @Override
            public void onFailure(Call<AffiliateSchoolModel> call, Throwable t) {
                schoolsProgressBar.setVisibility(View.GONE);
                Log.e("Schools", "loadSchools failed", t);
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Binds the toolbar's search item to the search view. This needs schoolsSearchView, which
        // onCreate assigns.
        schoolsSearchView.setMenuItem(item);
        return true;
    }
}
