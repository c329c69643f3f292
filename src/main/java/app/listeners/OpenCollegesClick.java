package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Colleges;

/**
 * Click handler that opens the Colleges screen from the main activity.
 */
public class OpenCollegesClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenCollegesClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Back from Colleges returns to the main activity.
        Intent intent = new Intent(activity, Colleges.class);
        activity.startActivity(intent);
    }
}
