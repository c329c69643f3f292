/*
 * Binds products to RecyclerView rows. onCreateViewHolder inflates layout_products and the holder
 * looks up its child views once. onBindViewHolder fills the name, manufacturer, current price and
 * image, then either hides the discount badge or works out the pre-discount price from the current
 * price and the discount percent and shows it struck through. Each bind attaches a
 * ProductClickListener for the row's item, which reads this adapter's public context to open
 * product details.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.ProductItem;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {
    public Context context;
    /**
     * Indexed directly by position in onBindViewHolder, so the list must not shrink without
     * notifying the adapter.
     */
    public List<ProductItem> products;


    public ProductsAdapter(Context context, List<ProductItem> products){
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_products, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ProductItem item = products.get(position);
        holder.titleText.setText(String.valueOf(item.getProduct_name()));
        holder.manufacturerText.setText(item.getProduct_manufacturer());
        holder.priceText.setText("₹" + item.getProduct_price());
        // This text is replaced by the percent badge below whenever a discount exists, and the
        // badge is hidden when it does not.
        holder.discountText.setText(item.getDiscount_code());
        RequestBuilder<Drawable> builder;
        if (item.getProduct_image().equals("")) {
            // no image: faded placeholder icon
            holder.productImage.setAlpha(50);
            builder = Glide.with(context).load(R.drawable.ic_round_icon);
        } else {
            // Full alpha is restored so a recycled holder does not stay faded from an earlier
            // product with no image.
            holder.productImage.setAlpha(255);
            builder = Glide.with(context).load(item.getProduct_image());
        }
        builder.into(holder.productImage);

        // Empty discount hides the badge and clears the struck-through price.
        if(item.getProduct_discount().equals("")) {
            holder.discountText.setVisibility(View.GONE);
            holder.discountedPriceText.setText("");
        } else {
            // Visibility is set in both branches because a recycled holder may arrive hidden from
            // an earlier product.
            holder.discountText.setVisibility(View.VISIBLE);
            // struck-through price: the price before the discount, of which the discount is a share
            float currentPrice = Float.parseFloat(item.getProduct_price());
            float discountPercent = Float.parseFloat(item.getProduct_discount());
            // Treats the current price as (100 - percent)% of the original: 800 with 20 gives
            // 800*20/80 = 200. A discount of 100 makes the divisor zero and gives an infinite
            // float.
            float discountAmount = (currentPrice * discountPercent / (100 - discountPercent));
            // Adds the discount share of the original price: 900 with 10 gives 1000.0.
            float originalPrice = Float.parseFloat(item.getProduct_price()) + discountAmount;
            holder.discountedPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Float is concatenated raw, so 1000 shows as "₹1000.0".
            holder.discountedPriceText.setText("₹" + originalPrice);
            // The badge shows the raw discount text, so 20 reads "20%OFF".
            holder.discountText.setText(item.getProduct_discount() + "%OFF");
        }
        holder.container.setOnClickListener(new ProductClickListener(this, item));
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder{
        public ImageView productImage;
        public TextView titleText, manufacturerText, priceText, discountedPriceText, discountText;
        public RelativeLayout container;
        public ProductViewHolder(@NonNull View itemView){
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            manufacturerText = itemView.findViewById(R.id.tv_manufacturer);
            priceText = itemView.findViewById(R.id.tv_price);
            discountedPriceText = itemView.findViewById(R.id.tv_price1);
            discountText = itemView.findViewById(R.id.tv_discount);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
