// Stand-in for MPAndroidChart's LineData (library not served): the chart's data sets; a(i) gets, a(set) adds, b(i) removes.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class j {
    final List<LineDataSet> mDataSets = new ArrayList<>();

    public j(LineDataSet... dataSets) {
        mDataSets.addAll(Arrays.asList(dataSets));
    }

    public LineDataSet a(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void a(LineDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public boolean b(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return false;
        }
        mDataSets.remove(index);
        return true;
    }

    /** Data changed; the chart reads the sets again when drawn. */
    public void j() {
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }
}
