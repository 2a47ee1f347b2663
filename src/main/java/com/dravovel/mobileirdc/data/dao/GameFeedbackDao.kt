/*
 * Keeps feedback records in GAME_FEEDBACK, read and deleted by a game_id passed as a String rather
 * than an Int, with delete clearing the whole table.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.GameFeedbackData

@Dao
interface GameFeedbackDao {
    /**
     * Returns the written row's id; REPLACE rewrites a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameFeedback(data: GameFeedbackData): Long

    @Query("SELECT * FROM GAME_FEEDBACK  WHERE game_id= :gameId ")
    fun getGameFeedbackByGameId(gameId: String): GameFeedbackData?

    @Query("DELETE  FROM GAME_FEEDBACK where game_id=:gameId")
    fun deleteGameFeedbackByGameId(gameId: String)

    @Query("DELETE  FROM GAME_FEEDBACK")
    fun delete()

    // Other names under which callers use the methods above.
    fun insert(data: GameFeedbackData) = insertGameFeedback(data)
}
