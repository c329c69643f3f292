package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.GetStarted;
import com.dorrinor.activities.MainActivity;

/**
 * Click handler that opens GetStarted. The main activity stays on the back stack.
 */
public class OpenGetStartedFallbackClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenGetStartedFallbackClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GetStarted.class);
        activity.startActivity(intent);
    }
}
