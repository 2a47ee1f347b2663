package com.dravovel.mobileirdc.ui.dialog

import com.bytedance.scene.navigation.f_2

/**
 * Always returns true and keeps no state, so one shared object serves every caller.
 */
internal object ConnectOrayRetryDialogPredicate : f_2 {
    override fun a(): Boolean {
        return true
    }
}
