/*
 * Adds offsets only to items at even layout positions: a right offset equal to the constructor's
 * dp value, plus 10dp above and below. Items at odd positions get no offsets.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * recycleview 控制列间距
 */
class SpacesItemDecoration(mCenterMargin: Float): RecyclerView.ItemDecoration() {
    private var centerMargin:Float = mCenterMargin
    private var topMargin:Float = 10f
    private var bottomMargin:Float = 10f
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        // For example, with 8f, position 2 gets 8dp on the right and 10dp on top and bottom, while
        // position 3 gets nothing.
        if (itemPosition % 2 == 0) {
            outRect.right = ConvertUtils.dp2px(centerMargin)
            outRect.top = ConvertUtils.dp2px(topMargin)
            outRect.bottom = ConvertUtils.dp2px(bottomMargin)
        }
    }
}
