/*
 * Gson-mapped user profile reply; every field is nullable and publicly writable.
 */
package wechat

import com.google.gson.annotations.SerializedName

class WeChatUserInfo {
    /**
     * privilege is a star-projected list, so its element types are whatever Gson produces for the
     * JSON array.
     */
    @SerializedName("privilege")
    var privilege: List<*>? = null

    @SerializedName("openid")
    var openid: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("sex")
    var sex: Int? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("headimgurl")
    var headimgurl: String? = null

    @SerializedName("unionid")
    var unionid: String? = null

    /**
     * Wraps each string field in single quotes and prints sex and privilege bare, the list through
     * its own toString. City comes before province and privilege near the end, unlike the
     * declaration order.
     */
    override fun toString(): String {
        return "WeChatUserInfoBean{" +
                "openid='" + openid + '\''.toString() +
                ", nickname='" + nickname + '\''.toString() +
                ", sex=" + sex +
                ", language='" + language + '\''.toString() +
                ", city='" + city + '\''.toString() +
                ", province='" + province + '\''.toString() +
                ", country='" + country + '\''.toString() +
                ", headimgurl='" + headimgurl + '\''.toString() +
                ", privilege=" + privilege +
                ", unionid='" + unionid + '\''.toString() +
                '}'.toString()
    }
}
