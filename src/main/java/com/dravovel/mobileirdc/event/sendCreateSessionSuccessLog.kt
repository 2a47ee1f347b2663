/*
 * Reports a create_session_success event whose extra map is filled from the UI state, the cached
 * hostname and cluster strings, and the model's current connect config.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import model.UiState

/**
 * 上报创建会话成功日志，包括是否是云电脑、是否是重连以及房间信息
 */
suspend fun sendCreateSessionSuccessLog(uiState: UiState?, model: LogViewModel) {
    // Never reassigned, so this event is always reported with a restart value of 0, even when the
    // config's isReconnect is true.
    var isRestart = 0
    val ext = hashMapOf<String, Any>()
    // With a null uiState nothing is added, not even the connect config fields, and an empty map
    // is sent.
    uiState?.run {
        ext["isCloudPc"] = this.enabled
        ext["uuid"] = this.content
        val hostnameGet: String = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
        ext["room_hostname"] = hostnameGet
        val clusterId: String = CacheDoubleStaticUtils.getString("cluster_id_str", "")
        ext["cluster_id_str"] = clusterId
        ext["room_url"] = this.title
        ext["room_id"] = this.subtitle
        val currentConnectConfig = model.getCurrentConnectConfig()
        currentConnectConfig?.run {
            if (isActiveState) {
                ext["gameId"] = gameId
            }
            ext["deviceHostName"] = deviceHostName
            ext["serverId"] = serverRoomId
            ext["isReconnect"] = this.isReconnect
        }
    }
    HttpRequestManger.getInstance()
        .reportLog("create_session_success", isRestart, jsonMap = ext)
}
