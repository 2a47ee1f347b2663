/*
 * Checks whether this device's model appears in a server-provided list and stores the result as 1
 * or 0 in shared preferences.
 */
package com.dravovel.mobileirdc.data.videmodel

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 视频编码组件是否开启 SW 加速
 */
suspend fun MainActivityViewModel.refreshVideoCodecSwAcceleration() {
    val ipList = HttpRequestManger.getInstance().getVideoCodecSwAccelerationList()
    // A null list counts as not containing the model, so 0 is stored.
    if (ipList?.contains(DeviceUtils.getModel()) == true) {
        SPStaticUtils.put("video_codec_sw_acceleration", 1)  // 开启
    } else {
        SPStaticUtils.put("video_codec_sw_acceleration", 0)  // 关闭
    }
}
