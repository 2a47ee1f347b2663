package com.dravovel.mobileirdc.ui.dialog

import com.bytedance.scene.navigation.f_2

/**
 * Always returns true and holds no state, the same body as ConnectOrayRetryDialogPredicate.
 */
internal object LoadingDialogPredicate : f_2 {
    override fun a(): Boolean {
        return true
    }
}
