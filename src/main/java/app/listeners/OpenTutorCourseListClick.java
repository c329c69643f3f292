package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorCourseList;

/**
 * Click handler that opens the tutor course list from the main screen.
 */
public class OpenTutorCourseListClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorCourseListClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is the Context, so the new screen joins the main activity's task.
        Intent intent = new Intent(activity, TutorCourseList.class);
        activity.startActivity(intent);
    }
}
