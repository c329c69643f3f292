package app.ecommerce.adapters;

import android.view.View;

/**
 * Attached to every trending tile, but does nothing.
 */
public class TrendingClickListener implements View.OnClickListener {

    public TrendingClickListener(TrendingAdapter trendingAdapter) {
    }

    @Override
    public void onClick(View v) {
        // Trending items have no click action
    }
}
