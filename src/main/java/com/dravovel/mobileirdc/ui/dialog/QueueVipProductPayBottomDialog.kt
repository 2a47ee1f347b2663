package com.dravovel.mobileirdc.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import callback.PopupCallback
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.lxj.xpopup.core.BasePopupView

class QueueVipProductPayBottomDialog {

    /**
     * A null view makes this a no-op; VipPayDismissHandler repeats the same body.
     */
    class VipPayDismissAdapter : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.OooOo0()
        }
    }

    /**
     * Needs an AppCompatActivity, unlike the Context-based providers in the other dialogs.
     */
    private class LifecycleOwnerProvider(
        private val activity: AppCompatActivity
    ) : Function0<LifecycleOwner?> {
        override fun `invoke`(): LifecycleOwner? {
            return getLifecycleOwner(activity)
        }
    }

    private class VipPayDismissHandler : PopupCallback() {
        override fun onDismiss(view: BasePopupView?) {
            view?.OooOo0()
        }
    }
}
