/*
 * Ties a popup's dismissal back to CloudComputerFragment by nulling the popup view the fragment
 * stores.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

/**
 * 弹出窗口关闭监听器，关闭后清除 fragment 持有的弹出窗口引用
 */
class PopupDismissListener(private val fragment: CloudComputerFragment) : PopupCallback() {
    override fun onDismiss(view: BasePopupView?) {
        super.onDismiss(view)
        // Runs after the base handling, so the fragment stops holding the closed popup.
        fragment.setPopupView(null)
    }
}
