/*
 * Shows an order's details, one layout_ecom_order_review row per item. Each row has order number
 * and date, product name and image, seller name and address, shipping address, contact, original
 * price, discount, shipping charge and total. Each bind puts the item's strings into the views as
 * they are, adding only fixed labels, the rupee sign and the country code; nothing is calculated
 * here.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoOrderReviewItem;

import java.util.List;

public class OrderReviewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoOrderReviewItem> items;

    public OrderReviewAdapter(Context context, List<EcoOrderReviewItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the row's views, looked up once when the row is created so each bind reuses them.
     */
    public class OrderReviewViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView orderNoText;
        public TextView orderDateText;
        public TextView addressText;
        public TextView contactText;
        public TextView productNameText;
        public TextView sellerNameText;
        public TextView originalPriceText;
        public TextView discountText;
        public TextView totalAmountText;
        public TextView sellerAddressText;
        public TextView shippingChargeText;

        public OrderReviewViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_image);
            orderNoText = view.findViewById(R.id.order_no);
            orderDateText = view.findViewById(R.id.order_date);
            productNameText = view.findViewById(R.id.tv_product_name);
            TextView usernameText = view.findViewById(R.id.tv_username);
            addressText = view.findViewById(R.id.tv_address);
            contactText = view.findViewById(R.id.tv_contact);
            sellerNameText = view.findViewById(R.id.seller_name);
            originalPriceText = view.findViewById(R.id.tv_orignal_price);
            discountText = view.findViewById(R.id.tv_discount);
            totalAmountText = view.findViewById(R.id.total_amount);
            sellerAddressText = view.findViewById(R.id.seller_address);
            shippingChargeText = view.findViewById(R.id.tv_shipping);

            RelativeLayout layout = view.findViewById(R.id.rv_layout);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ecom_order_review, viewGroup, false);
        return new OrderReviewAdapter.OrderReviewViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        final OrderReviewViewHolder viewHolder = (OrderReviewViewHolder) holder;

        final EcoOrderReviewItem item = items.get(i);
        // Labels are fixed prefixes, so order number 1042 shows as "ORDER NO - #1042".
        viewHolder.orderNoText.setText("ORDER NO - #" + item.getOrder_no());
        viewHolder.orderDateText.setText("ORDER DATE - " + item.getOrder_date());
        viewHolder.productNameText.setText(String.valueOf(item.getProduct_name()));
        viewHolder.sellerNameText.setText(item.getName());
        viewHolder.sellerAddressText.setText(item.getAddress());
        viewHolder.addressText.setText(item.getShipping_address());
        // The contact follows a fixed "+91 " prefix, so a stored number that already has a country
        // code shows it twice.
        viewHolder.contactText.setText("Contact +91 " + item.getContact());
        viewHolder.originalPriceText.setText("₹" + item.getProduct_price());
        // The discount is shown as a percentage, for example "10" becomes "10% OFF ON ORIGNAL
        // PRICE"; an empty value leaves only the label.
        viewHolder.discountText.setText(item.getProduct_discount() + "% OFF ON ORIGNAL PRICE");
        // Total and shipping charge are shown as raw strings with no rupee sign, unlike the
        // original price.
        viewHolder.totalAmountText.setText(item.getTotal_amount());
        viewHolder.shippingChargeText.setText(item.getProduct_shipping_charge());

        if (item.getProduct_name().equals("")) {
            viewHolder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.image);
        } else {
            // Alpha goes back to full because a recycled row may still have the 50 used for the
            // placeholder.
            viewHolder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image())
                    .into(viewHolder.image);
        }

    }

}
