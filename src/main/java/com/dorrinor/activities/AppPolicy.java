/*
 * Shows one web page under a toolbar title, both taken from the launching intent. The page loads
 * with JavaScript on. A spinner stays visible until a page finishes, and Back walks the WebView's
 * own history before it leaves the screen.
 */
package com.dorrinor.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrinor.R;

/**
 * A web page under a title: the extras "name" (the title, e.g. "Privacy Policy") and "url".
 */
public class AppPolicy extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public String name, url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_policy);

        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);

        // JavaScript is turned on before loadUrl, so the first page already runs its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // The spinner shows until the page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Links followed inside the page are undone one at a time; Back closes the screen only
        // when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * The toolbar's up arrow leaves at once, skipping the page history that Back would walk.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
