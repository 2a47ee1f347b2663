/*
 * Handles a popup event by dismissing the given view, and skips the call when it is null.
 */
package com.dravovel.mobileirdc.ui.activity.memberprivilege

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class PopupDismissListener internal constructor() : PopupCallback() {
    override fun onPopupEvent(view: BasePopupView?) {
        view?.dismiss()
    }
}
