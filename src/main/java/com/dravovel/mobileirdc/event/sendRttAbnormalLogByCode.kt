/*
 * Maps a stall code to a severity status and passes it as the "one_minute_rtt_abnormal" event to
 * HttpRequestManger.sendRequest, adding connection details when the model has a current config.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * @Description: 卡顿日志
 * 如果没有 传入0
 */
suspend fun sendRttAbnormalLogByCode(code: Int, model: LogViewModel) {
    val event = "one_minute_rtt_abnormal"
    // Codes 0x4001 to 0x4004 map to status 4 down to 1, so 0x4002 gives 3; any other code,
    // including 0, gives 0.
    val status: Int = when (code) {
        0x4000 + 1 -> {
            4
        }
        0x4000 + 2 -> {
            3
        }
        0x4000 + 3 -> {
            2
        }
        0x4000 + 4 -> {
            1
        }
        else -> {
            //无
            0
        }
    }
    val map = HashMap<String, Any>()
    model.currentConnectConfig()?.let {
        map["deviceHostName"] = it.deviceHostName
        map["serverId"] = it.serverRoomId
        map["hostname"] = it.deviceHostName
        map["isCloudGame"] = it.isActiveState
        if (it.isActiveState) {
            map["gameId"] = it.gameId
        }
    }
    HttpRequestManger.getInstance().sendRequest(event, status, map)
}
