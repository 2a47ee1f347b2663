/*
 * Turns raw touch events on one view into gesture callbacks: one-, two- and three-finger taps,
 * double taps, long press, long-press drag, one-finger moves and a mostly vertical two-finger
 * scroll. The constructor installs the detector as the view's touch listener, and onTouch routes
 * each masked action to handleFirstDown, handleMove or handleUp. These share the down and last
 * positions, the moved and long-press flags, and a map of the fingers put down since the first
 * down. A delayed handler message marks a long press unless a move past the touch slop, a second
 * finger or the up removes it first. handleUp picks the tap kind from the finger count and the
 * time since the first down, then resets the shared state.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.dravovel.mobileirdc.data.model.entity.MotionEventPoint;

import java.util.HashMap;
import java.util.Map;

public class TouchGestureDetector implements View.OnTouchListener {
    /**
     * Read lazily on the first touch because it needs the view's Context; 0 means not read yet.
     */
    private int touchSlop;
    /**
     * Position of the first finger at ACTION_DOWN, used for the slop test and the scroll
     * direction; set to -1 after each up.
     */
    private int downX, downY;
    /**
     * Previous dispatched position of pointer index 0; each move delta is measured from it.
     */
    private int lastX, lastY;
    private boolean hasMoved;
    /**
     * Time of the latest first down; every tap branch in handleUp requires the up within 200 ms of
     * it.
     */
    private long lastDownTime = 0;
    /**
     * Down time of a possible first tap; 0 means no double tap is pending. A second finger, a move
     * past slop or a non-tap up clears it.
     */
    private long lastTapTime = 0;


    /**
     * Id of the most recently added finger, handed to another finger when it lifts.
     */
    private int activePointerId;
    private boolean isLongPressed;
    /**
     * Down position of each finger placed in the current gesture, keyed by pointer id. Lifting a
     * finger does not remove its entry, so its size at the up counts every finger used.
     */
    private Map<Integer, MotionEventPoint> pointers = new HashMap<>();
    private GestureListener listener;

    private static final int DOUBLE_TAP_INTERVAL_MS = 250;
    private static final int LONG_PRESS_WHAT = 1;
    private static final int LONG_PRESS_DELAY_MS = 500;
    private static final int TAP_MAX_DURATION_MS = 200;
    private static final int THREE_FINGER = 3;
    private static final int TWO_FINGER = 2;
    private static final int ONE_FINGER = 1;
    /**
     * Set when the long-press timer fires and cleared at each up; while set, one-finger moves go
     * out as onDrag and skip the slop test.
     */
    private boolean isLongPressDrag = false;



    /**
     * Built without a Looper argument, so it runs on the Looper of the thread creating the
     * detector; arg1 and arg2 carry the down coordinates.
     */
    private Handler longPressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == LONG_PRESS_WHAT) {
                isLongPressed = true;
                // 无论是否移动，都认为是长按后拖动
                isLongPressDrag = true;
                int x = msg.arg1;
                int y = msg.arg2;
                listener.onLongPress(x, y);
            }
            return false;
        }
    });


    /**
     * Replaces any touch listener the view already had.
     */
    public TouchGestureDetector(View contentView, GestureListener webrtcGestureListener) {
        contentView.setOnTouchListener(this);
        listener = webrtcGestureListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = true;
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handled = handleFirstDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger ends any chance of a long press or double tap.
                longPressHandler.removeMessages(LONG_PRESS_WHAT);
                lastTapTime = 0;
                int downPointerIndex = event.getActionIndex();
                activePointerId = event.getPointerId(downPointerIndex);
                MotionEventPoint motionEventPoint = new MotionEventPoint();
                motionEventPoint.setActionDownPointX(event.getX(downPointerIndex));
                motionEventPoint.setActionDownPointY(event.getY(downPointerIndex));
                pointers.put(activePointerId, motionEventPoint);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            // A cancel takes the same path as an up, so it can still report a tap.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handleUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upPointerIndex = event.getActionIndex();
                int pointerId = event.getPointerId(upPointerIndex);
                // Index 0 of the next move is the first pointer still down, so the last position
                // follows it.
                int keptPointerIndex = upPointerIndex == 0 ? 1 : 0;
                lastX = (int) event.getX(keptPointerIndex);
                lastY = (int) event.getY(keptPointerIndex);
                // When the tracked finger lifts, take the last index, or the one before it if the
                // last is lifting: with three fingers, lifting index 2 picks 1, lifting index 0
                // picks 2.
                if (pointerId == activePointerId) {
                    int newPointerIndex = upPointerIndex == event.getPointerCount() - 1
                            ? event.getPointerCount() - 2
                            : event.getPointerCount() - 1;
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
        }
        // False only for a double-tap down, which lets the view's own onTouchEvent see that down.
        return handled;
    }

    /**
     * Double taps are timed down to down: first down at 1000 ms, next at 1200 ms gives 200 < 250,
     * so onDoubleTap fires and no gesture state is recorded; at 1300 ms a new gesture starts
     * instead.
     */
    private boolean handleFirstDown(MotionEvent event) {
        isLongPressed = false;
        hasMoved = false;

        long downTime = System.currentTimeMillis();
        lastDownTime = downTime;
        if (lastTapTime == 0 || downTime - lastTapTime >= DOUBLE_TAP_INTERVAL_MS) {
            lastTapTime = downTime;

            activePointerId = event.getPointerId(0);
            setDownPosition((int) event.getX(), (int) event.getY());
            MotionEventPoint motionEventPoint = new MotionEventPoint();
            motionEventPoint.setActionDownPointX(downX);
            motionEventPoint.setActionDownPointY(downY);
            pointers.put(activePointerId, motionEventPoint);

            // Fires after 500 ms unless handleMove, a second finger or handleUp removes it.
            Message message = new Message();
            message.what = LONG_PRESS_WHAT;
            message.arg1 = (int) event.getX();
            message.arg2 = (int) event.getY();
            longPressHandler.sendMessageDelayed(message, LONG_PRESS_DELAY_MS);
        } else {
            if (listener != null) {
                listener.onDoubleTap(event);
            }
            return false;
        }
        return true;
    }

    /**
     * Two fingers down at 0 ms and up at 150 ms give onTwoFingerTap; the same up at 250 ms falls
     * to the last branch. The single-tap branch leaves lastTapTime set so a quick next down
     * becomes a double tap.
     */
    private void handleUp(MotionEvent event) {
        int pointerCount = pointers.size();
        long upTime = System.currentTimeMillis();
        if (pointerCount == THREE_FINGER && upTime - lastDownTime < TAP_MAX_DURATION_MS) {
            if (null != listener) {
                listener.onThreeFingerTap();
            }
        } else if (pointerCount == TWO_FINGER && upTime - lastDownTime < TAP_MAX_DURATION_MS) {
            if (null != listener) {
                MotionEventPoint pointer1 = null;
                MotionEventPoint pointer2 = null;
                // HashMap iteration order, not touch order, decides which finger becomes pointer1.
                for (Map.Entry<Integer, MotionEventPoint> entry : pointers.entrySet()) {
                    if (pointer1 == null) {
                        pointer1 = entry.getValue();
                    } else {
                        pointer2 = entry.getValue();
                    }
                }
                listener.onTwoFingerTap(pointer1, pointer2);
            }
        } else if (pointerCount == ONE_FINGER && upTime - lastDownTime < TAP_MAX_DURATION_MS && !hasMoved) {
            listener.onSingleTap(event);
        } else {
            // No double tap may follow a slow, moved or long-press gesture; a long-press drag also
            // gets a closing onDrag(0, 0, false).
            lastTapTime = 0;
            if (isLongPressDrag) {
                if (null != listener) {
                    listener.onDrag(0, 0, false);
                }
            }
        }
        isLongPressDrag = false;
        pointers.clear();
        longPressHandler.removeMessages(LONG_PRESS_WHAT);
        setDownPosition(-1, -1);
    }

    /**
     * Moves within the slop are dispatched as deltas. The event that first crosses it dispatches
     * nothing and leaves lastX and lastY alone, so the next delta spans from the last dispatched
     * position.
     */
    private void handleMove(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (hasMoved) {
            dispatchMoveDelta(motionEvent);
        } else if (isLongPressDrag) {
            dispatchMoveDelta(motionEvent);
        } else if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
            lastTapTime = 0;
            hasMoved = true;
            longPressHandler.removeMessages(LONG_PRESS_WHAT);
        } else {
            dispatchMoveDelta(motionEvent);
        }
    }

    /**
     * Deltas follow pointer index 0: lastX 100 and x 112 give deltaX 12. Two fingers scroll only
     * when travel from the down point is more vertical: down (100,100) to (110,160) gives 10 < 60.
     * With three fingers nothing is sent, but the last position still updates.
     */
    private void dispatchMoveDelta(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int deltaX = x - lastX;
        int deltaY = y - lastY;
        if (pointers.size() == 1) {
            if (deltaX != 0 || deltaY != 0) {
                if (listener != null) {
                    if (isLongPressDrag) {
                        listener.onDrag(deltaX, deltaY, true);
                    } else {
                        listener.onMove(deltaX, deltaY);
                    }
                }
            }
        } else if (pointers.size() == 2) {
            if ((deltaX != 0 || deltaY != 0) && Math.abs(downX - x) < Math.abs(downY - y)) {
                listener.onTwoFingerScroll(deltaX, deltaY);
            }
        }
        lastX = x;
        lastY = y;
    }

    /**
     * Setting the last position too makes the first delta start at the down point.
     */
    private void setDownPosition(int x, int y) {
        downX = x;
        downY = y;
        lastX = x;
        lastY = y;
    }
}
