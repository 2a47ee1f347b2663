/*
 * Reports a cloud_game_home_to_game_detail event for a booking, with fixed module and sparead ids
 * plus the booking's game id.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToGameDetailFromBooking(booking: NewGameBooking) {
    val eventMap = hashMapOf<String, Any>().apply {
        put("spareadModuleId", 86)
        put("spareadId", 7)
        put("gameId", booking.gameId)
    }
    // Sent with type 1, the same type the game-based variant uses.
    HttpRequestManger.getInstance().reportEvent("cloud_game_home_to_game_detail", 1, eventMap)
}
