/*
 * Holds one game operation record that Gson fills from snake_case JSON keys; each property is
 * nullable and stays null when its key is absent.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

class GameOperationInfo {

    @SerializedName("game_name")
    var gameName: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("game_id")
    var gameId: Int? = null
    @SerializedName("op_time")
    var opTime: String? = null
    @SerializedName("is_auth")
    var isAuth: Int? = null
    @SerializedName("status")
    var status: Int? = null
    @SerializedName("create_time")
    var createTime: String? = null
    @SerializedName("op_name")
    var opName: String? = null
    @SerializedName("topic_id")
    var topicId: String? = null
    /**
     * Kept as a String, so numeric ordering needs parsing first.
     */
    @SerializedName("topic_sort")
    var topicSort: String? = null
    @SerializedName("copywriting")
    var copywriting: String? = null
    @SerializedName("game_img")
    var gameImg: String? = null
}
