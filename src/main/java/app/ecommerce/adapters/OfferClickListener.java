package app.ecommerce.adapters;

import android.view.View;

/**
 * Built from a DiscountAdapter; a click does nothing.
 */
public class OfferClickListener implements View.OnClickListener {

    public OfferClickListener(DiscountAdapter discountAdapter) {
    }

    @Override
    public void onClick(View v) {
        // Offer items have no click action
    }
}
