/*
 * Binds search results into product-listing rows with title, manufacturer, price after a rupee
 * sign, offer text and image. When the item has a discount, the row also shows a discount badge
 * and the struck-through pre-discount price with a rupee sign. Each bind gives the row a
 * SearchResultClickListener for the item. setFilter swaps in another list and redraws, so whatever
 * list was given last is the one shown and counted.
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
import com.dorrinor.model.ecommerce.EcoSearchItem;

import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoSearchItem> items;

    public SearchItemAdapter(Context c, List<EcoSearchItem> l){
        context = c;
        items = l;
    }

    /**
     * discountPrice maps to tv_price1 and offer to tv_offer.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, manufacturer, price, discount, discountPrice, offer;
        public RelativeLayout layout;

        public SearchViewHolder(View v)
        {
            super(v);

            image = v.findViewById(R.id.iv_image);

            title = v.findViewById(R.id.tv_title);
            manufacturer = v.findViewById(R.id.tv_manufacturer);
            price = v.findViewById(R.id.tv_price);
            discountPrice = v.findViewById(R.id.tv_price1);
            discount = v.findViewById(R.id.tv_discount);
            offer = v.findViewById(R.id.tv_offer);

            layout = v.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType inflates the product-listing row; attachToRoot stays false for
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_product_listing, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SearchViewHolder mHolder = (SearchViewHolder)holder;
        EcoSearchItem artItem = items.get(position);

        mHolder.title.setText(String.valueOf(artItem.getProduct_name()));
        mHolder.manufacturer.setText(artItem.getProduct_manufacturer());
        mHolder.price.setText(new StringBuilder().append("\u20B9").append(artItem.getProduct_price()).toString());
        mHolder.discount.setText(artItem.getProduct_discount());
        // The offer label is set on every bind, so an empty offer string leaves it blank.
        mHolder.offer.setText(artItem.getProduct_offer());

        // Dims the placeholder to alpha 50 when no image is given, and resets alpha to 255
        // otherwise because the holder is reused.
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

        // Price and a non-empty discount must parse as floats; price 60 and discount 40 give 60 ×
        // 40 / 60 = 40, so 100.0 is struck through.
        if (artItem.getProduct_discount().equals("")){
            mHolder.discount.setVisibility(View.GONE);
            mHolder.discountPrice.setText("");
        } else {
            mHolder.discount.setVisibility(View.VISIBLE);
            // Price before the discount, shown struck through
            float discountValue = (Float.parseFloat(artItem.getProduct_price())) * Float.parseFloat(artItem.getProduct_discount()) / (100 - Float.parseFloat(artItem.getProduct_discount()));
            // Example: price 75 and discount 25 give 75 + 25 = 100.0, shown struck through.
            float totalAmount = Float.parseFloat(artItem.getProduct_price()) + discountValue;

            // setPaintFlags overwrites the view's flag set; the empty branch blanks the text
            // instead of clearing it.
            mHolder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.discountPrice.setText(String.valueOf("\u20B9" + totalAmount));
            mHolder.discount.setText(artItem.getProduct_discount() + "%OFF");
        }

        // A listener made per bind follows the item now in the reused row.
        mHolder.layout.setOnClickListener(new SearchResultClickListener(SearchItemAdapter.this,artItem));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the given filtered list in place of the current one; the caller keeps the full list.
     */
    public void setFilter(List<EcoSearchItem> list) {
        // The given list is kept as is, not copied, so later changes by the caller appear on the
        // next bind; passing the full list back restores the unfiltered view.
        items = list;
        // notifyDataSetChanged rebinds all visible rows, since the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }
}
