// Stand-in for MPAndroidChart's LineChart (library not served): a plain view that draws its data sets as lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;

/** a(l, t, r, b) sets the drawing offsets; l() is notifyDataSetChanged. */
public class LineChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ComponentBase mDescription = new ComponentBase();
    private final ComponentBase mLegend = new ComponentBase();
    private final ComponentBase mXAxis = new ComponentBase();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final float[] mOffsets = new float[4];
    private LineData mData;
    private float mVisibleXRange = Float.MAX_VALUE;
    private boolean mTouchEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public ComponentBase getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * This setter and the drag, scale and pinch-zoom setters below ignore their argument, whereas
     * MPAndroidChart's chart applies them.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * The flag is stored but read nowhere, so this view takes no touch gestures, unlike
     * MPAndroidChart, which highlights and pans on touch when enabled.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left;
        mOffsets[1] = top;
        mOffsets[2] = right;
        mOffsets[3] = bottom;
        invalidate();
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRange = range;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Only the data set lines are drawn: no axes, labels, grid, legend, description, circles or
     * values, which MPAndroidChart draws by default. Each set is also scaled to its own range,
     * whereas MPAndroidChart scales all sets on one axis together.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            return;
        }
        float width = getWidth() - mOffsets[0] - mOffsets[2];
        float height = getHeight() - mOffsets[1] - mOffsets[3];
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            float minX = Float.MAX_VALUE;
            float maxX = -Float.MAX_VALUE;
            float minY = mAxisLeft.getAxisMinimum();
            float maxY = mAxisLeft.mAxisMaximum;
            boolean findMin = Float.isNaN(minY);
            boolean findMax = Float.isNaN(maxY);
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = findMin ? (Float.isNaN(minY) ? e.getY() : Math.min(minY, e.getY())) : minY;
                maxY = findMax ? (Float.isNaN(maxY) ? e.getY() : Math.max(maxY, e.getY())) : maxY;
            }
            minX = Math.max(minX, maxX - mVisibleXRange);
            float spanX = Math.max(maxX - minX, 1f);
            float spanY = Math.max(maxY - minY, 1f);
            Path path = new Path();
            boolean first = true;
            float lastY = 0;
            for (Entry e : set.getEntries()) {
                if (e.getX() < minX) {
                    continue;
                }
                float x = mOffsets[0] + (e.getX() - minX) / spanX * width;
                float y = mOffsets[1] + height - (e.getY() - minY) / spanY * height;
                if (first) {
                    path.moveTo(x, y);
                    first = false;
                } else {
                    if (set.getMode() == LineDataSet.Mode.STEPPED) {
                        path.lineTo(x, lastY);
                    }
                    path.lineTo(x, y);
                }
                lastY = y;
            }
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, mPaint);
        }
    }
}
