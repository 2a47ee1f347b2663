/*
 * Reacts to a SaveKeyboardConfigDialog closing. Result 1 parses the stored JSON into JVkeyBean
 * keys, shows the fragment's keyboard layout, loads the keys into its edit view and stores false
 * under key_board_status. Other results do nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcFragment
import com.dravovel.mobileirdc.ui.dialog.SaveKeyboardConfigDialog
import com.dravovel.mobileirdc.ui.view.jview.VirtualKeyEditView
import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback

class FlJkLayoutSaveListener(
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
                val keys = GsonUtils.fromJson<List<JVkeyBean>>(keyboardJson, GsonUtils.getListType(JVkeyBean::class.java))
                fragment.flJklayout.visibility = View.VISIBLE
                val editView: VirtualKeyEditView? = fragment.mVirtualKeyEditView
                // Skipped silently when the edit view is null.
                editView?.showKeyboardBean(keys)
                SPStaticUtils.put("key_board_status", false)
            }
        }
    }

}
