package app.tutor.adapter;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Empty implementation of GuideListener for TutorCourseAdapter. The adapter argument is ignored.
 */
public class NoOpViewListener implements GuideListener {
    public NoOpViewListener(TutorCourseAdapter tutorCourseAdapter) {
    }

    @Override
    public void onDismiss(View view) {

    }
}
