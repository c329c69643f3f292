/*
 * Navigation click handler that starts the tutor profile screen from the held main activity, which
 * acts as both source and launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorProfile;

public class TutorProfileNavListener implements View.OnClickListener {
    public final MainActivity activity;

    public TutorProfileNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, TutorProfile.class);
        activity.startActivity(in);
    }
}
