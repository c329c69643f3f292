package app.counter.animation;

import android.animation.ValueAnimator;

import com.daasuu.cat.CountAnimationTextView;

/**
 * Updates a CountAnimationTextView on each frame of a ValueAnimator.
 */
public class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CountAnimationTextView textView;

    public CounterUpdateListener(CountAnimationTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is turned into its string form before it is handed on.
        String value = String.valueOf(animation.getAnimatedValue());
        textView.setText(value);
    }
}
