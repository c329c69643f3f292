/*
 * WebView client for the offers screen. The page start, finish and error callbacks show or hide
 * the activity's progress bar and ask for its options menu to be rebuilt. URL loading is routed by
 * scheme: store links open in an app, phone, WhatsApp and mail links open externally, and pricing
 * links open the billing screen. Every other link loads in the activity's own WebView. Each routed
 * URL is first saved in the activity's offersUrl field.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrinor.activities.OffersActivity;
import com.dorrinor.activities.learning.Tutor.TutorBilling;

public class OffersWebViewClient extends WebViewClient {
    public final OffersActivity activity;

    public OffersWebViewClient(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // The menu is rebuilt after every page event so it can reflect the current loading state.
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        activity.progressBar.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Saved before any branch, so the field holds the last URL routed here even when it leaves
        // the WebView.
        activity.offersUrl = url;
        if (Uri.parse(url).getScheme().equals("market")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The intent is started from the activity that owns the WebView, taken from the
                // view's context.
                Activity host = (Activity) view.getContext();
                host.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse(url);
                // With no app to handle the store link, its host and query are reused as a store
                // web path; a link with host details and query id=x becomes details?id=x.
                view.loadUrl("https://play.google.com/store/apps/"
                        + uri.getHost() + "?" + uri.getQuery());
                return false;
            }
        }
        if (url.startsWith("tel:") || url.startsWith("whatsapp:") || url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            return true;
        } else if (Uri.parse(url).getScheme().equals("pricing")) {
            Intent in = new Intent(activity, TutorBilling.class);
            activity.startActivity(in);
            activity.finish();
        } else {
            // Loading the URL here and returning true keeps the WebView from loading the same URL
            // a second time.
            activity.webView.loadUrl(url);
        }
        return true;
    }
}
