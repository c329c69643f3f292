/*
 * Binds a list of module items to cards in a RecyclerView, showing each module's name, description
 * and icon. Each card's container gets a HomeMenuClickListener built with this adapter, the row
 * position and the holder. There is one view type, so onCreateViewHolder always inflates the
 * module layout and onBindViewHolder casts the holder back to ModuleViewHolder. The list is stored
 * as given, so getItemCount follows whatever list the caller holds.
 */
package app.adapters;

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
import com.dorrinor.model.ModuleItem;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ModuleItem> items;
    public Context context;

    public ModuleAdapter(Context context, List<ModuleItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_module, parent, false);
        return new ModuleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ModuleViewHolder vh = (ModuleViewHolder) holder;
        ModuleItem item = items.get(position);

        // String.valueOf shows a null name or description as the text "null" instead of throwing.
        vh.title.setText(String.valueOf(item.getName()));
        vh.description.setText(String.valueOf(item.getDescription()));

        RequestBuilder<Drawable> imageRequest;
        // An empty icon string loads the bundled toolbar icon, so every card shows some image.
        // Integer.valueOf makes Glide treat the value as a resource id rather than a URL.
        if (item.getIcon().equals("")) {
            imageRequest = Glide.with(context).load(Integer.valueOf(R.drawable.app_toolbar_icon));
        } else {
            imageRequest = Glide.with(context).load(item.getIcon());
        }
        imageRequest.into(vh.icon);

        // A new listener is made on every bind, so a recycled holder drops the listener of the row
        // it showed before.
        vh.container.setOnClickListener(new HomeMenuClickListener(this, position, vh));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four views once per inflated card, so binding does not repeat findViewById.
     */
    public class ModuleViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, description;
        public RelativeLayout container;

        public ModuleViewHolder(View vhView) {
            super(vhView);
            icon = vhView.findViewById(R.id.iv_icon);
            title = vhView.findViewById(R.id.tv_title);
            description = vhView.findViewById(R.id.tv_desc);
            container = vhView.findViewById(R.id.rv_layout);
        }
    }
}
