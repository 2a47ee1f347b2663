/*
 * Posts a log with only an event type and executor, and no data.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendLog(eventType: String, executor: Int) {
    HttpRequestManger.getInstance().postSimpleLog(eventType, executor)
}
