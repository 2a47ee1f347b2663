package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

import androidx.annotation.Keep

/**
 * How many days the user has signed in.
 */
@Keep
class SignCountBean {
    var total: Int = 0
}
