package com.dravovel.mobileirdc.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame

@Dao
interface ServerRoomConfigDao {

    /**
     * Maps a server_room_config row to ServerListBean. Null when no row has roomId.
     */
    @Query("select * from server_room_config where room_id = :roomId")
    fun getServerRoomConfigById(roomId: Int): ServerListBean?

    /** The rooms stored for a machine config, in no set order. */
    @Query("select * from server_room_config where config_id = :configId")
    fun getServerByConfigId(configId: Int): List<ServerListBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertServerRoomConfigs(vararg serverRoomConfigs: ServerListBean): LongArray?

    @Update
    fun update(spareadGame: SpareadGame)

    // Other names under which callers use the methods above.
    fun getServerById(roomId: Int) = getServerRoomConfigById(roomId)
}
