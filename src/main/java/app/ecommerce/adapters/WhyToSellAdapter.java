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
import com.dorrinor.model.ecommerce.WhytoSellItem;

import java.util.List;

/**
 * Adapter showing one cover image per row; tapping any row opens the seller side through the same
 * listener, with no item attached.
 */
public class WhyToSellAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<WhytoSellItem> items;

    public WhyToSellAdapter(Context context, List<WhytoSellItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_eco_whytosell, parent, false);
        return new WhyToSellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        WhyToSellViewHolder viewHolder = (WhyToSellViewHolder) holder;
        WhytoSellItem item = items.get(position);

        // With an empty cover string nothing is loaded and the view is cleared, so a recycled view
        // does not show the previous row's image; a null value throws.
        if (!item.getCover_image().equals("")) {
            Glide.with(context).load(item.getCover_image()).into(viewHolder.coverImageView);
        } else {
            Glide.with(context).clear(viewHolder.coverImageView);
        }

        // The listener keeps only the adapter, so every row opens the same seller screen.
        viewHolder.layout.setOnClickListener(new DistributorItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WhyToSellViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImageView;
        public RelativeLayout layout;

        public WhyToSellViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImageView = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
