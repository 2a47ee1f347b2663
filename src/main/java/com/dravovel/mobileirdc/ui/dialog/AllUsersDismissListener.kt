/*
 * Relays a dismiss from the all-users dialog by dismissing the dialog BookingUsersDialog currently
 * returns.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel

class AllUsersDismissListener(private val model: GameDetailViewModel,private val dialog: BookingUsersDialog): BookingUsersAllDialog.DismissListener {
    override fun onDismiss() {
        dialog.currentDialog().dismiss()
    }
}
