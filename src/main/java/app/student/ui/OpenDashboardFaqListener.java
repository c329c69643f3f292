package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.StudentFaq;

/**
 * Opens the student FAQ from the dashboard. The clicked view is not used.
 */
public class OpenDashboardFaqListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenDashboardFaqListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started without flags, so Back returns to the dashboard. No extras are passed.
        Intent intent = new Intent(activity, StudentFaq.class);
        activity.startActivity(intent);
    }
}
