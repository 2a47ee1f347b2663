package com.dravovel.mobileirdc.ui.dialog

import com.lxj.xpopup.core.BasePopupView
import callback.PopupCallback

class PayWebBottomDismissA internal constructor() : PopupCallback() {
    override fun onPopupEvent(basePopupView: BasePopupView?) {
       // A null popup is ignored; otherwise dismiss runs on it.
       basePopupView?.dismiss()
    }

}
