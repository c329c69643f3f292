/*
 * Binds a list of YouTube channel records to RecyclerView rows. Each row shows the channel name,
 * type, view and video counts, a thumbnail loaded by Glide, and an embedded player with its extra
 * controls hidden. onCreateViewHolder inflates one row layout, and ChannelViewHolder looks up its
 * views once. onBindViewHolder then fills those views for a position and attaches new listeners
 * that hold this adapter and that position's channel. The constructor keeps the caller's list by
 * reference, so getItemCount and binding read that same list.
 */
package app.affiliate.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.Glide;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Finds each view by id once per inflated row, so every later bind only sets content instead
     * of searching the layout again.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public YouTubePlayerView videoView;
        public TextView channelName;
        public TextView typeOfChannel;
        public TextView totalViews;
        public TextView totalVideos;
        public TextView previewButton;
        public ImageView thumbnail;
        public CircleImageView playButton;
        public CardView card;

        public ChannelViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            channelName = view.findViewById(R.id.channel_name);
            typeOfChannel = view.findViewById(R.id.type_of_channel);
            totalViews = view.findViewById(R.id.total_views);
            totalVideos = view.findViewById(R.id.total_videos);
            previewButton = view.findViewById(R.id.btn_preview);
            thumbnail = view.findViewById(R.id.iv_thumb);
            playButton = view.findViewById(R.id.iv_play);
            card = view.findViewById(R.id.rv_layout);
        }
    }

    /**
     * The click listeners read this field to start activities, so it must stay set for as long as
     * rows can be tapped.
     */
    public Context context;
    public List<AffiliateYoutubeModelData> channels;

    public ChannelAdapter(Context context, List<AffiliateYoutubeModelData> channels) {
        this.context = context;
        this.channels = channels;
        // The result is not kept. Rows are inflated in onCreateViewHolder.
        LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while RecyclerView attaches it itself. viewType is ignored because every row uses this
        // one layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_affilliate_youtube_channel, parent, false);
        return new ChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder.
        final ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        final AffiliateYoutubeModelData channel = channels.get(position);
        final CancelLongPressListener longPress = new CancelLongPressListener(this, viewHolder);
        viewHolder.channelName.setText(channel.getChannel_name());
        viewHolder.typeOfChannel.setText(channel.getType_of_channel());
        // Counts get a fixed suffix, so a total of 1200 views reads "1200 Views".
        viewHolder.totalViews.setText(channel.getTotal_views()+" Views");
        viewHolder.totalVideos.setText(channel.getTotal_videos()+" Videos");
        Glide.with(context).load(channel.getThumbnail()).into(viewHolder.thumbnail);


        // These player settings are reapplied on every bind, so a recycled row always keeps the
        // same reduced set of controls.
        viewHolder.videoView.getPlayerUIController().showYouTubeButton(false);
        viewHolder.videoView.getPlayerUIController().showVideoTitle(false);
        viewHolder.videoView.getPlayerUIController().showMenuButton(false);
        viewHolder.videoView.getPlayerUIController().showFullscreenButton(false);
        viewHolder.videoView.setLongClickable(false);

        // setOnLongClickListener makes the view long-clickable again, so this listener still
        // receives long presses despite the line above.
        viewHolder.videoView.setOnLongClickListener(longPress);
        // New listeners are built on every bind, so a recycled row acts on the channel now at its
        // position and not on the one it showed before.
        viewHolder.playButton.setOnClickListener(new YoutubePlayerClickListener(this, viewHolder, channel));

        viewHolder.previewButton.setOnClickListener(new ChannelPreviewClick(this, channel));

        viewHolder.card.setOnClickListener(new ChannelCardClick(this, channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
