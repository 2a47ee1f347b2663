/*
 * Sends a "search_click" event whose status slot carries the search result count.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendSearchClickLogRequest(input_game: String, search_result_count: Int) {
    val event = "search_click"
    val map = HashMap<String, Any>()
    // An empty query omits the "inputGame" key, so the map is sent empty.
    if (input_game.isNotEmpty()) {
        map["inputGame"] = input_game
    }
    HttpRequestManger.getInstance().sendRequest(event, search_result_count, map)
}
