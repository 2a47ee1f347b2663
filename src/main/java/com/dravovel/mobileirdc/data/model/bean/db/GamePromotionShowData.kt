package com.dravovel.mobileirdc.data.model.bean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A game whose promotion has been shown.
 */
@Entity(tableName = "game_promotion_show")
class GamePromotionShowData {
    @PrimaryKey
    @ColumnInfo(name = "game_id")
    var gameId: Int = 0
}
