/*
 * Lists latest-deal banners in layout_ecom_latest_deal tiles, loading each image with Glide and
 * attaching a DiscountClickListener built from this adapter to the tile layout.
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
import com.dorrinor.model.ecommerce.EcoLatestDealItem;

import java.util.List;

/**
 * context is used for the Glide requests. items is read by position on every bind, so it must
 * match what getItemCount reported.
 */
public class LatestDealAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoLatestDealItem> items;

    public LatestDealAdapter(Context context, List<EcoLatestDealItem> items) {
        this.context = context;
        this.items = items;
    }

    public class LatestDealViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public LatestDealViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_cover);
            layout = view.findViewById(R.id.rv_layout);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ecom_latest_deal, viewGroup, false);
        return new LatestDealAdapter.LatestDealViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        // The cast relies on onCreateViewHolder returning only LatestDealViewHolder instances.
        final LatestDealViewHolder viewHolder = (LatestDealViewHolder) holder;

        final EcoLatestDealItem item = items.get(i);
        // An empty image string skips loading and clears the ImageView.
        if (!item.getImage().equals("")) {
            Glide.with(context).load(item.getImage())
                    .into(viewHolder.image);
        } else {
            // clear cancels any Glide load still tied to the recycled view, so an earlier row's
            // image cannot arrive late.
            Glide.with(context).clear(viewHolder.image);
        }

        // Each bind attaches a fresh listener, replacing the one from the row's previous binding.
        viewHolder.layout.setOnClickListener(new DiscountClickListener(this));

    }


}
