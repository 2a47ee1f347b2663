/*
 * Gson-mapped record of one game prop entry. Each property binds to the snake_case JSON key in its
 * SerializedName, so a Kotlin property can be renamed without affecting parsing, but changing a
 * key string does. Every field is nullable, defaults to null and stays null when its key is
 * missing.
 */
package com.dravovel.mobileirdc.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 游戏道具
 *
 * @property gameCollectionId 游戏合集ID
 * @property gameId 游戏ID
 * @property propsContent 道具描述
 * @property taskId 游戏任务ID
 *
 */
class GamePropsBean {
    @SerializedName("game_collection_info")
    var gameCollectionInfo: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("game_collection_id")
    var gameCollectionId: Int? = null

    @SerializedName("game_id")
    var gameId: Int? = null

    @SerializedName("props_content")
    var propsContent: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("task_id")
    var taskId: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("game_info")
    var gameInfo: String? = null

    @SerializedName("op_name")
    var opName: String? = null

    @SerializedName("op_time")
    var opTime: String? = null

    /**
     * The key name is plural, but the value is stored as a single String, not as a list.
     */
    @SerializedName("product_ids")
    var productIds: String? = null
}
