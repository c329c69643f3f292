/*
 * Renders order detail rows, filling each row from a SellerOrderDetailModelItem. The fields cover
 * the order number and date, product, item count, amounts, buyer contact, shipping address, a
 * payment label and a product image. SellerOrderDetailViewHolder looks up all of these views once.
 * onBindViewHolder copies the item's values into them and attaches a SellerOrderStatusListener to
 * the accept spinner, passing this adapter, the holder and the item. That listener reads the
 * adapter's public context and the holder's spinner and layout, so those fields are shared between
 * the two classes.
 */
package app.seller.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.Seller.SellerOrderDetailModelItem;

import java.util.List;

public class SellerOrderDetailAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SellerOrderDetailModelItem> items;

    public SellerOrderDetailAdapter(Context context, List<SellerOrderDetailModelItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_seller_detail, parent, false);
        return new SellerOrderDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SellerOrderDetailViewHolder viewHolder = (SellerOrderDetailViewHolder) holder;
        SellerOrderDetailModelItem item = items.get(position);

        // For example order number 42 is shown as "#42".
        viewHolder.orderNoView.setText(new StringBuilder("#").append(item.getOrder_no()).toString());
        viewHolder.orderDateView.setText(item.getOrder_date());
        // Each + "" turns a null value into the text "null" rather than leaving the view empty.
        viewHolder.productNameView.setText(item.getProduct_name() + "");
        viewHolder.totalItemsView.setText(item.getTotal_item() + "");
        viewHolder.totalAmountView.setText(item.getTotal_amount() + "");
        // The grand total view shows the same total amount value as the line above, with nothing
        // added to it.
        viewHolder.grandTotalView.setText(item.getTotal_amount()+"");

        viewHolder.usernameView.setText(item.getUsername() + "");
        viewHolder.contactView.setText(item.getContact() + "");
        viewHolder.addressView.setText(item.getShipping_address() + "");
        viewHolder.pincodeView.setText(item.getPincode() + "");
        viewHolder.areaView.setText(item.getArea() + "");
        viewHolder.cityView.setText(item.getCity() + "");
        viewHolder.stateView.setText(item.getState() + "");
        // The product status view is filled with the payment gateway value.
        viewHolder.productStatusView.setText(item.getPayment_gateway() + "");

        // An empty image string falls back to a dimmed icon; the alpha is reset when a recycled
        // view is bound to an item with an image, and a null value throws.
        if (item.getProduct_image().equals("")) {
            viewHolder.imageView.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.imageView);
        } else {
            viewHolder.imageView.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(viewHolder.imageView);
        }


        // The listener is replaced on every bind so it carries the item and holder currently
        // shown; it ignores spinner position 0.
        viewHolder.acceptSpinner.setOnItemSelectedListener(new SellerOrderStatusListener(this, viewHolder, item));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class whose views are found once in the constructor and reused each time
     * the row is rebound.
     */
    public class SellerOrderDetailViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView orderNoView, orderDateView, productNameView, totalItemsView,
                totalAmountView,grandTotalView, usernameView, contactView, addressView, pincodeView,
                areaView, cityView, stateView;
        /**
         * The text of the selected entry is sent as the new order status by
         * SellerOrderStatusListener.
         */
        public Spinner acceptSpinner;
        public TextView productStatusView;
        /**
         * The status listener uses this layout as the anchor for its Snackbar messages.
         */
        public LinearLayout layout;


        public SellerOrderDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            orderNoView = itemView.findViewById(R.id.tv_order_no);
            orderDateView = itemView.findViewById(R.id.tv_order_date);
            productNameView = itemView.findViewById(R.id.tv_product_name);
            totalItemsView = itemView.findViewById(R.id.tv_total_items);
            totalAmountView = itemView.findViewById(R.id.tv_total_amount);
            grandTotalView = itemView.findViewById(R.id.tv_grand_total);
            usernameView = itemView.findViewById(R.id.tv_username);
            contactView = itemView.findViewById(R.id.tv_contact);
            addressView = itemView.findViewById(R.id.tv_address);
            pincodeView = itemView.findViewById(R.id.tv_pincode);
            areaView = itemView.findViewById(R.id.tv_area);
            cityView = itemView.findViewById(R.id.tv_city);
            stateView = itemView.findViewById(R.id.tv_state);
            acceptSpinner = itemView.findViewById(R.id.sp_accept);
            productStatusView = itemView.findViewById(R.id.tv_product_status);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
