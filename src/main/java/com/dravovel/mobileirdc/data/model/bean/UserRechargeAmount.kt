/*
 * Wraps a single recharge amount that Gson reads from JSON.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

@Keep
data class UserRechargeAmount(
    val amount: Double
)
