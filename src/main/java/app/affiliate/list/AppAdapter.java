/*
 * Feeds a RecyclerView with affiliate app rows. onCreateViewHolder inflates one row layout into an
 * AppViewHolder, and onBindViewHolder copies the name, company, category, size and icon of the
 * list entry at that position into the holder's views. The adapter keeps a reference to the
 * caller's list, not a copy, and setFilteredList swaps that reference and redraws the rows.
 * Tapping a row opens the app's listing page through AppPreviewClickListener, which uses this
 * adapter's context.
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
import com.dorrinor.model.Affiliate.AffiliateAppsModelData;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter{

    /**
     * Must be non-null, because getItemCount returns its size and each bind reads the entry at the
     * bound position; replacing it through setFilteredList also tells the view to redraw.
     */
    public List<AffiliateAppsModelData> apps;
    /**
     * Used for the Glide requests and, through the click listener, to start the preview screen.
     */
    public Context context;

    public AppAdapter(Context context, List<AffiliateAppsModelData> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_top_free, parent ,false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only AppViewHolder instances, so the
        // adapter has a single view type.
        AppViewHolder viewHolder = (AppViewHolder) holder;

        AffiliateAppsModelData data = apps.get(position);

        // String.valueOf shows a null reference as the text "null" instead of throwing.
        viewHolder.appName.setText(String.valueOf(data.getApp_name()));
        viewHolder.companyName.setText(String.valueOf(data.getCompany_name()));
        viewHolder.category.setText(String.valueOf(data.getCategory_name()));
        // The unit is appended to the raw value, so a size of 12 shows as "12 MB".
        viewHolder.appSize.setText(data.getApp_size()+" MB");

        // fall back to the bundled icon when no icon URL is given
        if(data.getApp_icon().equals("")) {
            // getApp_icon() must not be null, since equals is called on it; the drawable id is
            // boxed so that Glide loads it as a resource rather than a URL.
            Glide.with(context).load(Integer.valueOf(R.drawable.app_toolbar_icon)).into(viewHolder.icon);
        } else {
            Glide.with(context).load(data.getApp_icon()).into(viewHolder.icon);
        }

        // A new listener is set on every bind, so a recycled holder opens the row it now shows
        // rather than an earlier one.
        viewHolder.rootLayout.setOnClickListener(new AppPreviewClickListener(this, data));

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Shows the given filtered list; the screen keeps its full list and hands over a new one on
     * each query.
     */
    public void setFilteredList(List<AffiliateAppsModelData> apps) {
        this.apps = apps;
        // All rows are redrawn, because the old and new lists are not compared item by item.
        notifyDataSetChanged();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView appName, companyName, appSize, category;
        public RelativeLayout rootLayout;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            appName = itemView.findViewById(R.id.app_name);
            companyName = itemView.findViewById(R.id.tv_company_name);
            appSize = itemView.findViewById(R.id.tv_app_size);
            category = itemView.findViewById(R.id.tv_category);

            rootLayout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
