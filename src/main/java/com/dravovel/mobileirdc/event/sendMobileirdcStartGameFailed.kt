/*
 * Assembles a failed-start payload from the reconnect flag, game id, UUID, the view model's
 * current connect config and the error text, then sends it as a "start_game_failed" event log with
 * type id 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcStartGameFailed(
    isReconnect: Boolean,
    gameId: Int?,
    mobileirdcUUId: String,
    model: LogViewModel,
    errorInfo: String
) {
    val map = hashMapOf<String, Any?>()
    map["isReconnect"] = isReconnect
    // A null gameId is logged as 0.
    map["gameId"] = gameId ?: 0
    map["mobileirdcUUId"] = mobileirdcUUId
    val currentConnectConfig = model.currentConnectConfig()
    // Without a connect config, host name and server id are left out.
    currentConnectConfig?.let {
        map["deviceHostName"] = it.deviceHostName
        map["serverId"] = it.serverRoomId
    }
    // An empty errorInfo adds no error_info key.
    if (errorInfo.isNotEmpty()) {
        map["error_info"] = errorInfo
    }
    HttpRequestManger.getInstance().sendEventLog("start_game_failed", 0, map)
}
