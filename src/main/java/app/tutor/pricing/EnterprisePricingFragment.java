/*
 * Embeds a web form in the fragment. onCreateView inflates the layout, configures a WebView,
 * starts loading one fixed page and attaches a client that hides the progress bar when loading
 * ends; nothing else in the class reads or changes these views.
 */
package app.tutor.pricing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dorrinor.R;

public class EnterprisePricingFragment extends Fragment {

    /**
     * Public view references assigned in onCreateView; both are null before the view is created.
     */
    public WebView webView;
    public ProgressBar progressBar;


    public EnterprisePricingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprice_pricing, container, false);

        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);

        // JavaScript, geolocation and multiple-window support are set on this settings object; the
        // plugin-state and media-gesture calls below fetch the same settings again through
        // getSettings().
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setSupportMultipleWindows(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.loadUrl("https://enterprise-form.example/to/FORM_ID");
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Hide the loading indicator once the form page has loaded
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Called after each page load in the WebView finishes, including later navigations
                // inside the form; it only hides the bar, and this class never makes it visible
                // again.
                progressBar.setVisibility(View.GONE);
            }
        });

        return view;
    }
}
