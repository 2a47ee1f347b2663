/*
 * Spaces grid items in a RecyclerView by splitting the column gap between neighbouring items and
 * putting the row gap under each item.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 游戏库子项装饰
 *
 * @property spanCount 列数
 * @property rowSpacing 行间距
 * @property columnSpacing 列间距
 */
class GameLibraryItemDecoration(
    val spanCount: Int,
    val rowSpacing: Int,
    val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount // 计算当前游戏的列索引

        // 计算每列的偏移量
        outRect.left = column * columnSpacing / spanCount
        // With spanCount 3 and columnSpacing 12, the columns get left/right offsets of 0/8, 4/4
        // and 8/0, so every item loses 8 in width and each gap between neighbours totals 12.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        outRect.bottom = rowSpacing
    }
}
