package com.dravovel.mobileirdc.ui.fragment.main.home

import com.lxj.xpopup.core.BasePopupView

import callback.PopupCallback

class GameMallDismissListener : PopupCallback() {
    /**
     * A null popup is ignored; otherwise dismiss runs on it.
     */
    override fun onPopupEvent(popupView: BasePopupView?) {
        popupView?.dismiss()
    }
}
