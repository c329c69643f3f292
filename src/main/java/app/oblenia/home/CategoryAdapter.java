/*
 * Shows learning categories as rows with a name and an icon loaded through Glide, and opens a
 * sub-category screen when a row is tapped. The view holder finds its three child views once. Each
 * bind fills those views and attaches a CategoryClickListener, which reads the adapter's context
 * when the row is clicked.
 */
package app.oblenia.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Learning.CategoriesItem;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Kept by reference, not copied, so the owner must notify the adapter after changing the list,
     * or the row count and contents drift apart.
     */
    public List<CategoriesItem> categories;
    public Context context;

    public CategoryAdapter(Context context, List<CategoriesItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oblenia_categories, parent, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        // Binds the item at this position. An empty icon string loads the bundled toolbar drawable
        // instead of a URL, and a null icon throws on equals.
        CategoriesItem category = categories.get(position);
        holder.titleView.setText(String.valueOf(category.getName()));

        (category.getIcon().equals("")
                ? Glide.with(context).load(Integer.valueOf(R.drawable.app_toolbar_icon))
                : Glide.with(context).load(category.getIcon())
        ).into(holder.iconView);

        // A new listener is made on each bind, so a recycled row always opens the category it
        // currently shows.
        holder.layout.setOnClickListener(new CategoryClickListener(this, category));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public RelativeLayout layout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);
        }

    }
}
