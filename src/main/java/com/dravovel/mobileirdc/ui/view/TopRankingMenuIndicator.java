/*
 * Draws a page indicator for a pager: a rounded bar and a bitmap icon that slide between tab
 * positions as the pager scrolls. Tab geometry arrives as a list of PositionData through
 * onPositionDataProvide. Each onPageScrolled call interpolates the bar's edges, its color and the
 * icon position between the current tab and the next one, then invalidates. onDraw paints the icon
 * first and the bar over it. Nothing is computed until position data exists, and the scroll-state
 * and selection callbacks do nothing.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.dravovel.mobileirdc.R;

import java.util.Arrays;
import java.util.List;

import pagerindicator.ResponseDataBean;

import pagermodel.PositionData;

import pagerutil.ArgbEvaluatorHolder;
import pagerutil.UIUtil;

public class TopRankingMenuIndicator extends View implements ResponseDataBean {
    /**
     * Modes set the bar's horizontal extent. 0 spans the tab's left/right and 1 spans its
     * contentLeft/contentRight, both inset by xOffset. 2 centers a bar lineWidth wide in the tab.
     * The mode field starts at 0.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    private int mode;
    private float roundRadius;
    private float xOffset;
    /**
     * Drives the left edge and the icon from positionOffset, while endInterpolator drives the
     * right edge; if the two curves differ, the bar's width changes during a scroll.
     */
    private Interpolator startInterpolator;
    private List<Integer> colors;
    private float lineHeight;
    private float lineWidth;
    private Paint paint;
    private List<PositionData> dataList;
    /**
     * Reused across frames: written by onPageScrolled and read by onDraw, so it stays all zeros
     * until the first scroll callback.
     */
    private RectF indicatorRect;
    private Interpolator endInterpolator;

    private float yOffset;
    /**
     * Assigned only when position is 0 or 1; other positions keep whichever icon was decoded last.
     */
    private Bitmap indicatorBitmap;
    private Paint bitmapPaint;
    /**
     * Left x of the icon, which is drawn at y 0, the top of the view.
     */
    private float bitmapX;
    private int selectOffset;//右侧图标的水平偏移量

    public TopRankingMenuIndicator(Context context) {
        super(context);
        this.startInterpolator = new LinearInterpolator();
        this.endInterpolator = new LinearInterpolator();
        this.indicatorRect = new RectF();
        init(context);
    }

    private void init(Context context) {
        // The bar edges are smoothed like the bitmap paint below.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        // Default sizes are given in dp and converted through UIUtil.dip2px; lineWidth is used
        // only in mode 2.
        this.lineHeight = UIUtil.dip2px(context, 3.0D);
        this.lineWidth = UIUtil.dip2px(context, 10.0D);
        this.selectOffset = UIUtil.dip2px(context, 7.0D);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the caller's list by reference, so later changes to that list show up on the next
        // scroll callback.
        this.dataList = dataList;
    }


    public List<Integer> getColors() {
        return this.colors;
    }

    public Interpolator getEndInterpolator() {
        return this.endInterpolator;
    }

    public float getLineHeight() {
        return this.lineHeight;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public int getMode() {
        return this.mode;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public float getRoundRadius() {
        return this.roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return this.startInterpolator;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn after the icon, so it covers the icon where they overlap.
        canvas.drawBitmap(indicatorBitmap, bitmapX, 0, bitmapPaint);
        canvas.drawRoundRect(this.indicatorRect, this.roundRadius, this.roundRadius, this.paint);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without position data there is nothing to interpolate: the rect and the icon keep their
        // last values and no redraw is requested.
        if (dataList != null && !dataList.isEmpty()) {
            if (this.colors != null && this.colors.size() > 0) {
                // Colors cycle by page. With three colors, position 4 blends colors[1] toward
                // colors[2] as positionOffset goes from 0 to 1. If colors is unset or empty, the
                // paint keeps its current color.
                int startColor = this.colors.get(Math.abs(position) % this.colors.size()).intValue();
                int endColor = this.colors.get(Math.abs(position + 1) % this.colors.size()).intValue();
                int color = ArgbEvaluatorHolder.eval(positionOffset, startColor, endColor);
                this.paint.setColor(color);
            }

            // The tab at position and the one after it are the two endpoints; position + 1 is
            // looked up even on the last page.
            PositionData from = net.lucode.hackware.magicindicator.FragmentContainerHelper.getImitativePositionData(this.dataList, position);
            PositionData to = net.lucode.hackware.magicindicator.FragmentContainerHelper.getImitativePositionData(this.dataList, position + 1);
            float fromLeft;
            float toLeft;
            float fromRight;
            float toRight;

            if (this.mode == 0) {
                fromLeft = (float) from.left + this.xOffset;
                toLeft = (float) to.left + this.xOffset;
                fromRight = (float) from.right - this.xOffset;
                toRight = (float) to.right - this.xOffset;
            } else if (this.mode == 1) {
                fromLeft = (float) from.contentLeft + this.xOffset;
                toLeft = (float) to.contentLeft + this.xOffset;
                fromRight = (float) from.contentRight - this.xOffset;
                toRight = (float) to.contentRight - this.xOffset;
            } else {
                // Centers lineWidth in each tab and ignores xOffset. A tab at left 0 with width
                // 100 and lineWidth 30 gives edges 35 and 65.
                fromLeft = from.left + (from.width() - this.lineWidth) / 2.0F;
                toLeft = to.left + (to.width() - this.lineWidth) / 2.0F;
                fromRight = from.left + (from.width() + this.lineWidth) / 2.0F;
                toRight = to.left + (to.width() + this.lineWidth) / 2.0F;
            }

            // Example with linear interpolators and positionOffset 0.5: edges 35/65 moving to
            // 135/165 give a bar from 85 to 115.
            this.indicatorRect.left = fromLeft + (toLeft - fromLeft) * this.startInterpolator.getInterpolation(positionOffset);
            this.indicatorRect.right = fromRight + (toRight - fromRight) * this.endInterpolator.getInterpolation(positionOffset);
            // The bar is lineHeight tall and sits yOffset above the bottom edge; getHeight() is 0
            // before layout.
            this.indicatorRect.top = (float) this.getHeight() - this.lineHeight - this.yOffset;
            this.indicatorRect.bottom = (float) this.getHeight() - this.yOffset;

            //根据子view坐标来计算当前icon坐标
            bitmapX = from.left + (to.left - from.left) * this.startInterpolator.getInterpolation(positionOffset);
            // Page 0 uses the left-select icon at the tab's left edge. Page 1 uses the
            // right-select icon, shifted left by selectOffset (7dp by default). The resource is
            // decoded again on every call.
            if (position == 0) {
                indicatorBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.top_ranking_left_select);
                bitmapX = from.left + (to.left - from.left) * this.startInterpolator.getInterpolation(positionOffset);
            } else if (position == 1) {
                indicatorBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.top_ranking_right_select);
                bitmapX = from.left + (to.left - from.left) * this.startInterpolator.getInterpolation(positionOffset) - selectOffset;
            }
            // Schedules onDraw so the new rect, color and icon appear.
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    public void setColors(Integer... colors) {
        // Arrays.asList wraps the varargs array in a fixed-size list; a call with no arguments
        // leaves an empty list, which turns color blending off.
        this.colors = Arrays.asList(colors);
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
        // A null argument becomes a linear interpolator, so onPageScrolled can always call
        // getInterpolation.
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }

    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        // Checking before storing keeps mode at 0, 1 or 2.
        if (mode != 2 && mode != 0 && mode != 1) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        } else {
            this.mode = mode;
        }
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // Same null fallback as setEndInterpolator.
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }

    }

    /**
     * Used only in modes 0 and 1. It is added to the left edge and subtracted from the right, so a
     * positive value narrows the bar on both sides.
     */
    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    /**
     * Raises the bar above the view's bottom edge; the icon position does not use it.
     */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
