package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.MainActivity;
import com.dorrinor.activities.TutorCommunity;

/**
 * Click handler that opens the tutor community screen from the main activity.
 */
public class OpenTutorCommunityClick implements View.OnClickListener {

    public final MainActivity activity;

    public OpenTutorCommunityClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed, so the screen must load its own data.
        Intent intent = new Intent(activity, TutorCommunity.class);
        activity.startActivity(intent);
    }
}
