/*
 * Spaces the recommended-games list: every item gets 14 dp on the left and 37 dp at the bottom,
 * and only the last item also gets 14 dp on the right. AutoSizeUtils converts the dp values using
 * the given context.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 游戏详情，推荐游戏列表适配器分割线
 */
class GameDetailRecommendAdapterItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        when (childLayoutPosition) {
            0 -> {//第一个
                outRect.left = AutoSizeUtils.dp2px(context, 14f)
            }
            else -> outRect.left = AutoSizeUtils.dp2px(context, 14f)
        }
        outRect.bottom = AutoSizeUtils.dp2px(context, 37f)
        when (childLayoutPosition) {
            // With a single item, position 0 is also the last one, so it gets both left and right
            // spacing.
            state.itemCount - 1 -> {//最后一个
                outRect.right = AutoSizeUtils.dp2px(context, 14f)
            }
            else -> {

            }
        }
    }
}
