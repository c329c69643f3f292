/*
 * Binds coaching-institute records to top-list rows showing name, address, category and an
 * optional logo, and accepts a filtered list from the screen. Views are looked up once per
 * inflated row in TopInstituteViewHolder. onBindViewHolder fills them and attaches listeners: the
 * button and the card open the institute's preview through InstituteButtonClick and
 * InstituteCardClick, and the direction area opens a map search through InstituteMapClick.
 * setFilteredList swaps the list reference and rebinds every row.
 */
package app.affiliate.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

import java.util.List;

import com.bumptech.glide.Glide;

public class TopInstituteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the row's views at inflation, so binding never searches the layout again.
     */
    public static class TopInstituteViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView schoolName;
        public TextView address;
        public LinearLayout directionView;
        public TextView category;
        public TextView button;
        public RelativeLayout card;

        public TopInstituteViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.logo);
            schoolName = view.findViewById(R.id.school_name);
            address = view.findViewById(R.id.address);
            directionView = view.findViewById(R.id.direction);
            TextView board = view.findViewById(R.id.board);
            // The category view is found under the type_of_school id also used by the school and
            // college rows. onBindViewHolder fills it with the coaching category.
            category = view.findViewById(R.id.type_of_school);
            button = view.findViewById(R.id.btn_view);
            card = view.findViewById(R.id.rv_layout);
        }
    }

    public Context context;
    public List<AffiliateInsituteModelData> institutes;

    public TopInstituteAdapter(Context context, List<AffiliateInsituteModelData> institutes) {
        this.context = context;
        this.institutes = institutes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself. viewType is ignored
        // because every row uses this layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_affilliate_institute, parent, false);
        return new TopInstituteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder only creates TopInstituteViewHolder.
        TopInstituteViewHolder holder = (TopInstituteViewHolder) viewHolder;
        final AffiliateInsituteModelData institute = institutes.get(position);
        // String.valueOf turns each value into text. A null object reference shows as "null"
        // rather than throwing.
        holder.schoolName.setText(String.valueOf(institute.getSchool_name()));
        holder.address.setText(String.valueOf(institute.getAddress()));
        holder.category.setText(String.valueOf(institute.getCoaching_category()));
        // getLogo must not return null because equals is called on it. An empty string clears this
        // recycled row's image and any pending load, so an earlier institute's logo never stays.
        if (!institute.getLogo().equals("")) {
            Glide.with(context).load(institute.getLogo()).into(holder.logo);
        } else {
            Glide.with(context).clear(holder.logo);
        }
        // New listeners each bind tie this row's taps to the institute now at its position.
        holder.button.setOnClickListener(new InstituteButtonClick(this, institute));
        holder.card.setOnClickListener(new InstituteCardClick(this, institute));
        holder.directionView.setOnClickListener(new InstituteMapClick(this, institute));
    }

    @Override
    public int getItemCount() {
        return institutes.size();
    }

    /**
     * Shows the given filtered list; the screen keeps its full list and hands over a new one on
     * each query.
     */
    public void setFilteredList(List<AffiliateInsituteModelData> institutes) {
        this.institutes = institutes;
        // Every visible row is rebound from the new list. The list passed in is kept by reference
        // and is not copied.
        notifyDataSetChanged();
    }
}
