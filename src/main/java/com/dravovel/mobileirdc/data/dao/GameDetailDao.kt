/*
 * Stores per-game detail rows in game_detail, the table CurrentConnectConfigDao joins on game_id
 * to find the current game. Every insert alias wraps its single game into the vararg insert.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

@Dao
interface GameDetailDao {
    /**
     * Returns the number of rows removed, so 0 means the game had no detail row.
     */
    @Query("DELETE FROM game_detail WHERE game_id=:gameId")
    fun deleteGameDetailById(gameId: Int): Int

    @Update
    fun updateGameDetail(spareadGame: SpareadGame)

    /**
     * Returns one row id per game passed, in argument order; REPLACE overwrites rows with clashing
     * keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameDetails(vararg game: SpareadGame): LongArray?

    @Query("SELECT * FROM game_detail where game_id=:gameId")
    fun getGameDetailById(gameId: Int): SpareadGame?

    // Other names under which callers use the methods above.
    fun findByGameId(gameId: Int) = getGameDetailById(gameId)
    fun getGameById(gameId: Int) = getGameDetailById(gameId)
    fun loadGame(gameId: Int) = getGameDetailById(gameId)
    fun queryById(gameId: Int) = getGameDetailById(gameId)
    fun insert(game: SpareadGame) = insertGameDetails(game)
    fun insertGame(game: SpareadGame) = insertGameDetails(game)
    fun insertSpareadGame(game: SpareadGame) = insertGameDetails(game)
    fun saveGame(game: SpareadGame) = insertGameDetails(game)
}
