/*
 * A draggable on-screen key that draws its label on one or two centered lines and reports touches
 * to two listener interfaces. init reads the screen size once and posts updateBounds so that size
 * and position are captured after layout. onTouch moves the view within the screen while dragging.
 * On release it snaps the view to SupportLineView guide siblings in the parent FrameLayout and
 * saves the result in its layout params. onTouchEvent routes taps by the editing mode that
 * VirtualKeyEditView reports, and setKeyboardDescription builds the label text that onDraw splits
 * at a newline.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dravovel.mobileirdc.R;

public class CustomKeyView extends AppCompatTextView implements View.OnTouchListener {

    /**
     * Refreshed by onMeasure, updateBounds and every onTouch call; used as the view's extent when
     * clamping and snapping.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE measures its delta from
     * these.
     */
    public int lastRawX;
    public int lastRawY;
    public int upRawX;
    public int upRawY;
    /**
     * Where the gesture began; ACTION_UP compares it with the release point to tell a tap from a
     * drag.
     */
    public int downRawX;
    public int downRawY;
    public float pressedAlpha;
    public boolean checked;
    /**
     * Read once in init and used as the right and bottom drag limits.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Set by ACTION_MOVE; ACTION_UP snaps and saves the position only when it is true.
     */
    public boolean moved = false;
    /**
     * When false, onTouch ignores events and onTouchEvent falls back to normal text view handling.
     */
    public boolean movable = true;
    /**
     * Left edge computed while dragging, then clamped and snapped, and finally copied into the
     * layout params on release.
     */
    public int leftMargin;
    public int topMargin;
    public String centerStr = "轮盘";
    public float basePadding = 0;
    public float extraSpacing;
    public long editIndex;
    protected int rockType;
    protected int scanCode;
    protected int keyType;
    /**
     * Scales the label text size and the extra drop of the second label line in drawTextLine.
     */
    protected int size = 6;
    protected boolean longPress;
    protected float continuousFrequency = 0.1f;
    protected boolean continuous;
    private FrameLayout.LayoutParams layoutParams;
    private boolean fling;
    private String keyboardDescription;
    private Paint textPaint;
    public final float maxTextSize = 48;
    /**
     * Size of the last primary line drawn; a secondary line derives its size from it, so the
     * primary line must be drawn first, as onDraw does.
     */
    private float primaryTextSize = 0;
    public OnCusKeyViewMoveListener moveListener;
    public OnCusKeyViewClickListener clickListener;
    /**
     * Drawable resource id drawn over the key; 0 selects the close icon instead.
     */
    private int wheelSelect;

    public CustomKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomKeyView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Draws one line centered horizontally between the paddings and vertically in the content
     * area, then shifts it by offset times the font height. A primary line uses 6dp plus 2*size
     * pixels, capped at 48; density 2 and size 6 give 12+12 = 24. A secondary line uses four
     * fifths of the last primary size (24 becomes 19.2) and drops a further 3*size pixels.
     */
    private void drawTextLine(Canvas canvas, int width, int height, CharSequence text, float offset, boolean isPrimaryKey) {
        float density = this.getResources().getDisplayMetrics().density;
        int textLength = text.length();
        int paddingLeft = this.getPaddingLeft();
        int paddingRight = this.getPaddingRight();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        height = height - paddingTop - paddingBottom;

        // Measured with the view's own paint, not textPaint, so the line offsets follow the
        // TextView's text size.
        Paint.FontMetrics fo = getPaint().getFontMetrics();
        float fontHeight = fo.bottom - fo.top;
        basePadding = 6 * density;
        int size = getSize();
        float adjustTextSize = basePadding + size * 2;
        if (adjustTextSize > maxTextSize) {
            adjustTextSize = maxTextSize;
        }
        if (isPrimaryKey) {
            primaryTextSize = adjustTextSize;

        } else {
            // the secondary line is drawn smaller than the primary one
            adjustTextSize = primaryTextSize - primaryTextSize / 5;
        }
        this.textPaint.setTextSize(adjustTextSize);
        this.textPaint.setColor(getCurrentTextColor());
        // 计算文字的宽度
        Rect bounds = new Rect();

        this.textPaint.getTextBounds(text.toString(), 0, textLength, bounds);


        // 获取文字的高度
        Paint.FontMetrics fmi = this.textPaint.getFontMetrics();
        float top = fmi.top;
        float bottom = fmi.bottom;
        // Centers the measured text width within the padded width: width 200, text 60 and paddings
        // 10/10 give (140 + 0) / 2 = 70.
        int x = width - bounds.width();
        x += paddingLeft - paddingRight;
        x /= 2;
        // Places the baseline so the font's top-to-bottom box is centered; with content height
        // 100, paddingTop 0, top -20 and bottom 5 this gives 100 - 50 - 12.5 + 20 = 57.
        int y = (int) (paddingTop + height - (height / 2) - (bottom - top) / 2 - top);

        if (!isPrimaryKey) {
            canvas.drawText(text.toString().toUpperCase(), 0, textLength, x, y + fontHeight * offset + getSize() * 3, this.textPaint);
        } else {
            canvas.drawText(text.toString().toUpperCase(), 0, textLength, x, y + fontHeight * offset, this.textPaint);
        }
    }

    /**
     * Runs from the post in init, so getWidth and getLeft return laid-out values rather than zero.
     */
    private void updateBounds() {

        viewHeight = getHeight();
        viewWidth = getWidth();
        leftMargin = getLeft();
        topMargin = getTop();
    }

    private void getWH() {
        screenHeight = ScreenUtils.getAppScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
    }

    /**
     * invalidate makes onDraw pick up the new icon.
     */
    public void setWheelSelect(int wheelSelect) {
        this.wheelSelect = wheelSelect;
        invalidate();
    }

    public void init(Context context) {
        this.setOnTouchListener(this);
        getWH();
        // Deferred until after the first layout pass; called synchronously, it would read zero
        // sizes.
        post(this::updateBounds);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isFling() {
        return fling;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public boolean isLongPress() {
        return longPress;
    }

    public String getCenterStr() {
        return centerStr;
    }

    public float getContinuousFrequency() {
        return continuousFrequency;
    }

    public long getEditIndex() {
        return editIndex;
    }

    public int getKeyType() {
        return keyType;
    }

    public String getKeyboardDescription() {
        return keyboardDescription;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRockType() {
        return rockType;
    }

    public int getScanCode() {
        return scanCode;
    }

    public int getSize() {
        return size;
    }

    public int getTopMargin() {
        return topMargin;
    }

    /**
     * Replaces TextView drawing, since super.onDraw is not called. Text is split at its first
     * newline: the first part is drawn 0.2 font heights above center as the primary line, and the
     * rest below as the secondary line. Text without a newline is drawn centered as a single
     * primary line. Then an icon is decoded and drawn at x = w/2 for a wheel selection, or at x =
     * w for the close icon.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        CharSequence text = getText();
        if (!TextUtils.isEmpty(text)) {
            if (text.toString().contains("\n")) {
                String first = text.toString().substring(0, text.toString().indexOf("\n"));
                // Takes everything after the first newline, including any later newlines.
                String second = text.toString().substring(first.length() + 1, text.toString().length());
                if (!TextUtils.isEmpty(first))
                    drawTextLine(canvas, w, h, first, -0.2f, true);
                if (!TextUtils.isEmpty(second))
                    drawTextLine(canvas, w, h, second, 0.2f, false);
            } else {
                if (!TextUtils.isEmpty(text)) {
                    drawTextLine(canvas, w, h, text, 0f, true);
                }
            }
        }
        if (wheelSelect != 0)
            canvas.drawBitmap(
                    BitmapFactory.decodeResource(getContext().getResources(), wheelSelect), w / 2, 0, new Paint());
        else
            canvas.drawBitmap(
                    BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.assistant_close), w , 0, new Paint());
    }

    /**
     * Records the sizes offered by the measure specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Returning false lets the view's onTouchEvent run. For a movable key this happens only on an
     * ACTION_UP whose raw point matches the ACTION_DOWN, which makes that path the key's tap path;
     * every other event is consumed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (!movable) {
            return false;
        }
        int ea;
        viewHeight = getHeight();
        viewWidth = getWidth();
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                if (moveListener != null)
                    moveListener.onDown(downRawX, downRawY, this);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!movable)
                    return true;
                moved = true;
                // Deltas since the previous event are added to the view's current edges, so the
                // key follows the finger incrementally.
                ea = (int) motionEvent.getRawX() - lastRawX;
                int ee = (int) motionEvent.getRawY() - lastRawY;
                leftMargin = v.getLeft() + ea;
                topMargin = v.getTop() + ee;
                int right = v.getRight() + ea;
                int bottom = v.getBottom() + ee;

                // Clamps to the screen: with screenWidth 1080 and viewWidth 100, a left of 1000
                // gives right 1100 > 1080, so left becomes 980 and right 1080.
                if (leftMargin < 0) {
                    leftMargin = 0;
                    right = 0 + viewWidth;
                }
                if (right > screenWidth) {
                    leftMargin = screenWidth - viewWidth;
                    right = leftMargin + viewWidth;
                }
                if (topMargin < 0) {
                    topMargin = 0;
                    bottom = 0 + viewHeight;
                }

                if (bottom > screenHeight) {
                    topMargin = screenHeight - viewHeight;
                    bottom = topMargin + viewHeight;
                }
                Log.e("save", "custom move:" + leftMargin + " " + topMargin);
                // Moves the view directly. A later layout pass positions it from its layout
                // params, so ACTION_UP writes them.
                v.layout(leftMargin, topMargin, right, bottom);
                // Updating the reference point keeps the next delta relative to this event.
                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                if (moveListener != null) {
                    moveListener.onMove(leftMargin, topMargin, this);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (moved) {
                    // Assumes the parent is a FrameLayout whose children may include
                    // SupportLineView guides.
                    layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                    Log.e("save", "custom a:" + leftMargin + " " + topMargin);

                    ea = -1;
                    int temp = -1;
                    int width = 0;
                    int height = 0;
                    FrameLayout layout = (FrameLayout) getParent();
                    int count = layout.getChildCount();
                    // If several guides share an orientation, the last one in child order is used.
                    for (int i = 0; i < count; i++) {
                        View child = layout.getChildAt(i);
                        // orientation 1: vertical guide line, 2: horizontal guide line
                        if (child instanceof SupportLineView) {
                            SupportLineView ve = (SupportLineView) child;
                            if (ve.getOrientation() == 1) {
                                ea = ve.getLeftMargin();
                                width = child.getWidth();
                            }
                        }
                        if (child instanceof SupportLineView) {
                            SupportLineView ve = (SupportLineView) child;
                            if (ve.getOrientation() == 2) {
                                temp = ve.getTopMargin();
                                height = child.getHeight();
                            }

                        }
                    }
                    // snap the key to the guide lines when it is close enough
                    if (ea != -1) {
                        // Left of the guide's center, the key's right edge snaps onto it unless
                        // the key's center is over half a width away and a gap of more than 50 px
                        // remains. With center 500 and width 100, left 380 snaps to 400, while
                        // left 300 (gap 100) stays.
                        int center = ea + width / 2;
                        int viewCenter = leftMargin + viewWidth / 2;
                        if (viewCenter <= center) {
                            int qch = center - viewCenter;
                            if (qch > viewWidth / 2 && center - (leftMargin + viewWidth) > 50) {

                            } else {
                                leftMargin = center - viewWidth;
                            }
                        } else {
                            // Right of the center, the left edge snaps onto it unless the key is
                            // more than half a width past it and its left edge lies more than 50
                            // px beyond.
                            int qch = (viewCenter - center);
                            if (qch >= viewWidth / 2 && leftMargin - center > 50) {

                            } else {
                                leftMargin = center;
                            }
                        }
                    }

                    if (temp != -1) {
                        // Same rule vertically: above the guide's center, the bottom edge snaps
                        // onto it unless both distance limits are exceeded.
                        int center = temp + height / 2;
                        int viewCenter = topMargin + viewHeight / 2;

                        if (viewCenter <= center) {
                            int qch = center - viewCenter;
                            if (qch > viewHeight / 2 && center - (topMargin + viewHeight) > 50) {

                            } else {
                                topMargin = center - viewHeight;
                            }
                        } else {
                            // Below the center, the top edge snaps onto it when it lies less than
                            // 50 px past.
                            int qch = (topMargin - center);
                            if (qch >= -(viewHeight / 2) && qch < 50) {
                                topMargin = center;
                            }
                        }
                    }
                    // Persists the snapped position so later layout passes keep it.
                    layoutParams.leftMargin = leftMargin;
                    layoutParams.topMargin = topMargin;
                    Log.e("save", "custom b:" + leftMargin + " " + topMargin);
                    setLayoutParams(layoutParams);
                }
                upRawX = (int) motionEvent.getRawX();
                upRawY = (int) motionEvent.getRawY();

                // A release on the same integer pixel as the press counts as a tap. It returns
                // false so onTouchEvent handles it, and onUp is not reported.
                if (Math.abs(downRawX - upRawX) < 1 && Math.abs(downRawY - upRawY) < 1) {
                    return false;
                } else {
                    if (moveListener != null) {
                        moveListener.onUp(upRawX, upRawY, this);
                    }
                }
                break;
            }
        }
        return true;
    }

    /**
     * Wheel editing mode sends onClick2 and key editing sends onLongPress. Otherwise a movable key
     * sends onPress, and a fixed key gets normal TextView handling. The event is consumed in all
     * cases except the last.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (VirtualKeyEditView.isEditingWheel()) {
            if (clickListener != null) {
                clickListener.onClick2(this);
            }
        } else if (VirtualKeyEditView.isEditingKey()) {
            if (clickListener != null) {
                clickListener.onLongPress(this);
            }
        } else {
            if (movable) {
                if (clickListener != null) {
                    clickListener.onPress(this);
                }
            } else {
                return super.onTouchEvent(event);
            }
        }
        return true;
    }

    public void setCenterStr(String centerStr) {
        this.centerStr = centerStr;
    }

    public void setCheck(boolean b) {
        checked = b;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setContinuousFrequency(float continuousFrequency) {
        this.continuousFrequency = continuousFrequency;
    }

    public void setEditIndex(long editIndex) {
        this.editIndex = editIndex;
    }

    public void setFling(boolean fling) {
        this.fling = fling;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    /**
     * Reads scanCode and fling, so these must be set first. Scan codes -10, -20, -11, -30, and -31
     * when not fling, show the description alone. When the description is empty they show
     * scanCodeToLabel, except -10, which shows nothing. Keys of type 8 or 9 otherwise keep their
     * text. Other keys show the description over the label on a second line, which onDraw renders
     * as primary and secondary lines. When the two match ignoring case, the label is shown once.
     */
    public void setKeyboardDescription(String description) {
        keyboardDescription = description;
        if (getScanCode() == -10
                || getScanCode() == -20
                || getScanCode() == -11
                || getScanCode() == -30
                || (getScanCode() == -31 && !fling)) {
            if (!TextUtils.isEmpty(description)) {
                setText(description);
            } else {
                if (getScanCode() == -10) {
                    setText("");
                } else {
                    setText(VirtualKeyEditView.scanCodeToLabel(getScanCode()));
                }
            }
        } else {
            if (getKeyType() != 9
                    && getKeyType() != 8) {
                if (!TextUtils.isEmpty(description)) {
                    if (description.equalsIgnoreCase(VirtualKeyEditView.scanCodeToLabel(getScanCode()))) {
                        setText(description);
                    } else {
                        setText(description + "\n" + VirtualKeyEditView.scanCodeToLabel(getScanCode()));
                    }
                } else {
                    setText(VirtualKeyEditView.scanCodeToLabel(getScanCode()));
                }
                setGravity(Gravity.CENTER);
            }
        }
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setLongPress(boolean longPress) {
        this.longPress = longPress;
    }

    public void setOnCusKeyViewClickListener(OnCusKeyViewClickListener onCusKeyViewClickListener) {
        this.clickListener = onCusKeyViewClickListener;
    }

    public void setOnMoveListener(OnCusKeyViewMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setRockType(int rockType) {
        this.rockType = rockType;
    }

    public void setScanCode(int scanCode) {
        this.scanCode = scanCode;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    /**
     * onClick2 fires in wheel editing mode, onLongPress in key editing mode, and onPress in normal
     * mode for movable keys.
     */
    public interface OnCusKeyViewClickListener {
        void onClick2(CustomKeyView v);

        void onLongPress(CustomKeyView v);

        void onPress(CustomKeyView v);
    }

    /**
     * onDown and onUp receive raw screen coordinates, while onMove receives the new clamped left
     * and top edges.
     */
    public interface OnCusKeyViewMoveListener {
        void onMove(int x, int y, CustomKeyView keyView);

        void onDown(int x, int y, CustomKeyView keyView);

        void onUp(int x, int y, CustomKeyView keyView);
    }
}
