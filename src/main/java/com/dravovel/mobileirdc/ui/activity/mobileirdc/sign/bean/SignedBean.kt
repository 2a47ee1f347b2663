package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean

import androidx.annotation.Keep

/**
 * Today's sign-in state: signed is 0 when the user has not signed in today.
 */
@Keep
class SignedBean {
    var signed: Int = 0
}
