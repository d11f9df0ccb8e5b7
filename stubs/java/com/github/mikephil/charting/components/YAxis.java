/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here
 * (JitPack only). A y axis, on the left or the right of the chart; the chart's
 * data is drawn against the left one.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
