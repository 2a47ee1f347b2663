/*
 * A back-press listener that always returns true, consuming every back press.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.bytedance.scene.navigation.OnBackPressedListener

internal object ConnectOrayRetryDialogPredicate : OnBackPressedListener {
    override fun onBackPressed(): Boolean {
        return true
    }
}
