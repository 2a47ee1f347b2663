/*
 * Draws a line through the middle of the view, vertical when orientation is 1 and horizontal
 * otherwise, and lets a finger slide it along the other axis. leftMargin and topMargin mirror the
 * FrameLayout params: setLayoutParams copies them in, a drag changes them as it moves the view
 * with layout(), and the lift writes them back. A lift with no movement counts as a tap and goes
 * to the listener instead.
 */
package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A guide line that keys snap to while a keyboard is edited: orientation 1 is vertical (it gives
 * the x line, moved by leftMargin), 2 is horizontal (the y line, moved by topMargin). It is dragged
 * along its cross axis; a tap asks the listener to show its dialog.
 */
public class SupportLineView extends View {
    private final Paint paint = new Paint();
    /**
     * Any value other than 1 draws and drags as horizontal.
     */
    private int orientation = 1;
    private int leftMargin;
    private int topMargin;
    private int lastRawX;
    private int lastRawY;
    /**
     * Set by the first move that changes a raw coordinate, which is how a drag is told apart from
     * a tap.
     */
    private boolean moved;
    private OnSupportLineViewClickListener listener;

    public SupportLineView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FF3D7EFF"));
        paint.setStrokeWidth(4f);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setOnSupportLineViewClickListener(OnSupportLineViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLayoutParams(android.view.ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // With any other params type the margins keep their old values.
        if (params instanceof FrameLayout.LayoutParams) {
            leftMargin = ((FrameLayout.LayoutParams) params).leftMargin;
            topMargin = ((FrameLayout.LayoutParams) params).topMargin;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == 1) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        } else {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastRawX;
                int dy = (int) event.getRawY() - lastRawY;
                // Any raw change counts as a drag, even one along the line that does not move it,
                // and after it the lift skips the dialog.
                if (dx == 0 && dy == 0) {
                    break;
                }
                moved = true;
                if (orientation == 1) {
                    // Clamped at 0 so the line cannot pass the parent's left edge: with getLeft()
                    // 50 and dx -80 it stops at 0, not -30.
                    leftMargin = Math.max(0, getLeft() + dx);
                    layout(leftMargin, getTop(), leftMargin + getWidth(), getBottom());
                } else {
                    topMargin = Math.max(0, getTop() + dy);
                    layout(getLeft(), topMargin, getRight(), topMargin + getHeight());
                }
                // The start point moves to the current touch, so each move adds only its own
                // delta.
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // layout() holds only until the next pass, so the place goes into the params.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                    params.leftMargin = leftMargin;
                    params.topMargin = topMargin;
                    super.setLayoutParams(params);
                } else if (listener != null) {
                    listener.showSupportLineDialog(this);
                }
                break;
        }
        // Consuming every event, the down included, makes this view receive the moves and the lift
        // that follow.
        return true;
    }

    public interface OnSupportLineViewClickListener {
        void showSupportLineDialog(SupportLineView supportLineView);
    }
}
