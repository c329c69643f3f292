/*
 * Click handler that starts the student course-assignment screen from the held main activity. The
 * activity acts as both the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.CourseAssignment;

public class CourseAssignmentClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CourseAssignmentClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, CourseAssignment.class);
        activity.startActivity(in);
    }
}
