/*
 * Stores download info per game in download_info; getDownloadInfoByGameId returns null when the
 * game has none, and insert with REPLACE overwrites a row with the same key.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.DownloadInfo

@Dao
interface DownloadInfoDao {

    @Query("select * from download_info where game_id =:gameId")
    fun getDownloadInfoByGameId(gameId: Int): DownloadInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadInfo: DownloadInfo)

    // Other names under which callers use the methods above.
    fun findByGameId(gameId: Int) = getDownloadInfoByGameId(gameId)
}
