/*
 * Reports a webrtc_connected_room_success event whose extra map combines the given flags and uuid
 * with fields read from the model's current connect config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendConnectedRoomSuccessLog(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    model: LogViewModel,
    uuId: String
) {
    val ext = hashMapOf<String, Any>()
    ext["isReconnect"] = isReconnect
    ext["currentIsCloudGame"] = currentIsCloudGame
    // Becomes 1 only if the config's own isReconnect is true; the parameter of the same name is
    // logged but never changes it.
    var isRestart = 0
    val currentConnectConfig = model.getCurrentConnectConfig()
    currentConnectConfig?.run {
        if (isActiveState) {
            ext["gameId"] = gameId
        }
        ext["deviceHostName"] = deviceHostName
        ext["serverId"] = serverRoomId
        if (this.isReconnect) {
            isRestart = 1
        }
    }
    ext["mobileirdcUUId"] = uuId
    HttpRequestManger.getInstance().reportLog(
        "webrtc_connected_room_success",
        isRestart,
        jsonMap = ext
    )
}
