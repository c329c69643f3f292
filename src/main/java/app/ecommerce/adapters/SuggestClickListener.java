package app.ecommerce.adapters;

import android.view.View;

/**
 * Attached to every suggestion tile, but does nothing.
 */
public class SuggestClickListener implements View.OnClickListener {

    public SuggestClickListener(SuggestAdapter suggestAdapter) {
    }

    @Override
    public void onClick(View v) {
        // Suggested items have no click action
    }
}
