/*
 * Holds a face ticket reply read by Gson: a message, a code, the ticket list and a timestamp, each
 * nullable.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

data class FaceTicketResponse(
    @SerializedName("msg")//说明
    val msg: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("tickets")//人脸票据
    val tickets: List<TicketItem>? = null,
    @SerializedName("transactionTime")
    val transactionTime: String? = null//时间戳
)
