package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent

import android.view.View

/**
 * State shared by the key-editing screens: whether the VIP-only key tab may be opened, and whether
 * a combination key is being edited. The editing panel hands its clicks to a KeyEditListener.
 */
class KeyEditManager {

    interface KeyEditListener {
        fun onClick(view: View)
    }

    companion object {
        var isVip = false
        var combinationEditing = false
    }
}
