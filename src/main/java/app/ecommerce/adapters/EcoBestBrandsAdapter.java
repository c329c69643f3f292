/*
 * RecyclerView adapter that shows one cover image per best-brand item. onCreateViewHolder inflates
 * the tile layout, and the inner holder looks up the image and container views once.
 * onBindViewHolder loads the item's cover URL into the reused holder with Glide and attaches a
 * click listener to the container. The list is kept by reference, so the reported count follows
 * the list's current size.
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
import com.dorrinor.model.ecommerce.EcoBestBrandsItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class EcoBestBrandsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EcoBestBrandsItem> items;

    public EcoBestBrandsAdapter(Context context, List<EcoBestBrandsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_best_brands,parent,false);
        return new EcoBestBrandsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EcoBestBrandsHolder mHolder = (EcoBestBrandsHolder) holder;
        final EcoBestBrandsItem item = items.get(position);

        // Holders are reused across positions. An empty cover string therefore clears the view's
        // Glide request so a previous item's cover is not left showing. A null cover string would
        // throw here.
        if(!item.getCover_image().equals("")){
            Glide.with(context)
                    .load(item.getCover_image())
                    .into(mHolder.cover);

        } else {
            Glide.with(context).clear(mHolder.cover);
        }

        mHolder.layout.setOnClickListener(new BestBrandClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class EcoBestBrandsHolder extends RecyclerView.ViewHolder{

        public ImageView  cover;
        public RelativeLayout layout;

        public EcoBestBrandsHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }


}
