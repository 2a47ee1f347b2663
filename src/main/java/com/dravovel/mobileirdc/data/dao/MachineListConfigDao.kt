/*
 * Stores machine list configs in server_machine_config, read by config_id through
 * getMachineListConfigById or its alias queryById, which return null when the id is unknown.
 */
package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.db.MachineListConfig

@Dao
interface MachineListConfigDao {
    /**
     * Returns one row id per config passed, with REPLACE overwriting configs whose keys already
     * exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMachineListConfigs(vararg serverMachineConfig: MachineListConfig): LongArray?

    @Query("select * from server_machine_config where config_id = :configId")
    fun getMachineListConfigById(configId: Int): MachineListConfig?

    @Update
    fun update(machineListConfig: MachineListConfig)

    // Other names under which callers use the methods above.
    fun queryById(configId: Int) = getMachineListConfigById(configId)
}
