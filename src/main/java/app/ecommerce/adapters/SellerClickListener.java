/*
 * Click handler set on each seller logo; the adapter passed in is not stored.
 */
package app.ecommerce.adapters;

import android.view.View;

public class SellerClickListener implements View.OnClickListener{

    public SellerClickListener(SellerAdapter sellerAdapter) {
    }

    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
