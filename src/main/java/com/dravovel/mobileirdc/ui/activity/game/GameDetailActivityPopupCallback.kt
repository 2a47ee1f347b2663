/*
 * Popup callback that dismisses the popup passed to each event; a null view is ignored.
 */
package com.dravovel.mobileirdc.ui.activity.game

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class GameDetailActivityPopupCallback: PopupCallback() {

    override fun onPopupEvent(popupView: BasePopupView?) {
        popupView?.dismiss()
    }
}
