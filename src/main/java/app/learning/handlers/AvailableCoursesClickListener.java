/*
 * Click listener that starts FeaturedCourses from the LearningActivity it holds, using an explicit
 * intent with no extras.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.FeaturedCourses;
import com.dorrinor.activities.learning.LearningActivity;

/**
 * Click handler that opens the featured courses screen from the learning screen.
 */
public class AvailableCoursesClickListener implements View.OnClickListener {
    public final LearningActivity activity;

    public AvailableCoursesClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing from the clicked view is passed on, so any view given this listener opens the
        // same screen.
        Intent i = new Intent(activity, FeaturedCourses.class);
        activity.startActivity(i);
    }
}
