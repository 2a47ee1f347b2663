/*
 * Holds one touch-move sample: the source event, its coordinates, the movement deltas and a
 * timestamp.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.view.MotionEvent

data class MoveEvent(val touchEvent: MotionEvent, val x: Float, val y: Float, var movementX: Float, var movementY: Float, val eventTime: Long)
