/*
 * Draws an animated ripple: rings that grow and fade out from the view centre while a filled
 * centre dot shrinks, redrawn every 35 ms while running. onMeasure fixes the size and maxRadius
 * and resets the ring radii. start or startWithRadius restarts the cycle, and the first ring to
 * pass maxRadius calls stop, which resets the rings and ends the redraw loop.
 */
package com.dravovel.mobileirdc.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravovel.mobileirdc.R;

/**
 * 点击水波纹
 */
public class MobileirdcClickRippleView extends View {
    /**
     * Pixels added to each ring radius, and removed from the centre radius, on every frame.
     */
    private static final int RIPPLE_STEP = 7;

    private int viewWidth, viewHeight;
    private Paint ringPaint, centerPaint;
    private int maxRadius, centerRadius;
    private int[] rippleRadii;
    private boolean running = false;

    private int ringWidth;
    private int ringCount;

    public MobileirdcClickRippleView(Context context) {
        this(context, null);
    }

    public MobileirdcClickRippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileirdcClickRippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void drawRipples(Canvas canvas) {
        //draw circle
        for (int radius : rippleRadii) {
            if (radius < 0) continue;
            ringPaint.setStrokeWidth(radius);
            // Fades linearly as the ring grows; with maxRadius 16, a radius of 8 gives alpha 255 -
            // 127 = 128.
            ringPaint.setAlpha(255 - radius * 255 / maxRadius);
            // The circle radius is half the value and the stroke width is the full value, so the
            // stroke's outer edge reaches the radius value.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius / 2, ringPaint);
        }
        //update circle radius
        for (int i = 0; i < rippleRadii.length; i++) {
            rippleRadii[i] += RIPPLE_STEP;
            // stop runs in the middle of a frame; onDraw still schedules one more draw, which
            // finds running false and draws nothing.
            if (rippleRadii[i] > maxRadius) stop();
        }
    }

    private void drawCenter(Canvas canvas) {
        if (centerRadius < 0) return;
        // The color is taken from colorAccent on each frame, replacing the ring color set in
        // initPaints.
        centerPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, centerRadius / 2, centerPaint);
        centerRadius -= RIPPLE_STEP;
    }

    private void resetRipples() {
        rippleRadii = new int[ringCount];
        for (int i = 0; i < rippleRadii.length; i++) {
            // Staggers rings by maxRadius / ringCount, and negative radii are skipped until they
            // grow past zero; with ringCount fixed at 1 there is a single ring starting at 0.
            rippleRadii[i] = -maxRadius / ringCount * i;
        }
    }

    private void initPaints(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WaterRippleView);
        int ringColor = ta.getColor(2, ContextCompat.getColor(context, R.color.colorPrimary));
        ringCount = 1;
        ringWidth = ta.getDimensionPixelSize(4, 16);
        // Defaults to true, so the animation plays on the first draw without a call to start.
        running = ta.getBoolean(0, true);
        ta.recycle();
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(ringColor);
    }

    public void startWithRadius(int radius) {
        centerRadius = radius;
        running = true;
        postInvalidate();
    }

    public void start() {
        centerRadius = 30;
        running = true;
        postInvalidate();
    }

    public void stop() {
        running = false;
        resetRipples();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (running) {
            drawRipples(canvas);
            drawCenter(canvas);
            postInvalidateDelayed(35);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one ring and the default 16 px ring width the requested size is 32 px, which
        // resolveSize fits to the parent's constraints.
        int length = ringCount * ringWidth * 2;
        viewWidth = resolveSize(length, widthMeasureSpec);
        viewHeight = resolveSize(length, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        maxRadius = viewWidth / 2;
        resetRipples();
    }
}
