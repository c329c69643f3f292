package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;

/**
 * Click handler with an empty body. Clicking does nothing.
 */
public class TutorFaqAdapter implements View.OnClickListener {
    public TutorFaqAdapter(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
