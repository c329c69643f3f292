package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.learning.Tutor.TutorBilling;

/**
 * Click handler that opens the tutor billing screen.
 */
public class OpenTutorBillingClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorBillingClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Started from the main activity, so Back returns there.
        Intent intent = new Intent(activity, TutorBilling.class);
        activity.startActivity(intent);
    }
}
