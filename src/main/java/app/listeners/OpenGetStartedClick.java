package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;

/**
 * Click handler that opens the GetStarted screen without finishing the main activity.
 */
public class OpenGetStartedClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenGetStartedClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GetStarted.class);
        activity.startActivity(intent);
    }
}
