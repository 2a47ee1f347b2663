package com.dravovel.mobileirdc.ui.view

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lays items out in one overlapping row, the selected one in the middle. Items start
 * intervalRatio of an item's width apart and shrink, and with greyItem and alphaItem grey out and
 * fade, the further they are from the middle.
 */
class CoverFlowLayoutManger(
    private val intervalRatio: Float,
    private val greyItem: Boolean,
    private val alphaItem: Boolean
) : RecyclerView.LayoutManager() {

    private var offset = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var pendingPosition = RecyclerView.NO_POSITION

    private val interval: Int
        get() = (itemWidth * intervalRatio).roundToInt().coerceAtLeast(1)

    /** The item nearest the middle. */
    val selectedPos: Int
        get() = if (itemWidth == 0) 0 else (offset.toFloat() / interval).roundToInt()

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    // Lets a wrap_content gallery take its items' height.
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0
            return
        }
        val first = recycler.getViewForPosition(0)
        measureChildWithMargins(first, 0, 0)
        itemWidth = getDecoratedMeasuredWidth(first)
        itemHeight = getDecoratedMeasuredHeight(first)
        recycler.recycleView(first)
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * interval
            pendingPosition = RecyclerView.NO_POSITION
        }
        offset = offset.coerceIn(0, maxOffset())
        layoutItems(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = (offset + dx).coerceIn(0, maxOffset()) - offset
        offset += consumed
        layoutItems(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        offset = position * interval
        pendingPosition = position
        requestLayout()
    }

    /** How far the list has to scroll to bring its nearest item to the middle. */
    fun distanceToSelected() = selectedPos * interval - offset

    private fun maxOffset() = ((itemCount - 1) * interval).coerceAtLeast(0)

    private fun layoutItems(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val left0 = (width - itemWidth) / 2
        val top = (height - itemHeight) / 2
        // Farthest first, so that items nearer the middle are drawn over them.
        (0 until itemCount)
            .filter { val left = left0 + it * interval - offset; left + itemWidth > 0 && left < width }
            .sortedByDescending { abs(it * interval - offset) }
            .forEach { position ->
                val left = left0 + position * interval - offset
                val view = recycler.getViewForPosition(position)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
                transform(view, min(abs(position * interval - offset).toFloat() / interval, 1f))
            }
        recycler.scrapList.toList().forEach { removeAndRecycleView(it.itemView, recycler) }
    }

    /** distance runs from 0 for the middle item to 1 for an item one interval or more away. */
    private fun transform(view: View, distance: Float) {
        val scale = 1f - 0.2f * distance
        view.scaleX = scale
        view.scaleY = scale
        view.alpha = if (alphaItem) 1f - 0.5f * distance else 1f
        if (greyItem) {
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(1f - distance) })
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
