/*
 * Dismisses the reported popup, and skips the call when popupView is null.
 */
package com.dravovel.mobileirdc.ui.activity.web

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

/**
 * 弹窗回调，触发时对弹窗执行关闭处理
 */
class PopupDismissListener : PopupCallback() {
    override fun onPopupEvent(popupView: BasePopupView?) {
        popupView?.dismiss()
    }
}
