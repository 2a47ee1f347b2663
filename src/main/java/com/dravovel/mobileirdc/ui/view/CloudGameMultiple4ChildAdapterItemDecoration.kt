/*
 * Gives each RecyclerView item 15dp on both sides and a bottom gap, with no top offset.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class CloudGameMultiple4ChildAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val top = ConvertUtils.dp2px(0f)

        // Compares against state.itemCount, the count for the current layout pass, so the last
        // item gets 9dp below it and every other item gets 19dp.
        val bottom = if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
            ConvertUtils.dp2px(9f)
        } else {
            ConvertUtils.dp2px(19f)
        }

        val left = ConvertUtils.dp2px(15f)

        val right = ConvertUtils.dp2px(15f)

        outRect.set(
            left,
            top,
            right,
            bottom
        )

    }

}
