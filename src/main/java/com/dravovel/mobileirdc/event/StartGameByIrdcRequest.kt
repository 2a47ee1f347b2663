/*
 * Builds the parameter map for a start_game request and sends it through the shared
 * HttpRequestManger.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.startGameByIrdcRequest(isReconnect: Boolean, gameId: Int, mobileirdcUUId: String){
    val paramsMap = HashMap<String, Any?>()
    paramsMap["isReconnect"] = isReconnect
    paramsMap["gameId"] = gameId
    paramsMap["mobileirdcUUId"] = mobileirdcUUId
    // Device host name and server room id are added only when a current connect config exists;
    // otherwise the request goes without them.
    getCurrentConnectConfig()?.let {
        paramsMap["deviceHostName"] = it.deviceHostName
        paramsMap["serverId"] = it.serverRoomId
    }

    HttpRequestManger.getInstance().sendRequest("start_game", 0, paramsMap)
}
