// Stand-in for MPAndroidChart's LineData (library not served): the chart's data sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    final List<LineDataSet> mDataSets = new ArrayList<>();

    public LineData(LineDataSet... dataSets) {
        mDataSets.addAll(Arrays.asList(dataSets));
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(LineDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public boolean removeDataSet(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return false;
        }
        mDataSets.remove(index);
        return true;
    }

    /** Data changed; the chart reads the sets again when drawn. */
    public void notifyDataChanged() {
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }
}
