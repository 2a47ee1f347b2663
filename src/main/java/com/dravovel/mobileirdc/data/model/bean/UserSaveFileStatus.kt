/*
 * Pairs a save-file record with its status code and VIP level. Gson parses store_info as a nested
 * UserSaveFileInfo object.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserSaveFileStatus(
    @SerializedName("store_info")
    val storeInfo: UserSaveFileInfo,
    @SerializedName("store_status")
    val storeStatus: Int,
    @SerializedName("vip_level")
    val vipLevel: Int    // vip等级
) {

}
