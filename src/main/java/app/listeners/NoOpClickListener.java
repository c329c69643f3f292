/*
 * Click handler that ignores every click; the activity given to its constructor is not stored.
 */
package app.listeners;

import android.view.View;

import com.dorrinor.activities.MainActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
