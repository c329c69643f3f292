/*
 * Binds school records to top-list rows showing name, address, board, type and an optional logo,
 * and accepts a filtered list from the screen. Views are looked up once per inflated row in
 * TopSchoolViewHolder. onBindViewHolder fills them and attaches SchoolButtonClick and
 * SchoolCardClick, which open the school's preview, and SchoolMapClick, which opens a map search
 * for its address. setFilteredList replaces the list reference and rebinds every visible row.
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
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

import java.util.List;

import com.bumptech.glide.Glide;

public class TopSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looks up each view once per inflated row, so a rebind after scrolling or filtering only sets
     * content.
     */
    public class TopSchoolViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView schoolName;
        public TextView address;
        public LinearLayout directionView;
        public TextView board;
        public TextView typeOfSchool;
        public TextView button;
        public RelativeLayout card;

        public TopSchoolViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.logo);
            schoolName = view.findViewById(R.id.school_name);
            address = view.findViewById(R.id.address);
            directionView = view.findViewById(R.id.direction);
            board = view.findViewById(R.id.board);
            typeOfSchool = view.findViewById(R.id.type_of_school);
            button = view.findViewById(R.id.btn_view);
            card = view.findViewById(R.id.rv_layout);
        }
    }

    public Context context;
    public List<AffiliateSchoolModelData> schools;

    public TopSchoolAdapter(Context context, List<AffiliateSchoolModelData> schools) {
        this.context = context;
        this.schools = schools;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Every viewType uses
        // this layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_affilliate_school, parent, false);
        return new TopSchoolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder only creates TopSchoolViewHolder.
        TopSchoolViewHolder holder = (TopSchoolViewHolder) viewHolder;
        final AffiliateSchoolModelData school = schools.get(position);
        // String.valueOf turns each getter result into text. A null object reference shows as
        // "null" instead of throwing.
        holder.schoolName.setText(String.valueOf(school.getSchool_name()));
        holder.address.setText(String.valueOf(school.getAddress()));
        holder.board.setText(String.valueOf(school.getBoard()));
        holder.typeOfSchool.setText(String.valueOf(school.getType_of_school()));
        // An empty logo string skips the image request and clears this row's logo.
        if(!school.getLogo().equals("")) {
            Glide.with(context).load(school.getLogo()).into(holder.logo);
        } else {
            // Clearing also cancels a load still running for the school this recycled row showed
            // before. getLogo must not return null, since equals is called on it above.
            Glide.with(context).clear(holder.logo);
        }
        // Listeners are rebuilt on each bind so taps act on the school now at this position.
        holder.button.setOnClickListener(new SchoolButtonClick(this, school));
        holder.card.setOnClickListener(new SchoolCardClick(this, school));
        holder.directionView.setOnClickListener(new SchoolMapClick(this, school));
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    /**
     * Shows the given filtered list; the screen keeps its full list and hands over a new one on
     * each query.
     */
    public void setFilteredList(List<AffiliateSchoolModelData> schools) {
        this.schools = schools;
        // Every visible row is rebound from the new list. The list passed in is kept by reference
        // and is not copied.
        notifyDataSetChanged();
    }
}
