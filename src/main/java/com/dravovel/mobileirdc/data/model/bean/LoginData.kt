/*
 * Login reply holding a token and user id; @SerializedName maps the first_login key onto
 * firstLogin.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginData(
    val token: String,
    val user_id: String,
    @SerializedName("first_login")
    val firstLogin: Int
)
