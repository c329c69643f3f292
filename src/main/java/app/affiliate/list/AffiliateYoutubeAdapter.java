/*
 * Shows affiliate YouTube channels as cards with a thumbnail, name, description, type, view and
 * video counts, and an embedded player view. Binding hides several of the player's built-in
 * buttons and attaches four listeners built from this adapter and the row's holder or channel.
 * These handle a long press on the player, play on the round button, the preview text, and the
 * listing page on the whole card. updateList swaps the list reference and refreshes every row.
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

import com.bumptech.glide.Glide;
import com.dorrinor.R;
import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AffiliateYoutubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AffiliateYoutubeModelData> channels;
    public Context context;

    public AffiliateYoutubeAdapter(Context context, List<AffiliateYoutubeModelData> channels) {
        this.context = context;
        this.channels = channels;
        LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_affilliate_youtube_channel, parent, false);
        return new YoutubeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final YoutubeViewHolder vh = (YoutubeViewHolder) holder;
        final AffiliateYoutubeModelData channel = channels.get(position);

        vh.channelName.setText(channel.getChannel_name());
        vh.description.setText(channel.getDescription());
        vh.type.setText(channel.getType_of_channel());
        // Counts are joined as returned, so 1200 views shows as "1200 Views" with no grouping
        // separator.
        vh.totalViews.setText(channel.getTotal_views() + " Views");
        vh.totalVideos.setText(channel.getTotal_videos() + " Videos");

        Glide.with(context).load(channel.getThumbnail()).into(vh.thumbnail);
        // The YouTube, title, menu and fullscreen buttons are hidden on every bind, so every
        // card's player looks the same whichever row the holder showed before.
        vh.player.getPlayerUIController().showYouTubeButton(false);
        vh.player.getPlayerUIController().showVideoTitle(false);
        vh.player.getPlayerUIController().showMenuButton(false);
        vh.player.getPlayerUIController().showFullscreenButton(false);
        vh.player.setLongClickable(false);
        vh.player.setOnLongClickListener(new CancelLongPressListener2(this, vh));
        // The play and preview listeners are rebuilt on each bind with the current channel, so a
        // recycled card acts on the row it now shows.
        vh.playButton.setOnClickListener(new YoutubePlayerClickListener2(this, vh, channel));
        vh.previewButton.setOnClickListener(new YoutubeChannelClickListener(this, channel));
        // Taps on the card as a whole open the channel's listing page in the preview screen.
        vh.card.setOnClickListener(new AffiliateChannelClickListener(this, channel));
    }

    @Override
    public int getItemCount() {
        // Reads the current list, which after updateList is the last list handed in.
        return channels.size();
    }

    /**
     * Shows the given filtered list; the screen keeps its full list and hands over a new one on
     * each query.
     */
    public void updateList(List<AffiliateYoutubeModelData> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    /**
     * Static, so a holder keeps no hidden reference to the adapter; the listeners receive the
     * adapter explicitly instead.
     */
    public static class YoutubeViewHolder extends RecyclerView.ViewHolder {
        public YouTubePlayerView player;
        public TextView channelName, description, type, totalViews, totalVideos, previewButton;
        public CircleImageView playButton;
        public ImageView thumbnail;
        public CardView card;

        public YoutubeViewHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.video_view);
            channelName = itemView.findViewById(R.id.channel_name);
            description = itemView.findViewById(R.id.tv_desc);
            type = itemView.findViewById(R.id.type_of_channel);
            totalViews = itemView.findViewById(R.id.total_views);
            totalVideos = itemView.findViewById(R.id.total_videos);
            previewButton = itemView.findViewById(R.id.btn_preview);
            thumbnail = itemView.findViewById(R.id.iv_thumb);
            playButton = itemView.findViewById(R.id.iv_play);
            card = itemView.findViewById(R.id.rv_layout);
        }
    }
}
