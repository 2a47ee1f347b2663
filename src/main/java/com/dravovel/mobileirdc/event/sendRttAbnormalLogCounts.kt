/*
 * Sends the same "one_minute_rtt_abnormal" event as sendRttAbnormalLogByCode, but always with
 * status 0, carrying the five RTT bucket counts in the map instead.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * @Description: 卡顿日志
 */
suspend fun sendRttAbnormalLogCounts(
    rttAbnormalCount: Int,
    rttSizeMoreThanOneHundred: Int,
    rttSizeMoreThanFifty: Int,
    rttSizeMoreThanThirty: Int,
    rttSizeDefault: Int,
    model: LogViewModel) {
    val event = "one_minute_rtt_abnormal"
    val map = HashMap<String, Any>()
    map["rttAbnormalCount"] = rttAbnormalCount
    map["rttSizeMoreThanOneHundred"] = rttSizeMoreThanOneHundred
    map["rttSizeMoreThanFifty"] = rttSizeMoreThanFifty
    map["rttSizeMoreThanThirty"] = rttSizeMoreThanThirty
    map["rttSizeDefault"] = rttSizeDefault
    // With no current config only the five count keys are sent; "hostname" and "deviceHostName"
    // both hold the device host name, and "gameId" is added only when isActiveState is true.
    model.currentConnectConfig()?.let {
        map["deviceHostName"] = it.deviceHostName
        map["serverId"] = it.serverRoomId
        map["hostname"] = it.deviceHostName
        map["isCloudGame"] = it.isActiveState
        if (it.isActiveState) {
            map["gameId"] = it.gameId
        }
    }
    HttpRequestManger.getInstance().sendRequest(event, 0, map)
}
