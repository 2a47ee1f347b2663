package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravovel.mobileirdc.event.TcgType

@Dao
interface QueueDao {
    /** The newest queue id stored for the game under this kind, or null when there is none. */
    @Query("SELECT queue_id FROM queue_record WHERE type = :type AND game_id = :gameId ORDER BY id DESC LIMIT 1")
    fun loadLastQueueId(type: TcgType, gameId: Int): Int?
}
