/*
 * Shows orders as rows of layout_eco_my_order with product name, status with date, and the product
 * image. Tapping a row opens the order review screen through an OrderClickListener for that order.
 * updateList swaps in another list, such as a filtered one, and redraws every row.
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
import com.dorrinor.model.ecommerce.EcoOrderItem;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoOrderItem> items;

    public MyOrderAdapter(Context context, List<EcoOrderItem> items) {
        this.context = context;
        this.items = items;
    }

    public class MyOrderViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView nameText;
        public TextView statusText;
        public RelativeLayout layout;

        public MyOrderViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_image);
            nameText = view.findViewById(R.id.product_name);
            statusText = view.findViewById(R.id.order_status);
            layout = view.findViewById(R.id.rv_layout);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_eco_my_order, viewGroup, false);
        return new MyOrderAdapter.MyOrderViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        final MyOrderViewHolder viewHolder = (MyOrderViewHolder) holder;

        // items.get(i) reads whichever list updateList last set.
        final EcoOrderItem item = items.get(i);
        viewHolder.nameText.setText(String.valueOf(item.getProduct_name()));
        // Status and date are joined, so status "Shipped" gives "Shipped on " followed by the
        // order date.
        viewHolder.statusText.setText(String.valueOf(item.getOrder_status() + " on " + item.getOrder_date()));

        if (item.getProduct_name().equals("")) {
            viewHolder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.image);
        } else {
            viewHolder.image.setAlpha(255);
            Glide.with(context).load(item.getProduct_image())
                    .into(viewHolder.image);
        }

        // The listener captures this row's item, so the order number it sends is fixed when the
        // row is bound.
        viewHolder.layout.setOnClickListener(new OrderClickListener(this, item));

    }

    /**
     * Shows the given list (the orders matching the search text) in place of the current one.
     */
    public void updateList(List<EcoOrderItem> list) {
        // The field now points to the caller's list and is not copied into the old one.
        // notifyDataSetChanged then rebinds every visible row without per-item animations.
        items = list;
        notifyDataSetChanged();
    }


}
