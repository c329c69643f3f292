/*
 * Starts LearningCourses from StudentDashboard; the dashboard is not finished, so Back returns to
 * it.
 */
package app.student.ui;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.Student.StudentDashboard;
import com.dorrinor.activities.learning.Student.LearningCourses;

/**
 * Opens the student's courses. The clicked view is not used.
 */
public class OpenCourseListener implements View.OnClickListener {
    public final StudentDashboard activity;

    public OpenCourseListener(StudentDashboard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LearningCourses.class);
        activity.startActivity(intent);
    }
}
