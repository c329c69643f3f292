/*
 * Opens product detail for one tapped listing row. It puts ten fields of the bound item into
 * intent extras and starts the activity from the adapter's Context. The keys match those used by
 * the newest-offer and search-result listeners, so all three launch the same detail screen with
 * the same extras.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoProductListingItem;

public class ProductListingClickListener implements View.OnClickListener {
    public final EcoProductListingAdapter adapter;
    public final EcoProductListingItem product;

    public ProductListingClickListener(EcoProductListingAdapter adapter, EcoProductListingItem product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);
        intent.putExtra("product_id",product.getId());
        intent.putExtra("product_name",product.getProduct_name());
        intent.putExtra("product_mfr",product.getProduct_manufacturer());
        intent.putExtra("product_price",product.getProduct_price());
        intent.putExtra("product_discount",product.getProduct_discount());
        intent.putExtra("product_info",product.getProduct_info());
        intent.putExtra("product_desc",product.getProduct_desc());
        intent.putExtra("product_offer",product.getProduct_offer());
        intent.putExtra("product_type",product.getProduct_type());
        intent.putExtra("discount_code",product.getDiscount_code());
        adapter.context.startActivity(intent);
    }
}
