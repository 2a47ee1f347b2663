/*
 * Tracks speed-up entries in mobile_game_speed_data, where state 1 marks the active one. Calling
 * setAllSpeedStatesOff before updateSpeedGameState(id, 1) leaves only that id's rows active, and
 * getActiveSpeedGame and its alias getSpeedData then read one of them; updateSpeedGameState
 * inserts nothing for an unknown id.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.MobileGameSpeedData

@Dao
interface MobileGameSpeedDao {

    @Query("UPDATE mobile_game_speed_data SET state = 0")
    fun setAllSpeedStatesOff(): Int

    /**
     * With several rows at state 1 this returns just one, in no set order.
     */
    @Query("select * from mobile_game_speed_data WHERE state = 1 limit 1")
    fun getActiveSpeedGame(): MobileGameSpeedData?

    @Query("UPDATE mobile_game_speed_data SET state = :state WHERE speedGameId = :gameId")
    fun updateSpeedGameState(gameId: Int, state: Int): Int

    @Query("select * from mobile_game_speed_data WHERE speedGameId = :id limit 1")
    fun getSpeedGameById(id: Int): MobileGameSpeedData?

    @Query("delete from mobile_game_speed_data")
    fun delete()

    @Query("delete from mobile_game_speed_data where speedGameId = :id")
    fun delete(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(speedData: MobileGameSpeedData)

    // Other names under which callers use the methods above.
    fun getSpeedData() = getActiveSpeedGame()
}
