/*
 * Opens the EcommerceProductListing screen when a manufacturer row is tapped and passes the item's
 * seller type as the "seller_type" extra. The adapter's context is used both to build the intent
 * and to start the activity.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceProductListing;
import com.dorrinor.model.ecommerce.EcomFromManufacturerItem;

public class ManufacturerClickListener implements View.OnClickListener {

    public final ManufacturerAdapter adapter;
    public final EcomFromManufacturerItem item;

    public ManufacturerClickListener(ManufacturerAdapter manufacturerAdapter, EcomFromManufacturerItem item) {
        this.adapter = manufacturerAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, EcommerceProductListing.class);
        i.putExtra("seller_type", item.getSeller_type());
        adapter.context.startActivity(i);
    }
}
