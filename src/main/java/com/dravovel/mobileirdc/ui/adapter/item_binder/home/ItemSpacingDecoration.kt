package com.dravovel.mobileirdc.ui.adapter.item_binder.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childViewIndex = parent.getChildLayoutPosition(view)
        // The first item gets a wider left inset; the last item also gets a right inset.
        if (childViewIndex == 0) {
            outRect.left = ConvertUtils.dp2px(15f)
        } else {
            outRect.left = ConvertUtils.dp2px(10f)
        }
        // With a single item, index 0 is also the last, so it gets both the wider left inset and
        // the right inset.
        if (childViewIndex == state.itemCount - 1) {
            outRect.right = ConvertUtils.dp2px(10f)
        }
    }
}
