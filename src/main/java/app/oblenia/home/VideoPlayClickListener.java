/*
 * Starts inline YouTube playback in a video row when the row is tapped. It hides the thumbnail,
 * shows the player view and initializes the player. Once ready, the player loads the item's video
 * from the start and hides most of its built-in controls. Initialization and readiness arrive
 * through nested callbacks, so loadVideo runs only after both have fired.
 */
package app.oblenia.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorrinor.model.SimpleLearningVideoItem;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;

public class VideoPlayClickListener implements View.OnClickListener {

    public final VideoAdapter.VideoViewHolder holder;
    public final SimpleLearningVideoItem videoItem;

    public VideoPlayClickListener(VideoAdapter obleniaHomeAdapter,
                                  VideoAdapter.VideoViewHolder holder,
                                  SimpleLearningVideoItem videoItem) {


        this.holder = holder;
        this.videoItem = videoItem;
    }


    @Override
    public void onClick(View v) {
        holder.thumbnailView.setVisibility(View.GONE);
        holder.playerView.setVisibility(View.VISIBLE);
        // The video id is everything from index 17 of the stored video string. A string shorter
        // than 17 characters makes substring throw StringIndexOutOfBoundsException.
        String videoId = videoItem.getVideo().substring(17);

        holder.playerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(@NonNull final YouTubePlayer youTubePlayer) {
                // The ready listener is added inside onInitSuccess, so it is registered on the
                // player instance the library hands back.
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        // The 0f start time means each tap plays the video from its beginning.
                        youTubePlayer.loadVideo(videoId, 0f);

                        holder.playerView.getPlayerUIController().showYouTubeButton(false);
                        holder.playerView.getPlayerUIController().showVideoTitle(false);
                        holder.playerView.getPlayerUIController().showMenuButton(false);
                        holder.playerView.getPlayerUIController().showFullscreenButton(false);
                        holder.playerView.getPlayerUIController().showFullscreenButton(false);
                        // Long presses on the player are disabled. The listener below cancels any
                        // that still arrive and returns false, so they are not consumed.
                        holder.playerView.setLongClickable(false);
                        holder.playerView.setOnLongClickListener(new View.OnLongClickListener() {


                            @Override
                            public boolean onLongClick(View v) {
                                holder.playerView.cancelLongPress();
                                return false;
                            }
                        });
                        holder.playerView.getPlayerUIController().showCustomAction1(false);
                    }
                });
            }
        }, true);


    }
}
