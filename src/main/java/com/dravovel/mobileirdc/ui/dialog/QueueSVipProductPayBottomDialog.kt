package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.lxj.xpopup.core.BasePopupView

class QueueSVipProductPayBottomDialog {

    /**
     * A null view makes this a no-op; SVipPayDismissHandler has the identical body.
     */
    class SVipPayDismissAdapter : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.OooOo0()
        }
    }

    private class LifecycleOwnerProvider(
        private val context: Context
    ) : Function0<LifecycleOwner?> {
        /**
         * The result is nullable, so callers must handle a context without a lifecycle owner.
         */
        override fun `invoke`(): LifecycleOwner? {
            return getLifecycleOwner(context)
        }
    }

    private class SVipPayDismissHandler : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.OooOo0()
        }
    }
}
