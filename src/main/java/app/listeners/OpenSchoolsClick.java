package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.affilliates.Schools;

/**
 * Click handler that opens the Schools screen from the main activity.
 */
public class OpenSchoolsClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenSchoolsClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same target as OpenSchoolsButtonClick, for a different view.
        Intent intent = new Intent(activity, Schools.class);
        activity.startActivity(intent);
    }
}
