package com.dravovel.mobileirdc.ui.dialog

import com.lxj.xpopup.core.BasePopupView
import callback.PopupCallback

class PayWebBottomDismissB internal constructor() : PopupCallback() {
    override fun onPopupEvent(basePopupView: BasePopupView?) {
        // This is the same action as PayWebBottomDismissA: dismiss on any non-null popup.
        basePopupView?.dismiss()
    }

}
