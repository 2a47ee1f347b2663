/*
 * Sends the click value as a "message_push_permission" log through the shared HttpRequestManger.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMessagePushPermissionLog(clickValue: Int) {
    HttpRequestManger.getInstance().sendLog("message_push_permission", clickValue)
}
