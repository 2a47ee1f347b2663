/*
 * Holds the current connection config in current_connect_config_copy, where the single-row read
 * and the delete target id 0, and resolves that config's game by inner-joining game_detail on
 * game_id. Because of the inner join, getSpareadGameWithDetail returns null until a game_detail
 * row with the config's game_id exists, as written through GameDetailDao. The many aliases below
 * all forward to just three queries.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import data.db.CurrentConnectConfigCopy

@Dao
interface CurrentConnectConfigDao {

    /**
     * Takes any one row, not necessarily the one with id 0, so the list holds zero or one config.
     */
    @Query("select * from current_connect_config_copy LIMIT 1")
    fun getCurrentConnectConfigs(): List<CurrentConnectConfigCopy>

    @Query("select * from current_connect_config_copy where id = 0")
    fun getCurrentConnectConfig(): CurrentConnectConfigCopy?

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM current_connect_config_copy inner JOIN game_detail ON game_detail.game_id = current_connect_config_copy.game_id LIMIT 1")
    fun getSpareadGameWithDetail(): SpareadGame?

    @Query("delete from current_connect_config_copy where id = 0")
    fun delete(): Int

    /**
     * REPLACE overwrites the stored config when the keys match, whereas update below changes
     * nothing if the row is missing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: CurrentConnectConfigCopy)

    @Update()
    fun update(config: CurrentConnectConfigCopy)

    // Other names under which callers use the methods above.
    fun currentConnectConfig() = getCurrentConnectConfig()
    fun getCurrentConfig() = getCurrentConnectConfig()
    fun loadCurrentConfig() = getCurrentConnectConfig()
    fun currentConfig() = getCurrentConnectConfig()
    fun getConfig() = getCurrentConnectConfig()
    fun queryCurrent() = getCurrentConnectConfig()
    fun getCurrentConnect() = getCurrentConnectConfig()
    fun get() = getCurrentConnectConfig()
    fun getCurrentConnectConfig2() = getCurrentConnectConfig()
    fun getAll() = getCurrentConnectConfigs()
    fun getSpareadGame() = getSpareadGameWithDetail()
    fun getCurrentCloudGame() = getSpareadGameWithDetail()
    fun currentGame() = getSpareadGameWithDetail()
}
