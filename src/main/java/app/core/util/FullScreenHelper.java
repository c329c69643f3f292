package app.core.util;

import android.app.Activity;
import android.view.View;

/**
 * Puts an activity's window into full screen: the status and navigation bars are hidden and come
 * back only for a moment when the user swipes from an edge.
 */
public class FullScreenHelper {

    public final Activity context;

    public FullScreenHelper(Activity context) {
        this.context = context;
    }

    /**
     * Hides the system bars of the activity's window.
     */
    public void enterFullScreen() {
        View decorView = context.getWindow().getDecorView();
        // The LAYOUT flags lay content out as if the bars were gone, so views don't jump when bars
        // reappear. IMMERSIVE_STICKY makes swiped-in bars hide again by themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
