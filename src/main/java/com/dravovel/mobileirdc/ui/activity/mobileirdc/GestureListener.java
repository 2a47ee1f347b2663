package com.dravovel.mobileirdc.ui.activity.mobileirdc;

import android.view.MotionEvent;

import com.dravovel.mobileirdc.data.model.entity.MotionEventPoint;

/**
 * Callbacks are no-ops by default, so a subclass overrides only the gestures it needs.
 */
public class GestureListener {
    public void onSingleTap(MotionEvent e) {
    }

    public void onDoubleTap(MotionEvent e) {
    }

    public void onLongPress(int x, int y) {
    }

    public void onDrag(int deltaX, int deltaY, boolean isLongPress) {
    }

    public void onMove(int deltaX, int deltaY) {
    }

    public void onTwoFingerTap(MotionEventPoint pointer1, MotionEventPoint pointer2) {

    }

    public void onGestureEnd() {

    }

    public void onTwoFingerScroll(int deltaX, int deltaY){

    }

    public void onThreeFingerTap(){

    }
}
