/*
 * Gson fills these nullable id, num and status fields from same-named JSON keys.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class TaskProgress {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("num")
    var num: Int? = null

    @SerializedName("status")
    var status: Int? = null
}
