package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.CourseAssignment;

/**
 * Opens the assignments of the student's courses. The clicked view is not used.
 */
public class OpenAssignmentListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenAssignmentListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started without flags, so Back returns to the dashboard. No extras are passed.
        Intent intent = new Intent(activity, CourseAssignment.class);
        activity.startActivity(intent);
    }
}
