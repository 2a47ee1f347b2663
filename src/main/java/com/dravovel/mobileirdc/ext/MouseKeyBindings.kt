/*
 * Binding adapter that labels a TextView with the mouse-key name for a CustomRoundView's scan
 * code, falling back to the scan code's general label when that name is null or empty.
 */
package com.dravovel.mobileirdc.ext

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.dravovel.mobileirdc.ui.view.jview.VirtualKeyEditView

object MouseKeyBindings {
    /**
     * 获取虚拟键的键值，显示对应的鼠标键的名称，
     * 没有对应的鼠标键名称时显示键值对应的名称
     */
    @BindingAdapter("getMouseKeyName")
    @JvmStatic
    fun bindMouseKeyName(view: TextView, jVkeyBean: CustomRoundView) {
        val keyName = VirtualKeyEditView.mouseKeyLabel(jVkeyBean.getScanCode())
        if (!keyName.isNullOrEmpty()) {
            view.text = keyName
        } else {
            view.text = VirtualKeyEditView.scanCodeToLabel(jVkeyBean.getScanCode())
        }
    }

}
