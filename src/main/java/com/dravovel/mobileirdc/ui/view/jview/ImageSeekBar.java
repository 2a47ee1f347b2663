/*
 * A horizontal slider drawn from bitmaps: a track image across trackRect, a progress image clipped
 * to end at thumbX, a white circular cursor, and, when showText is set, a bubble with the value
 * while dragging. thumbX holds the position: getCurrentProgress turns it into 0 to 100, and
 * onMeasure turns the stored progress back into thumbX. So setProgress takes effect only after the
 * measure pass its requestLayout leads to. Touches near the track's row move thumbX, clamp it to
 * the track, notify the OnProgressChangeListener and invalidate. The width is always trackWidth,
 * and the height stacks the label row, the cursor and the padding.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.DpUtils;

public class ImageSeekBar extends View {

    /**
     * 是否显示进度文字
     */
    private boolean showText;
    /**
     * 当前进度
     */
    private int progress;
    //步数
    private int stepCount = 3;
    /**
     * Cursor centre after clamping in drawCursor. ACTION_DOWN hit-tests against it, so it reflects
     * the last drawn frame and is 0 before the first draw.
     */
    private float thumbCenterX;
    private int trackOffset;
    /**
     * 文字的偏移量
     */
    private int labelOffset;
    private int trackTop;
    private int trackBottom;
    private Rect trackRect;
    private RectF thumbRect;
    /**
     * Pixel x where progress ends, in view coordinates. It is kept within
     * leftOffset..leftOffset+trackWidth while dragging and rebuilt from progress on every
     * onMeasure.
     */
    private int thumbX;
    private int trackWidth;
    /**
     * Height of the track rectangle, not of the cursor.
     */
    private int thumbHeight;
    /**
     * Diameter of the cursor circle, and also the height of the band onMeasure reserves for it.
     */
    private int thumbSize;
    private int labelHeight;
    private int measuredHeight;
    /**
     * Gap between the bubble row and the track; set to 0 when showText is false.
     */
    private int bottomPadding = 20;
    /**
     * Width of the text bubble drawn by drawThumb.
     */
    private int thumbWidth;
    /**
     * Horizontal origin of the track. onMeasure always sets it to 0, and every position formula
     * subtracts it.
     */
    private int leftOffset;
    /**
     * Used two ways: as the half-size of the touch hit box around the cursor and the track centre,
     * and, halved, as the inset that keeps the drawn cursor away from the track ends.
     */
    private int touchTolerance;

    private Bitmap progressBitmap;
    private Bitmap bubbleBitmap;
    private Bitmap thumbBitmap;

    private Paint paint;
    private float[] stepPositions;

    private final Context context;
    private OnDrawTextListener textListener;
    private OnProgressChangeListener progressListener;

    private boolean dragging;
    private boolean pressedThumb;
    String[] labels = {"低", "中", "高"};

    public interface OnDrawTextListener {
        String formatText(int progress);
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress, float flProgress);
    }

    public ImageSeekBar(Context context) {
        this(context, null);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reads ImageSeekBarView attributes by index. Each decoded bitmap may be null, and every draw
     * step that uses one checks for that first.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageSeekBarView);
        showText = typedArray.getBoolean(3, false);
        // Stored as a float attribute and truncated to a whole percent.
        progress = (int) typedArray.getFloat(4, 0);

        // Despite the field name, this image is drawn as the full track background in drawTrack.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(11, 0));

        progressBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(8, 0));

        thumbHeight = typedArray.getDimensionPixelSize(12, DpUtils.dp2px(getContext(), 50));
        trackWidth = typedArray.getDimensionPixelSize(13, DpUtils.dp2px(getContext(), 800));
        thumbSize = typedArray.getDimensionPixelSize(6, DpUtils.dp2px(getContext(), 50));
        touchTolerance = typedArray.getDimensionPixelSize(7, DpUtils.dp2px(getContext(), 200));
        // Label height, bubble width and the bubble image are read only when text is shown.
        // Otherwise labelHeight stays 0 and bottomPadding becomes 0, so the view is only the
        // cursor row.
        if (showText) {
            labelHeight = typedArray.getDimensionPixelSize(1, DpUtils.dp2px(getContext(), 50));
            thumbWidth = typedArray.getDimensionPixelSize(1, DpUtils.dp2px(getContext(), 200));
            bubbleBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(0, 0));
        } else {
            bottomPadding = 0;
        }
    }

    public void setOnDrawTextListener(OnDrawTextListener listener) {
        this.textListener = listener;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public ImageSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint(context);
        initAttributes(context, attrs);
    }

    public ImageSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint(context);
        initAttributes(context, attrs);
    }

    /**
     * 滑动的矩形背景
     */
    private void drawTrack(Canvas canvas) {
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap, null, trackRect, paint);
        }
    }

    /**
     * 进度条背景- 会先按照当前 thumbX宽度来进行裁剪 以便形成进度条背景
     */
    private void drawProgressTrack(Canvas canvas) {
        if (progressBitmap != null) {
            canvas.save();
            // The clip runs from x 0 to thumbX, so the bitmap scaled across the whole trackRect
            // shows only its left part: thumbX 200 on an 800 px track reveals the first quarter.
            // save and restore keep the clip from affecting the cursor drawn next.
            canvas.clipRect(0, trackTop, thumbX, trackBottom );
            canvas.drawBitmap(progressBitmap, null, trackRect, paint);
            canvas.restore();
        }
    }

    /**
     * 绘制滑动的圆点，根据滑动位置 thumbx 实时位置 进行刷新
     * 由于边界原因，thumbx可能在边界外面，这边需要进行调整
     */
    private void drawCursor(Canvas canvas) {
        //如果当前位置小于于左边界，则需要偏移：距离左侧为 touchTolerance/2 + leftOffset
        if (thumbX < touchTolerance / 2 + leftOffset) {
            // Example: trackWidth 800, touchTolerance 200 and leftOffset 0 keep the centre within
            // 100..700, so the circle stays on the track at the ends. thumbX itself is not changed
            // by this clamp.
            thumbCenterX = touchTolerance / 2 + (leftOffset);
        } else if (thumbX > (trackWidth - touchTolerance / 2 + leftOffset)) {
            thumbCenterX = trackWidth - touchTolerance / 2 + leftOffset;
        } else {
            thumbCenterX = thumbX;
        }
        // Radius is thumbSize/2 with integer division, centred vertically on the track.
        canvas.drawCircle(thumbCenterX, trackRect.centerY(), thumbSize / 2, paint);
    }

    /**
     * 滑动中的提示文字背景
     */
    private void drawThumb(Canvas canvas) {
        if (bubbleBitmap != null) {
            if (dragging) {
                float cx;
                // Same clamping as the cursor but with the bubble's half-width: thumbWidth 200 on
                // an 800 px track keeps the centre within 100..700. The bubble sits in the top
                // label row, from 0 to labelHeight.
                if (thumbX < thumbWidth / 2 + leftOffset) {
                    cx = thumbWidth / 2 + (leftOffset);
                } else if (thumbX > (trackWidth - thumbWidth / 2 + leftOffset)) {
                    cx = trackWidth - thumbWidth / 2 + leftOffset;
                } else {
                    cx = thumbX;
                }
                thumbRect = new RectF(cx - thumbWidth / 2, 0, cx + thumbWidth / 2, labelHeight);
                canvas.drawBitmap(bubbleBitmap, null, thumbRect, paint);
                // getCurrentProgress also writes the progress field, so drawing the bubble
                // refreshes the stored value.
                drawProgressText(getCurrentProgress(), canvas);
            }
        }
    }

    private void drawProgressText(int progress, Canvas canvas) {
        // A new Paint is built on every call, with a fixed text size of 30 px that is not taken
        // from attributes.
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(30.0f);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float buttom = fontMetrics.bottom;
        // Moves the baseline so the glyph box is vertically centred in the bubble. top is negative
        // and bottom is positive: with top -28, bottom 7 and a bubble centre of 25, the baseline
        // is 25 + 14 - 3.5 = 35.5, which the int cast makes 35.
        int textCenter = (int) (thumbRect.centerY() - top / 2 - buttom / 2);
        // Without an OnDrawTextListener, the bare number is drawn.
        canvas.drawText(textListener != null ? textListener.formatText(progress) : String.valueOf(progress), thumbRect.centerX(), textCenter, textPaint);
    }

    /**
     * 返回当前进度，范围 0 - 100
     */
    public int getCurrentProgress() {
        // Integer maths truncates: thumbX 333 on an 800 px track gives 33300 / 800 = 41. This
        // overwrites the progress field, which onMeasure later turns back into thumbX. A
        // trackWidth of 0 throws ArithmeticException.
        progress = (thumbX - leftOffset) * 100 / trackWidth;
        return progress;
    }

    public float getCurrentProgressF() {
        // Same ratio without truncation (333 gives 41.625) and without touching the progress
        // field. A trackWidth of 0 yields infinity or NaN here instead of an exception.
        float flProgress = (thumbX - leftOffset) * 100f / trackWidth;
        return flProgress;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Drawing order sets the layering: the track first, then the progress overlay, then the
        // cursor, and the bubble last, on top of the others.
        drawTrack(canvas);
        drawProgressTrack(canvas);
        drawCursor(canvas);
        if (showText) {
            drawThumb(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super result is replaced right away: the width is always trackWidth, whatever the
        // parent's width spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //标题尺寸 + thumb尺寸 + padding底部尺寸
        measuredHeight = labelHeight + thumbSize + bottomPadding;
        // Example with text: labelHeight 50, thumbSize 50 and bottomPadding 20 give a height of
        // 120. Without text the height is just thumbSize.
        setMeasuredDimension(trackWidth, measuredHeight);
        if (showText) {
            if (labelHeight > 0) {
                trackOffset = labelHeight;
            }
        }
        // labelOffset is set only when the cursor is taller than the track, which centres the
        // track in the cursor band: labelHeight 50, thumbSize 50 and thumbHeight 30 give 60.
        // Otherwise it keeps its previous value, 0 at first.
        if (thumbSize > thumbHeight) {
            labelOffset = labelHeight + (thumbSize - thumbHeight) / 2;
        }
        //需要计算横向尺寸的中线位置，即：屏幕宽度中线位置 - trackSize 中线位置
        int centerOffset = (getMeasuredWidth() - trackWidth) / 2;
        //左边偏移固定为 0
        leftOffset = 0;
        //顶部偏移：labelOffset + bottomPadding
        int topOffset = labelOffset + bottomPadding;
        // bottomPadding is added on top of labelOffset; with the numbers above, the track spans
        // 80..110.
        trackTop = topOffset;
        trackBottom = trackTop + thumbHeight;
        //设置滑动轨迹大小位置
        trackRect = new Rect(0, trackTop, 0 + trackWidth, trackBottom);
        //thumbx 的初始位置
        thumbX = progress * trackWidth / 100;
        stepPositions = new float[stepCount];
        // Step positions are relative to the track start, and the divisor guard keeps a stepCount
        // of 1 from dividing by zero. With stepCount 3 and width 800 they are 0, 400 and 800.
        for (int i = 0; i < stepPositions.length; i++) {
            //每一步在轨迹上的位置
            stepPositions[i] = ((trackWidth * i) / (stepCount - 1 > 0 ? stepCount - 1 : 1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int stepLength = trackWidth / (stepCount - 1);
        boolean eventHandled = false;
        switch (event.getActionMasked()) {
            // A press counts only inside ±touchTolerance of the track's centre line. There, thumbX
            // jumps straight to the touch x and dragging starts; clamping is left to ACTION_MOVE.
            // Returning true keeps the later MOVE and UP events coming to this view.
            case MotionEvent.ACTION_DOWN:
                //保证拖动的时候，滑动圆点能够跟着手指移动
                if (thumbCenterX - touchTolerance < x && x < thumbCenterX + touchTolerance) {
                    // pressedThumb also needs x within touchTolerance of the last drawn cursor
                    // centre; ACTION_UP clears it.
                    if (trackRect.centerY() - touchTolerance < y && y < trackRect.centerY() + touchTolerance) {
                        pressedThumb = true;
                    }
                }
                //保证拖动的时候，滑动矩形滑块能够跟着手指移动
                if (trackRect.centerY() - touchTolerance < y && y < trackRect.centerY() + touchTolerance) {
                    thumbX = x;
                    dragging = true;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                invalidate();
                eventHandled = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                invalidate();
                eventHandled = true;
                break;
            case MotionEvent.ACTION_UP:
                // Clearing dragging hides the bubble on the next draw; thumbX stays where the
                // finger left it.
                dragging = false;
                pressedThumb = false;
                invalidate();
                return false;
            case MotionEvent.ACTION_CANCEL:
                return false;
            case MotionEvent.ACTION_MOVE:
                float mouseX = event.getX();
                // Moves update the position only after an ACTION_DOWN set dragging. x is clamped
                // to the track, so with trackWidth 800 a finger at 900 gives 800 (progress 100)
                // and one at -20 gives 0.
                if (dragging) {
                    //这时候，thumbx 的位置得更新
                    thumbX = (int) mouseX;
                    //保证数值在边界内
                    if (thumbX > trackWidth + leftOffset) {
                        thumbX = trackWidth + leftOffset;
                    } else if (thumbX < leftOffset) {
                        thumbX = leftOffset;
                    }
                    if (progressListener != null) {
                        // The listener gets both the truncated and the exact percentage, both
                        // computed from the clamped thumbX.
                        progressListener.onProgressChanged(getCurrentProgress(), getCurrentProgressF());
                    }
                }
                invalidate();
                return false;
        }
        // Pointer down and up reach this point and report handled even if the base View does not;
        // any other unlisted action returns whatever View.onTouchEvent returns.
        if (!super.onTouchEvent(event)) {
            if (eventHandled) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns the index of the step position nearest thumbX. Because the test is <=, a tie goes to
     * the later step: with steps 0, 400 and 800, thumbX 200 is 200 from each of the first two and
     * yields 1. stepPositions must already have been built by onMeasure.
     */
    private int getClosestIndex() {
        float[] absDistanceFromStep = new float[stepPositions.length];
        float minimalDistanceFromStep = trackWidth;
        int closestIndex = 0;
        for (int i = 0; i < absDistanceFromStep.length; i++) {
            absDistanceFromStep[i] = Math.abs(stepPositions[i] - (thumbX - leftOffset));
            if (absDistanceFromStep[i] <= minimalDistanceFromStep) {
                minimalDistanceFromStep = absDistanceFromStep[i];
                closestIndex = i;
            }
        }
        return closestIndex;
    }

    /**
     * 设置滑动的进度
     *
     * @param progress 0 - 100
     */
    public void setProgress(int progress) {
        // Progress is expected in 0 to 100 and is not clamped here. thumbX is recomputed only in
        // the onMeasure that requestLayout leads to, so a getCurrentProgress call before then
        // still reads the old position and writes it back over this value.
        this.progress = progress;
        //计算当前的滑动到的thumb位置
        requestLayout();
    }
}
