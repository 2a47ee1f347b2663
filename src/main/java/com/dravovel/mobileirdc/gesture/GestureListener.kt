package com.dravovel.mobileirdc.gesture

import android.view.MotionEvent
import com.dravovel.mobileirdc.ui.view.MotionEventPoint

/** The gestures that RemoteTouchHandler recognises on the remote desktop's video. */
abstract class GestureListener {
    abstract fun onShowTextKeyboard()
    abstract fun onSingleTap(event: MotionEvent)
    abstract fun onDoubleTap(event: MotionEvent)
    abstract fun onLongPress(x: Int, y: Int)
    /** One finger moved by (dx, dy) pixels. */
    abstract fun onMove(dx: Int, dy: Int)
    /** One finger moved by (dx, dy) after a long press; rightButton is true for the right button. */
    abstract fun onDrag(dx: Int, dy: Int, rightButton: Boolean)
    /** Two fingers moved by (dx, dy) pixels. */
    abstract fun onScroll(dx: Int, dy: Int)
    abstract fun onTwoFingerTap(point1: MotionEventPoint, point2: MotionEventPoint)
}
