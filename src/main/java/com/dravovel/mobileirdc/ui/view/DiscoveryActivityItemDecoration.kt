/*
 * Adds list spacing: every item gets 5 dp on the left and 13 dp on the right, the first item gets
 * 14 dp on top, and the last item gets 20 dp at the bottom.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class DiscoveryActivityItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalWidth = ConvertUtils.dp2px(5f)
        val endWidth = ConvertUtils.dp2px(13f)
        outRect.left = totalWidth
        outRect.right = endWidth
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        when (childLayoutPosition) {
            0 -> {//第一个
                outRect.top = ConvertUtils.dp2px(14f)
            }
            else -> {}
        }
        when (childLayoutPosition) {
            // The last position is found from the state's item count. With a single item, position
            // 0 matches both checks and gets both top and bottom spacing.
            state.itemCount - 1 -> {//最后一个
                outRect.bottom = ConvertUtils.dp2px(20f)
            }
            else -> {}
        }

    }
}
