/*
 * Sends the tutor to the app's store listing to rate it, trying the Play Store app first and
 * falling back to the web page.
 */
package app.tutor.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorAccount;

public class RateAppClick implements View.OnClickListener {
    public final TutorAccount account;

    public RateAppClick(TutorAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        try {
            // The market: scheme is handled by the store app, and the listing is found by this
            // app's package name.
            Uri uri = Uri.parse("market://details?id=" + account.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            account.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(account.getPackageName()).append("").toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            account.startActivity(intent);
        }
    }
}
