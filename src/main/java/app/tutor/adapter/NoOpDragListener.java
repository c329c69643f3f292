package app.tutor.adapter;

import android.view.View;

import ui.prompt.common.view.listener.PromptListener;

/**
 * Prompt listener that takes the adapter but does nothing when prompted.
 */
public class NoOpDragListener implements PromptListener {

    public NoOpDragListener(TutorCourseAdapter adapter) {
    }

    @Override
    public void onPrompt(View view) {

    }
}
