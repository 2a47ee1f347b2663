/*
 * Reports a discovery_tab_switch event that carries only the tab name, always with a restart value
 * of 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 发送发现模块Tab切换日志
 * @param tabName Tab名称
 */
suspend fun sendDiscoveryTabSwitchLog(tabName: String) {
    val ext = hashMapOf<String, Any>()
    ext["tab_name"] = tabName
    HttpRequestManger.getInstance()
        .reportLog("discovery_tab_switch", 0, jsonMap = ext)
}
