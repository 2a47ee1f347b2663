/*
 * A text view drawn as a circular countdown: a filled circle with an outline, the text centered
 * inside, and a progress arc from 12 o'clock running clockwise over progress percent of the
 * circle. start posts tickRunnable on the view's own queue. Each tick moves progress one step up
 * (COUNT) or down (COUNT_BACK), reports it with the caller's what value, redraws and reposts
 * itself, so 100 steps take about timeMillis. Setting the progress type resets progress to that
 * type's start.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

public class CountDownCircleView extends AppCompatTextView {
    private ColorStateList inCircleColors = ColorStateList.valueOf(Color.TRANSPARENT);   //空心圆背景色
    private int outLineColor = Color.BLACK;  //外圈颜色
    private int outLineWidth = 2;  //外圈宽度
    private int currentStateColor;  //实时状态颜色

    private int progressColor = Color.GRAY;  //进度条颜色
    private int progressLineWidth = 8;

    private Paint paint = new Paint();
    private RectF progressRect = new RectF();
    private int progress = 100;              //进度百分比
    private ProgressType progressType = ProgressType.COUNT_BACK;
    private long timeMillis = 3000;          //自动计数的总时长（3秒）
    private CountdownListener progressListener;

    public CountDownCircleView(Context context) {
        this(context, null);
    }

    public CountDownCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);

        inCircleColors = ColorStateList.valueOf(Color.TRANSPARENT);
        // This caches the circle color for the current drawable state, so refreshStateColor
        // redraws only when a state change really alters it.
        currentStateColor = inCircleColors.getColorForState(getDrawableState(), 0);
    }

    private int clampProgress(int progress) {
        if (progress > 100) {
            return 100;
        } else if (progress < 0) {
            return 0;
        }
        return progress;
    }

    private void refreshStateColor() {
        int circleColor = inCircleColors.getColorForState(getDrawableState(), 0);
        if (currentStateColor != circleColor) {
            this.currentStateColor = circleColor;
            invalidate();
        }
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears any other pending copy before this tick may repost, so only one tick chain
            // stays queued.
            removeCallbacks(this);
            switch (progressType) {
                case COUNT:
                    progress = progress + 1;
                    break;
                case COUNT_BACK:
                    progress = progress - 1;
                    break;
                default:
                    break;
            }
            // Leaving the 0–100 range ends the run: progress is clamped back, and nothing is
            // reported or reposted. Counting back from 100, the listener sees 99 down to 0; the
            // next tick reaches -1, clamps to 0 and stops.
            if (progress < 0 || progress > 100) {
                progress = clampProgress(progress);
            } else {
                if (progressListener != null) {
                    progressListener.onProgress(what, progress);
                }
                invalidate();
                // The delay is timeMillis / 100 in whole milliseconds: the default 3000 gives 30
                // ms per step, and any value below 100 gives 0.
                postDelayed(tickRunnable, timeMillis / 100);
            }
        }
    };


    /**
     * Resets progress to 0 for COUNT or to 100 for COUNT_BACK before ticking; start alone
     * continues from the current value.
     */
    public void restart() {
        resetProgress();
        start();
    }

    private void resetProgress() {
        switch(progressType) {
            case COUNT:
                progress = 0;
                break;
            case COUNT_BACK:
                progress = 100;
                break;
            default:
                break;
        }
    }

    /**
     * A caller-chosen tag, handed back unchanged in every onProgress call.
     */
    private int what = 0;
    public void setCountdownListener(int what, CountdownListener progressListener) {
        this.what = what;
        this.progressListener = progressListener;
    }

    public void start() {
        // Removing a pending tick first keeps repeated start calls from running two chains at
        // double speed.
        stop();
        post(tickRunnable);
    }

    public void stop() {
        removeCallbacks(tickRunnable);
    }


    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        refreshStateColor();
    }

    /**
     * 进度
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 计数类型
     */
    public ProgressType getProgressType() {
        return progressType;
    }

    /**
     * 自动计数的总时长
     */
    public long getTimeMillis() {
        return timeMillis;
    }

    final Rect drawingRect = new Rect();
    /**
     * Paints everything itself without calling the superclass, so the text is drawn here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);
        //空心圆
        float radius = (drawingRect.height() > drawingRect.width() ? drawingRect.width() : drawingRect.height()) / 2;
        int circleColor = inCircleColors.getColorForState(getDrawableState(), 0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - outLineWidth, paint);
        //外圈
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // A stroke is centered on its circle, so this ring fills the band from the fill's edge out
        // to the full radius.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - outLineWidth / 2, paint);

        //文字
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so subtracting their half-sum lowers the
        // baseline until the glyphs are vertically centered.
        float y = drawingRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getText().toString(), drawingRect.centerX(), y, textPaint);
        //进度
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int padding = outLineWidth + progressLineWidth;
        progressRect.set(drawingRect.left + padding / 2, drawingRect.top + padding / 2, drawingRect.right - padding / 2, drawingRect.bottom - padding / 2);
        // The sweep is in integer degrees: progress 50 gives 180, and 33 gives 118.
        canvas.drawArc(progressRect, -90, progress * 360 / 100, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is made square, with the larger measured side plus four times both line widths.
        // With the defaults that adds (2 + 8) · 4 = 40, so a 100×60 text becomes 140×140.
        int padding = (outLineWidth + progressLineWidth) * 4;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int max = measuredWidth > measuredHeight ? measuredWidth : measuredHeight;
        int with = max + padding;
        setMeasuredDimension(with, with);
    }

    /**
     * 空心圆背景色
     */
    public void setInCircleColor(@ColorInt int color) {
        this.inCircleColors = ColorStateList.valueOf(color);
        invalidate();
    }

    /**
     * 外圈颜色
     */
    public void setOutLineColor(@ColorInt int color) {
        this.outLineColor = color;
        invalidate();
    }

    /**
     * 外圈宽度
     */
    public void setOutLineWidth(@ColorInt int width) {
        this.outLineWidth = width;
        invalidate();
    }

    /**
     * 进度
     */
    public void setProgress(int progress) {
        this.progress = clampProgress(progress);
        invalidate();
    }

    /**
     * 进度条颜色
     */
    public void setProgressColor(@ColorInt int color) {
        this.progressColor = color;
        invalidate();
    }

    /**
     * 进度条线宽
     */
    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    /**
     * 计数类型
     */
    public void setProgressType(ProgressType type) {
        this.progressType = type;
        resetProgress();
        invalidate();
    }

    /**
     * 自动计数的总时长
     */
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        invalidate();
    }


    public enum ProgressType {
        COUNT, COUNT_BACK,
    }

    public interface CountdownListener {
        void onProgress(int what, int progress);
    }
}
