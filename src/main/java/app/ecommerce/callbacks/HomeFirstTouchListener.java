/*
 * Splits touch gestures between the home screen's first slider and the scroll view around it. On
 * touch down it stores the raw screen point. On each move it compares horizontal and vertical
 * travel from that point. Once one direction passes 30 pixels and exceeds the other, it asks the
 * matching parent not to intercept the gesture. Lifting the finger releases both requests.
 */
package app.ecommerce.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceHome;

public class HomeFirstTouchListener implements View.OnTouchListener
{
    /**
     * These are the raw screen coordinates of the last ACTION_DOWN. They persist between events so
     * that every ACTION_MOVE measures from the start of the gesture.
     */
    public int startX;
    public int startY;
    public final EcommerceHome home;

    public HomeFirstTouchListener(EcommerceHome ecommerceHome)
    {
        this.home = ecommerceHome;
    }

    // Lets the slider take horizontal drags and the scroll view vertical ones
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                home.slider1.getParent().requestDisallowInterceptTouchEvent(false);
                home.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();

                // Example: a start at (100,200) and a move to (150,210) give dx 50 and dy 10, so
                // the slider's parent may not take the drag. A move to (105,260) gives dy 60 and
                // locks the scroll view's parent instead. Equal travel, or travel of 30 or less,
                // changes nothing.
                if (Math.abs(moveX - startX) > Math.abs(moveY - startY) && Math.abs(moveX - startX) > 30) {
                    home.slider1.getParent().requestDisallowInterceptTouchEvent(true);
                    home.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (Math.abs(moveX - startX) < Math.abs(moveY - startY) && Math.abs(moveY - startY) > 30) {
                    home.slider1.getParent().requestDisallowInterceptTouchEvent(false);
                    home.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still receives and handles it.
        return false;
    }
}
