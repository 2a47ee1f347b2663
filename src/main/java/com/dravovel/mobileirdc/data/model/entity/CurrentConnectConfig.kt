/*
 * Room entity for table current_connect_config, holding one chosen connection configuration with
 * its server, costs and cloud-game and reconnect flags.
 */
package com.dravovel.mobileirdc.data.model.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description: 连接配置详细
 */
@Keep
@Entity(tableName = "current_connect_config")
data class CurrentConnectConfig(
    val configId: Int,
    val configName: String,
    val configVipCost: Int,
    val configNormalCost: Int,
    val serverId: Int,
    val serverName: String,
    val serverLinkIP: String,
    //这条连接是否来自于云游戏
    val isCloudGame: Boolean,
    val cloudGameId: Int,
    //是否为断连后重新连接
    val isReconnect:Boolean
    ) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; with autoGenerate off
     * and default 0, rows share key 0 unless given another id.
     */
    @PrimaryKey(autoGenerate = false)
    var id = 0
}
