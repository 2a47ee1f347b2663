/*
 * Gson-mapped token reply whose fields are all nullable and publicly writable.
 */
package wechat

import com.google.gson.annotations.SerializedName

class WeChatAccessToken {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("expires_in")
    var expiresIn: Int? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("openid")
    var openid: String? = null

    @SerializedName("unionid")
    var unionid: String? = null

    @SerializedName("scope")
    var scope: String? = null

    /**
     * Builds a debug string that wraps each string field in single quotes, so a null shows as
     * 'null'. expiresIn is printed bare, and unionid comes last even though it is declared before
     * scope.
     */
    override fun toString(): String {
        return "WeChatAccessTokenBean{" +
                "accessToken='" + accessToken + '\''.toString() +
                ", expiresIn=" + expiresIn +
                ", refreshToken='" + refreshToken + '\''.toString() +
                ", openid='" + openid + '\''.toString() +
                ", scope='" + scope + '\''.toString() +
                ", unionid='" + unionid + '\''.toString() +
                '}'.toString()
    }
}
