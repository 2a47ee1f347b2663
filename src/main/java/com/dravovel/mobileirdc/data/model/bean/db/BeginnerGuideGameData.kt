/*
 * Room row in beginner_guide_game linking a generated id to a game id; toString prints both
 * fields.
 */
package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "beginner_guide_game")
class BeginnerGuideGameData(id: Long = 0, gameId: Int) {
    /**
     * Default 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = id

    @ColumnInfo(name = "game_id")
    val gameId: Int = gameId

    override fun toString(): String {
        return "BeginnerGuideGameData(id=$id, gameId=$gameId)"
    }
}
