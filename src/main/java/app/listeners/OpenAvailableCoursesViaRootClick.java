package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.AvailableCourses;

/**
 * Click handler that opens the available courses screen.
 */
public class OpenAvailableCoursesViaRootClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAvailableCoursesViaRootClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AvailableCourses.class);
        // Starts the activity through the activity's context field instead of the activity itself.
        activity.context.startActivity(intent);
    }
}
