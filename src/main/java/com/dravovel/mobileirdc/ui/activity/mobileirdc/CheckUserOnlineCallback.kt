/*
 * Supplies a no-argument callback whose invocation does nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

internal object CheckUserOnlineCallback : () -> Unit {

    override fun invoke() {
    }
}
