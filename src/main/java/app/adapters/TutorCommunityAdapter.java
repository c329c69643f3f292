/*
 * Lists tutor community members as rows with a name and a round avatar. It reuses the
 * layout_tutor_community row that MemberSinceAdapter also inflates, but leaves the since text
 * untouched. Each bind loads the avatar through Glide, falling back to ic_profile, and attaches a
 * TutorCommunityClickListener that opens the tutor profile through this adapter's public context.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.TutorCommunityModelList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TutorCommunityAdapter extends RecyclerView.Adapter<TutorCommunityAdapter.TutorCommunityViewHolder> {
    public Context context;
    /**
     * Indexed by position in onBindViewHolder and sized by getItemCount, so edits must be followed
     * by a notify call on the adapter.
     */
    public List<TutorCommunityModelList> tutors;

    public TutorCommunityAdapter(Context context, List<TutorCommunityModelList> tutors) {
        this.context = context;
        this.tutors = tutors;
        LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TutorCommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_community, parent, false);
        return new TutorCommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorCommunityViewHolder holder, int position) {
        TutorCommunityModelList item = tutors.get(position);
        holder.nameText.setText(item.getName());
        holder.container.setOnClickListener(new TutorCommunityClickListener(this, item));

        // An empty profile or the literal text "null" loads ic_profile; any other value is passed
        // to Glide as the image source.
        RequestBuilder<Drawable> builder = !item.getProfile().equals("") && !item.getProfile().equals("null") ? Glide.with(context).load(item.getProfile()) : Glide.with(context).load(R.drawable.ic_profile);
        builder.into(holder.avatar);
    }


    @Override
    public int getItemCount() {
        return tutors.size();
    }

    public static class TutorCommunityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only three child views are looked up; the row's since text keeps whatever it had when
         * inflated.
         */
        public CircleImageView avatar;
        public TextView nameText;
        public RelativeLayout container;

        public TutorCommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_profile);
            nameText = itemView.findViewById(R.id.tv_username);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
