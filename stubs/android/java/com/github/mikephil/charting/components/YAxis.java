// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): a y axis (left or right; value labels, horizontal grid lines).
package com.github.mikephil.charting.components;

/**
 * Holds only the side and switches; the library's YAxis also has range and label settings.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
