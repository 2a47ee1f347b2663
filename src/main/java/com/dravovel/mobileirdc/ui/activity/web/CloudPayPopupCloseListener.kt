/*
 * Reacts to a popup event by dismissing the popup that raised it; a null view is ignored.
 */
package com.dravovel.mobileirdc.ui.activity.web

import com.lxj.xpopup.core.BasePopupView

import popup.PopupCallback

class CloudPayPopupCloseListener : PopupCallback() {
    override fun onPopupEvent(popupView: BasePopupView?) {
        popupView?.dismiss()
    }

}
