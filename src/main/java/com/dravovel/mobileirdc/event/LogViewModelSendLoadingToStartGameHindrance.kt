/*
 * Posts a loading event named by the caller, with its executor, after adding the reconnect status
 * to the data.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendLoadingToStartGameHindrance(
    data: HashMap<String, Any?>,
    viewModel: LogViewModel,
    eventType: String,
    executor: Int
) {
    // Writes into the caller's map, and no current config means false.
    data["is_reconnect"] = viewModel.getCurrentConnectConfig()?.isReconnect ?: false
    HttpRequestManger.getInstance().postLog(eventType, executor, data)
}
