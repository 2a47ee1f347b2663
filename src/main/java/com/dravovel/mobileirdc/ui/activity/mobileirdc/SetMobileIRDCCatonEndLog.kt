/*
 * Reports the end of a stutter episode, sending the picture-quality and frame-rate settings from
 * its start alongside the current ones, its duration, and the room and cluster identifiers through
 * reportLog under mobile_irdc_caton_end. Unlike the other reports here, the code argument comes
 * from the caller as reportCatonCode instead of being fixed at 0.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

/**
 * 卡顿结束上报日志
 */
suspend fun setMobileIRDCCatonEndLog(
    startLocalSettingPictureQuality: Int,
    startLocalSettingFps: Int,
    currentUserSettingFps: Int,
    currentLocalSettingPictureQuality: Int,
    catonTime: Long,
    reportCatonCode: Int,
) {
    val requestParamsMap: HashMap<String, Any> = HashMap()
    requestParamsMap["startSettingPictureQuality"] = startLocalSettingPictureQuality
    requestParamsMap["startSettingFps"] = startLocalSettingFps
    requestParamsMap["currentUserSettingFps"] = currentUserSettingFps
    requestParamsMap["currentSettingPictureQuality"] = currentLocalSettingPictureQuality
    // Long integer division truncates, so 2500 becomes 2 and anything under 1000 becomes 0.
    requestParamsMap["catonTime"] = catonTime / 1000
    val room_hostname = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    requestParamsMap["room_hostname"] = room_hostname
    val clusterIdStr = CacheDoubleStaticUtils.getString("cluster_id_str", "")
    requestParamsMap["cluster_id_str"] = clusterIdStr
    HttpRequestManger.getInstance()
        .reportLog("mobile_irdc_caton_end", reportCatonCode, requestParamsMap)
}
