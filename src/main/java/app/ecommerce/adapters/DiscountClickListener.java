/*
 * Click listener that LatestDealAdapter attaches to each deal tile's layout.
 */
package app.ecommerce.adapters;

import android.view.View;

public class DiscountClickListener implements View.OnClickListener {

    public DiscountClickListener(LatestDealAdapter latestDealAdapter) {

    }

    @Override
    public void onClick(View view) {

    }

}
