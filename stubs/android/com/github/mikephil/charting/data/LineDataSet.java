/*
 * Stand-in for the MPAndroidChart library (not served by any registry here): only the members the
 * app calls, holding what it is given and drawing nothing.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private boolean drawCircles = true;
    private int color;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
