/*
 * Reports a fast game start as a fast_game_play event for the given cloud PC id, with the same
 * optional JSON bean payload as the connect log.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 *@description     快速游戏启动日志
 */
suspend fun sendCloudPcPlayLog(
    bean: MachineDataBean?,
    serverListBean: ServerListBean?,
    cloudPcId: Int
) {
    val map = HashMap<String, Any>()
    if (bean != null && serverListBean != null) {
        map["gameListData"] = GsonUtils.toJson(bean)
        map["serverListBean"] = GsonUtils.toJson(serverListBean)
    }
    // irdc_type is set to 0 on every call, even when the beans are missing.
    map["irdc_type"] = 0
    HttpRequestManger.getInstance().sendEvent("fast_game_play", cloudPcId, map)
}
