package com.dravovel.mobileirdc.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.o0OOO0o_2

class CloudGameMultiple4ChildAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val top = o0OOO0o_2.OooOo0o(0f)

        // The last item by state.itemCount gets a bottom gap of 9 and the others 19; left and
        // right stay 15.
        val bottom = if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
            o0OOO0o_2.OooOo0o(9f)
        } else {
            o0OOO0o_2.OooOo0o(19f)
        }

        val left = o0OOO0o_2.OooOo0o(15f)

        val right = o0OOO0o_2.OooOo0o(15f)

        outRect.set(
            left,
            top,
            right,
            bottom
        )

    }

}
