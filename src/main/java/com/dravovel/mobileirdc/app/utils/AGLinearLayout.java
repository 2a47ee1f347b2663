/*
 * Gives a shared InputDispatcher the first look at every key and touch event that reaches this
 * layout. Only events the dispatcher does not handle go on to normal LinearLayout dispatch and the
 * child views.
 */
package com.dravovel.mobileirdc.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that offers key and touch events to {@link InputDispatcher} before handling them itself.
 */
public class AGLinearLayout extends LinearLayout {
    public AGLinearLayout(Context context) {
        super(context);
    }

    public AGLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The order of the || matters: when the dispatcher returns true, the event is consumed and
        // the superclass, and so the children, never see it.
        return InputDispatcher.handleKeyEvent(event, this) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return InputDispatcher.handleTouchEvent(ev, this) || super.dispatchTouchEvent(ev);
    }
}
