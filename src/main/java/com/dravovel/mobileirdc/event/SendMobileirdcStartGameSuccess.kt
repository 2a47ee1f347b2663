/*
 * Reports a start_game_success event with code 0. The payload carries the reconnect flag, the game
 * id and the session id, plus host and room details when a connection config exists.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcStartGameSuccess(
    isReconnect: Boolean,
    gameId: Int?,
    mobileirdcUUId: String?,
    model: LogViewModel
) {
    val map: HashMap<String, Any?> = HashMap()
    map["isReconnect"] = isReconnect
    // A null gameId is sent as 0 rather than as null.
    map["gameId"] = gameId ?: 0
    map["mobileirdcUUId"] = mobileirdcUUId
    val currentConnectConfig = model.currentConnectConfig()
    if (currentConnectConfig != null) {
        map["deviceHostName"] = currentConnectConfig.deviceHostName
        map["serverId"] = currentConnectConfig.serverRoomId
    }
    HttpRequestManger.getInstance().reportEvent("start_game_success", 0, map)
}
