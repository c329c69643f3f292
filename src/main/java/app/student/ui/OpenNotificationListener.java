package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.NotificationActivity;

/**
 * Opens the notifications from the dashboard bell. The clicked view is not used.
 */
public class OpenNotificationListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenNotificationListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extras are passed, so the notification screen opens the same way whichever view was
        // clicked.
        Intent intent = new Intent(activity, NotificationActivity.class);
        activity.startActivity(intent);
    }
}
