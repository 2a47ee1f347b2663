/*
 * Gathers the reconnect flag, cloud-game flag and session UUID into a map and uploads it as the
 * start_connect_webrtc event with type 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 开始连接WebRTC埋点事件，云游戏时附带游戏与服务器信息
 */

suspend fun sendStartConnectWebRTC(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    mobileirdcUUId: String, model: LogViewModel
) {

    val objMap = HashMap<String, Any?>()
    objMap["isReconnect"] = isReconnect
    objMap["currentIsCloudGame"] = currentIsCloudGame
    objMap["mobileirdcUUId"] = mobileirdcUUId
    if (currentIsCloudGame) {
        // A null connectConfig leaves gameId, deviceHostName and serverId out of the map instead
        // of sending them as null.
        model.connectConfig?.let {
            objMap["gameId"] = it.gameId
            objMap["deviceHostName"] = it.deviceHostName
            objMap["serverId"] = it.serverRoomId
        }
    }

    HttpRequestManger.getInstance().uploadEventLog("start_connect_webrtc", 0, objMap)
}
