/*
 * Uploads a log entry named new_booking_recommend_game that carries a recommended game's id and
 * name.
 */
package com.dravovel.mobileirdc.ui.activity

import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * This is a suspend function, so it must be called from a coroutine. The map keys game_id and
 * game_name are the fields the log entry carries.
 */
suspend fun sendNewBookingRecommendGameRequest(recommendGame: NewBookingRecommend.Games) {
    val dataMap: HashMap<String, Any> = hashMapOf<String, Any>().apply {
        this["game_id"] = recommendGame.id
        this["game_name"] = recommendGame.name
    }
    HttpRequestManger.instance.uploadLog(
        "new_booking_recommend_game",
        0,
        dataMap
    )
}
