/*
 * Long-press listener for a channel row's video view: it cancels the pending long press and
 * returns false, so the event is reported as not consumed.
 */
package app.affiliate.list;

import android.view.View;

public class CancelLongPressListener implements View.OnLongClickListener {

    public final ChannelAdapter.ChannelViewHolder holder;

    public CancelLongPressListener(ChannelAdapter adapter, ChannelAdapter.ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.videoView.cancelLongPress();
        return false;
    }
}
