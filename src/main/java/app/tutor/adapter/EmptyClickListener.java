package app.tutor.adapter;

import android.view.View;

import app.prompt.PromptListener;

/**
 * PromptListener whose click does nothing; the adapter passed in is ignored.
 */
public class EmptyClickListener implements PromptListener {

    public EmptyClickListener(TutorCourseAdapter adapter) { }


    @Override
    public void onClick(View v) {

    }
}
