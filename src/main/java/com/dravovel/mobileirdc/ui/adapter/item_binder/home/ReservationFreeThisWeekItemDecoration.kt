/*
 * Adds horizontal insets around RecyclerView items: the first item gets 15dp on its left, every
 * other item 10dp on its left, and the last item also gets 10dp on its right.
 */
package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class ReservationFreeThisWeekItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        if (position == 0) {
            outRect.left = ConvertUtils.dp2px(15.0f)
        } else {
            outRect.left = ConvertUtils.dp2px(10.0f)
        }
        // Compared with the adapter's total count, so a single item at position 0 gets both the
        // 15dp left inset and the 10dp right inset.
        if (position == state.itemCount - 1) {
            outRect.right = ConvertUtils.dp2px(10.0f)
        }
    }
}
