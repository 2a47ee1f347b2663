package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The task type of a failed start, kept under the same record key as [PlayInfoCopy] until it has
 * been uploaded; isUpload turns 1 once the server accepted it.
 */
@Keep
@Entity(tableName = "task_type_copy")
class TaskTypeCopy {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "type")
    var type: Int = 0

    @ColumnInfo(name = "is_upload")
    var isUpload: Int = 0
}
