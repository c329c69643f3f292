/*
 * Touch listener for the offers view that removes horizontal travel from single-finger gestures,
 * using a start x stored on the activity.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dorrinor.activities.OffersActivity;

public class OffersSwipeTouchListener implements View.OnTouchListener {
    /**
     * Activity whose scrollPosition field holds the x of the last touch-down between events.
     */
    public final OffersActivity activity;

    public OffersSwipeTouchListener(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Multi-touch is consumed; a single touch is released at the x where it started
        if (event.getPointerCount() > 1) {
            // Returning true stops the view from receiving any multi-finger event.
            return true;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    activity.scrollPosition = event.getX();
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // For example, a touch that goes down at x=120 and lifts at x=300 is reported
                    // as lifting at x=120, so the view sees no net horizontal travel.
                    event.setLocation(activity.scrollPosition, event.getY());
                    break;
                }
                default:
                    break;
            }
        }

        // Single-touch events are not consumed, so the view still handles them with the adjusted
        // location.
        return false;
    }
}
