/*
 * Reports the same cloud_game_home_to_game_detail event as the booking variant, taking the game id
 * from a SpareadGame.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendCloudGameHomeToGameDetailFromGame(game: SpareadGame) {
    val eventMap = hashMapOf<String, Any>().apply {
        put("spareadModuleId", 86)
        put("spareadId", 7)
        put("gameId", game.id)
    }
    // Sent with type 1; the fixed ids and type match the booking variant.
    HttpRequestManger.getInstance().reportEvent("cloud_game_home_to_game_detail", 1, eventMap)
}
