/*
 * Hosts a WebView that loads one fixed form page and hides a progress bar once loading finishes.
 * onCreateView finds both views, configures the WebView settings, starts the load, and installs a
 * WebViewClient whose onPageFinished hides the bar.
 */
package app.fragments;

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

public class EnterpriseFragment extends Fragment {
    public WebView webView;
    public ProgressBar progressBar;

    public EnterpriseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_enterprice, container, false);

        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        // JavaScript, geolocation, multiple windows and plugins are turned on for the loaded page,
        // and media may start playing without a user gesture.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.loadUrl("https://enterprise-form.example/to/form");
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Nothing here shows the bar again, so any later page loaded in this WebView finishes with
        // it already hidden.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }

        });

        return rootView;
    }
}
