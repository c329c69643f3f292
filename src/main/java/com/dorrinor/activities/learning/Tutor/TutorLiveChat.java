/*
 * Hosts the live support web page in a WebView. The action bar's Up arrow and the back key both
 * close the screen through the back dispatcher. A progress bar stays visible until the WebView
 * client reports that a page has finished loading.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class TutorLiveChat extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_live_chat);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        webView = findViewById(R.id.wv_chat);
        progressBar = findViewById(R.id.progress);
        WebSettings webSettings = webView.getSettings();
        // JavaScript, geolocation and multiple-window support are turned on in the settings before
        // the page is requested.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webView.loadUrl("https://tutor-portal.example/e-learning/live-support");
        webView.setVerticalScrollBarEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for every finished page load, so the bar is hidden after the first one
                // and stays hidden for any later navigation.
                progressBar.setVisibility(View.GONE);
            }
        });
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
}
