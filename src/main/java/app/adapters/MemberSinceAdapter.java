/*
 * Shows tutor community members as rows with a name, a "Member Since" line built from the first
 * ten characters of created_at, and an avatar loaded through Glide. Each bind attaches a
 * MemberSinceClickListener for that member, which opens the tutor profile through this adapter's
 * public context.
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

public class MemberSinceAdapter extends RecyclerView.Adapter<MemberSinceAdapter.MemberSinceViewHolder> {
    public Context context;
    public List<TutorCommunityModelList> items;

    public MemberSinceAdapter(Context context, List<TutorCommunityModelList> members) {
        this.context = context;
        this.items = members;
        LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MemberSinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_community, parent, false);
        return new MemberSinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberSinceViewHolder holder, int position) {
        TutorCommunityModelList item = items.get(position);
        // created_at needs at least ten characters, or substring throws
        // StringIndexOutOfBoundsException; longer values are cut to their first ten.
        String date = item.getCreated_at().substring(0,10);
        holder.nameText.setText(item.getName());
        // The newline puts the bracketed date on a second line under the label.
        holder.sinceText.setText("Member Since\n(" + date + ")");
        holder.container.setOnClickListener(new MemberSinceClickListener(this, item));

        // An empty profile and the literal text "null" both fall back to ic_profile; any other
        // value is handed to Glide as the image source.
        RequestBuilder<Drawable> builder = !item.getProfile().equals("") && !item.getProfile().equals("null") ? Glide.with(context).load(item.getProfile()) : Glide.with(context).load(R.drawable.ic_profile);
        // Loading into the avatar on every bind replaces whatever image the recycled holder showed
        // before.
        builder.into(holder.avatar);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MemberSinceViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView nameText;
        public TextView sinceText;
        public RelativeLayout container;

        public MemberSinceViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_profile);
            nameText = itemView.findViewById(R.id.tv_username);
            sinceText = itemView.findViewById(R.id.tv_since);
            container = itemView.findViewById(R.id.rv_layout);
        }
    }
}
