/*
 * Hosts its children in a floating panel window that follows the finger and, once released after a
 * drag, slides horizontally to the nearest side of the screen. dispatchTouchEvent records where
 * the finger went down, moves the window on every move through updatePosition, and on release
 * after a drag calls snapToEdge, whose animator rewrites layoutParams.x each frame. addToWindow
 * must run before any touch or positioning call, because it creates the shared layoutParams. Every
 * event still goes on to the children through super.
 */
package com.dravovel.mobileirdc.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class DragViewLayout extends RelativeLayout {
    /**
     * Set once a move passes the touch slop and cleared on release, so a plain tap never triggers
     * a snap.
     */
    boolean dragging = false;
    int lastTouchX;
    int lastTouchY;
    int screenHeight;
    int screenWidth;
    int touchSlop = 0;
    WindowManager windowManager;
    /**
     * Extra gap kept from the left edge in ROTATION_90 and from the right edge in ROTATION_270.
     */
    public int edgeOffset;
    private float rawX;
    private float rawY;
    int viewHeight;
    int viewWidth;
    /**
     * Finger position inside the view at touch-down, kept so the grabbed point stays under the
     * finger while moving.
     */
    private float touchOffsetX;
    public float touchOffsetY;


    public DragViewLayout(Context context,  int offset) {
        this(context, null);
        edgeOffset = offset;
    }

    public DragViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Screen size is read once here and not refreshed later.
        screenWidth = getScreenWidth(context);
        screenHeight = getScreenHeight(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    WindowManager.LayoutParams layoutParams;

    private void applyAnimatedX(ValueAnimator animation) {
        layoutParams.x = (Integer) animation.getAnimatedValue();
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * Window x is the finger's raw x minus its offset in the view; touching at local x 30 with raw
     * x 500 gives x 470.
     */
    private void updatePosition(boolean base) {
        int x = (int) (rawX - touchOffsetX);
        int y = (int) (rawY - touchOffsetY);
        if (base) {
            x = isOnRightHalf() ? screenWidth : 0;
        }
        // Keeps the whole view on screen vertically; with height 1920 and view height 200, y is
        // held within 0 to 1720.
        if (y < 0) y = 0;
        if (y > screenHeight - viewHeight) y = screenHeight - viewHeight;
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    public void removeFromWindow() {
        windowManager.removeViewImmediate(this);
    }

    protected int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    protected int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) ev.getRawX();
                lastTouchY = (int) ev.getRawY();
                touchOffsetY = ev.getY();
                touchOffsetX = ev.getX();
                rawX = ev.getRawX();
                rawY = ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = ((int) ev.getRawX()) - lastTouchX;
                int dy = ((int) ev.getRawY()) - lastTouchY;
                // onDragStart runs on each move that passes the slop, not just the first one.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    onDragStart();
                }
                rawX = ev.getRawX();
                rawY = ev.getRawY();
                lastTouchX = (int) ev.getRawX();
                lastTouchY = (int) ev.getRawY();
                // The window follows every move, even one still within the slop.
                updatePosition(false);
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    snapToEdge();
                    dragging = false;
                }
                break;
        }
        // Returning super's result keeps the children's normal click and touch handling.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses the last raw touch x with a strict comparison, so on a 1080-pixel-wide screen x 540
     * counts as the left half.
     */
    protected boolean isOnRightHalf() {
        int positionX = (int) rawX;
        return positionX > screenWidth / 2;
    }

    protected int getDisplayRotation() {
        return windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * Builds the layout params that every later position update mutates.
     */
    public void addToWindow() {
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.RGBA_8888);
        // With START and TOP gravity, x and y are offsets from the top-left corner of the screen.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        // Starts at the left edge, one fifth of the way down; a 1920-pixel screen gives y 384.
        layoutParams.y = (int) (screenHeight * .2);
        windowManager.addView(this, layoutParams);
    }

    protected void onDragEnd() { }
    protected void onDragStart() { }

    protected void snapToEdge() {
        int screenX = layoutParams.x;
        ValueAnimator animator;
        int orientation = getDisplayRotation();
        // Compares the window's left edge, not the finger, with half the screen width.
        if (screenX < screenWidth / 2) {
            animator = ValueAnimator.ofInt(screenX, orientation == Surface.ROTATION_90?edgeOffset:0);
        } else {
            // Right target aligns the view's right side with the screen edge; width 1080, view
            // 120, rotation 270 and offset 60 give 900.
            animator = ValueAnimator.ofInt(screenX, screenWidth - viewWidth - (orientation == Surface.ROTATION_270?edgeOffset:0));
        }
        animator.setDuration(50);
        animator.addUpdateListener(animation -> applyAnimatedX(animation));
        // The same listener instance is added on each snap and detached again when an animation
        // ends.
        animator.addListener(animatorListener);
        animator.start();
    }

    protected void setPosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }
    protected void setXPosition(int x) {
        layoutParams.x = x;
        windowManager.updateViewLayout(this, layoutParams);
    }
    protected void setYPosition(int y) {
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * The two end callbacks split the work: the one with isReverse runs the onDragEnd hook, the
     * other detaches the listener.
     */
    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animator, boolean isReverse) {
            onDragEnd();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animation.removeListener(DragViewLayout.this.animatorListener);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {

        }
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Caches the size on the first layout and whenever bounds change; both clamping and the
        // right-edge target read it.
        if (viewWidth == 0 || changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }
}
