package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Schools;

/**
 * Click handler that opens Schools. It behaves the same as OpenSchoolsClick.
 */
public class OpenSchoolsButtonClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenSchoolsButtonClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed, so Schools opens in its default state.
        Intent intent = new Intent(activity, Schools.class);
        activity.startActivity(intent);
    }
}
