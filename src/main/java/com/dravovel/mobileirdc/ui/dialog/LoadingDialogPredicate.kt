/*
 * A back-press listener that always returns true, so back presses are consumed.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.bytedance.scene.navigation.OnBackPressedListener

internal object LoadingDialogPredicate : OnBackPressedListener {
    override fun onBackPressed(): Boolean {
        return true
    }
}
