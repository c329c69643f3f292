/*
 * Opens EcoProductDetail for the product captured when ProductsAdapter bound the row, copying the
 * product's text fields into extras keyed by product_ names plus discount_code. The image is not
 * among the extras, and the launch uses the adapter's public context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ProductItem;

public class ProductClickListener implements View.OnClickListener {
    public final ProductItem item;
    public final ProductsAdapter adapter;

    public ProductClickListener(ProductsAdapter adapter, ProductItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view){
        // No new-task flag is set, so adapter.context must be an Activity context.
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);
        intent.putExtra("product_id", item.getId());
        intent.putExtra("product_name", item.getProduct_name());
        intent.putExtra("product_mfr", item.getProduct_manufacturer());
        intent.putExtra("product_price", item.getProduct_price());
        intent.putExtra("product_discount", item.getProduct_discount());
        intent.putExtra("product_info", item.getProduct_info());
        intent.putExtra("product_desc", item.getProduct_desc());
        intent.putExtra("product_offer", item.getProduct_offer());
        intent.putExtra("product_type", item.getProduct_type());
        intent.putExtra("discount_code", item.getDiscount_code());
        adapter.context.startActivity(intent);
    }
}
