package app.tutor.adapter;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * GuideListener whose dismiss does nothing; the adapter passed in is ignored.
 */
public class EmptyClickListener implements GuideListener {

    public EmptyClickListener(TutorCourseAdapter adapter) { }


    @Override
    public void onDismiss(View v) {

    }
}
