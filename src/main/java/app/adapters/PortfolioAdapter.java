/*
 * Lists portfolio apps as cards showing an icon, name and description, using the app_downloads
 * layout for every row. There is no click handling here; binding only fills the text and starts a
 * Glide load for the icon URL. The list is stored as given, so getItemCount follows whatever list
 * the caller holds.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.PortfolioItem;

import java.util.List;

public class PortfolioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PortfolioItem> items;
    public Context context;

    public PortfolioAdapter(Context context, List<PortfolioItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_downloads, parent, false);
        return new PortfolioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PortfolioViewHolder vh = (PortfolioViewHolder) holder;
        PortfolioItem item = items.get(position);

        // String.valueOf shows a null name or description as the text "null".
        vh.title.setText(String.valueOf(item.getName()));
        vh.description.setText(String.valueOf(item.getDescription()));
        // Glide ties the request to the context. A new load into the same ImageView replaces that
        // view's earlier request, so a recycled card does not later show an old icon.
        Glide.with(context).load(item.getIcon()).into(vh.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the three views looked up once per inflated card.
     */
    public class PortfolioViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, description;

        public PortfolioViewHolder(View vhView) {
            super(vhView);
            icon = vhView.findViewById(R.id.iv_icon);
            title = vhView.findViewById(R.id.tv_title);
            description = vhView.findViewById(R.id.tv_desc);
            RelativeLayout container = vhView.findViewById(R.id.rv_layout);
        }
    }
}
