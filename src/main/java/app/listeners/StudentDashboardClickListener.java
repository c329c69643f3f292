/*
 * Click handler that starts the student course dashboard from the held main activity. The activity
 * acts as both the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.StudentCourseDashboard;

public class StudentDashboardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StudentDashboardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, StudentCourseDashboard.class);
        activity.startActivity(in);
    }
}
