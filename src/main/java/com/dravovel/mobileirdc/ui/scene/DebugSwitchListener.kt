/*
 * Saves the debug chart monitoring switch state under the same shared preferences key that
 * SystemSettingScene reads back to seed that switch.
 */
package com.dravovel.mobileirdc.ui.scene

import android.widget.CompoundButton

import com.blankj.utilcode.util.SPStaticUtils

internal object DebugSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        SPStaticUtils.put("show_debug_remote_chart_monitoring", isChecked)
    }
}
