/*
 * Lists the media for one setup topic, whose id and title come from the launching intent.
 * loadMedia runs in onCreate and on every pull-to-refresh, and it asks the server for that id's
 * media. On a successful response it replaces the contents of mediaList and, when there are items,
 * binds a new AccountSetupMediaAdapter.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupMediaModel;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupMediaModelList;

import app.tutor.adapter.AccountSetupMediaAdapter;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TutorAccountSetupDetail extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    public List<TutorAccountSetupMediaModelList> mediaList;

    /**
     * Both values come from the intent extras "id" and "title". Without extras both stay null, so
     * the action bar title is null and the media request is sent with a null id.
     */
    public String setupId,title;

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation is handled like the back key
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_account_setup_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            setupId = extras.getString("id");
             title = extras.getString("title");
        }

        // The title is set only after the extras are read, so the action bar shows the topic's
        // title.
        getSupportActionBar().setTitle(title);


        mediaList = new ArrayList<>();


        progressBar = findViewById(R.id.progress);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadMedia();
                // The spinner stops as soon as the request is queued, and progressBar covers the
                // load.
                swipeRefresh.setRefreshing(false);
            }
        });

        loadMedia();
    }

    public  void loadMedia(){

        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAccountSetupMediaModel> call = ApiClient.getService().getAccountSetupMedia(setupId);
        call.enqueue(new Callback<TutorAccountSetupMediaModel>() {
            @Override
            public void onResponse(Call<TutorAccountSetupMediaModel>call, Response<TutorAccountSetupMediaModel> response) {
                // The bar is hidden on every response, and onFailure hides it too.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    TutorAccountSetupMediaModel setupModel = response.body();
                    List<TutorAccountSetupMediaModelList> list = setupModel.getData();

                    // Clearing and refilling keeps the same list object, so an adapter already
                    // bound to mediaList sees the change.
                    mediaList.clear();
                    mediaList.addAll(list);


                    // A non-empty result binds a fresh adapter. An empty one notifies any existing
                    // adapter so the list shows empty. With no adapter yet and no items, nothing
                    // is bound.
                    if(mediaList!=null && mediaList.size()>0)
                    {
                        AccountSetupMediaAdapter accountSetupAdapter = new AccountSetupMediaAdapter(TutorAccountSetupDetail.this,mediaList);
                        recyclerView .setAdapter(accountSetupAdapter);
                    }
                    else if(recyclerView.getAdapter() != null)
                    {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                }
            }
            @Override
            public void onFailure(Call<TutorAccountSetupMediaModel> call, Throwable t) {
                // A failed call leaves the list showing its previous items.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
