/*
 * A guide dismiss listener whose constructor ignores the adapter and whose dismiss callback does
 * nothing.
 */
package app.tutor.adapter;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class EmptyItemClickListener implements GuideListener {
    public EmptyItemClickListener(TutorCourseAdapter adapter){

    }

    @Override
    public void onDismiss(View v) {}
}
