/*
 * Puts the caller's frame-rate and picture-quality values and two cached connection strings into a
 * map, then reports it under the caton-start key with isChecked as the second argument.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * desc   : 上报卡顿开始日志
 */
suspend fun setMobileIRDCCatonStartLog(currentUserSettingFps: Int, currentSettingPictureQuality: Int, isChecked: Int) {
    val map = HashMap<String, Any>()
    map["currentUserSettingFps"] = currentUserSettingFps
    map["currentSettingPictureQuality"] = currentSettingPictureQuality
    // A missing cache entry gives an empty string, so both keys are always sent.
    map["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    map["cluster_id_str"] = CacheDoubleStaticUtils.getString("cluster_id_str", "")
    HttpRequestManger.getInstance().reportLog("mobile_irdc_caton_start", isChecked, map)
}
