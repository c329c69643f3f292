/*
 * Binds a list of category items into RecyclerView rows that each show a name and an icon, and
 * makes each row open the sub-category screen. RecyclerView calls onCreateViewHolder to inflate a
 * row into a CategoryHolder, then onBindViewHolder to fill it for one position.
 * CategoryClickListener2 reads this adapter's public context to start that screen. updateList can
 * swap the list, and getItemCount and every later bind then read the new one.
 */
package app.oblenia.home;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.CategoriesItem;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps this reference as given. getItemCount and onBindViewHolder index into
     * whichever list was set last, so it must not be null.
     */
    public List<CategoriesItem> categories;
    public Context context;

    public CategoriesAdapter(Context ctx, List<CategoriesItem> categories) {
        this.context = ctx;
        this.categories = categories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_oblenia_top_categories, viewGroup, false);
        return new CategoryHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // This cast holds because onCreateViewHolder only ever returns a CategoryHolder.
        CategoryHolder holder = (CategoryHolder) viewHolder;

        CategoriesItem category = categories.get(i);

        holder.titleText.setText(String.valueOf(category.getName()));

        // An empty icon string falls back to the bundled toolbar drawable. getIcon() must not
        // return null, because equals is called on it.
        if (category.getIcon().equals("")) {
            Glide.with(context).load(R.drawable.app_toolbar_icon).into(holder.iconImage);
        } else {
            Glide.with(context).load(category.getIcon()).into(holder.iconImage);
        }

        // A new listener is made on each bind, so a recycled row always opens the category it
        // currently shows.
        holder.layout.setOnClickListener(new CategoryClickListener2(this, category));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Shows the given filtered list; the caller keeps its full list and hands over a new one on
     * each query.
     */
    public void updateList(List<CategoriesItem> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }


    public class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView titleText;
        public RelativeLayout layout;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);

            iconImage = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
