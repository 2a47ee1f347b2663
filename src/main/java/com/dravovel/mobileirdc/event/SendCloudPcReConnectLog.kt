/*
 * Reports a game reconnect as a cloud_game_reconnect event, built the same way as the fast play
 * log: both beans become JSON only when neither is null.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 *@description     游戏重连日志
 */
suspend fun sendCloudPcReConnectLog(
    bean: MachineDataBean?,
    serverListBean: ServerListBean?,
    cloudPcId: Int
) {
    val map = HashMap<String, Any>()
    // One null bean drops both keys, so the map then holds only irdc_type.
    if (bean != null && serverListBean != null) {
        map["gameListData"] = GsonUtils.toJson(bean)
        map["serverListBean"] = GsonUtils.toJson(serverListBean)
    }
    map["irdc_type"] = 0
    HttpRequestManger.getInstance().sendEvent("cloud_game_reconnect", cloudPcId, map)
}
