/*
 * Shows discount banners as layout_ecom_discount tiles, loading each image with Glide and giving
 * each tile's layout a new OfferClickListener built from this adapter.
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
import com.dorrinor.model.ecommerce.EcoDiscountItem;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoDiscountItem> items;

    public DiscountAdapter(Context context, List<EcoDiscountItem> items) {
        this.context = context;
        this.items = items;
    }

    public class DiscountViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public RelativeLayout layout;

        public DiscountViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_cover);
            layout = view.findViewById(R.id.rv_layout);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ecom_discount, viewGroup, false);
        return new DiscountAdapter.DiscountViewHolder(view);

    }


    @Override
    public int getItemCount() {

        return items.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        final DiscountViewHolder viewHolder = (DiscountViewHolder) holder;

        // items.get(i) expects the list to still have the size getItemCount reported. getImage
        // must not be null, or equals throws.
        final EcoDiscountItem item = items.get(i);
        // An empty image string skips loading and clears the ImageView.
        if (!item.getImage().equals("")) {
            Glide.with(context).load(item.getImage())
                    .into(viewHolder.image);
        } else {
            // clear cancels any Glide request still tied to this recycled view, so a late load for
            // an earlier row cannot fill it.
            Glide.with(context).clear(viewHolder.image);
            viewHolder.image.setImageDrawable(null);
        }

        // Each bind, including a rebind of a recycled row, creates a new listener.
        viewHolder.layout.setOnClickListener(new OfferClickListener(this));

    }


}
