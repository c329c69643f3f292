package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;

/**
 * Logs the skip on both analytics channels, then goes to the main screen.
 */
public class SkipNowClick implements View.OnClickListener {

    public final GetStarted started;

    public SkipNowClick(GetStarted started) {
        this.started = started;
    }

    @Override
    public void onClick(View view) {

        started.eventsLogger.logEvent("Skip_Now", null);
        Bundle bundleSkipNow = new Bundle();
        // Records that the skip came from the registration-method screen.
        bundleSkipNow.putString("fs_skip_now", "Registration Method");
        started.analytics.logEvent("Skip_Now", bundleSkipNow);
        Intent intent = new Intent(started, MainActivity.class);
        started.startActivity(intent);
        // GetStarted is finished so Back does not return to it.
        started.finish();
    }
}
