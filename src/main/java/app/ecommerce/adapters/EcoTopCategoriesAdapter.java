/*
 * RecyclerView adapter for the top-categories strip. Each holder caches its icon, title and
 * container views. Each bind shows the category name and loads the category icon with Glide, or a
 * dimmed fallback icon when the icon string is empty. Tapping a tile passes that category to a
 * listener that opens the category listing. The item count follows the size of the list passed to
 * the constructor.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoTopCategoriesItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class EcoTopCategoriesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<EcoTopCategoriesItem> items;

    public EcoTopCategoriesAdapter(Context context, List<EcoTopCategoriesItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ecom_top_categories,parent,false);
        return new EcoTopCategoriesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EcoTopCategoriesHolder mHolder = (EcoTopCategoriesHolder) holder;
        EcoTopCategoriesItem item = items.get(position);

        mHolder.title.setText(String.valueOf(item.getCategory_name()));

        // The alpha value is on a 0–255 scale: 50 dims the fallback, and 255 resets a reused
        // holder to full opacity. A null icon string would throw here.
        if(item.getCategory_icon().equals("")){

            mHolder.icon.setAlpha(50);
            Glide.with(context)
                    .load(R.drawable.ic_round_icon)
                    .into(mHolder.icon);

        }else {
            mHolder.icon.setAlpha(255);
            Glide.with(context)
                    .load(item.getCategory_icon())
                    .into(mHolder.icon);

        }

        // A new listener is made on every bind so the click always refers to the category now
        // shown in this reused holder.
        mHolder.layout.setOnClickListener(new CategoryClickListener(this,item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class EcoTopCategoriesHolder extends RecyclerView.ViewHolder{

        public ImageView  icon;
        public TextView title;
        public RelativeLayout layout;

        public EcoTopCategoriesHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}
