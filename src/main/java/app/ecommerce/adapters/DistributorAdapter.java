package app.ecommerce.adapters;

import android.content.Context;
import android.graphics.Paint;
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
import com.dorrinor.model.ecommerce.EcomFromDistributorItem;

import java.util.List;

/**
 * Adapter for the "from distributor" product list; each row shows name, manufacturer, price, an
 * optional discount and image, and opens a product listing on tap.
 */
public class DistributorAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcomFromDistributorItem> items;

    public DistributorAdapter(Context context, List<EcomFromDistributorItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_from_distributor, parent, false);
        return new DistributorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        DistributorViewHolder viewHolder = (DistributorViewHolder) holder;
        // The list is read by position without a copy, so a caller changing it must notify the
        // adapter before the next bind.
        final EcomFromDistributorItem item = items.get(position);

        viewHolder.titleView.setText(item.getProduct_name() + "");
        viewHolder.manufacturerView.setText(item.getProduct_manufacturer());
        // The price string is shown as received after the rupee sign; it is not parsed here, so
        // any text the item holds is displayed.
        viewHolder.priceView.setText(new StringBuilder("₹").append(item.getProduct_price()).toString());
        viewHolder.discountView.setText(item.getProduct_discount());

        // An empty image string falls back to a dimmed local icon; a null value throws here rather
        // than falling back.
        if (item.getProduct_image().equals("")) {

            // The dimmed alpha is reset in the other branch, so a recycled view does not keep it
            // after being rebound to an item that has an image.
            viewHolder.imageView.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.imageView);
        } else {
            viewHolder.imageView.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(viewHolder.imageView);
        }


        // Only an empty discount hides the discount label and clears the old-price view; a
        // discount shows the label again, so recycled views are reset on every bind.
        if (item.getProduct_discount().equals("")) {

            viewHolder.discountView.setVisibility(View.GONE);
            viewHolder.oldPriceView.setText("");

        } else {
            viewHolder.discountView.setVisibility(View.VISIBLE);
            // The struck-through price is the price before the discount percentage was taken off
            float product_price = Float.parseFloat(item.getProduct_price());
            // Price and discount must parse as floats here or the bind throws
            // NumberFormatException; for example price 90 and discount 10 give 10.
            float discount_price = (Float.parseFloat(item.getProduct_discount())) * product_price / (100 - Float.parseFloat(item.getProduct_discount()));
            // Continuing the example, 10 + 90 gives 100.0, which is shown unformatted as "100.0".
            float original_price = discount_price + Float.parseFloat(item.getProduct_price());

            // This replaces all paint flags on the view with strike-through alone.
            viewHolder.oldPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.oldPriceView.setText(original_price + "");

            viewHolder.discountView.setText(item.getProduct_discount() + "%OFF");

        }

        // A new listener is created on every bind so it holds the item for this position.
        viewHolder.layout.setOnClickListener(new ProductListingClickListener2(this, item));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DistributorViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView,manufacturerView, priceView,oldPriceView, discountView;
        public RelativeLayout layout;


        public DistributorViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleView = itemView.findViewById(R.id.tv_title);
            manufacturerView = itemView.findViewById(R.id.tv_manufacturer);
            priceView = itemView.findViewById(R.id.tv_price);
            oldPriceView = itemView.findViewById(R.id.tv_price1);
            discountView = itemView.findViewById(R.id.tv_discount);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
