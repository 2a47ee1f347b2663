package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.o0OOO0o_2

class DiscoveryActivityItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val totalWidth = o0OOO0o_2.OooOo0o(5f)
        val endWidth = o0OOO0o_2.OooOo0o(13f)
        // Every item gets the same side insets. The first item also gets top space and the last
        // item gets bottom space.
        outRect.left = totalWidth
        outRect.right = endWidth
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        when (childLayoutPosition) {
            0 -> {//第一个
                outRect.top = o0OOO0o_2.OooOo0o(14f)
            }
            else -> {}
        }
        // This is a separate check from the first-item one, so a single-item list gets both the
        // top and the bottom offset.
        when (childLayoutPosition) {
            state.itemCount - 1 -> {//最后一个
                outRect.bottom = o0OOO0o_2.OooOo0o(20f)
            }
            else -> {}
        }

    }
}
