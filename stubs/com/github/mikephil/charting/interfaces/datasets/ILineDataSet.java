// Stand-in for MPAndroidChart's line data set interface (library not served): the entry count and the entry at an x value.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForXValue(float xValue, float closestToY);
}
