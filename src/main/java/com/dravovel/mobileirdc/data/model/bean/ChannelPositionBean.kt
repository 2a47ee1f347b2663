/*
 * Holds one channel position record that Gson fills by matching each snake_case JSON key to its
 * camelCase property; every property is nullable and starts null, so keys missing from the
 * response stay null.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class ChannelPositionBean {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("channel_parent")
    var channelParent: String? = null
    @SerializedName("position_name")
    var positionName: String? = null
    @SerializedName("status")
    var status: Int? = null
    @SerializedName("channels")
    var channels: String? = null
    @SerializedName("kinds")
    var kinds: String? = null
    @SerializedName("position_id")
    var positionId: Int? = null
    @SerializedName("update_time")
    var updateTime: String? = null
    @SerializedName("update_name")
    var updateName: String? = null
}
