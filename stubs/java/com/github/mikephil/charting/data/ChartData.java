/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here
 * (JitPack only). The data sets of one kind of chart part, and the x and y
 * extent of all their entries.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T dataSet) {
        if (dataSet != null) {
            dataSets.add(dataSet);
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** @return {xMin, xMax, yMin, yMax}, or null when there are no entries */
    public float[] extent() {
        float[] e = null;
        for (T set : dataSets) {
            for (Entry entry : set.getEntries()) {
                if (e == null) {
                    e = new float[]{entry.getX(), entry.getX(), entry.getY(), entry.getY()};
                } else {
                    e[0] = Math.min(e[0], entry.getX());
                    e[1] = Math.max(e[1], entry.getX());
                    e[2] = Math.min(e[2], entry.getY());
                    e[3] = Math.max(e[3], entry.getY());
                }
            }
        }
        return e;
    }
}
