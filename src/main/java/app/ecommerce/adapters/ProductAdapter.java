/*
 * Shows products as layout_ecom_product cards with name, manufacturer, price, discount, a
 * struck-through pre-discount price and the image. Each bind attaches two listeners built from
 * this adapter. The cart icon sends an add-to-cart request through AddToCartClickListener, and the
 * card layout opens the detail screen through ProductDetailClickListener. Both listeners use this
 * adapter's context, and the cart listener casts it to EcommerceHome.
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
import com.dorrinor.model.ecommerce.EcoProductItem;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoProductItem> items;

    public ProductAdapter(Context context, List<EcoProductItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Its layout field is also where AddToCartClickListener shows its Snackbar.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView productImage;
        public ImageView cartIcon;
        public TextView titleText;
        public TextView manufacturerText;
        public TextView priceText;
        public TextView originalPriceText;
        public TextView discountText;
        public RelativeLayout layout;

        public ProductViewHolder(View view) {
            super(view);

            productImage = view.findViewById(R.id.iv_image);
            cartIcon = view.findViewById(R.id.img_cart);
            titleText = view.findViewById(R.id.tv_title);
            manufacturerText = view.findViewById(R.id.tv_manufacturer);
            priceText = view.findViewById(R.id.tv_price);
            originalPriceText = view.findViewById(R.id.tv_price1);
            discountText = view.findViewById(R.id.tv_discount);
            layout = view.findViewById(R.id.rv_layout);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ecom_product, viewGroup, false);
        return new ProductAdapter.ProductViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        final ProductViewHolder viewHolder = (ProductViewHolder) holder;

        final EcoProductItem item = items.get(i);
        viewHolder.titleText.setText(String.valueOf(item.getProduct_name()));
        viewHolder.manufacturerText.setText(item.getProduct_manufacturer());
        viewHolder.priceText.setText("₹" + item.getProduct_price());
        // This raw discount string is either hidden or replaced with a "%OFF" label below.
        viewHolder.discountText.setText(item.getProduct_discount());

        // With no image URL the placeholder icon is shown at alpha 50. The else branch sets 255
        // again because a recycled card may keep the faded value.
        if (item.getProduct_image().equals("")) {
            viewHolder.productImage.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(viewHolder.productImage);
        } else {
            viewHolder.productImage.setAlpha(255);
            Glide.with(context).load(item.getProduct_image())
                    .into(viewHolder.productImage);
        }

        // With no discount, the discount label is hidden and originalPriceText is cleared.
        if (item.getProduct_discount().equals("")) {

            viewHolder.discountText.setVisibility(View.GONE);
            // Clearing the text keeps a recycled card from showing the previous product's
            // struck-through price.
            viewHolder.originalPriceText.setText("");

        } else {

            // VISIBLE is set again because a recycled card may have been hidden by the no-discount
            // branch.
            viewHolder.discountText.setVisibility(View.VISIBLE);

            // Show the price before the discount, struck through
            float price = Float.parseFloat(item.getProduct_price());
            // The discount is a percentage of the original price. For example, price 90 and
            // discount "10" give 10 + 90 = 100, which is shown struck through. Both values must
            // parse as numbers.
            float discount = (Float.parseFloat(item.getProduct_discount()) * price) / (100 - Float.parseFloat(item.getProduct_discount()));
            float originalPrice = discount + Float.parseFloat(item.getProduct_price());
            // setPaintFlags replaces all paint flags with the strike-through flag alone.
            viewHolder.originalPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // String.valueOf prints a float with no rupee sign, so price 90 with discount "10"
            // shows "100.0".
            viewHolder.originalPriceText.setText(String.valueOf(originalPrice));
            viewHolder.discountText.setText(item.getProduct_discount() + "%OFF");

        }

        // Both listeners capture this bind's item and holder, so a recycled card gets new ones on
        // each bind.
        viewHolder.cartIcon.setOnClickListener(new AddToCartClickListener(this, item, viewHolder));
        viewHolder.layout.setOnClickListener(new ProductDetailClickListener(this, item));

    }


}
