/*
 * Reacts to a SaveKeyboardConfigDialog closing for the virtual handle. Result 1 parses the stored
 * JSON into JVkeyBean entries, shows the fragment's handle layout and hands the entries to its
 * handle panel. Unlike the keyboard listener, it writes no preference, and other results do
 * nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcFragment
import com.dravovel.mobileirdc.ui.dialog.SaveKeyboardConfigDialog
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandlePanel
import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class HandleLayoutSaveListener(
    private val keyboardJson: String,
    private val fragment: MobileirdcFragment,
) : PopupCallback() {

    override fun onDismiss(popupView: BasePopupView?) {
        // The cast throws ClassCastException when any other popup, or null, is dismissed.
        popupView as SaveKeyboardConfigDialog
        val keyboardJson = keyboardJson
        val fragment = fragment
        when(popupView.getResult()) {
            1 -> {
                val handles = GsonUtils.fromJson<List<JVkeyBean>>(keyboardJson, GsonUtils.getListType(JVkeyBean::class.java))
                fragment.handleLayout.visibility = View.VISIBLE
                val handlePanel: VirtualHandlePanel? = fragment.mVirtualHandlePanel
                // Skipped when the panel is null; the parsed list is cast to MutableList before it
                // is passed.
                handlePanel?.showVirtualHandle(
                    12289, handles as MutableList<JVkeyBean>
                )
            }
        }
    }

}
