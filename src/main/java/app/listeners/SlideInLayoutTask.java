/*
 * Runnable that slides an image to the right across its container. When run, it posts the work to
 * the main activity's UI thread. Sizes are read at that moment, so a view that has not been laid
 * out yet measures 0.
 */
package app.listeners;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrinor.activities.MainActivity;

public class SlideInLayoutTask implements Runnable {
    public final MainActivity activity;
    public final LinearLayout layout;
    public final ImageView view;

    public SlideInLayoutTask(MainActivity activity, LinearLayout layout, ImageView view) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                int width = layout.getWidth();
                // The distance is the container width plus the image width; for a 300 px layout
                // and a 48 px image the image moves 348 px.
                float xValue = width + view.getWidth();

                TranslateAnimation slide = new TranslateAnimation(0, xValue, 0, 0);
                slide.setDuration(550);
                // Without fill-after the image returns to its laid-out position when the 550 ms
                // animation ends.
                slide.setFillAfter(false);
                slide.setInterpolator(new AccelerateDecelerateInterpolator());
                view.startAnimation(slide);
            }
        });
    }
}
