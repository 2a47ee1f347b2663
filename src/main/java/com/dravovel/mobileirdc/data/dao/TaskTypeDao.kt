/*
 * Declares two queries on task_type_copy: fetching one record by id and setting its upload flag.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravovel.mobileirdc.data.model.bean.db.TaskTypeCopy

@Dao
interface TaskTypeDao {
    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM task_type_copy WHERE id = :key")
    fun getRecordTaskType(key: Int): TaskTypeCopy?

    /** Marks the record as uploaded. */
    @Query("UPDATE task_type_copy SET is_upload = 1 WHERE id = :key")
    fun updateTaskTypeCopy(key: Int)
}
