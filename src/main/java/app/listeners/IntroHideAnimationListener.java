package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.dorrinor.activities.AppIntro;

/**
 * Animation listener that hides the intro's animated view once the animation ends.
 */
public class IntroHideAnimationListener implements Animation.AnimationListener {

    public final AppIntro intro;

    public IntroHideAnimationListener(AppIntro intro) {
        this.intro = intro;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, unlike INVISIBLE, also frees the view's layout space.
        intro.animatedView.clearAnimation();
        intro.animatedView.setVisibility(View.GONE);
    }
}
