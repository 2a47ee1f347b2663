/*
 * Tracks game file update state in GAME_FILE_UPDATE, reading, replacing or deleting by the Int
 * game_id and clearing all rows with delete.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.GameFileUpdateData

@Dao
interface GameFileUpdateDao {

    /**
     * Changes only an existing row, matched by primary key; insertGameFileUpdate is the call that
     * creates one.
     */
    @Update
    fun updateGameFileUpdate(data: GameFileUpdateData)

    @Query("SELECT * FROM GAME_FILE_UPDATE  WHERE game_id= :gameId ")
    fun getGameFileUpdateByGameId(gameId: Int): GameFileUpdateData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameFileUpdate(data: GameFileUpdateData): Long

    @Query("DELETE  FROM GAME_FILE_UPDATE where game_id=:gameId")
    fun deleteGameFileUpdateByGameId(gameId: Int)

    @Query("DELETE  FROM GAME_FILE_UPDATE")
    fun delete()
}
