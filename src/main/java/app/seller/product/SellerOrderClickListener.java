/*
 * Opens the SellerOrderDetail screen for a tapped order, passing its order number as the
 * "order_no" extra and using the adapter's context to build and start the intent.
 */
package app.seller.product;

import android.content.Intent;
import android.view.View;

import com.dorrinor.activities.ecommerce.Seller.SellerOrderDetail;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;

public class SellerOrderClickListener implements View.OnClickListener {

    public final SellerOrderAdapter adapter;
    public final SellerOrderItem order;

    public SellerOrderClickListener(SellerOrderAdapter sellerOrderAdapter, SellerOrderItem order) {
        this.adapter = sellerOrderAdapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.context, SellerOrderDetail.class);
        i.putExtra("order_no", order.getOrder_no());
        adapter.context.startActivity(i);
    }
}
