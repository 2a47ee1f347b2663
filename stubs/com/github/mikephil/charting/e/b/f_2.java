// Stand-in for MPAndroidChart's line data set interface (library not served): p0() counts entries, a(x, y) finds the entry at x.
package com.github.mikephil.charting.e.b;

import com.github.mikephil.charting.data.Entry;

public interface f_2 {
    int p0();

    Entry a(float xValue, float closestToY);
}
