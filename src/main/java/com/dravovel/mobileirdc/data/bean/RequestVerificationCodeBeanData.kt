/*
 * Holds the inner data of a verification-code response. SerializedName maps the JSON's capitalised
 * keys, such as BizId and RequestId, onto camel-case Kotlin properties.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestVerificationCodeBeanData(
    @SerializedName("BizId")
    val bizId: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("RequestId")
    val requestId: String
)
