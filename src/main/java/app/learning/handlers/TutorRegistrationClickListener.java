/*
 * A click on the attached view opens the TutorRegistration screen, with the stored learning
 * activity serving as both Intent context and launcher.
 */
package app.learning.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.learning.LearningActivity;
import com.dorrinor.activities.learning.Tutor.TutorRegistration;

public class TutorRegistrationClickListener implements View.OnClickListener {

    private final LearningActivity activity;

    public TutorRegistrationClickListener(LearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TutorRegistration.class);
        activity.startActivity(intent);
    }
}
