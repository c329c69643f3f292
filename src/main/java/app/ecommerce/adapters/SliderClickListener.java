package app.ecommerce.adapters;

import android.view.View;

/**
 * Attached to every slider item, but does nothing.
 */
public class SliderClickListener implements View.OnClickListener {

    public SliderClickListener(SliderAdapter sliderAdapter) {
    }

    @Override
    public void onClick(View v) {
        // Slider items have no click action
    }
}
