/*
 * Click listener bound to a LearningActivity that launches UpcomingCouses on each click.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.UpcomingCouses;
import com.dorrinor.activities.learning.LearningActivity;

/**
 * Click handler that opens the upcoming courses screen from the learning screen.
 */
public class AvailableCoursesOpenListener implements View.OnClickListener {

    public final LearningActivity activity;

    public AvailableCoursesOpenListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras and ignores the clicked view, so every click starts the
        // same screen with nothing passed along.
        Intent i = new Intent(activity, UpcomingCouses.class);
        activity.startActivity(i);
    }
}
