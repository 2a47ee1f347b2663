/*
 * Reports a mall page visit through uploadErrorLog with code 0 and no extra data.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

//商城页面埋点事件
suspend fun sendToMallPageLog() {
    HttpRequestManger.getInstance().uploadErrorLog("belrevio_mall_page_log", 0)
}
