/*
 * Gson model for a response with only code, message and info; all are mutable and null until set.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

class StatusBean {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("info")
    var info: String? = null
}
