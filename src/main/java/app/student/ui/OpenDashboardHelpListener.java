package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.HelpActivity;

/**
 * Opens the help screen from the dashboard. The clicked view is not used.
 */
public class OpenDashboardHelpListener implements View.OnClickListener {
    /**
     * Kept final so every click starts the help screen from the dashboard this listener was made
     * for.
     */
    public final StudentDashboard activity;

    public OpenDashboardHelpListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Built with no extras, so the help screen learns nothing about where it was opened from.
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }
}
