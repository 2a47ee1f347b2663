/*
 * Reports a web_rtc_join event whose payload carries only the relay URL.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.sendWebRTCJoinIP(relayUrl: String, model: LogViewModel) {
    val data = hashMapOf<String, Any?>("relayUrl" to relayUrl)
    // Reads connectConfig from the passed model, not from the receiver; a null config counts as
    // not reconnecting and gives 0.
    val currentConnectConfigCopy = model.connectConfig
    // 1 when the current connection is a reconnect, else 0
    HttpRequestManger.instance.uploadEventLog("web_rtc_join", if (currentConnectConfigCopy?.isReconnect == true) {
        1
    } else {
        0
    }, data)
}
