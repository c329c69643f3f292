/*
 * Shows trending items as cover images, one per row, loaded with Glide from each item's cover
 * image string. A blank cover string clears the row's image instead of loading one. Each row is
 * given a TrendingClickListener, whose onClick is empty, so taps do nothing.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoTrendingItem;

import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoTrendingItem> items;

    public TrendingAdapter(Context c, List<EcoTrendingItem> l){
        context = c;
        items = l;
    }

    /**
     * Only the cover image and the row layout, which receives the click listener, are looked up.
     */
    public class TrendingViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout layout;

        public TrendingViewHolder(View v)
        {
            super(v);
            image = v.findViewById(R.id.iv_cover);
            layout = v.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the trending row layout for every viewType; RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_trending, parent, false);
        return new TrendingViewHolder(view);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrendingViewHolder mHolder = (TrendingViewHolder)holder;
        EcoTrendingItem trendingItem = items.get(position);

        // An empty cover string skips loading and clears the view, so a reused holder does not
        // keep an earlier image.
        if(!trendingItem.getCover_image().equals(""))
        {
            Glide.with(context).load(trendingItem.getCover_image()).into(mHolder.image);
        }
        else
        {
            Glide.with(context).clear(mHolder.image);
        }

        // A new listener replaces the previous one on each bind; its onClick is empty.
        mHolder.layout.setOnClickListener(new TrendingClickListener(this));

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, since the constructor stores it without copying.
        return items.size();
    }
}
