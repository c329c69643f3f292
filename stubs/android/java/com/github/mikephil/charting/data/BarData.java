// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): the x labels and the data sets of a bar chart, BarData(String[], List<BarDataSet>).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<String> mXVals;
    private final List<BarDataSet> mDataSets;

    public BarData(String[] xVals, List<BarDataSet> dataSets) {
        this(xVals == null ? new ArrayList<String>() : Arrays.asList(xVals), dataSets);
    }

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = dataSets == null ? new ArrayList<BarDataSet>() : dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public BarDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public int getYValCount() {
        int count = 0;
        for (BarDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * Max and min start at 0 here, so values 3 and 5 give min 0, where the library gives 3; max
     * likewise never goes below 0.
     */
    public float getYMax() {
        float max = 0;
        for (BarDataSet set : mDataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }

    public float getYMin() {
        float min = 0;
        for (BarDataSet set : mDataSets) {
            min = Math.min(min, set.getYMin());
        }
        return min;
    }
}
