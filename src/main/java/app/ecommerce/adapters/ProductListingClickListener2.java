/*
 * Opens the EcommerceProductListing screen with the tapped distributor item's seller type as the
 * "seller_type" extra, using the context of the DistributorAdapter that built the listener.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.dorrinor.model.ecommerce.EcomFromDistributorItem;

public class ProductListingClickListener2 implements View.OnClickListener {

    public final DistributorAdapter adapter;
    public final EcomFromDistributorItem distributorItem;

    public ProductListingClickListener2(DistributorAdapter distributorAdapter, EcomFromDistributorItem distributorItem) {

        this.adapter = distributorAdapter;
        this.distributorItem = distributorItem;

    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, EcommerceProductListing.class);
        // Only the seller type goes with the intent; no other field of the distributor item is
        // sent.
        intent.putExtra("seller_type", distributorItem.getSeller_type());
        adapter.context.startActivity(intent);

    }

}
