/*
 * Click handler that starts the student referral screen from the held main activity, which acts as
 * both the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.StudentRefer;

public class StudentReferClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StudentReferClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, StudentRefer.class);
        activity.startActivity(in);
    }
}
