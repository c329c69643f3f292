/*
 * Shows affiliate categories as a list of cards, each with an icon and a title. Each card's
 * container gets an AffiliateCategoryClickListener holding the row position. That listener picks a
 * fixed screen by position, so the order of categories in the list decides which screen each card
 * opens.
 */
package app.affiliate.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateCategoryData;

import java.util.List;

public class AffiliateCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AffiliateCategoryData> categories;
    public Context context;

    public AffiliateCategoryAdapter(Context context, List<AffiliateCategoryData> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_category, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryViewHolder vh = (CategoryViewHolder) holder;
        AffiliateCategoryData data = categories.get(position);

        // String.valueOf shows a null name as "null" instead of throwing.
        vh.title.setText(String.valueOf(data.getName()));

        RequestBuilder<Drawable> imageRequest;
        // An empty icon string loads the bundled toolbar icon by resource id, so every card shows
        // some image.
        if (data.getIcon().equals("")) {
            imageRequest = Glide.with(context).load(Integer.valueOf(R.drawable.app_toolbar_icon));
        } else {
            imageRequest = Glide.with(context).load(data.getIcon());
        }
        imageRequest.into(vh.icon);

        // The position is passed instead of the category item, so the screen chosen depends only
        // on where the row sits in the list.
        vh.container.setOnClickListener(new AffiliateCategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Caches the icon, title and clickable container once per inflated card.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public RelativeLayout container;

        public CategoryViewHolder(View vhView) {
            super(vhView);
            icon = vhView.findViewById(R.id.iv_icon);
            title = vhView.findViewById(R.id.tv_title);
            container = vhView.findViewById(R.id.rv_layout);
        }
    }
}
