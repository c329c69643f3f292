// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): a labelled list of bars drawn in one colour, BarDataSet(List<BarEntry>, String).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> mYVals;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<BarEntry>() : yVals;
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public List<BarEntry> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public String getLabel() {
        return mLabel;
    }

    /** Sets the one colour of the bars (replacing any others). */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // The library keeps the given list itself, but this stub copies its items, so later
        // changes to the caller's list don't reach the bars.
        mColors.clear();
        mColors.addAll(colors);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : mYVals) {
            max = Math.max(max, e.getVal());
        }
        return mYVals.isEmpty() ? 0 : max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : mYVals) {
            min = Math.min(min, e.getVal());
        }
        return mYVals.isEmpty() ? 0 : min;
    }
}
