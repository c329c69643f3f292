package app.tutor.adapter;

import android.view.View;

import o.a.a.a.h.a_2;

/**
 * Empty implementation of a_2 for TutorCourseAdapter. The adapter argument is ignored.
 */
public class NoOpViewListener implements a_2 {
    public NoOpViewListener(TutorCourseAdapter tutorCourseAdapter) {
    }

    @Override
    public void a(View view) {

    }
}
