// Stand-in for EasyFloat's FloatingView (library not served): a draggable container placed by its config in its parent.
package com.lzf.easyfloat.widget.activityfloat;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.SidePattern;

public class FloatingView extends FrameLayout {
    private FloatConfig config = new FloatConfig();
    private boolean placed;
    private boolean dragging;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatConfig getConfig() {
        return config;
    }

    public void setConfig(FloatConfig config) {
        this.config = config;
        placed = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View parent = (View) getParent();
        if (!placed && parent != null && parent.getWidth() > 0) {
            placed = true;
            Rect out = new Rect();
            Gravity.apply(config.gravity, getWidth(), getHeight(),
                    new Rect(0, 0, parent.getWidth(), parent.getHeight()),
                    config.offsetPair.getFirst(), config.offsetPair.getSecond(), out, getLayoutDirection());
            setX(out.left);
            setY(out.top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return config.dragEnable && trackDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasDragging = dragging;
        if (config.dragEnable && trackDrag(event)) {
            if (!wasDragging) {
                // The press that began as a click ends here.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(event) || (config.dragEnable && event.getActionMasked() == MotionEvent.ACTION_DOWN);
    }

    /** Moves the view with the finger once it passes the touch slop; true while dragging. */
    private boolean trackDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(dx, dy) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    // This stub does not keep the float inside its parent while dragging, unlike
                    // EasyFloat, which clamps the position to the parent's bounds.
                    setX(downX + dx);
                    setY(downY + dy);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && config.sidePattern == SidePattern.RESULT_HORIZONTAL && getParent() != null) {
                    int parentWidth = ((View) getParent()).getWidth();
                    boolean toLeft = getX() + getWidth() / 2f < parentWidth / 2f;
                    // Of EasyFloat's side patterns only RESULT_HORIZONTAL settles here, and the
                    // float jumps to the edge at once, where EasyFloat animates the move.
                    setX(toLeft ? 0 : parentWidth - getWidth());
                }
                return wasDragging;
            default:
                return false;
        }
    }
}
