/*
 * Click handler that starts the colleges listing screen from the held main activity, which acts as
 * both the intent's source and its launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Colleges;

public class CollegesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CollegesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent in   = new Intent(activity, Colleges.class);
        activity.startActivity(in);
    }
}
