/*
 * Reports a mobileirdc_switch event with the caller's code, describing a move between games and
 * cloud servers. Each old or new game and server adds its id and name only when it is non-null, so
 * a null side just leaves those keys out of the payload.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcSwitch(
    oldGame: SpareadGame?,
    newGame: SpareadGame?,
    oldServerBean: ServerListBean? = null,
    newServerBean: ServerListBean? = null,
    gameListCount: Int = 0,
    currentPageGameNum: Int = 0,
    code: Int,
) {
    val map: HashMap<String, Any?> = HashMap()
    oldGame?.let {
        map["oldGameId"] = it.id
        map["oldGameName"] = it.name
    }
    newGame?.let {
        map["newGameId"] = it.id
        map["newGameName"] = it.name
    }
    oldServerBean?.let {
        map["oldCloudpcServerName"] = it.name
        map["oldCloudpcServerId"] = it.id
    }
    newServerBean?.let {
        map["newCloudpcServerName"] = it.name
        map["newCloudpcServerId"] = it.id
    }
    // With the default gameListCount of 0, no pageCount key is sent.
    if (gameListCount != 0) {
        map["pageCount"] = gameListCount
    }
    if (gameListCount != 0) {
        map["gameId"] = currentPageGameNum
    }
    HttpRequestManger.getInstance().reportEvent("mobileirdc_switch", code, map)
}
