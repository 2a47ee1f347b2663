/*
 * Uploads peer-connection statistics under the event name passed in log. The stats JSON and, when
 * present, its per-minute JSON go under keys built from that name, next to the same session fields
 * the other reports send.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

import org.json.JSONObject

suspend fun sendOnPeerConnectionStatsReadyLog(
    log: String, byMinuteString: String, logByMinuteString: String?, model: MobileirdcViewModel
) {
    val params: HashMap<String, Any?> = HashMap()
    // JSONObject throws JSONException on text that is not valid JSON; the parsed object is stored
    // rather than the raw text.
    val jsonObject = JSONObject(byMinuteString)
    params["${log}_log1"] = jsonObject

    // With log "video", the keys are video_log1 and video_log1_by_minute. A null value throws
    // here, and an empty one skips the per-minute entry.
    if (logByMinuteString!!.isNotEmpty()) {
        val byMinuteJson = JSONObject(logByMinuteString)
        params["${log}_log1_by_minute"] = byMinuteJson
    }
    val isCloudGame = model.loadingLiveData.value == true
    params["is_cloud_game"] = isCloudGame
    params["hWCodecEnable"] = model.isSwAccelerationEnabled
    params["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    params["cluster_id_str"] = CacheDoubleStaticUtils.getString("cluster_id_str", "")

    HttpRequestManger
        .getInstance()
        .uploadEventLog(log, 0, params)
}
