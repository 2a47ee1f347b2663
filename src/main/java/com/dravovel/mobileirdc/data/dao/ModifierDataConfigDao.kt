/*
 * Stores modifier data configs in modifier_data_config, looked up by a String connect_id with null
 * when absent, edited in place by update, or created and overwritten by the REPLACE insert.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.ModifierDataConfig

@Dao
interface ModifierDataConfigDao {
    @Query("select * from modifier_data_config where connect_id =:connectId")
    fun getModifierDataConfigByConnectId(connectId: String): ModifierDataConfig?

    @Update
    fun updateModifierDataConfig(config: ModifierDataConfig)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: ModifierDataConfig)
}
