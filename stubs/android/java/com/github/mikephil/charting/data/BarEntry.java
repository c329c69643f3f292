// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): one bar, BarEntry(float val, int xIndex).
package com.github.mikephil.charting.data;

/**
 * Only the single value form; the library also takes stacked float[] values.
 */
public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
