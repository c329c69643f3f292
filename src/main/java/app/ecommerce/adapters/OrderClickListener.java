/*
 * Opens the EcommerceOrderReview screen for one order, passing its order number as the "order_no"
 * extra. MyOrderAdapter creates one per bound row and passes itself, so the screen starts from
 * that adapter's context.
 */
package app.ecommerce.adapters;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.EcommerceOrderReview;
import com.dorrinor.model.ecommerce.EcoOrderItem;

public class OrderClickListener implements View.OnClickListener {

    public final MyOrderAdapter adapter;
    public final EcoOrderItem item;

    public OrderClickListener(MyOrderAdapter myOrderAdapter, EcoOrderItem item) {
        this.adapter = myOrderAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, EcommerceOrderReview.class);
        intent.putExtra("order_no", item.getOrder_no());
        adapter.context.startActivity(intent);

    }

}
