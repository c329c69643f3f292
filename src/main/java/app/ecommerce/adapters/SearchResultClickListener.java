/*
 * Opens product detail for one tapped search result. It copies the result's id, name,
 * manufacturer, price, discount, info, description, offer, type and discount code into intent
 * extras with the same keys the other product listeners use. The search adapter is held only so
 * its Context can start the activity.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcoProductDetail;
import com.dorrinor.model.ecommerce.EcoSearchItem;

public class SearchResultClickListener implements View.OnClickListener
{
    public final SearchItemAdapter adapter;
    public final EcoSearchItem item;

    public SearchResultClickListener(SearchItemAdapter adapter, EcoSearchItem item) {
        this.adapter = adapter;
        this.item = item;
    }


    @Override public void onClick(View v) {
        Intent intent = new Intent(adapter.context, EcoProductDetail.class);
        intent.putExtra("product_id",item.getId());
        intent.putExtra("product_name",item.getProduct_name());
        intent.putExtra("product_mfr",item.getProduct_manufacturer());
        intent.putExtra("product_price",item.getProduct_price());
        intent.putExtra("product_discount",item.getProduct_discount());
        intent.putExtra("product_info",item.getProduct_info());
        intent.putExtra("product_desc",item.getProduct_desc());
        intent.putExtra("product_offer",item.getProduct_offer());
        intent.putExtra("product_type",item.getProduct_type());
        intent.putExtra("discount_code",item.getDiscount_code());
        adapter.context.startActivity(intent);
    }
}
