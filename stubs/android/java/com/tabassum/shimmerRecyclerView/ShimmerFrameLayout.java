// Replacement of ShimmerRecyclerView's ShimmerFrameLayout (com.tabassum.shimmerRecyclerView; no
// artifact is served): a thin subclass, under the imported name, of the served
// com.facebook.shimmer.ShimmerFrameLayout (shimmer 0.1.0), which has the API the code calls
// (setAutoStart, startShimmerAnimation, stopShimmerAnimation).
package com.tabassum.shimmerRecyclerView;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
