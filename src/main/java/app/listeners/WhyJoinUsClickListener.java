/*
 * Click handler that opens the in-app web preview screen on the business-listing why-join-us page.
 * The page address is passed as a string extra under the key url.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.AffilliatePreview;

public class WhyJoinUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WhyJoinUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, AffilliatePreview.class);
        in.putExtra("url", "https://edu-portal.example/business-listing/why-join-us");
        activity.startActivity(in);
    }
}
