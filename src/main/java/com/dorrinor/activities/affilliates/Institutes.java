/*
 * Fetches affiliate coaching institutes from the API and shows them in a vertical list that can be
 * pulled to refresh and searched from the toolbar. onCreate configures the toolbar and list,
 * triggers the first loadInstitutes, and makes each swipe call it again. Each successful response
 * with records builds a new TopInstituteAdapter and re-registers the search listeners on it.
 * instituteList is the one shared list that every load empties and refills and that every search
 * query scans. The menu callback connects the search action to institutesSearchView, which has to
 * be assigned in onCreate first.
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
import com.dorrinor.model.Affiliate.AffiliateInsituteModel;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.affiliate.list.TopInstituteAdapter;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Institutes extends AppCompatActivity {


    /**
     * All these public fields are set in onCreate and remain null before it.
     */
    public RecyclerView institutesRecyclerView;
    /**
     * Created once and only mutated afterwards, so the query listener reads the latest records
     * each time it runs.
     */
    public List<AffiliateInsituteModelData> instituteList;
    public SimpleSearchView institutesSearchView;
    public ProgressBar institutesProgressBar;
    public SwipeRefreshLayout institutesRefreshLayout;

    /**
     * The up arrow uses the back dispatcher just like the system back key. True signals that the
     * navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Back key presses go through the dispatcher as well, keeping both routes consistent.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institutes);

        Toolbar tool = findViewById(R.id.toolbar);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        instituteList = new ArrayList<>();

        institutesProgressBar = findViewById(R.id.progress);
        institutesRecyclerView = findViewById(R.id.rv_institute);
        // Vertical layout in normal order, one institute per row.
        institutesRecyclerView.setLayoutManager(new LinearLayoutManager(Institutes.this,RecyclerView.VERTICAL,false));

        // Queued before institutesSearchView is found at the end of onCreate. The callback sets
        // listeners on that view, so the lookup must stay in onCreate to exist when a response is
        // handled.
        loadInstitutes();

        institutesRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        institutesRefreshLayout.setColorSchemeColors(colorPrimary);
        // Each pull starts a new load and drops the swipe indicator straight away. Progress is
        // then shown by the separate progress bar.
        institutesRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadInstitutes();
                institutesRefreshLayout.setRefreshing(false);
            }
        });

        institutesSearchView = findViewById(R.id.searchView);
    }

    /**
     * Queues the request and returns without waiting, so all list updates happen in the callback.
     * The spinner shown here is hidden in both the response and failure branches.
     */
    public void loadInstitutes(){
        institutesProgressBar.setVisibility(View.VISIBLE);
        Call<AffiliateInsituteModel> call = ApiClient.getService().getAffiliateInstitute();
        call.enqueue(new retrofit2.Callback<AffiliateInsituteModel>(){
            @Override
            public void onResponse(Call<AffiliateInsituteModel> call, retrofit2.Response<AffiliateInsituteModel> response)
            {
                // Done before any check, so a failed status or a success value other than "1"
                // still hides the spinner but changes no data.
                institutesProgressBar.setVisibility(View.GONE);
                if(response.isSuccessful())
                {
                    // The success field is text matched against "1" without case. Anything else is
                    // ignored, and the previous list remains.
                    if(response.body().getSuccess().equalsIgnoreCase("1"))
                    {
                        List<AffiliateInsituteModelData> institutes = response.body().getData();
                        // Emptying and refilling the existing list, instead of assigning a new
                        // one, keeps the listener's source current.
                        instituteList.clear();
                        instituteList.addAll(institutes);
                        // An empty result skips setting an adapter; the attached adapter is
                        // notified.
                        if(instituteList != null && instituteList.size() > 0)
                        {
                            // A new adapter per successful load. The query listener captures it,
                            // so it is registered only after this line.
                            final TopInstituteAdapter adapter = new TopInstituteAdapter(Institutes.this,instituteList);
                            institutesRecyclerView.setAdapter(adapter);

                            // Replaces the listener installed by any prior load.
                            institutesSearchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    List<AffiliateInsituteModelData> resourcesList = instituteList;
                                    newText = newText.toLowerCase();
                                    List<AffiliateInsituteModelData> newResourceList = new ArrayList<>();
                                    for (AffiliateInsituteModelData resource : resourcesList){
                                        String instituteName = resource.getSchool_name().toLowerCase();
                                        String category = resource.getCoaching_category().toLowerCase();
                                        String board = resource.getBoard().toLowerCase();
                                        String address = resource.getAddress().toLowerCase();
                                        // One combined test over name, coaching category, board
                                        // and address, so a record is added once however many
                                        // fields match. For example, "Science" becomes "science"
                                        // and keeps an institute whose coaching category is
                                        // "Science Classes".
                                        if(instituteName.contains(newText) || category.contains(newText) || board.contains(newText) || address.contains(newText))
                                            newResourceList.add(resource);
                                    }
                                    // Narrows only the rows the adapter shows. instituteList stays
                                    // whole, so a shorter query brings back the wider results.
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

                            // Only the closed-animation event has a body, and it just logs a debug
                            // message.
                            institutesSearchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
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
                        else if(institutesRecyclerView.getAdapter() != null)
                        {
                            institutesRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }

                }
            }

            // Network or parsing errors end up here. The spinner is hidden and a short toast
            // appears, and previously loaded institutes stay visible.
            @Override
            public void onFailure(Call<AffiliateInsituteModel> call, Throwable t) {
                institutesProgressBar.setVisibility(View.GONE);
                Toast.makeText(Institutes.this, "Unable to load institutes", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.affilliate_search_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Makes the toolbar's search item open this search view. This requires
        // institutesSearchView from onCreate.
        institutesSearchView.setMenuItem(item);
        return true;
    }
}
