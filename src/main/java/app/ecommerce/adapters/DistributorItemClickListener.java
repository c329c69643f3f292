package app.ecommerce.adapters;

import android.view.View;

/**
 * Click handler built with a WhyToSellAdapter; the adapter argument is not stored.
 */
public class DistributorItemClickListener implements View.OnClickListener {

    public DistributorItemClickListener(WhyToSellAdapter whyToSellAdapter) {

    }

    @Override
    public void onClick(View view) {

    }

}
