/*
 * Splits drag gestures on the product detail screen between the media pager and the enclosing
 * scroll view. It records where a touch goes down. On each move, whichever axis has travelled
 * further, and by more than 30 pixels, gets its parent barred from intercepting. Both bars are
 * lifted when the finger goes up.
 */
package app.ecommerce.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;

public class ProductTouchListener implements View.OnTouchListener
{
    public final EcoProductDetail detail;
    /**
     * This is the raw screen position of the latest touch-down. Each move in the gesture is
     * measured from it, not from the previous move.
     */
    public int startX;
    public int startY;

    public ProductTouchListener(EcoProductDetail ecoProductDetail)
    {
        this.detail = ecoProductDetail;
    }

    // Lets the media pager take horizontal drags and the scroll view vertical ones
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                detail.mediaPager.getParent().requestDisallowInterceptTouchEvent(false);
                detail.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();

                // Example: a down at (300,400) and a move to (360,420) give dx 60 and dy 20, so
                // the pager keeps the swipe. A move to (310,480) gives dy 80 and gives the scroll
                // view the drag.
                if (Math.abs(moveX - startX) > Math.abs(moveY - startY) && Math.abs(moveX - startX) > 30)
                {
                    detail.mediaPager.getParent().requestDisallowInterceptTouchEvent(true);
                    detail.scrollView.getParent().requestDisallowInterceptTouchEvent(false);

                } else if (Math.abs(moveX - startX) < Math.abs(moveY - startY) && Math.abs(moveY - startY) > 30)
                {
                    detail.mediaPager.getParent().requestDisallowInterceptTouchEvent(false);
                    detail.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
        }
        // The event is not consumed, so the touched view still processes it normally.
        return false;
    }
}
