/*
 * Reports a control_first_frame_status event that merges the caller's timing and mode values with
 * cached hostname and cluster strings and the model's current connect config; isRestart is passed
 * through unchanged.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendControlFirstFrameStatusLog(
    uuId: String,
    newWebRTCState: Boolean,
    isCloudpc: Boolean,
    connectTime: Long,
    gameId: Int,
    model: LogViewModel,
    isRestart: Int
) {
    val ext = hashMapOf<String, Any>()
    // Both cache reads default to an empty string, so room_hostname and cluster_id_str are always
    // in the map even when nothing was cached.
    val hostnameGet: String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    ext["room_hostname"] = hostnameGet
    ext["mobileirdcUUId"] = uuId
    ext["newWebRTCState"] = newWebRTCState
    ext["isCloudpc"] = isCloudpc
    ext["connectTime"] = connectTime
    // gameId is left out for cloud PC sessions and whenever it is -1.
    if (!isCloudpc && gameId != -1) {
        ext["gameId"] = gameId
    }
    val currentConnectConfig = model.getCurrentConnectConfig()
    currentConnectConfig?.run {
        ext["isReconnect"] = isReconnect
        ext["deviceHostName"] = deviceHostName
        ext["serverId"] = serverRoomId
    }
    val clusterId: String = CacheDoubleStaticUtils.getString("cluster_id_str", "")
    ext["cluster_id_str"] = clusterId
    HttpRequestManger.getInstance().reportLog(
        act = "control_first_frame_status",
        isRestart,
        jsonMap = ext
    )
}
