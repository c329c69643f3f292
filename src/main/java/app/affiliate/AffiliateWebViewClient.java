/*
 * Drives the affiliate preview's embedded browser. Page start shows the progress bar, while page
 * finish or a load error hides it, and each of these asks the activity to rebuild its options
 * menu. Clicked links are routed by scheme. Market links and tel, whatsapp or mailto links go to
 * outside apps. A pricing link opens the tutor billing screen and closes the preview. Any other
 * link is loaded in the preview's own web view.
 */
package app.affiliate;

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

import com.dorrinor.activities.affilliates.AffilliatePreview;
import com.dorrinor.activities.learning.Tutor.TutorBilling;

public class AffiliateWebViewClient extends WebViewClient {

    public final AffilliatePreview preview;

    public AffiliateWebViewClient(AffilliatePreview preview) {
        this.preview = preview;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        preview.progressBar.setVisibility(View.GONE);
        preview.invalidateOptionsMenu();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        preview.progressBar.setVisibility(View.VISIBLE);
        preview.invalidateOptionsMenu();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        preview.progressBar.setVisibility(View.GONE);
        preview.invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Set before routing, so the preview's url holds the last clicked link even when another
        // app takes it.
        preview.url = url;
        if (Uri.parse(url).getScheme().equals("market")) {
            try {
                // Started through the web view's context cast to Activity, which needs the web
                // view to have been created with an activity context.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ((Activity) view.getContext()).startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // When no app can take a market link, its host and query are turned into a web
                // store path, so host details with query id=x becomes details?id=x.
                Uri uri = Uri.parse(url);
                view.loadUrl("https://play.google.com/store/apps/"
                        + uri.getHost() + "?" + uri.getQuery());
                return true;
            }
        } else if (url.startsWith("tel:") || url.startsWith("whatsapp:") ||
                        url.startsWith("mailto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            preview.startActivity(intent);
            return true;
        }

        // Reached only for schemes other than market, tel, whatsapp and mailto.
        if (Uri.parse(url).getScheme().equals("pricing")) {
            Intent intent = new Intent(preview, TutorBilling.class);
            preview.startActivity(intent);
            // Finishing removes the preview from the back stack, so Back from billing does not
            // return to it.
            preview.finish();
        } else {
            // Remaining links are loaded by hand and true is returned, so the web view never loads
            // a clicked link on its own.
            preview.webView.loadUrl(url);
        }
        return true;
    }
}
