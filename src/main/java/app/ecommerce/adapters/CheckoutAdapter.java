/*
 * Binds checkout line items to rows of layout_ecom_checkout, showing name, manufacturer, unit
 * price times quantity, discount, line price and the product image, which Glide loads. getTotal
 * sums the line prices of the same list. The adapter keeps the caller's list by reference, so
 * getTotal sees changes to it at once.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoItemCheckoutItem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and must
 * cast it to CheckoutViewHolder.
 */
public class CheckoutAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoItemCheckoutItem> items;

    public CheckoutAdapter(Context context, List<EcoItemCheckoutItem> items) {
        this.context = context;
        this.items = items;
    }

    public class CheckoutViewHolder extends RecyclerView.ViewHolder {

        public ImageView productImage;
        public TextView nameText;
        public TextView manufacturerText;
        public TextView quantityText;
        public TextView priceText;
        public TextView discountText;
        public TextView finalPriceText;

        public CheckoutViewHolder(View view) {
            super(view);

            productImage = view.findViewById(R.id.item_image);
            nameText = view.findViewById(R.id.item_name);
            manufacturerText = view.findViewById(R.id.item_manufacturer);
            priceText = view.findViewById(R.id.item_amount);
            quantityText = view.findViewById(R.id.total_items);
            discountText = view.findViewById(R.id.item_discount);
            finalPriceText = view.findViewById(R.id.item_final_amount);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ecom_checkout, viewGroup, false);
        return new CheckoutAdapter.CheckoutViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        final CheckoutViewHolder viewHolder = (CheckoutViewHolder) holder;

        final EcoItemCheckoutItem item = items.get(i);
        viewHolder.nameText.setText(String.valueOf(item.getProduct_name()));
        viewHolder.manufacturerText.setText(String.valueOf(item.getProduct_manufacturer()));
        // Unit price and count read, for example, "₹90 × 2". The line total comes from
        // item.getPrice and is not computed here.
        viewHolder.quantityText.setText("₹" + item.getProduct_price() + " × " + item.getQty());
        // This raw discount string is always replaced by one of the two branches below.
        viewHolder.discountText.setText(item.getProduct_discount());
        viewHolder.priceText.setText("₹" + item.getPrice());

        // An empty discount string takes the no-discount text. getProduct_discount must not be
        // null, or equals throws.
        if (item.getProduct_discount().equals("")) {

            viewHolder.discountText.setText("0% Discount Added");

        } else {

            // Price before the discount was applied
            float price = Float.parseFloat(item.getProduct_price());
            // The discount is a percentage of the original price. For example, price 90 and
            // discount "10" give 10, and the text shows ₹100. Both values must parse as numbers, or
            // parseFloat throws.
            float discount = (Float.parseFloat(item.getProduct_discount()) * price) / (100 - Float.parseFloat(item.getProduct_discount()));
            float originalPrice = discount + Float.parseFloat(item.getProduct_price());
            viewHolder.discountText.setText("Added "
                    + item.getProduct_discount() + "% Discount on orignal product price ₹" + originalPrice);

        }

        viewHolder.finalPriceText.setText("₹" + item.getPrice());

        // With no image URL the placeholder icon is drawn at alpha 50 of 255. The else branch sets
        // alpha back to 255 because a recycled row may keep the faded value.
        if (item.getProduct_image().equals("")) {
            viewHolder.productImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.productImage);
        } else {
            viewHolder.productImage.setAlpha(255);
            Glide.with(context).load(item.getProduct_image())
                    .into(viewHolder.productImage);
        }


    }

    /**
     * Parses each price, formats it with "0.#" and parses it again, so each is rounded to at most
     * one decimal. Locale.US keeps the separator a dot whatever the device locale. For example,
     * "10.25" and "5.06" become 10.2 and 5.1 under DecimalFormat's default half-even rounding, for
     * a total of about 15.3. An empty list gives 0. A price that is not a number throws
     * NumberFormatException.
     */
    public double getTotal() {

        double total = 0;

        // Sum of all item prices, each rounded to one decimal place
        for (int i = 0; i < items.size(); i++) {

            DecimalFormat df = new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.US));
            double price = Double.parseDouble(df.format(Double.parseDouble(items.get(i).getPrice())));
            total += price;

        }

        return total;

    }


}
