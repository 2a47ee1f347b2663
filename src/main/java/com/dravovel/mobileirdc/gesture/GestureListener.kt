package com.dravovel.mobileirdc.gesture

import android.view.MotionEvent
import com.dravovel.mobileirdc.ui.view.MotionEventPoint

/** The gestures that RemoteTouchHandler recognises on the remote desktop's video. */
abstract class GestureListener {
    abstract fun onShowTextKeyboard()
    abstract fun onSingleTap(event: MotionEvent)
    abstract fun onDoubleTap(event: MotionEvent)
    abstract fun onLongPress(i: Int, i2: Int)
    /** One finger moved by (i, i2) pixels. */
    abstract fun onMove(i: Int, i2: Int)
    /** One finger moved by (i, i2) after a long press; z is true for the right button. */
    abstract fun onDrag(i: Int, i2: Int, z: Boolean)
    /** Two fingers moved by (i, i2) pixels. */
    abstract fun onScroll(i: Int, i2: Int)
    abstract fun onTwoFingerTap(point1: MotionEventPoint, point2: MotionEventPoint)
}
