/*
 * Dismisses whatever popup view onPopupEvent receives, and does nothing when that view is null.
 */
package com.dravovel.mobileirdc.ui.activity.memberprivilege

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class PopupDismissAltListener internal constructor() : PopupCallback() {
    override fun onPopupEvent(view: BasePopupView?) {
        view?.dismiss()
    }
}
