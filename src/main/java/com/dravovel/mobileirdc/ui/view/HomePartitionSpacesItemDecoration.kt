/*
 * Gives every list item 19dp left and right insets. Only items after the first get a 6dp top
 * offset, so the gap appears between items but not above the first one.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class HomePartitionSpacesItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        outRect.left = ConvertUtils.dp2px(19.0f) // 左间距
        outRect.right = ConvertUtils.dp2px(19.0f) // 右间距
        if (position != 0) {
            // 后面item上间距
            outRect.top = ConvertUtils.dp2px(6.0f)
        }
    }
}
