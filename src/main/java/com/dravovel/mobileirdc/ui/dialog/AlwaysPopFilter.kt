package com.dravovel.mobileirdc.ui.dialog

import com.bytedance.scene.navigation.OnBackPressedListener

/**
 * Stateless singleton whose onBackPressed() returns true on every call without checking anything.
 */
internal object AlwaysPopFilter : OnBackPressedListener{
    override fun onBackPressed(): Boolean {
        return true
    }
}
