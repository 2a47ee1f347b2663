/*
 * Keeps welfare status per game in game_welfare_status: findByGameId and
 * getGameWelfareStatusByGameId return null for an unknown game, insert with REPLACE creates or
 * overwrites, and update changes only an existing row.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.GameWelfareStatusData

@Dao
interface GameWelfareStatusDao {
    @Query("select * from game_welfare_status where game_id =:gameId")
    fun getGameWelfareStatusByGameId(gameId: Int): GameWelfareStatusData?

    @Query("delete from game_welfare_status where game_id =:gameId")
    fun delete(gameId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: GameWelfareStatusData)

    /**
     * Matched by primary key, so a missing row stays missing.
     */
    @Update
    fun update(data: GameWelfareStatusData)

    // Other names under which callers use the methods above.
    fun findByGameId(gameId: Int) = getGameWelfareStatusByGameId(gameId)
}
