/*
 * Holds a user's profile as read from JSON by Gson. SerializedName maps snake_case keys onto these
 * properties; unannotated fields such as id and phone match by their own names. The key new_pkg
 * fills newUserCdKeyState.
 */
package com.dravovel.mobileirdc.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the class, so Gson's reflection still finds
 * these fields.
 */
@Keep
data class UserInfoData(
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("growth_value")
    var growthValue: Int,
    @SerializedName("head_img")
    var headImg: String,
    var id: Int,
    @SerializedName("ip_address")
    var ipAddress: String,
    @SerializedName("login_time")
    var loginTime: String,
    @SerializedName("my_coin")
    var myCoin: Int,
    @SerializedName("nick_name")
    var nickName: String,
    var phone: String,
    @SerializedName("register_ip")
    var registerIp: String,
    @SerializedName("used_coin")
    var usedCoin: Int,
    @SerializedName("used_sec")
    var usedSec: Int,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("vip_level")
    var vipLevel: Int,
    @SerializedName("vip_type")
    var vipType: Int,
    @SerializedName("new_pkg")
    var newUserCdKeyState: Int
)
