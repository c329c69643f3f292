package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.TutorFollowerList;

/**
 * Opens the list of tutors the student follows. The clicked view is not used.
 */
public class OpenFollowersListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenFollowersListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extras are passed, so TutorFollowerList opens the same way from every click on this
        // dashboard.
        Intent intent = new Intent(activity, TutorFollowerList.class);
        activity.startActivity(intent);
    }
}
