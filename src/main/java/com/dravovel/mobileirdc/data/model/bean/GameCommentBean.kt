/*
 * Describes one game comment as a Room row in user_comment keyed by id and as a Gson object with
 * snake_case JSON keys. Only id is in the constructor, so equals, hashCode and copy use id alone.
 */
package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "user_comment")
data class GameCommentBean(
    @PrimaryKey
    val id: Long,
) {
    @SerializedName("game_id")
    @ColumnInfo(name = "game_id")
    var gameId: Int = 0

    @SerializedName("parent_id")
    var parentId: Int = 0

    @ColumnInfo(name = "status")
    var status: Int = 0
    var top: Int = 0

    @SerializedName("user_type")
    var userType: Int = 0

    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    var userId: String = ""
    var username: String = ""
    var comment: String = ""
    var aduitor: String = ""

    @SerializedName("aduit_time")
    var aduitTime: String = ""

    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: String = ""

    @SerializedName("game_name")
    var gameName: String = ""

}
