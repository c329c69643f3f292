package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.TutorFollowingList;

/**
 * Click handler that opens the tutor following list for the current teacher.
 */
public class OpenTutorFollowingListClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorFollowingListClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TutorFollowingList.class);
        // The next screen reads the teacher's id from the "tutor_id" extra.
        intent.putExtra("tutor_id", activity.teacherId);
        activity.startActivity(intent);
    }
}
