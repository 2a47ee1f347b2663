/*
 * Reports a data_channel_open event with the given flags and uuid, plus device and server config
 * fields from the model's current connect config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendDataChannelOpenLog(
    isReconnect: Boolean,
    currentIsCloudGame: Boolean,
    uuId: String,
    model: LogViewModel
) {
    val ext = hashMapOf<String, Any>()
    ext["isReconnect"] = isReconnect
    ext["currentIsCloudGame"] = currentIsCloudGame
    ext["mobileirdcUUId"] = uuId
    var isRestart = 0
    val currentConnectConfig = model.getCurrentConnectConfig()
    currentConnectConfig?.run {
        // Here gameId depends on the currentIsCloudGame parameter, not on the config's
        // isActiveState; restart becomes 1 only from the config's isReconnect.
        if (currentIsCloudGame) {
            ext["gameId"] = gameId
        }
        ext["deviceHostName"] = deviceHostName
        ext["serverConfigId"] = serverConfigId
        if (this.isReconnect) {
            isRestart = 1
        }

    }
    HttpRequestManger.getInstance().reportLog("data_channel_open", isRestart, jsonMap = ext)
}
