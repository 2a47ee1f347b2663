package com.dravovel.mobileirdc.data.model.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The day on which a game's welfare tip last showed, and how often it showed that day.
 */
@Entity(tableName = "game_welfare_status")
class GameWelfareStatusData {
    @PrimaryKey
    @ColumnInfo(name = "game_id")
    var gameId: Int = 0

    @ColumnInfo(name = "show_day")
    var showDay: String? = null

    @ColumnInfo(name = "show_count")
    var showCount: Int? = null
}
