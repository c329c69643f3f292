/*
 * Lists sponsored ads as layout_ecom_sponsored tiles, loading each ad image with Glide and giving
 * each tile's layout a SponsoredClickListener built from this adapter.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.ecommerce.SponsoredItem;

import java.util.List;

public class SponsoredAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SponsoredItem> items;

    public SponsoredAdapter(Context context, List<SponsoredItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Views are looked up once per created row and reused on each rebind.
     */
    public class SponsoredViewHolder extends RecyclerView.ViewHolder {

        public ImageView adImage;
        public RelativeLayout layout;

        public SponsoredViewHolder(View view) {
            super(view);

            adImage = view.findViewById(R.id.iv_cover);
            layout = view.findViewById(R.id.rv_layout);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ecom_sponsored, viewGroup, false);
        return new SponsoredAdapter.SponsoredViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        // The cast relies on onCreateViewHolder returning only SponsoredViewHolder instances.
        final SponsoredViewHolder viewHolder = (SponsoredViewHolder) holder;

        // getAd_image must not be null, because equals is called on it below.
        final SponsoredItem item = items.get(i);

        // An empty ad image string skips loading and clears the ImageView.
        if (!item.getAd_image().equals("")) {
            Glide.with(context).load(item.getAd_image())
                    .into(viewHolder.adImage);
        } else {
            // clear cancels any Glide load still tied to this recycled view, so an earlier ad's
            // image cannot arrive late.
            Glide.with(context).clear(viewHolder.adImage);
        }

        // Each bind creates a new listener.
        viewHolder.layout.setOnClickListener(new SponsoredClickListener(this));

    }


}
