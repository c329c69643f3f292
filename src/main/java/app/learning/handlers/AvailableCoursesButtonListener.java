/*
 * A click on the attached view opens the AvailableCourses screen, with the stored learning
 * activity serving as both the Intent's context and the component that starts it.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.AvailableCourses;
import com.dorrinor.activities.learning.LearningActivity;

public class AvailableCoursesButtonListener implements View.OnClickListener {
    private final LearningActivity activity;

    public AvailableCoursesButtonListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AvailableCourses.class);
        activity.startActivity(intent);
    }
}
