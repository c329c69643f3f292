/*
 * Shows a tutor setup guide in two parts: a PDF opened in a WebView through an embedded document
 * viewer, and a list of setup topics fetched from the server. loadSetups runs once in onCreate and
 * again on every pull-to-refresh. Each successful response replaces the contents of setups and,
 * when at least one item came back, binds a new AccountSetupAdapter.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupModel;
import com.dorrinor.model.Learning.Tutor.TutorAccountSetupModelList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClient;
import app.tutor.adapter.AccountSetupAdapter;

public class TutorAccountSetup extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;

    public WebView webView ;
    public ProgressBar progressBar;
    /**
     * The same list is shared by every load, and its contents are replaced rather than appended on
     * each successful response.
     */
    public List<TutorAccountSetupModelList> setups;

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
        setContentView(R.layout.activity_tutor_account_setup);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setups = new ArrayList<>();


        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);

        // With a WebViewClient set, pages open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setUseWideViewPort(true);
        // A wide viewport with a 1 percent initial scale opens the page fully zoomed out, and the
        // built-in zoom controls let the user enlarge it.
        webView.setInitialScale(1);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        String file_pdf = "http://lms.exampleacademy.example/public/account-setup/file.pdf";
        String google_doc = "http://drive.google.com/viewerng/viewer?embedded=true&url=";
        // The PDF address is appended as is to the viewer address, which ends in its url
        // parameter, so the viewer page loads that file.
        webView.loadUrl(google_doc+file_pdf);

        // This client replaces the one set above, and its page-finished hook does nothing.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        swipeRefresh = findViewById(R.id.swipeRefresh);
        recyclerView = findViewById(R.id.rv_recycle);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadSetups();
                // The refresh spinner stops right after the request is queued, not when the
                // request finishes; the progress bar marks the load instead.
                swipeRefresh.setRefreshing(false);
            }
        });

        loadSetups();
    }

    public  void loadSetups(){

        progressBar.setVisibility(View.VISIBLE);

        Call<TutorAccountSetupModel> call = ApiClient.getService().getAccountSetupTopic();
        call.enqueue(new Callback<TutorAccountSetupModel>() {
            @Override
            public void onResponse(Call<TutorAccountSetupModel>call, Response<TutorAccountSetupModel> response) {
                // The bar is hidden on every response, successful or not, and in onFailure below.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    TutorAccountSetupModel setupModel = response.body();
                    List<TutorAccountSetupModelList> list = setupModel.getData();

                    // Clearing and refilling keeps the same list object, so an adapter already
                    // holding it sees the new items.
                    setups.clear();
                    setups.addAll(list);


                    // A non-empty result gets a fresh adapter. An empty one keeps any existing
                    // adapter and notifies it, so the cleared list shows as empty. With no adapter
                    // yet and no items, the list stays blank.
                    if(setups!=null && setups.size()>0)
                    {
                        AccountSetupAdapter accountSetupAdapter = new AccountSetupAdapter(TutorAccountSetup.this,setups);
                        recyclerView .setAdapter(accountSetupAdapter);
                    }
                    else if(recyclerView.getAdapter() != null)
                    {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                }
            }
            @Override
            public void onFailure(Call<TutorAccountSetupModel> call, Throwable t) {
                // A failed call only hides the bar, and the list keeps what it showed before.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
