/*
 * Keeps the currently chosen keyboard mode per game in CURRENTLY_KEYBOARD_MODE, looked up,
 * replaced or removed by game_id, with delete clearing every game's entry; getKeyboardModeByGameId
 * returns null when the game has none.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.CurrentlyKeyboardModeData

@Dao
interface CurrentlyKeyboardModeDao {

    @Query("DELETE  FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= :gameId")
    fun deleteKeyboardModeByGameId(gameId: Int)

    /**
     * Finds the row by primary key and does nothing if it is absent; insertKeyboardMode with
     * REPLACE is the call that creates it.
     */
    @Update
    fun updateKeyboardMode(data: CurrentlyKeyboardModeData)

    @Query("SELECT * FROM CURRENTLY_KEYBOARD_MODE WHERE game_id= :gameId ")
    fun getKeyboardModeByGameId(gameId: Int): CurrentlyKeyboardModeData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeyboardMode(data: CurrentlyKeyboardModeData): Long

    @Query("DELETE  FROM CURRENTLY_KEYBOARD_MODE")
    fun delete()

    // Other names under which callers use the methods above.
    fun findByGameId(gameId: Int) = getKeyboardModeByGameId(gameId)
    fun insert(data: CurrentlyKeyboardModeData) = insertKeyboardMode(data)
}
