/*
 * Sets the left and right spacing of each list item: 15dp left of the first item, 10dp left of the
 * others, and 10dp right of the last item only.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * 列表项间距
 *
 */
class CloudGameNewGameBookingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition == 0) {
            outRect.left = ConvertUtils.dp2px(15F)
        } else {
            outRect.left = ConvertUtils.dp2px(10F)
        }
        // state.itemCount is the total item count, so with 5 items only position 4 gets the right
        // offset.
        if (itemPosition == state.itemCount - 1) {
            outRect.right = ConvertUtils.dp2px(10F)
        }
    }
}
