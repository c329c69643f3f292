/*
 * Binds college records to RecyclerView rows that show name, address, board, type and an optional
 * logo. On each bind, onBindViewHolder attaches three new listeners. The view button and the card
 * both open a preview page, and the direction area opens a map search for the address. The adapter
 * reads the caller's list directly, with no copy.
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

public class CollegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Looks up the row's views once per inflated row, so binding only sets their content.
     */
    public class CollegeViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView schoolName;
        public TextView address;
        public LinearLayout directionView;
        public TextView board;
        public TextView typeOfSchool;
        public TextView button;
        public RelativeLayout card;

        public CollegeViewHolder(View view) {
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

    public CollegeAdapter(Context context, List<AffiliateCollegeModelData> colleges) {
        this.context = context;
        this.colleges = colleges;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Every viewType uses
        // this one layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_school, parent, false);
        return new CollegeAdapter.CollegeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CollegeViewHolder holder = (CollegeViewHolder) viewHolder;
        final AffiliateCollegeModelData college = colleges.get(position);
        // String.valueOf turns each getter result into text. For an object reference, a null value
        // shows as the word "null" instead of throwing.
        holder.schoolName.setText(String.valueOf(college.getSchool_name()));
        holder.address.setText(String.valueOf(college.getAddress()));
        holder.board.setText(String.valueOf(college.getBoard()));
        holder.typeOfSchool.setText(String.valueOf(college.getType_of_school()));
        // getLogo must not return null because equals is called on it. An empty string clears any
        // request or image left on this recycled row, so the row never shows another college's
        // logo.
        if (!college.getLogo().equals("")) {
            Glide.with(context).load(college.getLogo()).into(holder.logo);
        } else {
            Glide.with(context).clear(holder.logo);
        }
        // Listeners are replaced on every bind, so a recycled row always acts on the college now
        // at its position.
        holder.button.setOnClickListener(new CollegeButtonClick(this, college));
        holder.card.setOnClickListener(new CollegeCardClick(this, college));
        holder.directionView.setOnClickListener(new CollegeMapClick(this, college));
    }

    @Override
    public int getItemCount() {
        return colleges.size();
    }
}
