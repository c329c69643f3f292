package app.tutor.adapter;

import android.view.View;

import ui.prompt.common.view.listener.PromptListener;

/**
 * Prompt listener that takes an AssignmentAdapter but does nothing when prompted.
 */
public class NoOpCallbackListener implements PromptListener {

    public NoOpCallbackListener(AssignmentAdapter adapter) {
    }

    @Override
    public void onPrompt(View view) {

    }
}
