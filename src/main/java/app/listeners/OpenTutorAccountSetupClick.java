package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorAccountSetup;

/**
 * Click handler that opens the tutor account setup screen.
 */
public class OpenTutorAccountSetupClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorAccountSetupClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed. The main activity stays beneath the new screen.
        Intent intent = new Intent(activity, TutorAccountSetup.class);
        activity.startActivity(intent);
    }
}
