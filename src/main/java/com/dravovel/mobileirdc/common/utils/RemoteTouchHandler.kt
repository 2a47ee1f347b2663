/*
 * Listens to a view's touches and turns them into calls on a GestureListener, handling one finger
 * and two fingers on separate paths. One-finger events go through Android's GestureDetector, which
 * reports taps, double taps, long presses and moves. A long press sets dragging, so later moves in
 * that gesture are sent as drags. A second finger sets multiTouch, which keeps the detector from
 * seeing any events until the next first-finger ACTION_DOWN. While two fingers are down, their
 * midpoint drives scrolls, and a quick lift without movement gives a two-finger tap.
 */
package com.dravovel.mobileirdc.common.utils

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dravovel.mobileirdc.gesture.GestureListener
import com.dravovel.mobileirdc.ui.view.MotionEventPoint

/**
 * Turns the touches on the remote desktop's video into gestures: taps, double taps and long
 * presses, one-finger moves (drags after a long press), two-finger scrolls and two-finger taps.
 */
@SuppressLint("ClickableViewAccessibility")
class RemoteTouchHandler(view: View, private val listener: GestureListener) {
    /**
     * The distance in pixels the two-finger midpoint must move on either axis before scrolling
     * begins.
     */
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var dragging = false
    private var multiTouch = false
    private var twoFingerMoved = false
    private var twoFingerDownTime = 0L
    private var firstPoint: MotionEventPoint? = null
    private var secondPoint: MotionEventPoint? = null
    private var lastX = 0f
    private var lastY = 0f

    private val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener.onSingleTap(e)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onDoubleTap(e)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            // A long press that fires after a second finger has landed is ignored, so the gesture
            // cannot turn into a drag.
            if (multiTouch) return
            dragging = true
            listener.onLongPress(e.x.toInt(), e.y.toInt())
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (multiTouch) return false
            // GestureDetector gives the distance as previous position minus current position, so
            // it is negated here: a finger moving 12 px right gives distanceX -12 and sends +12.
            if (dragging) listener.onDrag(-distanceX.toInt(), -distanceY.toInt(), false)
            else listener.onMove(-distanceX.toInt(), -distanceY.toInt())
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event -> onTouch(event) }
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                multiTouch = false
            }
            // Only the moment the second finger lands starts two-finger tracking; a third finger
            // leaves the saved points and midpoint unchanged.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                multiTouch = true
                twoFingerMoved = false
                twoFingerDownTime = event.eventTime
                firstPoint = MotionEventPoint(event.getX(0), event.getY(0))
                secondPoint = MotionEventPoint(event.getX(1), event.getY(1))
                lastX = (event.getX(0) + event.getX(1)) / 2
                lastY = (event.getY(0) + event.getY(1)) / 2
            }
            MotionEvent.ACTION_MOVE -> if (multiTouch && event.pointerCount >= 2) {
                val x = (event.getX(0) + event.getX(1)) / 2
                val y = (event.getY(0) + event.getY(1)) / 2
                // Scrolling starts once the midpoint moves past touchSlop, and twoFingerMoved then
                // keeps every later move scrolling. lastX and lastY move forward each time, so
                // each call sends only the step since the previous one. For example, a midpoint
                // going from 100 to 130 sends 30.
                if (twoFingerMoved || Math.abs(x - lastX) > touchSlop || Math.abs(y - lastY) > touchSlop) {
                    twoFingerMoved = true
                    listener.onScroll((x - lastX).toInt(), (y - lastY).toInt())
                    lastX = x
                    lastY = y
                }
            }
            // A two-finger tap needs exactly two fingers down at the lift, no scroll so far, and
            // less than twice the tap timeout since the second finger landed. twoFingerMoved is
            // then set so the same gesture cannot report a second tap.
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount == 2 && !twoFingerMoved
                && event.eventTime - twoFingerDownTime < ViewConfiguration.getTapTimeout() * 2) {
                twoFingerMoved = true
                listener.onTwoFingerTap(firstPoint!!, secondPoint!!)
            }
        }
        // ACTION_DOWN clears multiTouch above, so each new gesture's first event still reaches the
        // detector.
        if (!multiTouch) detector.onTouchEvent(event)
        return true
    }
}
