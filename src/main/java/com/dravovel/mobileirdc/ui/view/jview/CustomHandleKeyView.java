/*
 * Turns a text view into an on-screen key that the user can drag when draggable is set. While
 * dragging, the view is moved with direct layout calls and clamped to the screen size. On release
 * it snaps to a horizontal or vertical SupportLineView in the same FrameLayout, and the result is
 * saved as layout margins. Key settings such as code, type and frequency are only held and exposed
 * through accessors; onTouch does not read them.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;

public class CustomHandleKeyView extends AppCompatTextView implements View.OnTouchListener {
    protected boolean continuous;
    protected float continuousFrequency = 0.1F;
    protected int keyCode;
    protected KeyClickListener clickListener;
    protected int keyType;
    protected int rockType;
    protected boolean pressDown;
    private FrameLayout.LayoutParams layoutParams;
    private boolean fling;
    private boolean longPress;
    /**
     * Set from the view's position after the first layout and rewritten during a drag; written
     * into the layout params on release.
     */
    public int leftMargin;
    public int topMargin;
    public float dragScale;
    public float rockScale;
    /**
     * Raw screen coordinates of the previous event; each move applies only the change since then.
     */
    private int lastX;
    private int lastY;
    private int lastUpX;
    private int lastUpY;
    /**
     * Raw position of the press, compared with the release to tell a tap from a drag.
     */
    private int downX;
    private int downY;
    public int viewWidth;
    public int viewHeight;
    private String keyboardDescription;
    /**
     * 是否可拖拽
     */
    public boolean draggable;
    /**
     * 终端的尺寸
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Set by the first move; it gates the snapping and the margin save on release.
     */
    private boolean moved = false;

    protected int size = 4;

    public CustomHandleKeyView(Context context) {
        super(context);
        initView();
    }

    public CustomHandleKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomHandleKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Posted from initView so it runs after the first layout, when width, height and position are
     * known.
     */
    private void updateBounds() {
        viewHeight = getHeight();
        viewWidth = getWidth();
        leftMargin = getLeft();
        topMargin = getTop();
    }

    /**
     * get screen width and height
     */
    private void getWH() {
        // Defaults the drag bounds to the full screen; setScreenSize replaces them.
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
    }

    public void initView() {
        // As its own touch listener, the view runs onTouch before its normal touch handling.
        setOnTouchListener(this);
        getWH();
        post(() -> updateBounds());
    }

    public boolean isContinuous() {
        return continuous;
    }

    public boolean isFling() {
        return fling;
    }

    public boolean isLongPress() {
        return this.longPress;
    }

    public boolean isPressDown() {
        return this.pressDown;
    }

    public float getContinuousFrequency() {
        return this.continuousFrequency;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public int getKeyType() {
        return this.keyType;
    }

    public String getKeyboardDescription() {
        return keyboardDescription;
    }

    public int getLeftMargin() {
        return this.leftMargin;
    }

    public int getRockType() {
        return this.rockType;
    }

    public int getSize() {
        return size;
    }

    public int getTopMargin() {
        return this.topMargin;
    }


    public void setScreenSize(int w, int h) {
        screenWidth = w;
        screenHeight = h;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false when not draggable lets the view's normal touch handling run.
        if (!draggable) {
            return false;
        }
        // Size is re-read on every event so the clamping uses the current width and height.
        viewHeight = getHeight();
        viewWidth = getWidth();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                downX = lastX;
                downY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!draggable) {
                    return true;
                }
                moved = true;

                // Change since the previous event, in raw screen pixels, applied to the current
                // layout position.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                leftMargin = v.getLeft() + dx;
                topMargin = v.getTop() + dy;
                int rightMargin = v.getRight() + dx;
                int bottomMargin = v.getBottom() + dy;

                // Clamps to 0..screenWidth and 0..screenHeight while keeping the size: with width
                // 100 and screenWidth 1080, a right edge of 1100 becomes 1080 and the left edge
                // becomes 980.
                if (leftMargin < 0) {
                    leftMargin = 0;
                    rightMargin = 0 + viewWidth;
                }
                if (rightMargin > screenWidth) {
                    rightMargin = screenWidth;
                    leftMargin = screenWidth - viewWidth;
                }
                if (topMargin < 0) {
                    topMargin = 0;
                    bottomMargin = 0 + viewHeight;
                }
                if (bottomMargin > screenHeight) {
                    bottomMargin = screenHeight;
                    topMargin = screenHeight - viewHeight;
                }
                // layout moves the view at once without changing its layout params, so the
                // position lasts only until the next layout pass unless it is saved on release.
                v.layout(leftMargin, topMargin, rightMargin, bottomMargin);

                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // Requires the parent to be a FrameLayout with matching layout params, because
                    // both casts fail otherwise.
                    layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                    FrameLayout root = (FrameLayout) getParent();
                    int cnt = root.getChildCount();
                    int margins = 50;
                    int assX = -1;
                    int assY = -1;
                    int offsetX = 0;
                    int offsetY = 0;
                    View view;
                    // 辅助线方向：1 提供横向位置，2 提供纵向位置
                    for (int index = 0; index < cnt; index++) {
                        view = root.getChildAt(index);
                        // If several lines share an orientation, the last child wins; -1 means
                        // none was found.
                        if (view instanceof SupportLineView && ((SupportLineView) view).getOrientation() == 1) {
                            assX = ((SupportLineView) view).getLeftMargin();
                            offsetX = view.getWidth();
                        }
                        if (view instanceof SupportLineView && ((SupportLineView) view).getOrientation() == 2) {
                            assY = ((SupportLineView) view).getTopMargin();
                            offsetY = view.getHeight();
                        }
                    }
                    if (assX != -1) {
                        // Snaps to the line's centre: a view left of the line aligns its right
                        // edge, and a view right of it aligns its left edge. With a line centre of
                        // 505 and width 100, left 350 leaves a gap of 55 and stays, while left 360
                        // gives a gap of 45 and moves to 405.
                        int assXSelf = assX + offsetX / 2;
                        int centerX = leftMargin + viewWidth / 2;
                        if (centerX <= assXSelf) {
                            if (assXSelf - centerX > viewWidth / 2) {
                                // 控件离辅助线超过一半宽度，距离在margins以内才吸附
                                if ((assXSelf - (leftMargin + viewWidth)) <= margins) {
                                    leftMargin = assXSelf - viewWidth;
                                }
                            } else {
                                leftMargin = assXSelf - viewWidth;
                            }
                        } else {
                            if (centerX - assXSelf >= viewWidth / 2) {
                                // 控件离辅助线超过一半宽度，距离在margins以内才吸附
                                if ((leftMargin - assXSelf) <= margins) {
                                    leftMargin = assXSelf;
                                }
                            } else {
                                leftMargin = assXSelf;
                            }
                        }
                    }

                    if (assY != -1) {
                        int assYSelf = assY + offsetY / 2;
                        int centerY = topMargin + viewHeight / 2;
                        if (centerY <= assYSelf) {
                            // 固定在上面
                            if (assY - centerY > viewHeight / 2) {
                                // 控件离辅助线超过一半高度，距离在margins以内才吸附
                                if ((assYSelf - (topMargin + viewHeight)) <= margins) {
                                    topMargin = assYSelf - viewHeight;
                                }
                            } else {
                                topMargin = assYSelf - viewHeight;
                            }
                        } else {
                            // Below the line, the top edge snaps to the line centre when it sits
                            // from half the height above it to less than margins below. With
                            // height 80 and a centre of 300, top 270 or 340 snaps to 300, while
                            // top 360 stays.
                            int diff = topMargin - assYSelf;
                            // 固定在下面
                            if (diff >= -(viewHeight / 2) && diff < margins) {
                                topMargin = assYSelf;
                            }
                        }
                    }

                    // Saving the margins keeps the dragged position across later layout passes.
                    layoutParams.leftMargin = leftMargin;
                    layoutParams.topMargin = topMargin;
                    setLayoutParams(layoutParams);
                }

                lastUpX = (int) event.getRawX();
                lastUpY = (int) event.getRawY();
                // The raw coordinates are cast to int, so this holds only when the release is at
                // exactly the press pixel; that release is returned unconsumed.
                if (Math.abs(downX - lastUpX) < 1 && Math.abs(downY - lastUpY) < 1) {
                    return false;
                }
                break;
        }
        // Down and move events of a draggable key are consumed here.
        return true;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public void setContinuousFrequency(float frequency) {
        this.continuousFrequency = frequency;
    }

    public void setFling(boolean fling) {
        this.fling = fling;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setKeyboardDescription(String keyboardDescription) {
        this.keyboardDescription = keyboardDescription;
        // The description is also shown as the key's text.
        setText(keyboardDescription);
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setLongPress(boolean longPress) {
        this.longPress = longPress;
    }

    public void setOnCusKeyViewClickListener(KeyClickListener keyClickListener) {
        // Only stored; onTouch never calls it.
        this.clickListener = keyClickListener;
    }


    public void setPressDown(boolean pressDown) {
        this.pressDown = pressDown;
    }

    public void setRockType(int rockType) {
        this.rockType = rockType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public interface KeyClickListener {
        void onClick(CustomHandleKeyView cusKeyView);
    }
}
