/*
 * Reports a websocket reconnect with its IP, attempt count and time, sent with 0 as the numeric
 * argument.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendReconnectLog(
    ip: String,
    reconnectCount: Int,
    reconnectTime: Long,
    model: LogViewModel
) {

    val data = HashMap<String, Any>()
    data["connectIP"] = ip
    data["reconnectCount"] = reconnectCount
    data["reconnectTime"] = reconnectTime

    val game = model.getCurrentSpareadGame()
    // With no current game, irdc_type is 0 and the game fields are omitted; otherwise irdc_type is
    // 1 and the game's platform and id are added.
    if (game == null) {
        data["irdc_type"] = 0
    } else {
        data["irdc_type"] = 1
        data["gamePlatformType"] = game.gamePlatformType
        data["gameId"] = game.id
    }


    HttpRequestManger.getInstance()
        .reportEvent(
            "mobileirdc_websock_reconnect",
            0,
            data
        )

}
