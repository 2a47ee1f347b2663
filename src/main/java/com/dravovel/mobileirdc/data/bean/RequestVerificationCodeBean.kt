/*
 * Models a verification-code response: a numeric code, a message, untyped info and a nested data
 * object.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep

@Keep
data class RequestVerificationCodeBean(
    val code: Int,
    val data: RequestVerificationCodeBeanData,
    val info: Any,
    val msg: String
)
