package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list inside a ViewPager2: while the list can still scroll in the direction of a drag, the
 * parents are asked not to take the drag, so the pager only turns at the list's ends.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val keep = if (abs(dx) > abs(dy)) {
                    canScrollHorizontally(if (dx < 0) 1 else -1)
                } else {
                    canScrollVertically(if (dy < 0) 1 else -1)
                }
                parent?.requestDisallowInterceptTouchEvent(keep)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
