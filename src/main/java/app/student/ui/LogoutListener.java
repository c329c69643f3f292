package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.learning.Student.StudentDashboard;

import app.main.session.SessionManager;

/**
 * Logs the student out before opening GetStarted, so the next screen already sees the session as
 * ended.
 */
public class LogoutListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public LogoutListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears every value in the preferences file, ids included, so GetStarted finds no
        // signed-in account.
        SessionManager.getInstance(activity.getApplicationContext()).logout();
        Intent intent = new Intent(activity, GetStarted.class);
        // Clears activities above GetStarted if it is already in the task, and finish() removes
        // the dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Without finish() the dashboard would stay beneath GetStarted when that screen is not
        // already in the task.
        activity.finish();
    }
}
