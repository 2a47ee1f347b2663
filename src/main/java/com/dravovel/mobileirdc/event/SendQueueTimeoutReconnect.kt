/*
 * Sends a queue_timeout_reconnect event with queueNum, adding isCloudGame only when it is
 * non-null, so a null flag sends an empty map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendQueueTimeoutReconnect(
    isCloudGame: Boolean?,
    queueNum: Int
) {

    val data = HashMap<String, Any>()
    isCloudGame?.let {
        data["isCloudGame"] = it
    }

    HttpRequestManger.getInstance()
        .reportEvent(
            "queue_timeout_reconnect", queueNum, data
        )
}
