/*
 * Opens EcoProductDetail for a tapped search-history product, copying ten of its fields into the
 * Intent as extras under fixed string keys. The adapter is used only for its context.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoProductItem;

public class ProductOpenListener implements View.OnClickListener {

    public final SearchHistoryAdapter adapter;
    public final EcoProductItem product;

    public ProductOpenListener(SearchHistoryAdapter adapter, EcoProductItem product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // No FLAG_ACTIVITY_NEW_TASK is added, which Android requires when starting an activity
        // from a context that is not an Activity.
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);

        intent.putExtra("product_id", product.getId());
        intent.putExtra("product_name", product.getProduct_name());
        intent.putExtra("product_mfr", product.getProduct_manufacturer());
        intent.putExtra("product_price", product.getProduct_price());
        intent.putExtra("product_discount", product.getProduct_discount());
        intent.putExtra("product_info", product.getProduct_info());
        intent.putExtra("product_desc", product.getProduct_desc());
        intent.putExtra("product_offer", product.getProduct_offer());
        intent.putExtra("product_type", product.getProduct_type());
        // discount_code is added here but not by RelatedItemClickListener, which sends only the
        // other nine keys.
        intent.putExtra("discount_code", product.getDiscount_code());

        adapter.context.startActivity(intent);
    }
}
