/*
 * Feeds a RecyclerView with website rows using the full website row layout. onCreateViewHolder
 * builds a WebsiteListViewHolder, and onBindViewHolder sets the name and type, loads the logo with
 * Glide and wires the preview button to WebsitePreviewClickListener. The list is kept by reference
 * and read by position, and there is no method here for swapping it.
 */
package app.affiliate.list;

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
import com.dorrinor.model.Affiliate.AffiliateWebsiteModelData;

import java.util.List;

public class WebsiteListAdapter extends RecyclerView.Adapter{

    /**
     * Must be non-null, because its size is the row count and binds read the entry at each
     * position.
     */
    public List<AffiliateWebsiteModelData> websites;
    public Context context;

    public WebsiteListAdapter(Context context, List<AffiliateWebsiteModelData> websites) {
        this.context = context;
        this.websites = websites;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_website, parent ,false);
        return new WebsiteListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only WebsiteListViewHolder instances.
        WebsiteListViewHolder viewHolder = (WebsiteListViewHolder) holder;

        AffiliateWebsiteModelData data = websites.get(position);

        // The getters' values are passed to setText directly, with no null-to-text conversion.
        viewHolder.websiteName.setText(data.getWebsite_name());
        viewHolder.websiteType.setText(data.getType_of_website());

        // A null logo throws; an empty one loads nothing and clears any earlier image in a reused
        // view.
        if(!data.getLogo().equals("")) {
            Glide.with(context).load(data.getLogo()).into(viewHolder.logo);
        } else {
            Glide.with(context).clear(viewHolder.logo);
            viewHolder.logo.setImageDrawable(null);
        }

        // Rebuilt on each bind, so a reused holder previews the site it now shows.
        viewHolder.previewButton.setOnClickListener(new WebsitePreviewClickListener(this, data));

    }

    @Override
    public int getItemCount() {
        return websites.size();
    }

    /**
     * Looks up the row's child views once per inflation, so binds only set values.
     */
    public class WebsiteListViewHolder extends RecyclerView.ViewHolder{

        public ImageView logo;
        public TextView websiteName, websiteType, previewButton;

        public WebsiteListViewHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.logo);
            previewButton = itemView.findViewById(R.id.btn_preview);
            websiteType = itemView.findViewById(R.id.type_of_website);
            websiteName = itemView.findViewById(R.id.website_name);

            RelativeLayout rootLayout = itemView.findViewById(R.id.rv_layout);


        }
    }
}
