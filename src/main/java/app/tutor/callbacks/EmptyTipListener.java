package app.tutor.callbacks;

import android.view.View;

import com.dorrinor.activities.learning.Tutor.TutorCourseList;

import lib.showcase.listener.PromptListener;

/**
 * Prompt listener whose dismiss does nothing; the list passed to the constructor is not kept.
 */
public class EmptyTipListener implements PromptListener {

    public EmptyTipListener(TutorCourseList list) {
    }

    @Override
    public void onDismiss(View view) {

    }
}
