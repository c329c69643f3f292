package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.dorrinor.activities.AppIntro;

/**
 * Animation listener that shows the intro's animated view when the animation starts.
 */
public class IntroShowAnimationListener implements Animation.AnimationListener {

    public final AppIntro intro;

    public IntroShowAnimationListener(AppIntro intro) {
        this.intro = intro;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The view is made visible at the start so the whole animation can be seen.
        intro.animatedView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clearing the animation at the end leaves the view in its final state.
        intro.animatedView.clearAnimation();
    }
}
