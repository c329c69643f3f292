/*
 * Cancels the pending long press on the row's player view and returns false, so the long-click
 * event is left unconsumed.
 */
package app.affiliate.list;

import android.view.View;

public class CancelLongPressListener2 implements View.OnLongClickListener {
    public final AffiliateYoutubeAdapter.YoutubeViewHolder holder;

    public CancelLongPressListener2(AffiliateYoutubeAdapter adapter, AffiliateYoutubeAdapter.YoutubeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.player.cancelLongPress();
        return false;
    }
}
