/*
 * Gson-mapped log entry with name, operator, time and status; each field is nullable and stays
 * null when its key is absent.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class OperationLog {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("op_name")
    var opName: String? = null

    @SerializedName("op_time")
    var opTime: String? = null

    @SerializedName("status")
    var status: Int? = null
}
