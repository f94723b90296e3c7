/*
 * Stand-in for the MPAndroidChart library (not served by any registry here): only the members the
 * app calls, holding what it is given and drawing nothing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }
}
