package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.view.MotionEvent as TouchEvent

/**
 * Only movementX and movementY can be changed after the event is created.
 */
data class MoveEvent(val touchEvent: TouchEvent, val x: Float, val y: Float, var movementX: Float, var movementY: Float, val eventTime: Long)
