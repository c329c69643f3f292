// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): the legend (one colour box and label per data set, under the chart).
package com.github.mikephil.charting.components;

/**
 * Holds only the on/off switch; the library's Legend also has position, form and text settings.
 */
public class Legend extends ComponentBase {
}
