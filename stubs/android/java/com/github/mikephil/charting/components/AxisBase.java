// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): an axis, with or without grid lines.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }
}
