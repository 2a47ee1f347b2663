/*
 * Immutable ticket record decoded by Gson; all three fields default to null, which gives a
 * no-argument constructor.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

data class TicketItem(
    @SerializedName("expire_time")
    val expireTime: String? = null,
    @SerializedName("expire_in")
    val expireIn: String? = null,
    @SerializedName("value")
    val value: String? = null,
) {
    /**
     * Overrides the generated text to print the label TicketsItem.
     */
    override fun toString(): String {
        return "TicketsItem(expireTime=$expireTime, expireIn=$expireIn, value=$value)"
    }
}
