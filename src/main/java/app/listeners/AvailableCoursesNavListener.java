/*
 * Navigation click handler that opens the available-courses screen. It builds the intent from the
 * held main activity and launches it through that activity's context field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.AvailableCourses;

public class AvailableCoursesNavListener implements View.OnClickListener {
    /**
     * Main activity that supplies both the intent's source and the context used to start it.
     */
    public final MainActivity activity;

    public AvailableCoursesNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, AvailableCourses.class);
        activity.context.startActivity(in);
    }
}
