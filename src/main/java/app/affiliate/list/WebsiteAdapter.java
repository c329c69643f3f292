/*
 * Feeds a RecyclerView with website rows. onCreateViewHolder inflates the top-website row layout
 * into a WebsiteViewHolder, and onBindViewHolder sets the site name and type and loads the logo
 * with Glide. It also wires the preview button to WebsiteLinkClickListener, which opens the site's
 * own URL in the preview screen. The list is held by reference, and updateList replaces it and
 * redraws the rows.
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

public class WebsiteAdapter extends RecyclerView.Adapter{

    /**
     * Must be non-null, because getItemCount returns its size and binds index into it by position.
     */
    public List<AffiliateWebsiteModelData> websites;
    public Context context;

    public WebsiteAdapter(Context context, List<AffiliateWebsiteModelData> websites) {
        this.context = context;
        this.websites = websites;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_top_website, parent ,false);
        return new WebsiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only WebsiteViewHolder instances.
        WebsiteViewHolder viewHolder = (WebsiteViewHolder) holder;

        AffiliateWebsiteModelData data = websites.get(position);

        // The name and type go to setText as returned, with no conversion of null to text.
        viewHolder.websiteName.setText(data.getWebsite_name());
        viewHolder.websiteType.setText(data.getType_of_website());

        // A null logo throws; an empty one clears whatever image the recycled holder already
        // shows.
        if(!data.getLogo().equals("")) {
            Glide.with(context).load(data.getLogo()).into(viewHolder.logo);
        } else {
            Glide.with(context).clear(viewHolder.logo);
        }

        // A fresh listener on every bind keeps a recycled holder pointed at the site it now shows.
        viewHolder.previewButton.setOnClickListener(new WebsiteLinkClickListener(this, data));

    }

    @Override
    public int getItemCount() {
        return websites.size();
    }

    /**
     * Shows the given filtered list; the screen keeps its full list and hands over a new one on
     * each query.
     */
    public void updateList(List<AffiliateWebsiteModelData> websites) {
        this.websites = websites;
        // Every row is redrawn, because no item-level difference is computed between the lists.
        notifyDataSetChanged();
    }

    public class WebsiteViewHolder extends RecyclerView.ViewHolder{

        public ImageView logo;
        public TextView websiteName, websiteType, previewButton;

        public WebsiteViewHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.logo);
            previewButton = itemView.findViewById(R.id.btn_preview);
            websiteType = itemView.findViewById(R.id.type_of_website);
            websiteName = itemView.findViewById(R.id.website_name);

            RelativeLayout rootLayout = itemView.findViewById(R.id.rv_layout);


        }
    }
}
