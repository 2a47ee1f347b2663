package com.dravovel.mobileirdc.ui.view.jview

import android.view.MotionEvent

/**
 * Touches on the handle's empty area, turned into mouse input; each implementer takes what it
 * uses.
 */
interface TouchEventListener {
    fun onTouch(event: MotionEvent) = dispatchTouchEvent(event)

    fun dispatchTouchEvent(event: MotionEvent?) {}

    fun onPointerMove(deltaX: Float, deltaY: Float) = onMouseMove(deltaX, deltaY)

    fun onMouseMove(x: Float, y: Float) {}
}
