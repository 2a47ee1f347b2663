package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A queue id that a game was given, by record kind (a TcgType name); the newest row is the last. */
@Keep
@Entity(tableName = "queue_record")
class QueueRecord {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "type")
    var type: String = ""

    @ColumnInfo(name = "game_id")
    var gameId: Int = 0

    @ColumnInfo(name = "queue_id")
    var queueId: Int = 0
}
