/*
 * A click on the attached view starts the RecommendedCourses screen, not AvailableCourses, with
 * the stored learning activity as both the Intent's context and its launcher.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.RecommendedCourses;
import com.dorrinor.activities.learning.LearningActivity;

public class AvailableCoursesClickListener2 implements View.OnClickListener {
    private final LearningActivity activity;

    public AvailableCoursesClickListener2(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RecommendedCourses.class);
        activity.startActivity(intent);
    }
}
