/*
 * Closes whichever popup a PopupCallback event reports.
 */
package com.dravovel.mobileirdc.ui.activity.web

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class PopupDismissCallback : PopupCallback() {
    override fun onPopupEvent(popupView: BasePopupView?) {
        // 弹窗回调触发时对弹窗执行关闭处理
        if (popupView != null) {
            // A null popupView is skipped, so no call is made.
            popupView.dismiss()
        }
    }
}
