/*
 * Handles a long press on a video row by cancelling the pending long press on the holder's player
 * view. It returns false, so the event is not marked as consumed.
 */
package app.oblenia.home;

import android.view.View;

public class VideoLongClickListener implements View.OnLongClickListener {

    public final VideoAdapter.VideoViewHolder holder;

    public VideoLongClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.playerView.cancelLongPress();
        return false;
    }
}
