/*
 * Builds the same payload as sendOneMinutePacketsLost, field for field, but files it through
 * reportLog under the event name packets_lost_in_one_minute with code 0. Room and cluster come
 * from the double cache, bitrate from preferences, frame rate from AppUtils, and device and server
 * from the view model's cloudDao.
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
suspend fun sendPacketsLostInOneMinute(
    oneMinutePacketsLost: Int,
    gameId: Int,
    model: MobileirdcViewModel,
) {
    val requestParamsMap: HashMap<String, Any> = HashMap()
    requestParamsMap["oneMinutePacketsLost"] = oneMinutePacketsLost
    val room_hostname = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    requestParamsMap["room_hostname"] = room_hostname
    val clusterIdStr = CacheDoubleStaticUtils.getString("cluster_id_str", "")
    requestParamsMap["cluster_id_str"] = clusterIdStr
    // A zero gameId omits the gameId key rather than reporting 0.
    if (gameId != 0) {
        requestParamsMap["gameId"] = gameId
    }
    // If no picture_quality preference is stored, the reported remoteBitRate defaults to 10000.
    val localSettingPictureQuality = SPStaticUtils.getInt(
        "picture_quality", 10000
    )
    requestParamsMap["remoteBitRate"] = localSettingPictureQuality
    requestParamsMap["remoteFps"] = AppUtils.getRemoteFps()

    // Constant 1 per report, whatever value oneMinutePacketsLost holds.
    requestParamsMap["packetsLostCount"] = 1
    val currentConnectConfig: CurrentConnectConfigCopy? =
        model.cloudDao
    // Without a current config, deviceHostName and serverId are left out of the map.
    if (currentConnectConfig != null) {
        requestParamsMap["deviceHostName"] = currentConnectConfig.deviceHostName
        requestParamsMap["serverId"] = currentConnectConfig.serverConfigId
    }
    HttpRequestManger.getInstance()
        .reportLog("packets_lost_in_one_minute", 0, requestParamsMap)
}
