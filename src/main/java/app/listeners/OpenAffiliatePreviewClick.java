package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.AffilliatePreview;

/**
 * Click handler that opens the affiliate preview screen with a fixed signup page.
 */
public class OpenAffiliatePreviewClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAffiliatePreviewClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AffilliatePreview.class);
        // The preview screen reads the page to show from the "url" extra.
        intent.putExtra("url", "https://portal.example/business-listing/signup?utm_source=app");
        activity.startActivity(intent);
    }
}
