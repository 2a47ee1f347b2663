// Stand-in for MPAndroidChart's LineDataSet (library not served): entries and how their line is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.e.b.f_2;

import java.util.ArrayList;
import java.util.List;

/** b(float) line width, d() circle radius, c() hole radius, f() colour, g() fill colour, a(bool) values, b(bool) circles. */
public class LineDataSet implements f_2 {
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

    public void b(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void d(float circleRadius) {
        mCircleRadius = circleRadius;
    }

    public void c(float circleHoleRadius) {
        mCircleHoleRadius = circleHoleRadius;
    }

    public void f(int color) {
        mColor = color;
    }

    public void g(int fillColor) {
        mFillColor = fillColor;
    }

    public void a(boolean drawValues) {
        mDrawValues = drawValues;
    }

    public void b(boolean drawCircles) {
        mDrawCircles = drawCircles;
    }

    public void a(Mode mode) {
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
    public int p0() {
        return mEntries.size();
    }

    /** The entry whose x is nearest to xValue. */
    @Override
    public Entry a(float xValue, float closestToY) {
        Entry nearest = null;
        for (Entry entry : mEntries) {
            if (nearest == null || Math.abs(entry.d() - xValue) < Math.abs(nearest.d() - xValue)) {
                nearest = entry;
            }
        }
        return nearest;
    }
}
