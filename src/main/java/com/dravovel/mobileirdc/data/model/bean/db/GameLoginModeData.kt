/*
 * Room row in game_login_mode storing a game id, login mode and login mode type, all as nullable
 * strings, under a generated id that Room fills when id is 0 on insert.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "game_login_mode")
class GameLoginModeData {
    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    @ColumnInfo(name = "game_id")
    var gameId: String? = null

    @ColumnInfo(name = "login_mode")
    var loginMode: String? = null

    @ColumnInfo(name = "login_mode_type")
    var loginModeType: String? = null
}
