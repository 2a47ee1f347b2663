/*
 * Fills a cached connection config before reconnecting. Both extensions set the reconnect flag and
 * copy the primary and backup websocket and WebRTC addresses from the server entry.
 * applyReconnectState takes the config and room ids from the saved reconnect state and branches on
 * whether it was a cloud game. applyServerConfig takes the ids from the server entry itself and
 * always uses the cloud-PC state.
 */
package com.dravovel.mobileirdc.ext

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import data.db.CurrentConnectConfigCopy

/**
 * CloudGameReconnect 根据游戏必须字段转换为连接参数缓存Bean类
 */
fun CurrentConnectConfigCopy.applyReconnectState(
    connectInfo: CloudGameReconnectState,
    item: ServerListBean,
) {
    this.isReconnect = true
    this.serverConfigId = connectInfo.configId
    this.serverRoomId = connectInfo.roomId
    this.irdcWsAddress = item.wsAddress
    this.irdcWsAddressBackup = item.wsBakAddress
    this.webrtcAddress = item.webrtcAddress
    this.webrtcAddressBackup = item.webrtcBakAddress
    // With isCloudGame 0, only state 2 is set; gameId and platformType keep whatever the object
    // already held.
    if (connectInfo.isCloudGame == 0) {
        this.state = 2
    } else {
        this.gameId = connectInfo.gameId
        this.state = 1
        // The switches are checked in order and the first equal to 1 wins. For example,
        // tecentSwitch 1 and kaoPuYunSwitch 1 gives TENCENT; no switch set falls back to
        // BUKA_CLOUD_GAME.
        this.platformType = when {
            item.tecentSwitch == 1           -> PlatformType.TENCENT_CLOUD_GAME
            item.easyPlayerGameSwitch == 1   -> PlatformType.EASY_PLAYER_CLOUD_GAME
            item.kaoPuYunSwitch == 1         -> PlatformType.KAO_PU_PLAYER_CLOUD_GAME
            else                             -> PlatformType.BUKA_CLOUD_GAME
        }
    }
}

fun CurrentConnectConfigCopy.applyServerConfig(
    item: ServerListBean,
) {
    this.isReconnect = true
    this.serverConfigId = item.configId
    this.serverRoomId = item.id
    this.irdcWsAddress = item.wsAddress
    this.irdcWsAddressBackup = item.wsBakAddress
    this.webrtcAddress = item.webrtcAddress
    this.webrtcAddressBackup = item.webrtcBakAddress
    // Same state value and platform as the non-cloud-game branch above; gameId is left untouched.
    this.state = 2
    this.platformType = PlatformType.BUKA_CLOUD_PC
}
