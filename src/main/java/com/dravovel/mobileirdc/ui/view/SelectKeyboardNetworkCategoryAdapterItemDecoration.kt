/*
 * Sets each RecyclerView item's offsets to 12dp on the left and right, with 12dp above the first
 * item and 7dp above every other item. The last item also gets extra bottom space, taken as a
 * share of the screen height rather than in dp.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils

/**
 * @Description: 选择配置分类 适配器 RecyclerView 布局参数
 */
class SelectKeyboardNetworkCategoryAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This layout position is compared with 0 and with state.itemCount minus one to pick out
        // the first and last items.
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition == 0) outRect.top = ConvertUtils.dp2px(12f) else outRect.top = ConvertUtils.dp2px(7f)
        outRect.left = ConvertUtils.dp2px(12f)
        outRect.right = ConvertUtils.dp2px(12f)
        // Only the last item gets bottom space, 0.21 × getScreenHeight() truncated toward zero; e.g. 1800
        // gives 378.
        if (itemPosition == state.itemCount - 1) outRect.bottom =
            (ScreenUtils.getScreenHeight() * 0.21).toInt()
    }
}
