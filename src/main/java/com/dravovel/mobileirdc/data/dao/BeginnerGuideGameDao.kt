/*
 * Caches beginner-guide entries in beginner_guide_game, read for one game_id or all at once,
 * cleared wholesale, and written one entry or a whole list at a time, with REPLACE on key clashes.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData

@Dao
interface BeginnerGuideGameDao {

    @Query("SELECT * FROM beginner_guide_game  WHERE game_id= :gameId")
    fun getBeginnerGuideGamesByGameId(gameId: Int): List<BeginnerGuideGameData>?

    @Query("delete from beginner_guide_game")
    fun delete()

    @Query("SELECT * FROM beginner_guide_game")
    fun getAll(): List<BeginnerGuideGameData>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(beginnerGuideGame: BeginnerGuideGameData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(beginnerGuideGames: List<BeginnerGuideGameData>)
}
