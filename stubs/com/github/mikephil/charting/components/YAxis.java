// Stand-in for MPAndroidChart's axis (library not served): G is the maximum, a(float)/b(float) set max/min, j() reads min.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public float G = Float.NaN;
    float mMinimum = Float.NaN;
    boolean mDrawGridLines = true;

    public void a(float maximum) {
        G = maximum;
    }

    public void b(float minimum) {
        mMinimum = minimum;
    }

    public void b(boolean drawGridLines) {
        mDrawGridLines = drawGridLines;
    }

    public float j() {
        return mMinimum;
    }
}
