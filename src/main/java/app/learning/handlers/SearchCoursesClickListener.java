/*
 * Click listener holding a LearningActivity that opens CourseSearching with an explicit intent and
 * no extras.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.CourseSearching;
import com.dorrinor.activities.learning.LearningActivity;

public class SearchCoursesClickListener implements View.OnClickListener {

    public final LearningActivity activity;

    public SearchCoursesClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not consulted, so one instance can serve several views.
        Intent i = new Intent(activity, CourseSearching.class);
        activity.startActivity(i);
    }
}
