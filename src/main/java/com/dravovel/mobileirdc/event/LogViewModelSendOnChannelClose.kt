/*
 * Builds the parameters for a closed channel, adds connection details when the view model has a
 * current config, and sends them as a webrtc_ws_connect_error log with type 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendOnChannelClose(mobileirdcUUId:String, reason:String,mode:LogViewModel){
    val param = HashMap<String, Any>()
    param["mobileirdcUUId"] = mobileirdcUUId
    param["reason"] = reason
    // With no current config, only the UUID and reason are sent.
    mode.getCurrentConnectConfig()?.let { config ->
        param["deviceHostName"] = config.deviceHostName
        param["serverConfigId"] = config.serverConfigId
        param["isReconnect"] = config.isReconnect
        param["hostname"] = config.deviceHostName
        param["isCloudGame"] = config.isActiveState
        if (config.isActiveState){
            param["gameId"] = config.gameId
        }
    }
    HttpRequestManger.getInstance().sendLog(
        "webrtc_ws_connect_error",0,
        param)
}
