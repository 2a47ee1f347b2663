/*
 * Room row in game_file_update recording a game id with a show time kept as text.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "game_file_update")
class GameFileUpdateData {
    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L

    @ColumnInfo(name = "game_id")
    var gameId: Int = 0

    /**
     * Stored as a string that defaults to empty, so no date parsing happens here.
     */
    @ColumnInfo(name = "show_time")
    var showTime: String = ""
}
