package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.AvailableCourses;

/**
 * Click handler that opens available courses through a standard startActivity call.
 */
public class OpenAvailableCoursesButtonClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAvailableCoursesButtonClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the root-click variant, this one starts the activity directly on the activity.
        Intent intent = new Intent(activity, AvailableCourses.class);
        activity.startActivity(intent);
    }
}
