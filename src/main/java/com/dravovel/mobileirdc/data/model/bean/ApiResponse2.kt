/*
 * Gson-mapped response envelope whose Code, Message and Data keys each stay null when missing from
 * the JSON.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class ApiResponse2 {
    @SerializedName("Code")
    var code: Int? = null
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Data")
    var data: List<MediaItem>? = null
}
