/*
 * Room row in currently_keyboard_mode keeping one game's chosen keyboard mode and type as
 * integers.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "currently_keyboard_mode")
class CurrentlyKeyboardModeData(@NonNull gameId: Int, keyboardMode: Int, keyboardType: Int) {
    /**
     * Game id is the supplied primary key, so the table holds at most one row per game.
     */
    @ColumnInfo(name = "game_id")
    @PrimaryKey(autoGenerate = false)
    var gameId: Int = gameId

    @ColumnInfo(name = "keyboard_mode")
    var keyboardMode: Int = keyboardMode

    @ColumnInfo(name = "keyboard_type")
    var keyboardType = keyboardType
}
