/*
 * Uploads a usercenter_often_click event with value 1, carrying the clicked game's id and name as
 * its payload.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.sendUserCenterOftenLog(gameId: Int, gameName: String) {
    val eventJson = hashMapOf<String, Any>(
        "gameId" to gameId,
        "gameName" to gameName
    )
    HttpRequestManger.instance.uploadEventLog("usercenter_often_click", 1, eventJson)
}
