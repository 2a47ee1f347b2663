/*
 * Draws a circular progress ring with a centered percentage label and up to two optional hint
 * lines, one above and one below the label. The setters only store the hint text, the maximum and
 * the progress, and onDraw reads them on every pass. Only the two progress setters ask for a
 * redraw. Drawing uses a square with the shorter side, anchored at the top-left corner.
 */
package com.dravovel.mobileirdc.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class KbWithWordsCircleProgressBar extends View {

    private final Context context;
    private final Paint paint;
    private final TextPaint textPaint;
    private final RectF arcBounds;
    /**
     * Ring line width in px; onDraw insets the arc bounds by a third of it.
     */
    private final int strokeWidth = 3;
    private final int textStrokeWidth = 5;
    private String txtHint1, txtHint2;
    private int maxProgress = 100;
    /**
     * Starts at 0; the ring's sweep is progress divided by maxProgress, times 360 degrees.
     */
    private int progress = 0;

    public KbWithWordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        arcBounds = new RectF();
        paint = new Paint();
        textPaint = new TextPaint();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public String getmTxtHint1() {
        return txtHint1;
    }

    /**
     * The hint setters only store text; it appears on the next redraw, for example after
     * setProgress.
     */
    public void setmTxtHint1(String mTxtHint1) {
        this.txtHint1 = mTxtHint1;
    }

    public String getmTxtHint2() {
        return txtHint2;
    }

    public void setmTxtHint2(String mTxtHint2) {
        this.txtHint2 = mTxtHint2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // For a 300x200 view both sides become 200, so the ring and the text sit in the left
        // 200x200 area.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(0xe9, 0xe9, 0xe9));
        // x and endAngle stay 0, so the track arc starts at -90 degrees, the top, and sweeps a
        // full 360.
        float x = 0;
        float endAngle = 0;
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The 1px inset keeps the stroked arc inside the view edges.
        arcBounds.left = strokeWidth / 3.0f;
        arcBounds.top = strokeWidth / 3.0f;
        arcBounds.right = width - strokeWidth / 3.0f;
        arcBounds.bottom = height - strokeWidth / 3.0f;

        canvas.drawArc(arcBounds, 360 * x - 90, 360 * (1 - x) + endAngle, false, paint);
        paint.setColor(Color.parseColor("#ffda44"));

        // The progress arc also starts at the top; progress 25 of 100 sweeps 90 degrees. The float
        // cast avoids integer division, which would give 0.
        canvas.drawArc(arcBounds, 360 * x - 90, 360 * (progress / (float) maxProgress), false, paint);
        paint.setStrokeWidth(textStrokeWidth);
        // The label shows the raw progress value, not a value scaled by maxProgress.
        String text = progress + "%";
        // The label is a quarter of the side tall; on a 200px side that is 50px, with its baseline
        // at 125, so it sits around the middle.
        int textHeight = height / 4;
        paint.setTextSize(textHeight);
        int textWidth = (int) paint.measureText(text, 0, text.length());
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, width / 2 - textWidth / 2, height / 2 + textHeight / 2, paint);

        // Hints are skipped when null or empty; the first is drawn at one-eighth of the side,
        // centered around the upper quarter line, in a gray color.
        if (!TextUtils.isEmpty(txtHint1)) {
            paint.setStrokeWidth(textStrokeWidth);
            text = txtHint1;
            textHeight = height / 8;
            paint.setTextSize(textHeight);
            paint.setColor(Color.rgb(0x99, 0x99, 0x99));
            textWidth = (int) paint.measureText(text, 0, text.length());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, width / 2 - textWidth / 2, height / 4 + textHeight / 2, paint);
        }

        // Paint color is not reset here, so the second hint takes the gray color if the first hint
        // was drawn and the ring color otherwise; it is placed around the three-quarter line.
        if (!TextUtils.isEmpty(txtHint2)) {
            paint.setStrokeWidth(textStrokeWidth);
            text = txtHint2;
            textHeight = height / 8;
            paint.setTextSize(textHeight);
            textWidth = (int) paint.measureText(text, 0, text.length());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, width / 2 - textWidth / 2, height * 3 / 4 + textHeight / 2, paint);
        }

    }

    public void setProgress(int progress) {

        // Values above 100 are dropped without a redraw, whatever maxProgress is; all other values
        // are stored and redrawn.
        if (progress <= 100) {
            this.progress = progress;
            invalidate();
        }
    }

    /**
     * This setter has no bound check; postInvalidate queues the redraw on the UI thread, so it can
     * be called from a worker thread.
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }
}
