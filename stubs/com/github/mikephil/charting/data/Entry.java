// Stand-in for MPAndroidChart's Entry (library not served): a point.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getY() {
        return mY;
    }

    public float getX() {
        return mX;
    }
}
