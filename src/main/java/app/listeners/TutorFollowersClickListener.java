/*
 * Click handler that starts the tutor follower list screen from the held main activity, which acts
 * as both the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.TutorFollowerList;

public class TutorFollowersClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TutorFollowersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(activity, TutorFollowerList.class);
        activity.startActivity(in);
    }
}
