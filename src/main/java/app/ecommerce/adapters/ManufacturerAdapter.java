/*
 * Binds manufacturer product items into RecyclerView rows showing name, manufacturer, rupee price,
 * a discount label, a struck-through pre-discount price and a Glide-loaded image.
 * onCreateViewHolder inflates one row layout and wraps it in ManufacturerViewHolder, which looks
 * up the child views once. onBindViewHolder fills those cached views for the item at a position
 * and attaches a ManufacturerClickListener. That listener reads this adapter's public context, and
 * the item count follows the current size of the list.
 */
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
import com.dorrinor.model.ecommerce.EcomFromManufacturerItem;

import java.util.List;

public class ManufacturerAdapter extends RecyclerView.Adapter {

    /**
     * Public so ManufacturerClickListener can start an activity with it; Glide also uses it for
     * every image load.
     */
    public Context context;
    /**
     * The constructor stores the caller's list reference, and getItemCount and onBindViewHolder
     * read it directly, so it must not be null.
     */
    public List<EcomFromManufacturerItem> items;

    public ManufacturerAdapter(Context context, List<EcomFromManufacturerItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_from_manufacturer, parent, false);
        return new ManufacturerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ManufacturerViewHolder viewHolder = (ManufacturerViewHolder) holder;
        final EcomFromManufacturerItem item = items.get(position);

        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        viewHolder.titleView.setText(item.getProduct_name() + "");
        viewHolder.manufacturerView.setText(item.getProduct_manufacturer());
        // The price string is shown exactly as stored after the rupee sign, so "150" appears as
        // "₹150".
        viewHolder.priceView.setText(new StringBuilder("₹").append(item.getProduct_price()).toString());
        // This raw discount text is only temporary: below it is hidden when empty, or replaced
        // with the "%OFF" form otherwise.
        viewHolder.discountView.setText(item.getProduct_discount());

        // equals is called on the image string itself, so a null image throws NullPointerException
        // instead of falling back to the icon.
        if (item.getProduct_image().equals("")) {

            // The other branch resets the alpha, so it does not stay on a recycled view.
            viewHolder.imageView.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.imageView);
        } else {
            viewHolder.imageView.setAlpha(255);
            Glide.with(context).load(item.getProduct_image()).into(viewHolder.imageView);
        }


        // An empty discount hides the label and clears the old-price text left from any earlier
        // bind.
        if (item.getProduct_discount().equals("")) {

            viewHolder.discountView.setVisibility(View.GONE);
            viewHolder.oldPriceView.setText("");

        } else {
            // The struck-through price is the price before the discount percentage was taken off
            float product_price = Float.parseFloat(item.getProduct_price());
            // Both strings must be numeric or parsing throws; for example price 150 and discount
            // 25 give 50.
            float discount_price = (Float.parseFloat(item.getProduct_discount())) * product_price / (100 - Float.parseFloat(item.getProduct_discount()));
            // Continuing the example, 50 + 150 gives 200.0, shown as "200.0".
            float original_price = discount_price + Float.parseFloat(item.getProduct_price());

            viewHolder.oldPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // A discount of exactly 100 makes the divisor zero, so the float division gives
            // Infinity and that is the text shown.
            viewHolder.oldPriceView.setText(original_price + "");

            // For example a discount of "25" is shown as "25%OFF".
            viewHolder.discountView.setText(item.getProduct_discount() + "%OFF");
            // Made visible again because an earlier bind of this recycled view with an empty
            // discount may have hidden it.
            viewHolder.discountView.setVisibility(View.VISIBLE);

        }



        // A new listener is created on each bind, capturing this row's current item rather than
        // one from an earlier bind.
        viewHolder.layout.setOnClickListener(new ManufacturerClickListener(this, item));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; the views are found
     * once here and reused on every bind.
     */
    public class ManufacturerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView,manufacturerView, priceView,oldPriceView, discountView;
        public RelativeLayout layout;


        /**
         * findViewById returns null when the row layout has no view with an id, which would only
         * fail later, in onBindViewHolder.
         */
        public ManufacturerViewHolder(@NonNull View itemView) {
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
