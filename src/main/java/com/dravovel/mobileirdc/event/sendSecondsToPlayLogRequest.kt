/*
 * Sends the caller's map unchanged as a "seconds_to_play" event with status 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendSecondsToPlayLogRequest( map:HashMap<String,Any>) {
    val event = "seconds_to_play"
    HttpRequestManger.getInstance().sendRequest(event, 0, map)
}
