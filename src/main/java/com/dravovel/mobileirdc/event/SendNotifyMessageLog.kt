/*
 * Passes only the notify_message event name and the given code to reportEventCode.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNotifyMessageLog(code: Int) {
    HttpRequestManger.getInstance().reportEventCode("notify_message", code)
}
