/*
 * Stores each game's login mode in GAME_LOGIN_MODE, queried by a String game_id, and exposes four
 * lookup aliases that all run the same select.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData

@Dao
interface GameLoginModeDao {

    @Query("SELECT * FROM GAME_LOGIN_MODE  WHERE game_id= :gameId ")
    fun getGameLoginModeByGameId(gameId: String): GameLoginModeData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGameLoginMode(data: GameLoginModeData): Long

    @Query("DELETE  FROM GAME_LOGIN_MODE where game_id=:gameId")
    fun deleteGameLoginModeByGameId(gameId: String)

    @Query("DELETE  FROM GAME_LOGIN_MODE")
    fun delete()

    // Other names under which callers use the methods above.
    fun findByGameId(gameId: String) = getGameLoginModeByGameId(gameId)
    fun getByGameId(gameId: String) = getGameLoginModeByGameId(gameId)
    fun update(data: GameLoginModeData) = insertGameLoginMode(data)
    fun getSteamArchiveMode(gameId: String) = getGameLoginModeByGameId(gameId)
    fun queryByGameId(gameId: String) = getGameLoginModeByGameId(gameId)
}
