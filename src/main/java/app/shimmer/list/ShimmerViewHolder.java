/*
 * Builds a list row from a fixed placeholder layout whose root is cast to ShimmerFrameLayout. The
 * caller's item layout is inflated into it and added as a child, and auto-start is turned off so
 * the adapter starts the shimmer itself.
 */
package app.shimmer.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.tabassum.shimmerRecyclerView.ShimmerFrameLayout;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int itemLayoutId) {
        super(inflater.inflate(R.layout.item_video_placeholder, parent, false));

        // The placeholder root is a ShimmerFrameLayout wrapping the actual item layout
        final ShimmerFrameLayout mShimmerViewContainer = (ShimmerFrameLayout) itemView;
        mShimmerViewContainer.addView(inflater.inflate(itemLayoutId, mShimmerViewContainer, false));

        mShimmerViewContainer.setAutoStart(false);
    }
}
