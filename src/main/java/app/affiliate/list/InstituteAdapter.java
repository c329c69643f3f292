/*
 * Feeds a RecyclerView with institute rows. onCreateViewHolder inflates the institute row layout
 * into an InstituteViewHolder, and onBindViewHolder fills the name, address, board and category
 * text and loads the logo with Glide. Each bind attaches three click handlers, one for the view
 * button, one for the whole card and one for the direction button, and gives each this adapter and
 * the row's data. The list passed in is kept by reference and read by position.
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
import com.dorrinor.model.Affiliate.AffiliateInsituteModelData;

import java.util.List;

public class InstituteAdapter extends RecyclerView.Adapter{

    /**
     * Must be non-null, because its size is the row count and each bind indexes into it by
     * position.
     */
    public List<AffiliateInsituteModelData> institutes;
    public Context context;

    public InstituteAdapter(Context context, List<AffiliateInsituteModelData> institutes) {
        this.context = context;
        this.institutes = institutes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_institute, parent ,false);
        return new InstituteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only InstituteViewHolder instances.
        InstituteViewHolder viewHolder = (InstituteViewHolder) holder;

        AffiliateInsituteModelData data = institutes.get(position);

        // String.valueOf turns a null reference into the text "null" rather than throwing.
        viewHolder.schoolName.setText(String.valueOf(data.getSchool_name()));
        viewHolder.address.setText(String.valueOf(data.getAddress()));
        viewHolder.board.setText(String.valueOf(data.getBoard()));
        // For institutes, the view named typeOfSchool is filled from the coaching category.
        viewHolder.typeOfSchool.setText(String.valueOf(data.getCoaching_category()));

        // A null or empty logo skips loading and clears the image, so a recycled holder does not
        // keep the previous row's image.
        if(data.getLogo() != null && !data.getLogo().equals("")){
            Glide.with(context).load(data.getLogo()).into(viewHolder.logo);
        } else {
            Glide.with(context).clear(viewHolder.logo);
            viewHolder.logo.setImageDrawable(null);
        }

        // The listeners are rebuilt on every bind, so a recycled holder acts on the row it now
        // shows.
        viewHolder.viewButton.setOnClickListener(new OtherInstituteButtonClick(this, data));
        viewHolder.rootLayout.setOnClickListener(new OtherInstituteCardClick(this, data));
        viewHolder.directionButton.setOnClickListener(new OtherInstituteMapClick(this, data));

    }

    @Override
    public int getItemCount() {
        return institutes.size();
    }

    /**
     * Looks up each child view once per inflated row, so that a bind only sets values.
     */
    public class InstituteViewHolder extends RecyclerView.ViewHolder{

        public ImageView logo;
        public TextView schoolName, address, board, typeOfSchool, viewButton;
        public LinearLayout directionButton;
        public RelativeLayout rootLayout;

        public InstituteViewHolder(@NonNull View itemView) {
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
