/*
 * Spaces a RecyclerView's items with a 10dp gap below each one, 0.5dp on the right and nothing on
 * the left.
 */
package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

class CloudGameAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Only the item at layout position 0 gets a 9dp top margin; every other item gets none.
        val top = if (parent.getChildLayoutPosition(view) == 0) {
            ConvertUtils.dp2px(9f)
        } else {
            ConvertUtils.dp2px(0f)
        }

        val bottom = ConvertUtils.dp2px(10f)

        val left = ConvertUtils.dp2px(0f)

        val right = ConvertUtils.dp2px(0.5f)

        outRect.set(left, top, right, bottom)

    }

}
