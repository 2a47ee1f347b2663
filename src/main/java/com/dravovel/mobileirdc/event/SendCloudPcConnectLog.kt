/*
 * Reports a cloud PC connection as a cloud_pc_connect event tagged with the given cloud PC id,
 * attaching the machine and server list beans as JSON strings.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 *@description     云电脑连接日志
 */
suspend fun sendCloudPcConnectLog(
    bean: MachineDataBean?,
    serverListBean: ServerListBean?,
    cloudPcId: Int
) {
    val map = HashMap<String, Any>()
    // If either bean is null, neither is attached and the event is sent with an empty map.
    if (bean != null && serverListBean != null) {
        map["gameListData"] = GsonUtils.toJson(bean)
        map["serverListBean"] = GsonUtils.toJson(serverListBean)
    }
    HttpRequestManger.getInstance().sendEvent("cloud_pc_connect", cloudPcId, map)
}
