/*
 * Shows tutor videos as rows with a title, video count, expertise, optional description, profile
 * picture, thumbnail and an embedded YouTube player whose standard controls are hidden. Binding
 * fills these views from the item and wires four listeners: title tap, player long-press, play
 * button and share button. Each listener is built with this adapter and, where needed, the holder
 * and the item. The holder is a static nested class with no adapter reference, so listeners get
 * the adapter passed in.
 */
package app.oblenia.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.SimpleLearningVideoItem;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * Held by reference; the row count follows this list, so the owner must notify the adapter
     * after changing it.
     */
    public List<SimpleLearningVideoItem> videos;
    public Context context;

    public VideoAdapter(Context context, List<SimpleLearningVideoItem> videos) {
        this.context = context;
        this.videos = videos;
        LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VideoAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_oblenia_videos, parent, false);
        return new VideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.VideoViewHolder holder, int position) {
        SimpleLearningVideoItem video = videos.get(position);

        holder.titleView.setText(video.getTitle());
        holder.videosView.setText(video.getVideos());
        holder.expertView.setText(video.getExpert_in());


        // The title is the tap target for the tutor profile listener, built with this adapter and
        // the current item.
        holder.titleView.setOnClickListener(new TutorProfileClickListener(this, video));
        // An empty description hides the view, and a non-empty one makes it visible again for a
        // recycled row. A null description throws.
        if (video.getDescription().equals("")) {
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(video.getDescription());
        }

        video.getProfile().equals("");
        // Profile and thumbnail images are loaded again on each bind, so a recycled row's images
        // follow the current item.
        Glide.with(context).load(video.getProfile()).into(holder.profileImage);
        Glide.with(context).load(video.getThumbnail_image()).into(holder.thumbnailView);

        // The YouTube, title, menu and fullscreen controls are hidden on every bind, so reused
        // players show none of them.
        holder.playerView.getPlayerUIController().showYouTubeButton(false);
        holder.playerView.getPlayerUIController().showVideoTitle(false);
        holder.playerView.getPlayerUIController().showMenuButton(false);
        holder.playerView.getPlayerUIController().showFullscreenButton(false);
        holder.playerView.getPlayerUIController().showFullscreenButton(false);
        // setOnLongClickListener marks the view long-clickable again, so long presses still reach
        // the listener set just after.
        holder.playerView.setLongClickable(false);
        holder.playerView.setOnLongClickListener(new VideoLongClickListener(this,holder));

        holder.playerView.getPlayerUIController().showCustomAction1(false);

        // The play listener gets this row's holder and item. The share listener gets only the
        // adapter, so it carries no data from this row.
        holder.playButton.setOnClickListener(new VideoPlayClickListener(this, holder, video));
        holder.shareButton.setOnClickListener(new VideoShareClickListener(this));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public YouTubePlayerView playerView;
        public CircleImageView profileImage, playButton;
        public TextView titleView, videosView, expertView, descriptionView;
        public ImageView shareButton, thumbnailView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.video_view);
            profileImage = itemView.findViewById(R.id.cv_profile);
            titleView = itemView.findViewById(R.id.tv_title);
            videosView = itemView.findViewById(R.id.tv_videos);
            expertView = itemView.findViewById(R.id.tv_expert);
            descriptionView = itemView.findViewById(R.id.tv_desc);
            shareButton = itemView.findViewById(R.id.iv_share);
            thumbnailView = itemView.findViewById(R.id.iv_thumb);
            playButton = itemView.findViewById(R.id.iv_play);
        }

    }
}
