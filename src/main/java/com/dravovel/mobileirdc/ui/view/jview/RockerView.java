package com.dravovel.mobileirdc.ui.view.jview;

import android.content.Context;
import android.util.AttributeSet;

import com.dravovel.mobileirdc.common.config.CallBackMode;
import com.dravovel.mobileirdc.common.config.Direction;
import com.dravovel.mobileirdc.common.config.DirectionMode;

/**
 * The rocker of a saved keyboard layout (v_rocker): a CustomRockerView whose rocker type is set by
 * the keyboard data. JVKeyView hands it the touches of its finger (in this view's coordinates),
 * and it reports the angle from its centre (degrees clockwise from the right, as the screen's y
 * grows downward) and one of eight directions, each a 45° sector centred on its axis.
 */
public class RockerView extends CustomRockerView {

    private static final Direction[] DIRECTIONS_8 = {
            Direction.DIRECTION_RIGHT, Direction.DIRECTION_DOWN_RIGHT, Direction.DIRECTION_DOWN,
            Direction.DIRECTION_DOWN_LEFT, Direction.DIRECTION_LEFT, Direction.DIRECTION_UP_LEFT,
            Direction.DIRECTION_UP, Direction.DIRECTION_UP_RIGHT
    };

    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private OnDirectionListener onDirectionListener;
    private OnAngleChangeListener onAngleChangeListener;
    private Direction lastDirection = Direction.DIRECTION_CENTER;

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRockerType(int rockerType) {
        setRockType(rockerType);
    }

    /**
     * The type that setRockerType stored from the keyboard data.
     */
    @Override
    public int getRockerType() {
        return getRockType();
    }

    /**
     * CALL_BACK_MODE_MOVE reports the direction on every move; CALL_BACK_MODE_STATE_CHANGE only
     * when it changes.
     */
    public void setCallBackMode(CallBackMode callBackMode) {
        this.callBackMode = callBackMode;
    }

    /**
     * Directions are the eight of DIRECTION_8, the mode that the layouts use.
     */
    public void setOnDirectionListener(DirectionMode directionMode, OnDirectionListener listener) {
        this.onDirectionListener = listener;
    }

    public void setOnAngleChangeListener(OnAngleChangeListener listener) {
        this.onAngleChangeListener = listener;
    }

    public void touchDown(float x, float y) {
        lastDirection = Direction.DIRECTION_CENTER;
        if (onDirectionListener != null) {
            onDirectionListener.onStart();
        }
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onStart();
        }
        touchMove(x, y);
    }

    /**
     * A finger exactly on the centre has no angle and reports nothing.
     */
    public void touchMove(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (dx == 0 && dy == 0) {
            return;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onAngleChange(angle);
        }
        Direction direction = DIRECTIONS_8[(int) ((angle + 22.5) / 45) % 8];
        if (onDirectionListener != null
                && (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || direction != lastDirection)) {
            onDirectionListener.onDirection(direction);
        }
        lastDirection = direction;
    }

    public void touchUp() {
        lastDirection = Direction.DIRECTION_CENTER;
        if (onDirectionListener != null) {
            onDirectionListener.onFinish();
        }
        if (onAngleChangeListener != null) {
            onAngleChangeListener.onFinish();
        }
    }

    public interface OnDirectionListener {
        void onStart();

        void onDirection(Direction direction);

        void onFinish();
    }

    public interface OnAngleChangeListener {
        void onStart();

        void onAngleChange(double angle);

        void onFinish();
    }
}
