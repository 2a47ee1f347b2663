package com.dravovel.mobileirdc.ui.view.jview;

import android.view.MotionEvent;

/**
 * A do-nothing implementation of JVKeyView.MouseListener: each mouse move, button, wheel and raw
 * motion callback here has an empty body, so a subclass can override only the ones it needs.
 */
public class JVKeyViewAdapter implements JVKeyView.MouseListener {
    @Override
    public void onMouseMove(int xRel, int yRel) {

    }

    @Override
    public void onWheelDownPress() {

    }

    @Override
    public void onWheelUpPress() {

    }

    @Override
    public void onMouseEvent(MotionEvent ev) {

    }

    @Override
    public void onLeftButtonDown() {

    }

    @Override
    public void onLeftButtonUp() {

    }


    @Override
    public void onRightButtonDown() {

    }

    @Override
    public void onRightButtonUp() {

    }

    /**
     * 滑轮事件
     */

    @Override
    public void onMouseWheel(int type, MotionEvent e) {

    }

    @Override
    public void onWheelRelease() {

    }

}
