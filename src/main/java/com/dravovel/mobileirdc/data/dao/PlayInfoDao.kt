package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.PlayInfoCopy

@Dao
interface PlayInfoDao {
    @Query("SELECT * FROM play_info_copy WHERE id = :key")
    fun loadPlayInfoCopy(key: Int): PlayInfoCopy?

    /** Marks the record as uploaded. */
    @Query("UPDATE play_info_copy SET is_upload = 1 WHERE id = :key")
    fun updatePlayInfoCopy(key: Int)

    /** Drops the game's stored queue ids once they have been uploaded. */
    @Query("DELETE FROM queue_record WHERE game_id = :gameId")
    fun deleteQueueId(gameId: Int)
}
