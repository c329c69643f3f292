/*
 * Opens the EcoProductDetail screen for the tapped product, copying its id and display fields into
 * intent extras. ProductAdapter builds one per card, holding the product that was bound at that
 * time.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoProductItem;

public class ProductDetailClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final EcoProductItem product;

    public ProductDetailClickListener(ProductAdapter productAdapter, EcoProductItem product) {

        this.adapter = productAdapter;
        this.product = product;

    }

    @Override
    public void onClick(View view) {

        // Each value goes in under a plain string key, and the detail screen must read the same
        // keys, such as "product_mfr" for the manufacturer.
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
        intent.putExtra("discount_code", product.getDiscount_code());

        adapter.context.startActivity(intent);

    }

}
