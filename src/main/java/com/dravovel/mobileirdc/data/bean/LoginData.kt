/*
 * Pairs a token with a user_id; Gson matches JSON keys to property names.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
data class LoginData(
    val token: String,
    val user_id: String
)
