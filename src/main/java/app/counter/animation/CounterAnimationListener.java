package app.counter.animation;

import android.animation.Animator;

import com.daasuu.cat.CountAnimationTextView;

/**
 * Animator listener bound to a counter view. Every callback is empty, so attaching it changes
 * nothing on start, end, cancel or repeat.
 */
public class CounterAnimationListener implements Animator.AnimatorListener {

    public final CountAnimationTextView textView;

    public CounterAnimationListener(CountAnimationTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
