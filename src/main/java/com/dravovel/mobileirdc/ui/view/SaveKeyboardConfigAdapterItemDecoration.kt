package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.o0OOO0o_2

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
        // Top is left as RecyclerView passes it, so items are separated by the bottom gap alone.
        outRect.right = o0OOO0o_2.OooOo0o(16f)
        outRect.left = o0OOO0o_2.OooOo0o(16f)
        outRect.bottom = o0OOO0o_2.OooOo0o(6f)
    }
}
