/*
 * Routes a transparency dialog's progress to one of two fragment views chosen by type: 0 adjusts
 * the touch view's keyboard, and any other value adjusts the virtual handle container.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.ui.dialog.ChangeKeyboardTransparencyDialog

internal class KeyboardTransparencyListener(
    private val type: Int,
    private val fragment: MobileirdcFragment
) :
    ChangeKeyboardTransparencyDialog.OnTransparencyChangeListener {
    override fun onTransparencyChanged(progress: Int) {
        if (type == 0) {
            fragment.getTouchView()?.setKeyboardTransparency(progress)
        } else {
            fragment.getVirtualHandle()?.updateContainerHandleProgress(progress)
        }
    }
}
