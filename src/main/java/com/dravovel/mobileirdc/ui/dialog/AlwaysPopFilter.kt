package com.dravovel.mobileirdc.ui.dialog

import com.bytedance.scene.navigation.f_2

/**
 * Stateless singleton whose a() returns true on every call without checking anything.
 */
internal object AlwaysPopFilter : f_2{
    override fun a(): Boolean {
        return true
    }
}
