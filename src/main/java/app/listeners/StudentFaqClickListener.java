/*
 * Click handler that starts the student FAQ screen from the held main activity, which acts as both
 * the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Student.StudentFaq;

public class StudentFaqClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StudentFaqClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, StudentFaq.class);
        activity.startActivity(in);
    }
}
