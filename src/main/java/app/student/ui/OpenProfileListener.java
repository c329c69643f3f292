package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.StudentProfile;

/**
 * Opens the profile edit screen from the dashboard row. The clicked view is not used.
 */
public class OpenProfileListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenProfileListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extras are passed; StudentProfile reads the student from the session itself in its
        // onCreate.
        Intent intent = new Intent(activity, StudentProfile.class);
        activity.startActivity(intent);
    }
}
