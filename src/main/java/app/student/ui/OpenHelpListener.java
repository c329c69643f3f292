package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentAccount;
import com.dorrinor.activities.HelpActivity;

/**
 * Opens the help screen from the account screen. The clicked view is not used.
 */
public class OpenHelpListener implements View.OnClickListener {
    public final StudentAccount activity;

    public OpenHelpListener(StudentAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same target as OpenDashboardHelpListener; only the screen it is started from differs.
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }
}
