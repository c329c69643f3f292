/*
 * Shows the page named by the "url" extra in a WebView with JavaScript enabled. Back presses and
 * the back key step through the web history before leaving, and a swipe reloads the page. When a
 * page asks for a file, the callback is stored, the storage read permission is checked (and
 * requested with code 123 if missing), and an image chooser is launched with request code 1. The
 * picked Uri, or null on cancel or denial, is handed back to the page and the stored callback is
 * cleared.
 */
package com.dorrinor.activities.affilliates;

import android.Manifest;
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

import app.affiliate.AffiliateTouchListener;
import app.affiliate.AffiliateWebViewClient;

import com.dorrinor.R;

public class AffilliatePreview extends AppCompatActivity
{
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public String url;
    /**
     * Holds the page's pending upload callback from onShowFileChooser until onActivityResult or
     * onRequestPermissionsResult answers it, and is reset to null after each answer.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public float touchDownX;

    @Override
    public void onBackPressed()
    {
        // Back first walks the web history, and only leaves through onBackPressedDispatcher.onBackPressed() once there is no page to
        // go back to.
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affilliate_preview);
        // Status bar styling is applied only on API 21 and newer. On older devices the default bar
        // is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.textcolor_white));
        }
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        // The page address comes from the "url" extra put in by the listing screen.
        url = getIntent().getExtras().getString("url");
        webView.loadUrl(url);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        refreshLayout = findViewById(R.id.swipeContainer);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                webView.reload();
                // The pull indicator is cleared right after the reload starts rather than when the
                // page finishes loading.
                refreshLayout.setRefreshing(false);

            }
        });

        // FileChooserClient routes page upload requests to this activity. AffiliateWebViewClient
        // and AffiliateTouchListener also receive the activity.
        webView.setWebChromeClient(new FileChooserClient(this));
        webView.setWebViewClient(new AffiliateWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setOnTouchListener(new AffiliateTouchListener(this));

    }

    //File chooser on Mobile Web

    public final void openFileChooser()
    {

        // Create File Chozzer Instance
        Intent fileChooser = new Intent(Intent.ACTION_GET_CONTENT);
        fileChooser.addCategory(Intent.CATEGORY_OPENABLE);
        fileChooser.setType("image/*");
        // Request code 1 ties the chooser result to the check in onActivityResult.
        startActivityForResult(Intent.createChooser(fileChooser, "File Chooser"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1)
        {
            if (filePathCallback == null)
            {
                return;
            }
            // A cancelled pick or missing data gives null. For example, RESULT_CANCELED sends null
            // to the page, while a picked image sends a one-element array.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (result == null)
            {
                filePathCallback.onReceiveValue(null);
            }
            else
            {
                filePathCallback.onReceiveValue(new Uri[]{result});
            }
            // Cleared after answering so that a later result with code 1 cannot reach a callback
            // that has already been answered.
            filePathCallback = null;
        }
    }

    public class FileChooserClient extends WebChromeClient
    {
        public FileChooserClient(Context context)
        {

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
        {

            // The callback is stored on the activity because the answer arrives later, from
            // onActivityResult or onRequestPermissionsResult.
            AffilliatePreview.this.filePathCallback = filePathCallback;
            if (ContextCompat.checkSelfPermission(AffilliatePreview.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            {
                AffilliatePreview.this.openFileChooser();
            }
            else
            {
                // Storage permission is missing and must be requested.
                ActivityCompat.shouldShowRequestPermissionRationale(AffilliatePreview.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                // Code 123 is matched in onRequestPermissionsResult, which opens the chooser once
                // the permission is granted.
                ActivityCompat.requestPermissions(AffilliatePreview.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            }
            // Returning true tells the WebView that this code has taken the callback and will
            // answer it.
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

        if (requestCode == 123)
        {
            // If permission is denied, the stored callback is answered with null so the page's
            // upload does not stay pending.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // On grant, the callback stored earlier is still set, so the chooser's result
                // reaches the page through onActivityResult.
                openFileChooser();

            }
            else if (filePathCallback != null)
            {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }


}
