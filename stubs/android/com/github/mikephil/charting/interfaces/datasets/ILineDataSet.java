/*
 * Stand-in for the MPAndroidChart library (not served by any registry here): only the members the
 * app calls, holding what it is given and drawing nothing.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
