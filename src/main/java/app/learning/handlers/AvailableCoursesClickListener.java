package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.activities.learning.LearningActivity;

/**
 * Click handler that opens the available courses screen from the learning screen.
 */
public class AvailableCoursesClickListener implements View.OnClickListener {
    public final LearningActivity activity;

    public AvailableCoursesClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed; the target screen loads its list itself.
        Intent i = new Intent(activity, AvailableCourses.class);
        activity.startActivity(i);
    }
}
