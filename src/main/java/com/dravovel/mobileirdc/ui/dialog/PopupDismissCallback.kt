/*
 * Popup callback that, when told of a dismissal, calls dismiss on the popup if it is not null.
 */
package com.dravovel.mobileirdc.ui.dialog

import callback.PopupCallback
import com.lxj.xpopup.core.BasePopupView

/**
 * The callback when [BasePopupView] is dismiss
 *
 */
class PopupDismissCallback internal constructor() : PopupCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        popupView?.dismiss()
    }
}
