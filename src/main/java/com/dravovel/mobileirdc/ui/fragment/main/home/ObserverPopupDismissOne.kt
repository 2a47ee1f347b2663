/*
 * Popup callback that calls dismiss on the popup it receives; a null view is skipped.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class ObserverPopupDismissOne : PopupCallback() {
    override fun onDismiss(view: BasePopupView?) {
        view?.dismiss()
    }
}
