package com.dravovel.mobileirdc.ui.activity.main

import com.lxj.xpopup.core.BasePopupView
import oOO00O.OooOOO_2

class PopupDismissListenerA : OooOOO_2() {
    override fun OooO0oo(popupView: BasePopupView?) {
        popupView?.dismiss()
    }
}
