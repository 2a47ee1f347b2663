/*
 * Reports a cloud PC configuration switch as an event carrying only the configuration name.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 *@description     云电脑配置切换日志
 */
suspend fun sendCloudPcConfigSwitchLog(
    configName: String
) {
    val map = HashMap<String, Any>()
    //方案名称
    map["config_name"] = configName
    // Here 0 fills the argument where the other events pass a cloud PC id.
    HttpRequestManger.getInstance().sendEvent("cloud_pc_config_switch", 0, map)
}
