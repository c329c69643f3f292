/*
 * Starts a channel's demo video inline when its play control is tapped. The player is initialized
 * on the tap, and the video is loaded only from the player's onReady callback. The holder's views
 * and the channel are captured when the listener is built.
 */
package app.affiliate.list;

import android.view.View;

import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public class YoutubePlayerClickListener implements View.OnClickListener {

    public final ChannelAdapter.ChannelViewHolder holder;
    public final AffiliateYoutubeModelData channel;

    public YoutubePlayerClickListener(ChannelAdapter adapter, ChannelAdapter.ChannelViewHolder holder, AffiliateYoutubeModelData channel) {
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // Swap the thumbnail for the player and start the demo video once it is ready
        holder.thumbnail.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.VISIBLE);
        // Read once per tap and captured by the nested callbacks, which run later, after this
        // method has returned.
        String videoId = channel.getDemo_video();
        holder.videoView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(final YouTubePlayer youTubePlayer) {
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        // Loads the demo video and starts it from 0 seconds.
                        youTubePlayer.loadVideo(videoId, 0);
                        // The YouTube, title, menu and fullscreen buttons are hidden only once the
                        // player is ready, leaving the playback controls shown.
                        holder.videoView.getPlayerUIController().showYouTubeButton(false);
                        holder.videoView.getPlayerUIController().showVideoTitle(false);
                        holder.videoView.getPlayerUIController().showMenuButton(false);
                        holder.videoView.getPlayerUIController().showFullscreenButton(false);
                        holder.videoView.setLongClickable(false);
                        // Long presses on the player are cancelled and reported as not consumed,
                        // the same handling CancelLongPressListener gives a channel row's video
                        // view.
                        holder.videoView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                holder.videoView.cancelLongPress();
                                return false;
                            }
                        });
                    }
                });
            }
        }, true);
    }
}
