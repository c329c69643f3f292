/*
 * Implements the showcase guide's dismiss callback as a method that does nothing, and the adapter
 * argument is not kept.
 */
package app.tutor.adapter;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class NoOpSwipeListener implements GuideListener {

    public NoOpSwipeListener(TutorCourseAdapter adapter) {
    }

    @Override
    public void onDismiss(View view) {

    }
}
