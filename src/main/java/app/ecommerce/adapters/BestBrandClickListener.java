/*
 * Click handler that the best-brand adapter gives to each tile; the adapter passed in is not
 * stored.
 */
package app.ecommerce.adapters;

import android.view.View;

public class BestBrandClickListener implements View.OnClickListener{
    public BestBrandClickListener(EcoBestBrandsAdapter adapter) {
    }

    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
