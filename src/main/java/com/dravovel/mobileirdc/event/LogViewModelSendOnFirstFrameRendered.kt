/*
 * Reports the first rendered frame as a first_frame_get_success log, adding game and connection
 * details read from the view model's current config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendOnFirstFrameRendered(isCloudPc:Boolean, mobileirdcUUId:String,mode:LogViewModel){
    val paramLog = HashMap<String, Any>()
    paramLog["isCloudpc"] = isCloudPc
    paramLog["mobileirdcUUId"] = mobileirdcUUId
    mode.getCurrentConnectConfig()?.let { config ->
        if (config.isActiveState) {
            paramLog["gameId"] = config.gameId ?: -1
        }
    }
    // This isReconnect value comes from dispatchData being present, which may differ from the
    // config's isReconnect flag that picks the log type below.
    paramLog["isReconnect"] = mode.getCurrentConnectConfig()?.dispatchData != null
    paramLog["deviceHostName"] = mode.getCurrentConnectConfig()?.deviceHostName ?: ""
    paramLog["serverId"] = mode.getCurrentConnectConfig()?.serverConfigId ?: 0

    // the log type is 1 for a reconnect, 0 otherwise
    HttpRequestManger.getInstance().sendLog(
        "first_frame_get_success",if (mode.getCurrentConnectConfig()?.isReconnect == true) 1 else 0,
        paramLog)
}
