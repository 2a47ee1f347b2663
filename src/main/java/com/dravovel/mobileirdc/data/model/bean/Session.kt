/*
 * Wraps one session string, read from the JSON key ServerSession.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

data class Session constructor(
    @SerializedName("ServerSession")
    val serverSession: String
)
