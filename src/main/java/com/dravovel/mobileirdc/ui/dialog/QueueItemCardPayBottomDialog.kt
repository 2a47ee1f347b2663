package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.lxj.xpopup.core.BasePopupView
import me.jessyan.autosize.utils.AutoSizeUtils

class QueueItemCardPayBottomDialog {

    /**
     * Same body as PayDismissHandler; a null view makes the callback a no-op.
     */
    class PayDismissAdapter : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.OooOo0()
        }
    }

    private class LayoutSizer(
        private val width: Int,
        private val height: Int
    ) : Function1<ConstraintLayout.LayoutParams, Unit> {
        /**
         * Only width and height are overwritten; margins and constraints on the params stay as
         * they were.
         */
        override fun `invoke`(params: ConstraintLayout.LayoutParams) {
            params.width = width
            params.height = height
        }
    }

    private class LifecycleOwnerProvider(
        private val context: Context
    ) : Function0<LifecycleOwner?> {
        override fun `invoke`(): LifecycleOwner? {
            return getLifecycleOwner(context)
        }
    }

    /**
     * Every item gets identical offsets, first and last included, so the list edges also carry the
     * spacing.
     */
    private class SpacingDecoration(
        private val recyclerView: RecyclerView
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // dp values are converted with the RecyclerView's context on each call; at density
            // 2.0, 14 dp becomes 28 px. Top is left unset.
            outRect.left = AutoSizeUtils.dp2px(recyclerView.context, 14f)
            outRect.right = AutoSizeUtils.dp2px(recyclerView.context, 14f)
            outRect.bottom = AutoSizeUtils.dp2px(recyclerView.context, 10f)
        }
    }

    private class PayDismissHandler : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.OooOo0()
        }
    }
}
