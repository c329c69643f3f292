/*
 * Shows the tutors a user follows, with an avatar, a name and an unfollow action in each row. Each
 * bind wires two listeners that share this adapter. A tap on the row opens the tutor's profile.
 * The unfollow text sends a request whose success handler removes the tutor from followers and
 * notifies this adapter. Because that handler edits the list in place, the list passed in must be
 * modifiable.
 */
package app.learning.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelListItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public List<TutorFollowingModelListItem> followers;
    public Context context;

    public FollowersAdapter(Context context, List<TutorFollowingModelListItem> followers)
    {
        this.context = context;
        this.followers = followers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_follower_list, parent, false);
        return new FollowerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        FollowerViewHolder viewHolder = (FollowerViewHolder) holder;
        TutorFollowingModelListItem following = followers.get(position);

        viewHolder.nameText.setText(String.valueOf(following.getName()));

        // An empty profile string loads the bundled placeholder icon. A null profile makes equals
        // throw, so the model must supply at least an empty string.
        if(following.getProfile().equals(""))
        {
            Glide.with(context).load(R.drawable.ic_profile).into(viewHolder.avatar);
        }
        else
        {
            Glide.with(context).load(following.getProfile()).into(viewHolder.avatar);
        }

        viewHolder.layout.setOnClickListener(new TutorProfileClickListener(FollowersAdapter.this, following));
        // Both listeners are created again on each bind, so a recycled row acts on the tutor it
        // now shows.
        viewHolder.unfollowText.setOnClickListener(new UnfollowClickListener(FollowersAdapter.this, following, position));
    }

    @Override
    public int getItemCount()
    {
        return followers.size();
    }

    public class FollowerViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameText, unfollowText;
        public CircleImageView avatar;
        public RelativeLayout layout;

        public FollowerViewHolder(@NonNull View itemView)
        {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_profile);
            nameText = itemView.findViewById(R.id.tv_username);
            unfollowText = itemView.findViewById(R.id.tv_unfollow);
            layout = itemView.findViewById(R.id.rv_layout);

        }
    }
}
