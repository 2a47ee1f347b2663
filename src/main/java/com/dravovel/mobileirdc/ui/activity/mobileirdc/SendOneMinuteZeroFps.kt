/*
 * Reports one minute of zero-frame-rate observations together with the user's frame-rate setting,
 * the high- and low-frame-rate stutter counts, and the room and cluster identifiers. When the view
 * model has a current config, the connected device and server are added as well. The map goes
 * through reportLog under one_minute_zero_fps with code 0.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import data.db.CurrentConnectConfigCopy
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendOneMinuteZeroFps(
    localSettingFps: Int, oneMinuteZeroFps: Int,
    model: MobileirdcViewModel,
    highFpsCatonCount: Int,
    lowFpsCatonCount: Int,
) {
    val requestParamsMap: HashMap<String, Any> = HashMap()
    requestParamsMap["localSettingFps"] = localSettingFps
    requestParamsMap["oneMinuteZeroFps"] = oneMinuteZeroFps
    // The same count is sent under two keys, oneMinuteZeroFps and oneMinuteZeroFpsCount.
    requestParamsMap["oneMinuteZeroFpsCount"] = oneMinuteZeroFps
    val room_hostname = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    requestParamsMap["room_hostname"] = room_hostname
    // A null cloudDao skips the device and server keys, and the rest of the report still goes out.
    val currentConnectConfig: CurrentConnectConfigCopy? = model.cloudDao
    if (currentConnectConfig != null) {
        requestParamsMap["deviceHostName"] = currentConnectConfig.deviceHostName
        requestParamsMap["serverId"] = currentConnectConfig.serverConfigId
    }
    requestParamsMap["highFpsCatonCount"] = highFpsCatonCount
    requestParamsMap["lowFpsCatonCount"] = lowFpsCatonCount
    val clusterIdStr = CacheDoubleStaticUtils.getString("cluster_id_str", "")
    requestParamsMap["cluster_id_str"] = clusterIdStr
    HttpRequestManger.getInstance()
        .reportLog("one_minute_zero_fps", 0, requestParamsMap)
}
