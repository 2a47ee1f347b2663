/*
 * Wraps one UserInfoData, which Gson maps to the JSON key user_info instead of the property name.
 */
package com.dravovel.mobileirdc.data.model.bean.room

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravovel.mobileirdc.data.model.bean.UserInfoData

@Keep
data class RoomUserInfoBean(
    @SerializedName("user_info")
    var roomUserInfoData: UserInfoData
)
