/*
 * Feeds a RecyclerView with school rows. onCreateViewHolder inflates the school row layout into a
 * SchoolViewHolder, and onBindViewHolder fills the name, address, board and school type and loads
 * the logo with Glide. Each bind wires three handlers to the row's data. The view button and the
 * whole card both open the school's listing page in the preview screen, through
 * SchoolPreviewClickListener and SchoolPageClickListener. The direction button opens a map search
 * for the encoded address through SchoolDirectionsClickListener. The list is kept by reference and
 * read by position.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateSchoolModelData;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter{

    /**
     * Must be non-null, because its size is the row count and each bind reads the entry at its
     * position.
     */
    public List<AffiliateSchoolModelData> schools;
    public Context context;

    public SchoolAdapter(Context context, List<AffiliateSchoolModelData> schools) {
        this.context = context;
        this.schools = schools;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_school, parent ,false);
        return new SchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only SchoolViewHolder instances.
        SchoolViewHolder viewHolder = (SchoolViewHolder) holder;
        AffiliateSchoolModelData data = schools.get(position);

        // String.valueOf shows a null reference as the text "null" rather than throwing.
        viewHolder.schoolName.setText(String.valueOf(data.getSchool_name()));
        viewHolder.address.setText(String.valueOf(data.getAddress()));
        viewHolder.board.setText(String.valueOf(data.getBoard()));
        viewHolder.typeOfSchool.setText(String.valueOf(data.getType_of_school()));

        // A missing or empty logo clears any image left in the recycled holder.
        if(data.getLogo() != null && !data.getLogo().equals("")){
            Glide.with(context).load(data.getLogo()).into(viewHolder.logo);
        } else {
            Glide.with(context).clear(viewHolder.logo);
            viewHolder.logo.setImageDrawable(null);
        }

        // The handlers are rebuilt on every bind, so a reused holder opens the school it now
        // shows.
        viewHolder.viewButton.setOnClickListener(new SchoolPreviewClickListener(this, data));
        viewHolder.rootLayout.setOnClickListener(new SchoolPageClickListener(this, data));
        viewHolder.directionButton.setOnClickListener(new SchoolDirectionsClickListener(this, data));

    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    /**
     * Finds each child view once when the row is inflated, so a rebind only updates values.
     */
    public class SchoolViewHolder extends RecyclerView.ViewHolder{

        public ImageView logo;
        public TextView schoolName, address, board, typeOfSchool, viewButton;
        public LinearLayout directionButton;
        public RelativeLayout rootLayout;

        public SchoolViewHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.logo);
            schoolName = itemView.findViewById(R.id.school_name);
            address = itemView.findViewById(R.id.address);
            directionButton = itemView.findViewById(R.id.direction);
            board = itemView.findViewById(R.id.board);
            typeOfSchool = itemView.findViewById(R.id.type_of_school);
            viewButton = itemView.findViewById(R.id.btn_view);
            rootLayout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
