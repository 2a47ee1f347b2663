/*
 * Wraps a JSON API reply as an ApiResult so shared network code can read its code, message, info
 * and payload, taking the message from the "msg" key.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import app.net.result.ApiResult
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResult<T>(
    var code: Int,
    @SerializedName(value = "msg")
    var message: String = "",
    var info: String = "",
    var data: T
) : ApiResult<T>() {
    override fun getResponseCode(): Int {
        return this.code
    }

    override fun getResponseMsg(): String {
        return this.message
    }

    override fun getResponseData(): T {
        return this.data
    }

    override fun getResponseInfo(): String {
        return this.info
    }

    /**
     * Success means exactly code 0, so a reply with code 1 or -1 is treated as a failure.
     */
    override fun isSucces(): Boolean {
        return code == 0
    }
}
