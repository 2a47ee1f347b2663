package com.dravovel.mobileirdc.ui.activity.web

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * A popup callback that the web pages hand to XPopup: only the dismissal is theirs to handle.
 */
interface OnDismissListener : XPopupCallback {
    fun dismiss()

    fun onDismiss()

    override fun onCreated(popupView: BasePopupView?) {}

    override fun onShow(popupView: BasePopupView?) {}

    override fun beforeDismiss(popupView: BasePopupView?) = dismiss()

    override fun onDismiss(popupView: BasePopupView?) = onDismiss()

    override fun onBackPressed(popupView: BasePopupView?): Boolean = false
}
