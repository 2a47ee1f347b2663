/*
 * Puts the game id and name into the extra fields of a log upload; request failures propagate to
 * the caller.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 上报预约的推荐游戏
 */
suspend fun AppViewModel.sendNewBookingRecommendGame(gameId: Int, gameName: String) {
    val map = HashMap<String, Any>()
    map["game_id"] = gameId
    map["game_name"] = gameName
    HttpRequestManger.getInstance().uploadLog("new_booking_recommend_game", 1, map)
}
