/*
 * Sets horizontal insets for a four-column grid so the outer edges get 16dp and every gap between
 * columns adds up to 10dp.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

class MoreServerGridSpacingItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    private fun Float.dpToPx() = AutoSizeUtils.dp2px(context, this)

    private val spanCount = 4

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        when {
            // Tracing columns 0 to 3: 0 gets left 16, 1 gets 10/5, 2 gets 5/10, and 3 gets right
            // 16, so the gaps are 0+10, 5+5 and 10+0.
            position % spanCount == 0 -> {
                outRect.left = 16F.dpToPx()
            }
            position % spanCount == spanCount - 1 -> {
                outRect.right = 16F.dpToPx()
            }
            position % 4 == 1 -> {
                outRect.left = 10F.dpToPx()
                outRect.right = 5F.dpToPx()
            }
            position % 4 == 2 -> {
                outRect.left = 5F.dpToPx()
                outRect.right = 10F.dpToPx()
            }
        }
    }
}
