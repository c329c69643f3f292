/*
 * Binds college records to top-list RecyclerView rows showing name, address, board, type and an
 * optional logo, and lets the screen swap in a filtered list. Views are looked up once per
 * inflated row in TopCollegeViewHolder. onBindViewHolder fills them for a position and attaches
 * three new listeners that receive this adapter and that college. setFilteredList replaces the
 * list reference and triggers a full rebind, after which getItemCount and binding read the new
 * list.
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
import com.dorrinor.model.Affiliate.AffiliateCollegeModelData;

import java.util.List;

import com.bumptech.glide.Glide;

public class TopCollegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Finds each view once per inflated row, so a rebind after scrolling or filtering only sets
     * content.
     */
    public static class TopCollegeViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView schoolName;
        public TextView address;
        public LinearLayout directionView;
        public TextView board;
        public TextView typeOfSchool;
        public TextView button;
        public RelativeLayout card;

        public TopCollegeViewHolder(View view) {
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
    public List<AffiliateCollegeModelData> colleges;

    public TopCollegeAdapter(Context context, List<AffiliateCollegeModelData> colleges) {
        this.context = context;
        this.colleges = colleges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView adds it itself. Every viewType gets
        // this one layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_affilliate_college, parent, false);
        return new TopCollegeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder only creates TopCollegeViewHolder.
        TopCollegeViewHolder holder = (TopCollegeViewHolder) viewHolder;
        final AffiliateCollegeModelData college = colleges.get(position);
        // String.valueOf turns each getter result into text. For an object reference, a null value
        // shows as "null" instead of throwing.
        holder.schoolName.setText(String.valueOf(college.getSchool_name()));
        holder.address.setText(String.valueOf(college.getAddress()));
        holder.board.setText(String.valueOf(college.getBoard()));
        holder.typeOfSchool.setText(String.valueOf(college.getType_of_school()));
        // getLogo must not return null since equals is called on it. Only a non-empty value starts
        // an image load.
        if(!college.getLogo().equals(""))
        {
            Glide.with(context).load(college.getLogo()).into(holder.logo);

        }
        else
        {
            // Clearing cancels any load still aimed at this recycled row, and the null drawable
            // then empties it, so a previous college's logo is not left in view.
            Glide.with(context).clear(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        // All three listeners are rebuilt on each bind with this adapter and the college now at
        // this position.
        holder.button.setOnClickListener(new AffiliateCollegeClickListener(this, college));

        holder.card.setOnClickListener(new AffiliateCollegeLinkListener(this, college));
        holder.directionView.setOnClickListener(new AffiliateAddressMapListener(this, college));
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }

    /**
     * Shows the given filtered list; the screen keeps its full list and hands over a new one on
     * each query.
     */
    public void setFilteredList(List<AffiliateCollegeModelData> colleges) {
        this.colleges = colleges;
        // Every visible row is rebound from the new list. The list passed in is kept by reference
        // and is not copied.
        notifyDataSetChanged();
    }
}
