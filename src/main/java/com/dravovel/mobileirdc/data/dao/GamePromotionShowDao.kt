/*
 * Records promotion display data per game in GAME_PROMOTION_SHOW, created or overwritten by the
 * REPLACE insert, edited in place by the update, and removed per game or all at once.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.GamePromotionShowData

@Dao
interface GamePromotionShowDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGamePromotionShow(data: GamePromotionShowData): Long

    @Query("DELETE  FROM GAME_PROMOTION_SHOW where game_id=:gameId")
    fun deleteGamePromotionShowByGameId(gameId: Int)

    /**
     * Returns null when the game has no promotion row.
     */
    @Query("SELECT * FROM GAME_PROMOTION_SHOW  WHERE game_id= :gameId ")
    fun getGamePromotionShowByGameId(gameId: Int): GamePromotionShowData?

    @Update
    fun updateGamePromotionShow(data: GamePromotionShowData)

    @Query("DELETE  FROM GAME_PROMOTION_SHOW")
    fun delete()
}
