/*
 * Spaces RecyclerView items by whether their layout position is even or odd. Every item gets 12dp
 * on top and no bottom offset, and the side offsets alternate between the two cases.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * @Description:   本地配置收藏 列表 左右上间距
 */
class SelectKeyboardCollectAndLocalAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        val topMargin = ConvertUtils.dp2px(12f)
        // For example, position 0 gets 12dp on the left and 6dp on the right, while position 3
        // gets 6dp on the left and 16dp on the right.
        val leftMargin = if (itemPosition %2 ==0) ConvertUtils.dp2px(12f) else  ConvertUtils.dp2px(6f)
        val rightMargin = if (itemPosition %2 ==0) ConvertUtils.dp2px(6f) else  ConvertUtils.dp2px(16f)
        outRect.set(leftMargin,topMargin,rightMargin,0)
    }
}
