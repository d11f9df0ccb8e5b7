/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here
 * (JitPack only). The legend under the chart: a coloured square (form) and the
 * label of each data set that has a label. A form size of 0 draws no squares.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private float formSize = 8f;

    public void setFormSize(float sizeDp) {
        formSize = sizeDp;
    }

    public float getFormSize() {
        return formSize;
    }
}
