package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.o0OOO0o_2

class CloudGameAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Only layout position 0 gets a top offset; every item gets the same bottom and right
        // offsets.
        val top = if (parent.getChildLayoutPosition(view) == 0) {
            o0OOO0o_2.OooOo0o(9f)
        } else {
            o0OOO0o_2.OooOo0o(0f)
        }

        val bottom = o0OOO0o_2.OooOo0o(10f)

        val left = o0OOO0o_2.OooOo0o(0f)

        val right = o0OOO0o_2.OooOo0o(0.5f)

        outRect.set(left, top, right, bottom)

    }

}
