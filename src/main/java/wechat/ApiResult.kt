/*
 * Gson-mapped reply holding a status code, message and info text; any absent key stays null.
 */
package wechat

import com.google.gson.annotations.SerializedName

class ApiResult {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    @SerializedName("info")
    var info: String? = null
        private set
}
