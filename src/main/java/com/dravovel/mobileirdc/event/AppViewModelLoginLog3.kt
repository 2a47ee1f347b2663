/*
 * Uploads params as a log, passing appType as text and a fixed 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun loginLog3(appType: Int, params: HashMap<String, Any>) {
    HttpRequestManger.instance.uploadLog(
        appType.toString(), 0, params
    )
}
