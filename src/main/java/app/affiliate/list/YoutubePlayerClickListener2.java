/*
 * Starts an inline video in a list row when the row is tapped. It swaps the row's thumbnail for
 * its player view and initialises the player; once the player reports ready, it loads the row's
 * demo video and hides some of the player's controls. Control passes through nested callbacks in
 * order: the click, the init success that hands over a YouTubePlayer, and that player's onReady.
 * The video is loaded only in onReady. The holder and the row data are fixed when the listener is
 * built.
 */
package app.affiliate.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.model.Affiliate.AffiliateYoutubeModelData;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public class YoutubePlayerClickListener2 implements View.OnClickListener {
    public final AffiliateYoutubeAdapter.YoutubeViewHolder holder;
    public final AffiliateYoutubeModelData youtubeData;

    public YoutubePlayerClickListener2(AffiliateYoutubeAdapter adapter, AffiliateYoutubeAdapter.YoutubeViewHolder holder, AffiliateYoutubeModelData youtubeData) {
        this.holder = holder;
        this.youtubeData = youtubeData;
    }

    @Override
    public void onClick(View view) {
        // GONE, rather than INVISIBLE, lets the player take over the thumbnail's space in the row.
        holder.thumbnail.setVisibility(View.GONE);
        holder.player.setVisibility(View.VISIBLE);

        // The video value is read at click time and captured by the callbacks below.
        String demoVideo = youtubeData.getDemo_video();
        holder.player.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        // The demo video value is handed to the player, which starts it at 0
                        // seconds.
                        youTubePlayer.loadVideo(demoVideo, 0);
                        // These four calls hide the YouTube, title, menu and fullscreen buttons in
                        // the player's own UI.
                        holder.player.getPlayerUIController().showYouTubeButton(false);
                        holder.player.getPlayerUIController().showVideoTitle(false);
                        holder.player.getPlayerUIController().showMenuButton(false);
                        holder.player.getPlayerUIController().showFullscreenButton(false);

                        holder.player.setLongClickable(false);

                        // This handler cancels a pending long press on the player and returns
                        // false, leaving the event unconsumed, the same work
                        // CancelLongPressListener2 does.
                        holder.player.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                holder.player.cancelLongPress();
                                return false;
                            }
                        });
                    }
                });
            }
        }, true);
    }
}
