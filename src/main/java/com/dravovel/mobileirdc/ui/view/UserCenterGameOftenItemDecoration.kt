/*
 * Adds horizontal spacing to items of a three-column grid based on each item's column, so the grid
 * gets 14dp outer margins and 7dp on either side of the middle column. The column is the layout
 * position modulo spanCount.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.jessyan.autosize.utils.AutoSizeUtils

class UserCenterGameOftenItemDecoration (val context: Context): RecyclerView.ItemDecoration(){
    private val spanCount = 3

    private fun dpToPx(value: Float): Int {
        return AutoSizeUtils.dp2px(context, value)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Position 4 gives 4 % 3 = 1, so it gets 7dp on both sides, and position 5 gives 2, so it
        // gets a 14dp right edge. A position of -1 gives -1 in Kotlin, matches no branch, and
        // leaves the rect unchanged.
        val itemPosition = parent.getChildLayoutPosition(view)
        when {
            itemPosition % spanCount == 0 -> {
                outRect.left = dpToPx(14f)
            }
            itemPosition % spanCount == spanCount - 1 -> {
                outRect.right = dpToPx(14f)
            }
            itemPosition % spanCount == 1 -> {
                outRect.left = dpToPx(7f)
                outRect.right = dpToPx(7f)
            }
        }
    }
}
