package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

import androidx.annotation.Keep

/**
 * Whether this device has registered, with its sign-in totals.
 */
@Keep
class IsRegisterBean {
    var is_register: Int = 0
    var curent_total: Int = 0
    var total: Int = 0
}
