/*
 * Caches each game's booking status and virtual count in booking_status_data, read per game or all
 * together, updated in place, and deleted per game or entirely through the two delete overloads.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.GameBookingStatusBean

@Dao
interface GameBookingStatusDao {

    /**
     * Declared non-null although a game may have no row; the query only filters on game_id.
     */
    @Query("select * from booking_status_data where game_id = :gameId")
    fun getBookingStatusByGameId(gameId: Int): GameBookingStatusBean

    @Query("select * from booking_status_data")
    fun getAllBookingStatus(): List<GameBookingStatusBean>

    /**
     * Sets status and virtual_num on matching rows only; a game without a row stays absent, since
     * nothing is inserted.
     */
    @Query("UPDATE booking_status_data SET status = :status  , virtual_num = :num WHERE game_id = :gameId")
    fun updateBookingStatus(status: Int, num: Int, gameId: Int)

    @Query("delete from booking_status_data")
    fun delete()

    @Query("delete from booking_status_data where game_id = :gameId")
    fun delete(gameId:Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: GameBookingStatusBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(beans: List<GameBookingStatusBean>)

    // Other names under which callers use the methods above.
    fun queryGameBookingStatusById(gameId: Int) = getBookingStatusByGameId(gameId)
}
