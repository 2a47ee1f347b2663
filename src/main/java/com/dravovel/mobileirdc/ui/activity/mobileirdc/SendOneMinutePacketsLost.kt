/*
 * Gathers one minute's lost-packet count with room, cluster, game, bitrate, frame-rate and, when
 * known, device and server details into a string-keyed map, then passes it to the shared
 * HttpRequestManger instance's reportLog under the event name one_minute_packets_lost with code 0.
 * Cached values, preferences and the view model are all read at call time, so the payload reflects
 * whatever was last stored there.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.utils.AppUtils
import data.db.CurrentConnectConfigCopy
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

/**
 * 上报一分钟内丢包数
 */
suspend fun sendOneMinutePacketsLost(
    oneMinutePacketsLost: Int,
    gameId: Int,
    model: MobileirdcViewModel,
) {
    val requestParamsMap: HashMap<String, Any> = HashMap()
    requestParamsMap["oneMinutePacketsLost"] = oneMinutePacketsLost
    // A missing cache entry yields an empty string, so the room_hostname and cluster_id_str keys
    // are always present.
    val room_hostname = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    requestParamsMap["room_hostname"] = room_hostname
    val clusterIdStr = CacheDoubleStaticUtils.getString("cluster_id_str", "")
    requestParamsMap["cluster_id_str"] = clusterIdStr
    // A gameId of 0 leaves the key out entirely instead of sending 0.
    if (gameId != 0) {
        requestParamsMap["gameId"] = gameId
    }
    val localSettingPictureQuality = SPStaticUtils.getInt(
        "picture_quality", 10000
    )
    requestParamsMap["remoteBitRate"] = localSettingPictureQuality
    requestParamsMap["remoteFps"] = AppUtils.getRemoteFps()
    // Fixed at 1 on each call; the measured amount travels in oneMinutePacketsLost.
    requestParamsMap["packetsLostCount"] = 1
    val currentConnectConfig: CurrentConnectConfigCopy? =
        model.cloudDao
    // With no current config, the deviceHostName and serverId keys are simply absent.
    if (currentConnectConfig != null) {
        requestParamsMap["deviceHostName"] = currentConnectConfig.deviceHostName
        requestParamsMap["serverId"] = currentConnectConfig.serverConfigId
    }
    HttpRequestManger.getInstance()
        .reportLog("one_minute_packets_lost", 0, requestParamsMap)
}
