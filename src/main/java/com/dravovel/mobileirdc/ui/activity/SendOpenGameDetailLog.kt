/*
 * Uploads an "open_game_detail" log entry through HttpRequestManger, carrying the game id as an
 * extra.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendOpenGameDetailLog(gameId: Int) {
    val extras = hashMapOf<String, Any>()
    extras["game_id"] = gameId
    HttpRequestManger.getInstance().uploadLog("open_game_detail", 0, extras)
}
