/*
 * RecyclerView adapter that shows a cover image for each recommended item. onCreateViewHolder
 * inflates the tile and its holder finds the cover and container views. onBindViewHolder loads the
 * cover URL with Glide and sets a click listener on the container. getItemCount reads the list
 * passed in, so changes to that list show up once the adapter is notified.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoRecommednedItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class EcoRecommendedAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoRecommednedItem> items;

    public EcoRecommendedAdapter(Context context, List<EcoRecommednedItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_recommended,parent,false);
        return new EcoRecommendedHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EcoRecommendedHolder mHolder = (EcoRecommendedHolder) holder;
        final EcoRecommednedItem item = items.get(position);

        if(!item.getCover_image().equals("")){
            Glide.with(context)
                    .load(item.getCover_image())
                    .into(mHolder.cover);

        } else {
            // An empty cover string means nothing to load. The recycled view's Glide request is
            // cleared and its drawable set to null, so no earlier item's cover remains.
            Glide.with(context).clear(mHolder.cover);
            mHolder.cover.setImageDrawable(null);
        }

        mHolder.layout.setOnClickListener(new RecommendedClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class EcoRecommendedHolder extends RecyclerView.ViewHolder{

        public ImageView  cover;
        public RelativeLayout layout;

        public EcoRecommendedHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }

}
