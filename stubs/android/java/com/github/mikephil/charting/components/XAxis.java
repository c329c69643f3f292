// Replacement of MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, JitPack only, not served
// here): the x axis (labels under the bars, vertical grid lines).
package com.github.mikephil.charting.components;

/**
 * Holds only the switches; the library's XAxis also has position and label settings.
 */
public class XAxis extends AxisBase {
}
