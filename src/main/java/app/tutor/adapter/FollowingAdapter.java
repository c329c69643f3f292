/*
 * Lists followed users, with a username and a round profile picture in each row. onBindViewHolder
 * sets the name and uses Glide to load either the user's profile address or the bundled ic_profile
 * image into the holder's CircleImageView. Glide is started with the Context given to the
 * constructor, not the row's view.
 */
package app.tutor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorFollowingModelListItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder> {
    public Context context;
    public List<TutorFollowingModelListItem> followingList;

    public FollowingAdapter(Context mContext, List<TutorFollowingModelListItem> list){
        context = mContext;
        followingList = list;
    }

    @Override
    public FollowingViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_following_list, parent, false);
        return new FollowingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FollowingViewHolder holder, int position){
        TutorFollowingModelListItem following = followingList.get(position);
        // String.valueOf shows a null username as the text "null" instead of passing null to
        // setText.
        holder.usernameView.setText(String.valueOf(following.getUsername()));
        RequestBuilder<Drawable> profileRequest = null;
        // An empty profile value, or the literal text "null", counts as missing and gets
        // ic_profile. For example, "null" loads the default icon. getUprofile must not return
        // null, or equals throws.
        if(!following.getUprofile().equals("") && !following.getUprofile().equals("null")) {
            profileRequest = Glide.with(context).load(following.getUprofile());
        } else {
            profileRequest = Glide.with(context).load(R.drawable.ic_profile);
        }
        // Every bind starts a load, including the default one, so a reused holder does not keep
        // showing the previous user's picture.
        profileRequest.into(holder.profileImage);
    }

    @Override
    public int getItemCount(){
        return followingList.size();
    }

    public class FollowingViewHolder extends RecyclerView.ViewHolder{
        public CircleImageView profileImage;
        public TextView usernameView;

        public FollowingViewHolder(View itemView){
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_profile);
            usernameView = itemView.findViewById(R.id.tv_username);
        }
    }
}
