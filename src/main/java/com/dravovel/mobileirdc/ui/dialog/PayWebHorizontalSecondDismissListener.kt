package com.dravovel.mobileirdc.ui.dialog

import com.lxj.xpopup.core.BasePopupView

import callback.PopupCallback

/**
 * 支付浏览器弹窗关闭监听（横屏）
 */
class PayWebHorizontalSecondDismissListener : PopupCallback() {
    /**
     * A null popup is ignored; otherwise dismiss is called on it.
     */
    override fun onPopupEvent(popupView: BasePopupView?) {
        popupView?.let {
            it.dismiss()
        }
    }


}
