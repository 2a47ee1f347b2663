/*
 * Watches a RecyclerView's touches without taking them. On the first intercepted event it builds a
 * GestureDetector from the RecyclerView's context and then feeds it every event, but its
 * SimpleOnGestureListener reacts to nothing.
 */
package com.dravovel.mobileirdc.common

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class KeyboardGestureListener : RecyclerView.OnItemTouchListener{

    private lateinit var gestureDetector: GestureDetector;

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!::gestureDetector.isInitialized) {
            gestureDetector = GestureDetector(rv.context, GestureDetector.SimpleOnGestureListener())
        }
        gestureDetector.onTouchEvent(e)
        // Returning false leaves every touch with the RecyclerView and its children, so the empty
        // onTouchEvent below is never routed anything.
        return false;
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
