/*
 * Binds related-product items into rows of the newest-offer layout, showing title, manufacturer,
 * price after a rupee sign, and image. When a discount is present, the row also shows a discount
 * badge and the struck-through pre-discount price. Each bind gives the row a
 * RelatedItemClickListener, which opens the product detail screen from the item's fields.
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

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoRelatedItem;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoRelatedItem> items;

    public RelatedAdapter(Context c, List<EcoRelatedItem> l){
        context = c;
        items = l;
    }

    /**
     * discountPrice is bound to tv_price1 and carries the pre-discount amount.
     */
    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, manufacturer, price, discount, discountPrice;
        public RelativeLayout layout;

        public RelatedViewHolder(View v)
        {
            super(v);

            image = v.findViewById(R.id.iv_image);

            title = v.findViewById(R.id.tv_title);
            manufacturer = v.findViewById(R.id.tv_manufacturer);
            price = v.findViewById(R.id.tv_price);
            discountPrice = v.findViewById(R.id.tv_price1);
            discount = v.findViewById(R.id.tv_discount);

            layout = v.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated for every viewType; attachToRoot is false since RecyclerView
        // adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_newest_offer, parent, false);
        return new RelatedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RelatedViewHolder mHolder = (RelatedViewHolder)holder;
        final EcoRelatedItem artItem = items.get(position);

        mHolder.title.setText(String.valueOf(artItem.getProduct_name()));
        mHolder.manufacturer.setText(artItem.getProduct_manufacturer());
        mHolder.price.setText(new StringBuilder().append("\u20B9").append(artItem.getProduct_price()).toString());
        // This raw discount text is replaced with a "%OFF" suffix when non-empty, or the view is
        // hidden when empty.
        mHolder.discount.setText(artItem.getProduct_discount());

        // A missing image gets the placeholder at alpha 50 of 255; the other branch restores 255
        // because holders are reused.
        if(artItem.getProduct_image().equals(""))
        {
            mHolder.image.setAlpha(50);
            Glide.with(context).load(R.drawable.ic_round_icon).into(mHolder.image);
        }
        else
        {
            mHolder.image.setAlpha(255);
            Glide.with(context).load(artItem.getProduct_image()).into(mHolder.image);
        }

        // Price and a non-empty discount must parse as floats; price 90 and discount 10 give 90 ×
        // 10 / 90 = 10, so 100.0 is struck through.
        if (artItem.getProduct_discount().equals("")){
            mHolder.discount.setVisibility(View.GONE);
            mHolder.discountPrice.setText("");
        } else {
            mHolder.discount.setVisibility(View.VISIBLE);
            // Price before the discount, shown struck through
            float discountValue = (Float.parseFloat(artItem.getProduct_price())) * Float.parseFloat(artItem.getProduct_discount()) / (100 - Float.parseFloat(artItem.getProduct_discount()));
            // Example: price 75 and discount 25 give 100.0, shown struck through without a
            // currency sign.
            float totalAmount = Float.parseFloat(artItem.getProduct_price()) + discountValue;

            // setPaintFlags replaces every paint flag on the view; the empty branch leaves it set
            // but blanks the text.
            mHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.discountPrice.setText(String.valueOf(totalAmount));
            mHolder.discount.setText(artItem.getProduct_discount() + "%OFF");
        }

        // A fresh listener on each bind ties the reused row to the item it now shows.
        mHolder.layout.setOnClickListener(new RelatedItemClickListener(RelatedAdapter.this,artItem));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
