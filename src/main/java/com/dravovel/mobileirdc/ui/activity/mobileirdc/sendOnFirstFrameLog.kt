/*
 * Reports the first rendered video frame as a "cloud_pc_video_first_frame" event with type 0. The
 * frame count and current delay are sent together with the host name, cloud-game flag, codec flag
 * and cluster id.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

suspend fun sendOnFirstFrameLog(
    onFirstFrameCount: Int, googCurrentDelayMs: Long, model: MobileirdcViewModel,
    remoteBitRate: Int, remoteFps: Int
) {
    val params: HashMap<String, Any> = HashMap()
    params["onFirstFrameCount"] = onFirstFrameCount
    params["googCurrentDelayMs"] = googCurrentDelayMs
    // This stored value and the fps value below are placeholders that get replaced further down.
    params["remoteBitRate"] =
        SPStaticUtils.getInt("picture_quality", 10000)
    params["remoteFps"] = AppUtils.getFpsParameter()
    params["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    val isCloudGame = model.loadingLiveData.value == true
    params["is_cloud_game"] = isCloudGame
    params["hWCodecEnable"] = model.isSwAccelerationEnabled

    // These replace the picture_quality and fps entries set above, so the caller's remoteBitRate
    // and remoteFps are the values actually sent.
    params["remoteBitRate"] = remoteBitRate
    params["remoteFps"] = remoteFps
    params["cluster_id_str"] = CacheDoubleStaticUtils.getString("cluster_id_str", "")


    HttpRequestManger
        .getInstance()
        .uploadEventLog("cloud_pc_video_first_frame", 0, params)
}
