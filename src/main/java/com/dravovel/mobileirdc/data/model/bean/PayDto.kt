package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A created payment order: the order number and the signed data that the pay SDK is given.
 */
@Keep
data class PayDto(
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("resign_data") val resignData: String
)
