/*
 * Reports a cloud_game_reconnect event whose payload describes the current game and the stored
 * user, with the caller supplying the event type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameReconnectLog(gameId: Int, model: LogViewModel,type : Int) {
    val extra = hashMapOf<String, Any>()
    extra["gameId"] = gameId
    // When a current game exists, its id replaces the gameId argument and irdc_type is 1;
    // otherwise irdc_type is 0.
    model.getCurrentSpareadGame()?.let {
        extra["irdc_type"] = 1
        extra["gamePlatformType"] = it.gamePlatformType
        extra["gameId"] = it.id
    } ?: run {
        extra["irdc_type"] = 0
    }
    val user = AppDatabase.getInstance().userDao().getUserInfo()
    extra["userType"] = user.userType

    // freeTime is checked first, so freeTime 10 with vipTime 5 gives identity 3.
    if (user.freeTime > 0) {
        extra["userIdentity"] = 3
    } else if (user.vipTime > 0) {
        extra["userIdentity"] = 2
    } else {
        extra["userIdentity"] = 1
    }
    HttpRequestManger.getInstance().reportEvent("cloud_game_reconnect",type,extra)
}
