/*
 * RecyclerView adapter for product-listing rows. Each bind shows the name, manufacturer,
 * rupee-prefixed price and offer text, and loads the product image or a dimmed fallback icon. A
 * non-empty discount percentage turns the current price back into the pre-discount price, shown
 * struck through next to a "%OFF" badge. Tapping a row hands that row's item to a listener that
 * opens product detail.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoProductListingItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class EcoProductListingAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoProductListingItem> items;

    public EcoProductListingAdapter(Context context, List<EcoProductListingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_product_listing,parent,false);
        return new EcoProductListingHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EcoProductListingHolder mHolder = (EcoProductListingHolder) holder;
        EcoProductListingItem item = items.get(position);

        mHolder.title.setText(String.valueOf(item.getProduct_name()));
        mHolder.manufacturer.setText(item.getProduct_manufacturer());
        mHolder.price.setText("₹" + item.getProduct_price());
        // Temporary value: the discount branch below either hides this view or rewrites it with
        // the "%OFF" suffix.
        mHolder.discount.setText(item.getProduct_discount());
        mHolder.offer.setText(item.getProduct_offer());

        // Alpha 50 out of 255 dims the fallback icon. The other branch resets to 255 so a reused
        // holder that showed the fallback is not left dimmed.
        if(item.getProduct_image().equals("")){

            mHolder.image.setAlpha(50);
            Glide.with(context)
                    .load(R.drawable.ic_round_icon)
                    .into(mHolder.image);

        }else {
            mHolder.image.setAlpha(255);
            Glide.with(context)
                    .load(item.getProduct_image())
                    .into(mHolder.image);

        }

        // Holders are reused, so the struck-through price is blanked when there is no discount
        // instead of keeping a previous row's value.
        if(item.getProduct_discount().equals("")){
            mHolder.discount.setVisibility(View.GONE);
            mHolder.price1.setText("");
        }else{
            mHolder.discount.setVisibility(View.VISIBLE);
            float product_price = Float.parseFloat(item.getProduct_price());
            float discount = Float.parseFloat(item.getProduct_discount());
            // The listed price already has the discount taken off, so original = price × 100 /
            // (100 − d). Example: price 75 with discount 25 gives 1875 / 75 = 25, so the original
            // is 100. A discount of 100 divides by zero and yields Infinity.
            float discount_price = (product_price * discount)/(100 - discount);
            float original_price = Float.parseFloat(item.getProduct_price()) + discount_price;

            mHolder.price1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Unlike the other two discounted-card adapters, this original price carries the rupee
            // sign, e.g. "₹100.0". Float-to-string conversion always shows at least one decimal
            // place.
            mHolder.price1.setText(String.valueOf("₹"+original_price));
            mHolder.discount.setText(item.getProduct_discount()+"%OFF");
        }

        mHolder.layout.setOnClickListener(new ProductListingClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class EcoProductListingHolder extends RecyclerView.ViewHolder{

        public ImageView  image;
        public TextView title,manufacturer,price,price1,discount,offer;
        public RelativeLayout layout;

        public EcoProductListingHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            manufacturer = itemView.findViewById(R.id.tv_manufacturer);
            price = itemView.findViewById(R.id.tv_price);
            price1 = itemView.findViewById(R.id.tv_price1);
            discount = itemView.findViewById(R.id.tv_discount);
            offer = itemView.findViewById(R.id.tv_offer);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
