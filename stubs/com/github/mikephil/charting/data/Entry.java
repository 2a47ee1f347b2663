// Stand-in for MPAndroidChart's Entry (library not served): a point; c() is y and d() is x.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float c() {
        return mY;
    }

    public float d() {
        return mX;
    }
}
