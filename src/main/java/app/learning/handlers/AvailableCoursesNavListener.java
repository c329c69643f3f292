package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.NewAdded;
import com.dorrinor.activities.learning.LearningActivity;

/**
 * Click handler that opens the newly added courses screen from the learning screen.
 */
public class AvailableCoursesNavListener implements View.OnClickListener {
    public final LearningActivity activity;

    public AvailableCoursesNavListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed; the target screen loads its list itself.
        Intent i = new Intent(activity, NewAdded.class);
        activity.startActivity(i);
    }
}
