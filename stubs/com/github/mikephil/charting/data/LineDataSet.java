// Stand-in for MPAndroidChart's LineDataSet (library not served): entries and how their line is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** b(float) line width, d() circle radius, c() hole radius, f() colour, g() fill colour, a(bool) values, b(bool) circles. */
public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED
    }

    final List<Entry> mEntries;
    final String mLabel;
    float mLineWidth = 1f;
    float mCircleRadius = 4f;
    float mCircleHoleRadius = 2f;
    int mColor = 0xFF8CEAFF;
    int mFillColor = 0xFF8CEAFF;
    boolean mDrawValues = true;
    boolean mDrawCircles = true;
    Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setCircleRadius(float circleRadius) {
        mCircleRadius = circleRadius;
    }

    public void setCircleHoleRadius(float circleHoleRadius) {
        mCircleHoleRadius = circleHoleRadius;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }

    public void setDrawValues(boolean drawValues) {
        mDrawValues = drawValues;
    }

    public void setDrawCircles(boolean drawCircles) {
        mDrawCircles = drawCircles;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public Mode getMode() {
        return mMode;
    }

    public int getColor() {
        return mColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    /** The entry whose x is nearest to xValue. */
    @Override
    public Entry getEntryForXValue(float xValue, float closestToY) {
        // closestToY is ignored, and a linear scan keeps the earliest of equally near entries;
        // MPAndroidChart binary-searches sorted entries and uses closestToY among entries that
        // share an x.
        Entry nearest = null;
        for (Entry entry : mEntries) {
            if (nearest == null || Math.abs(entry.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                nearest = entry;
            }
        }
        return nearest;
    }
}
