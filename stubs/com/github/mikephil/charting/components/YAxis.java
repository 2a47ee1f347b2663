// Stand-in for MPAndroidChart's axis (library not served): the axis range and grid lines.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public float mAxisMaximum = Float.NaN;
    float mMinimum = Float.NaN;
    boolean mDrawGridLines = true;

    public void setAxisMaximum(float maximum) {
        mAxisMaximum = maximum;
    }

    public void setAxisMinimum(float minimum) {
        mMinimum = minimum;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        mDrawGridLines = drawGridLines;
    }

    public float getAxisMinimum() {
        return mMinimum;
    }
}
