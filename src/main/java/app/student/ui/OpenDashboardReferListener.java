package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.StudentRefer;

/**
 * Opens the refer-and-earn screen from the dashboard. The clicked view is not used.
 */
public class OpenDashboardReferListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenDashboardReferListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extras are passed, so this opens the same refer screen as OpenReferListener does from
        // the account screen.
        Intent intent = new Intent(activity, StudentRefer.class);
        activity.startActivity(intent);
    }
}
