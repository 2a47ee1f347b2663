package com.dravovel.mobileirdc.data.model.bean.v2

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A version of a game in the game library, for one machine configuration.
 */
@Keep
@Entity(tableName = "game_version_info")
data class GameVersionInfo(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "game_id") val gameId: Int,
    @ColumnInfo(name = "game_library_id") val gameLibraryId: Int,
    val configId: Int
)
