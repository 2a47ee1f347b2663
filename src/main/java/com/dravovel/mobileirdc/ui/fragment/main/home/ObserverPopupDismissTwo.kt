/*
 * Dismiss callback that closes the passed popup, with the safe call turning a null view into a
 * no-op.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

/**
 * 观察者中使用的弹出窗口回调，关闭时对弹出窗口视图调用 dismiss()
 */
class ObserverPopupDismissTwo : PopupCallback() {
    override fun onDismiss(view: BasePopupView?) {
        view?.dismiss()
    }
}
