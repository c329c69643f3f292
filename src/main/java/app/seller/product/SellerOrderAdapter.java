/*
 * Lists a seller's orders in a RecyclerView, one row per SellerOrderItem with product name, order
 * number, total amount, item count, date and status. SellerOrderViewHolder caches the row's text
 * views and the detail frame once. onBindViewHolder fills them for a position and gives the detail
 * frame a SellerOrderClickListener carrying that order. The listener reads this adapter's public
 * context to open the order detail screen.
 */
package app.seller.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerOrderItem;

import java.util.List;

public class SellerOrderAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SellerOrderItem> items;

    public SellerOrderAdapter(Context context, List<SellerOrderItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_seller_order, parent, false);
        return new SellerOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SellerOrderViewHolder viewHolder = (SellerOrderViewHolder) holder;
        SellerOrderItem item = items.get(position);

        viewHolder.productNameView.setText(item.getProduct_name());
        // For example order number 42 is shown as "Order no 42".
        viewHolder.orderNoView.setText(new StringBuilder("Order no ").append(item.getOrder_no()).toString());
        viewHolder.totalAmountView.setText(item.getTotal_amount());
        // The count is concatenated before appending, so 3 is shown as "3 items".
        viewHolder.totalItemsView.setText(new StringBuilder().append(item.getTotal_item() + " items").toString());
        viewHolder.orderDateView.setText(item.getOrder_date());
        viewHolder.orderStatusView.setText(item.getOrder_status());


        // Only the detail frame receives the click listener, so tapping elsewhere in the row opens
        // nothing.
        viewHolder.detailView.setOnClickListener(new SellerOrderClickListener(this,item));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SellerOrderViewHolder extends RecyclerView.ViewHolder {

        public TextView productNameView, orderNoView, totalAmountView,  totalItemsView,  orderDateView, orderStatusView;
        public FrameLayout detailView;

        public SellerOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView statusColorView = itemView.findViewById(R.id.iv_status_color);
            productNameView = itemView.findViewById(R.id.tv_product_name);
            orderNoView = itemView.findViewById(R.id.tv_order_no);
            totalAmountView = itemView.findViewById(R.id.tv_total_amount);
            totalItemsView = itemView.findViewById(R.id.tv_total_items);
            orderDateView = itemView.findViewById(R.id.tv_order_date);
            orderStatusView = itemView.findViewById(R.id.tv_order_status);
            detailView = itemView.findViewById(R.id.tv_detail);
            RelativeLayout layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
