package com.dravovel.mobileirdc.data.model.bean.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A mobile game that the speed-up VPN serves: its package and the server picked for it; state 1
 * marks the game being sped up.
 */
@Keep
@Entity(tableName = "mobile_game_speed_data")
data class MobileGameSpeedData(
    @PrimaryKey val speedGameId: Int,
    var state: Int,
    val speedGamePackageName: String?,
    val speedGameServerName: String?,
    val speedGameServerAlias: String?,
    val speedGameServerId: Int,
    val speedGameServerType: Int
)
