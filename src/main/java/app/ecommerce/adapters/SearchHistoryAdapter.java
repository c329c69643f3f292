/*
 * Binds search-history product items into rows, showing title, manufacturer, price after a rupee
 * sign, and image. When the item has a discount, the row also shows a discount badge and the
 * struck-through price before the discount. Each bind gives the row a ProductOpenListener, which
 * opens the product detail screen with ten of the item's fields.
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
import com.dorrinor.model.ecommerce.EcoProductItem;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoProductItem> items;

    public SearchHistoryAdapter(Context c, List<EcoProductItem> l){
        context = c;
        items = l;
    }

    /**
     * discountPrice is tied to tv_price1 and shows the amount before the discount.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, manufacturer, price, discount, discountPrice;
        public RelativeLayout layout;

        public HistoryViewHolder(View v)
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
        // One history row layout serves every viewType; RecyclerView attaches the inflated view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_eco_search_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HistoryViewHolder mHolder = (HistoryViewHolder)holder;
        final EcoProductItem artItem = items.get(position);

        mHolder.title.setText(String.valueOf(artItem.getProduct_name()));
        mHolder.manufacturer.setText(artItem.getProduct_manufacturer());
        mHolder.price.setText(new StringBuilder().append("\u20B9").append(artItem.getProduct_price()).toString());
        // This raw value is overwritten with a "%OFF" suffix below, or hidden when the discount is
        // empty.
        mHolder.discount.setText(artItem.getProduct_discount());

        // An empty image string shows the placeholder dimmed to alpha 50; a real image resets
        // alpha to 255, since the holder may carry the dimmed state.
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

        // A non-empty discount and the price must be numeric strings; price 80 with discount 20
        // gives 80 × 20 / 80 = 20, so 100.0 is struck through.
        if (artItem.getProduct_discount().equals("")){
            mHolder.discount.setVisibility(View.GONE);
            mHolder.discountPrice.setText("");
        } else {
            mHolder.discount.setVisibility(View.VISIBLE);
            // Price before the discount, shown struck through
            float discountValue = (Float.parseFloat(artItem.getProduct_price())) * Float.parseFloat(artItem.getProduct_discount()) / (100 - Float.parseFloat(artItem.getProduct_discount()));
            // Example: price 75 and discount 25 give 100.0. Unlike the search list, this has no
            // currency sign.
            float totalAmount = Float.parseFloat(artItem.getProduct_price()) + discountValue;

            // The strike flag replaces all other paint flags on this view and is not cleared when
            // a later item has no discount.
            mHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.discountPrice.setText(String.valueOf(totalAmount));
            mHolder.discount.setText(artItem.getProduct_discount() + "%OFF");
        }

        // Rebuilt on every bind so a recycled row opens the product now bound.
        mHolder.layout.setOnClickListener(new ProductOpenListener(SearchHistoryAdapter.this,artItem));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
