/*
 * Opens the EcommerceProductListing screen when a retailer row is tapped, using the adapter's
 * public context to build and start the intent.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.dorrinor.model.ecommerce.EcomFromRetailerItem;

public class RetailerClickListener implements View.OnClickListener {

    public final EcomFromRetailerAdapter adapter;
    public final EcomFromRetailerItem item;

    public RetailerClickListener(EcomFromRetailerAdapter ecomFromRetailerAdapter, EcomFromRetailerItem item) {
        this.adapter = ecomFromRetailerAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.context, EcommerceProductListing.class);
        // Only the seller type is sent, so any rows sharing a seller type open the same listing.
        i.putExtra("seller_type", item.getSeller_type());
        adapter.context.startActivity(i);
    }
}
