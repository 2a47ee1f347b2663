/*
 * Supplies a no-argument callback object that takes no action when invoked.
 */
package com.dravovel.mobileirdc.ui.activity.main

object VerifyPhoneDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
