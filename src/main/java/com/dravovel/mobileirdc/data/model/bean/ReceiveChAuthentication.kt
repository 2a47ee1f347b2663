/*
 * Holds a binding reply for Gson, where the JSON keys name and number fill userCardName and
 * userCardNumber.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReceiveChAuthentication(
    @SerializedName("is_bind") val isBind: Int,
    @SerializedName("name") val userCardName: String,
    @SerializedName("number") val userCardNumber: String,
    @SerializedName("bind_info") val bindInfo: String,
)
