package app.tutor.adapter;

import android.view.View;

import ui.prompt.common.view.listener.PromptListener;

/**
 * Prompt listener that takes the adapter but does nothing when prompted.
 */
public class NoOpTouchListener implements PromptListener {

    public NoOpTouchListener(TutorCourseAdapter adapter) {
    }

    @Override
    public void onPrompt(View view) {

    }
}
