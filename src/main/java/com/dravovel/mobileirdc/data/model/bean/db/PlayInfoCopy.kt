package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A failed start kept under its record key (the hindrance number) until its queue id has been
 * uploaded; isUpload turns 1 once the server accepted it.
 */
@Keep
@Entity(tableName = "play_info_copy")
class PlayInfoCopy {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "video_queue_id")
    var videoQueueId: String? = null

    @ColumnInfo(name = "is_upload")
    var isUpload: Int = 0
}
