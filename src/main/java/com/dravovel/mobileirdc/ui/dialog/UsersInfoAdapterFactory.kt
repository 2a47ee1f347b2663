/*
 * Each call returns a new NewBookingUsersAdapter over its own empty list.
 */
package com.dravovel.mobileirdc.ui.dialog

import com.dravovel.mobileirdc.ui.adapter.NewBookingUsersAdapter

object UsersInfoAdapterFactory : () -> NewBookingUsersAdapter {
    override fun invoke() = NewBookingUsersAdapter(arrayListOf())
}
