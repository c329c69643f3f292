package app.shimmer.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tabassum.shimmerRecyclerView.ShimmerFrameLayout;

public class ShimmerAdapter extends RecyclerView.Adapter {

    public int itemLayoutId;
    /**
     * Number of placeholder rows shown, 10 unless changed; getItemCount returns it unchanged.
     */
    public int itemCount = 10;

    public ShimmerAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ShimmerViewHolder(inflater, parent, itemLayoutId);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Every row root is the ShimmerFrameLayout inflated by ShimmerViewHolder, so this cast holds.
     * Auto-start is off there, so the shimmer animation is started on each bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShimmerFrameLayout) ((ShimmerViewHolder) holder).itemView).startShimmerAnimation();
    }
}
