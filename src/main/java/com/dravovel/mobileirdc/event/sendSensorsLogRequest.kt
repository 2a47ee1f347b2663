/*
 * Forwards any event name, nullable status and map straight to HttpRequestManger.sendRequest.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendSensorsLogRequest(
    event: String,
    value: Int?,
    map: Map<String, Any?>
) {
    HttpRequestManger.getInstance().sendRequest(event, value, map);
}
