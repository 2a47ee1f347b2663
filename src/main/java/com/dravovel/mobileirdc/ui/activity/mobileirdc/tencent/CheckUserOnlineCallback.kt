/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent

class CheckUserOnlineCallback : () -> Unit {

    override fun invoke() {

    }
}
