/*
 * Spaces items in a three-column product grid: each item gets 9dp below it, and its horizontal
 * gaps depend on its column.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 金币产品间距装饰类
 */
class GoldProductSpacingDecoration internal constructor(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        outRect.bottom = AutoSizeUtils.dp2px(recyclerView.context, 9F)
        // The column is the adapter position mod 3. Position 4 gives 1, the middle column, with
        // 9dp on each side, and position 3 gives 0, with 14dp on the left only. A position of -1
        // gives -1, so such an item gets only the bottom gap.
        when (position % 3) {
            0 -> { outRect.left = AutoSizeUtils.dp2px(recyclerView.context, 14F) }
            1 -> { outRect.left = AutoSizeUtils.dp2px(recyclerView.context, 9F); outRect.right = AutoSizeUtils.dp2px(recyclerView.context, 9F) }
            2 -> { outRect.right = AutoSizeUtils.dp2px(recyclerView.context, 14F) }
        }
    }
}
