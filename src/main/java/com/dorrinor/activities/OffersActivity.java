/*
 * Shows an offers web page, chosen by the signed-in user's type, in a WebView with JavaScript,
 * pull-to-refresh and in-page back navigation. Web file inputs run through one shared
 * filePathCallback. The chrome client stores it, then either opens an image picker or asks for
 * storage permission. The permission result or the picker result later hands the page a Uri or
 * null, and the callback is cleared after each delivery so a later result can't reuse it.
 */
package com.dorrinor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

import app.listeners.OffersSwipeTouchListener;
import app.listeners.OffersWebViewClient;
import app.main.session.SessionManager;

public class OffersActivity extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public String userType, offersUrl;

    public ProgressBar progressBar;
    public  WebView webView;
    /**
     * Set by the chrome client, then completed and cleared by onActivityResult or by a denied
     * permission result; null when no file request is pending.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public float scrollPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }

        webView         = findViewById(R.id.webview);
        progressBar     = findViewById(R.id.progress);

        // The user type picks the page: "Student" gives the student offer page, and any type other
        // than the three listed gives the guest page.
        userType        = SessionManager.getInstance(OffersActivity.this).getUser().getType();
        offersUrl       = userType.equals("Tutor")              ? "https://offers-portal.example/e-learning/offer-for-app-tutor"  :
                userType.equals("Student")              ? "https://offers-portal.example/e-learning/offer-for-app-student"  :
                        userType.equals("List Business")        ? "https://offers-portal.example/e-learning/offer-for-app-business" :  "https://offers-portal.example/e-learning/offer-for-app-guest";

        webView.loadUrl(offersUrl);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        swipeRefresh = findViewById(R.id.swipeContainer);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // The spinner is stopped as soon as the reload starts, not when the page
                        // finishes loading.
                        webView.reload();
                        swipeRefresh.setRefreshing(false);

                    }
                }
        );

        // The chrome client handles file inputs and the web view client is given this activity.
        webView.setWebChromeClient(new FileChooserChromeClient(this));
        webView.setWebViewClient(new OffersWebViewClient(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        //region Swipe Handling
        webView.setOnTouchListener(new OffersSwipeTouchListener(OffersActivity.this));
        //endregion
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; only when no history is left does it fall through to
        // the dispatcher.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Handles web file inputs by saving the page callback and opening the picker, below API 33 once
     * storage read permission is granted.
     */
    public class FileChooserChromeClient extends WebChromeClient {

        public FileChooserChromeClient(Context c){}

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            // Stored on the activity because the picker result and the permission result arrive
            // there, not in this client.
            OffersActivity.this.filePathCallback = filePathCallback;

            int permissionCheck = ContextCompat.checkSelfPermission(OffersActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

            // From API 33 the storage permission is never granted; the picker needs no permission there.
            if (permissionCheck == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                OffersActivity.this.openFileChooser();
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(OffersActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Request code 123 matches the case handled in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(OffersActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                } else {
                    ActivityCompat.requestPermissions(OffersActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                }
            }

            // Returning true tells the WebView this activity will complete the callback, which
            // onActivityResult or the permission result then does.
            return true;
        }
    }

    /**
     * Opens a chooser for images only, with request code 1, which onActivityResult matches.
     */
    public final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // With no pending page request, for example when the callback was already completed,
            // the result is dropped.
            if (filePathCallback == null) {
                return;
            }

            // A cancelled picker or missing data yields null, which tells the page that no file
            // was chosen.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result == null) {
                filePathCallback.onReceiveValue(null);
            } else {
                filePathCallback.onReceiveValue(new Uri[]{result});
            }
            // Cleared so the next file input starts fresh and this callback is never completed
            // twice.
            filePathCallback = null;
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the page has history, the back key is consumed here and the page goes back one
		// step.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the storage request from the chrome client; a grant opens the picker for the
        // callback stored earlier.
        switch (requestCode) {
            case 123: {
                // When permission is denied the page is told that no file was picked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFileChooser();
                } else if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }
}
