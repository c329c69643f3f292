package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;

/**
 * Click handler that does nothing when clicked.
 */
public class IgnoredMainClick implements View.OnClickListener {

    public IgnoredMainClick(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
