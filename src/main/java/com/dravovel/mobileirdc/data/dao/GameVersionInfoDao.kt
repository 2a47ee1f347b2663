/*
 * Stores game version entries in game_version_info and reads them by three different keys:
 * game_id, configId and game_library_id. Removal works only per library and returns how many rows
 * went.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.v2.GameVersionInfo

@Dao
interface GameVersionInfoDao {

    @Query("SELECT * FROM game_version_info WHERE game_id=:gameId")
    fun getGameVersionsByGameId(gameId: Int): List<GameVersionInfo>

    @Query("DELETE FROM game_version_info WHERE game_library_id=:gameLibraryId")
    fun deleteGameVersionsByLibraryId(gameLibraryId: Int): Int

    @Query("SELECT * FROM game_version_info WHERE configId=:configId")
    fun getGameVersionsByConfigId(configId: Int): List<GameVersionInfo>

    @Query("SELECT * FROM game_version_info WHERE game_library_id=:gameLibraryId")
    fun getGameVersionsByLibraryId(gameLibraryId: Int): List<GameVersionInfo>

    /**
     * Returns one row id per entry passed; REPLACE overwrites entries whose keys already exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg users: GameVersionInfo): LongArray?
}
