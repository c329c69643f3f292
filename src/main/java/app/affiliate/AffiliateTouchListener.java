/*
 * Records where a single-finger touch on the preview went down. When that finger lifts or the
 * gesture is cancelled, the event's horizontal position is moved back to that spot before the view
 * handles it.
 */
package app.affiliate;

import android.view.MotionEvent;
import android.view.View;

import com.dorrinor.activities.affilliates.AffilliatePreview;

public class AffiliateTouchListener implements View.OnTouchListener {

    public final AffilliatePreview preview;

    public AffiliateTouchListener(AffilliatePreview preview) {
        this.preview = preview;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Multi-touch is consumed; single touches are pinned to the x of the touch-down.
        if (event.getPointerCount() > 1) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved on the preview so the later up or cancel event of the same gesture can
                // read it.
                preview.touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only x is replaced and y keeps its own value, so a gesture from x 120 to x 300
                // ends reported at x 120.
                event.setLocation(preview.touchDownX, event.getY());
                break;
        }

        return false;
    }
}
