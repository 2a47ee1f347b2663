/*
 * Sends a "share" event with status 0 carrying the share medium and page.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendShareLogRequest(shareMedia: String, sharePage: String) {
    val event = "share"
    val map = HashMap<String, Any>()
    // Both keys are always set, even when the strings are empty.
    map["shareMedia"] = shareMedia
    map["sharePage"] = sharePage
    HttpRequestManger.getInstance().sendRequest(event, 0, map)
}
