/*
 * Adapts replies whose JSON keys are capitalized ("Code", "Message", "Info", "Data") to ApiResult.
 * Unlike BaseResult, message and info have no defaults.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import app.net.result.ApiResult
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResultV2<T>(
    @SerializedName(value = "Code")
    var code: Int,
    @SerializedName(value = "Message")
    var message: String,
    @SerializedName(value = "Info")
    var info: String,
    @SerializedName(value = "Data")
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
     * For example, Code 0 is success and any other value, such as 500, is failure.
     */
    override fun isSucces(): Boolean {
        return this.code == 0
    }
}
