/*
 * Click handler for dashboard features that are not yet available: it shows a long Snackbar on the
 * dashboard's root layout saying the work is in progress, and navigates nowhere.
 */
package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorDashboard;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class ComingSoonListener implements View.OnClickListener {
    public final TutorDashboard dashboard;

    public ComingSoonListener(TutorDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(dashboard.rootLayout, "We are currently working on it.", BaseTransientBottomBar.LENGTH_LONG).show();
    }
}
