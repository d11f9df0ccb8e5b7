/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here
 * (JitPack only). The x axis: its labels go at the bottom or the top, and sit
 * on whole x values unless a granularity is set.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    @Override
    protected float defaultGranularity() {
        return 1f;
    }
}
