/*
 * Stand-in for the MPAndroidChart library (not served by any registry here): only the members the
 * app calls, holding what it is given and drawing nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private LineData data;
    private float visibleXRangeMaximum;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }
}
