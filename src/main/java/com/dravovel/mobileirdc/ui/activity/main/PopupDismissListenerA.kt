/*
 * Popup callback that calls dismiss on the popup when it is about to close; a null view is
 * skipped.
 */
package com.dravovel.mobileirdc.ui.activity.main

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupDismissListenerA : SimpleCallback() {
    override fun beforeDismiss(popupView: BasePopupView?) {
        popupView?.dismiss()
    }
}
