/*
 * Gives every RecyclerView item 16dp of space on the left and right and 6dp below, and sets no top
 * offset; ConvertUtils.dp2px turns each dp value into pixels for the current screen.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * @Description: 保存配置展示适配器  左右下间距
 */
class SaveKeyboardConfigAdapterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = ConvertUtils.dp2px(16f)
        outRect.left = ConvertUtils.dp2px(16f)
        outRect.bottom = ConvertUtils.dp2px(6f)
    }
}
