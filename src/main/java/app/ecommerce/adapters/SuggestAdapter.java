/*
 * Shows one suggested-item cover image per row, loaded with Glide from the item's cover image
 * string. Each row gets a SuggestClickListener, whose onClick is empty, so tapping a row does
 * nothing. An empty cover string clears the image view rather than loading.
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
import com.dorrinor.model.ecommerce.EcoSuggestItem;

import java.util.List;

public class SuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EcoSuggestItem> items;

    public SuggestAdapter(Context c, List<EcoSuggestItem> l){
        context = c;
        items = l;
    }

    /**
     * Keeps references to the cover ImageView and the clickable row layout.
     */
    public class SuggestViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public SuggestViewHolder(View v)
        {
            super(v);
            image = v.findViewById(R.id.iv_cover);
            layout = v.findViewById(R.id.rv_layout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The suggest row layout is used for every viewType; attachToRoot is false because
        // RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_suggest, parent, false);
        return new SuggestViewHolder(view);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestViewHolder mHolder = (SuggestViewHolder)holder;
        EcoSuggestItem suggestItem = items.get(position);

        // An empty cover string skips loading and clears the view, so a recycled holder does not
        // show an older image.
        if(!suggestItem.getCover_image().equals(""))
        {
            Glide.with(context).load(suggestItem.getCover_image()).into(mHolder.image);
        }
        else
        {
            Glide.with(context).clear(mHolder.image);
        }

        // Replaced on each bind; the listener's onClick is empty, so taps on the row do nothing.
        mHolder.layout.setOnClickListener(new SuggestClickListener(this));

    }

    @Override
    public int getItemCount() {
        // Reports the current size of the list the caller passed in, which is held without
        // copying.
        return items.size();
    }
}
