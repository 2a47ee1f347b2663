/*
 * Uploads the connected_webrtc_success event, merging the caller's flags and counters with fields
 * from the model's current connect config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.sendWebrtcWsOpen(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    model: LogViewModel,
    mobileirdcUUId: String,
    currentTrTryConnectCount: Int,
) {
    val info = hashMapOf<String, Any?>(
        "isReconnect" to isReconnect,
        "currentIsCloudGame" to currentIsCloudGame
    )

    // Taking one local copy means the payload fields and the event value below read the same
    // object; when it is null, the gameId, deviceHostName and serverId keys are absent.
    val currentConnectConfigCopy = model.connectConfig

    currentConnectConfigCopy?.apply {
        // gameId is only added while the config is in its active state.
        if (isActiveState) {
            info["gameId"] = gameId
        }
        info["deviceHostName"] = deviceHostName
        info["serverId"] = serverRoomId
    }


    info["mobileirdcUUId"] = mobileirdcUUId
    info["currentTrTryConnectCount"] = currentTrTryConnectCount

    HttpRequestManger.instance.uploadEventLog(
        "connected_webrtc_success",
        if (currentConnectConfigCopy?.isReconnect == true) {
            1

        } else {
            0

        },
        info
    )
}
