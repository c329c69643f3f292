/*
 * Opens EcoProductDetail for a tapped related product, passing nine of its fields as Intent extras
 * under the same keys ProductOpenListener uses, without discount_code.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoRelatedItem;

public class RelatedItemClickListener implements View.OnClickListener {

    public final RelatedAdapter adapter;
    public final EcoRelatedItem product;

    public RelatedItemClickListener(RelatedAdapter adapter, EcoRelatedItem product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context both builds the Intent and starts the activity, so it must stay
        // valid while the row is clickable.
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);

        // Each value goes in exactly as its getter returns it, so the extra's type follows that
        // getter's return type.
        intent.putExtra("product_id", product.getId());
        intent.putExtra("product_name", product.getProduct_name());
        intent.putExtra("product_mfr", product.getProduct_manufacturer());
        intent.putExtra("product_price", product.getProduct_price());
        intent.putExtra("product_discount", product.getProduct_discount());
        intent.putExtra("product_info", product.getProduct_info());
        intent.putExtra("product_desc", product.getProduct_desc());
        intent.putExtra("product_offer", product.getProduct_offer());
        intent.putExtra("product_type", product.getProduct_type());

        adapter.context.startActivity(intent);
    }
}
