/*
 * Spaces a two-column RecyclerView grid: outer edges get 19dp, the gap between the columns totals
 * 9dp, and every row except the last gets 15dp below it.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class CloudGameMultiple2ChildAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildLayoutPosition(view)

        val top = ConvertUtils.dp2px(0f)

        // left column gets the wide outer margin on the left, right column on the right
        val left: Int
        val right: Int
        if (position % 2 == 0) {
            left = ConvertUtils.dp2px(19f)
            right = ConvertUtils.dp2px(4.5f)
        } else {
            right = ConvertUtils.dp2px(19f)
            left = ConvertUtils.dp2px(4.5f)
        }

        // A missing adapter counts as zero items, which falls into the case with no bottom gap.
        val itemCount = parent.adapter?.itemCount ?: 0

        // The bottom gap is dropped for the final row: with 6 items positions 4 and 5 get 0, with
        // 5 items only position 4 does, and with two or fewer items no item gets one.
        val bottom = if (itemCount <= 2) {
            0
        } else {
            if (itemCount % 2 == 0) {
                if (position < itemCount - 2) {
                    ConvertUtils.dp2px(15f)
                } else {
                    0
                }
            } else {
                // 奇数
                if (position < itemCount - 1) {
                    ConvertUtils.dp2px(15f)
                } else {
                    0
                }
            }
        }

        outRect.set(
            left,
            top,
            right,
            bottom
        )

    }

}
