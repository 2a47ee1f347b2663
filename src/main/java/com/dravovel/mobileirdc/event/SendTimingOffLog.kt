/*
 * Uploads a timing_off event with the caller's event type.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 定时关闭游戏埋点事件
 */

suspend fun sendTimingOffLog(timingSec: Long, eventType: Int) {
    val objMap = HashMap<String, Any?>()
    // -1 means no time, so the map stays empty.
    if (timingSec!=-1L) {
        objMap["timing_off_time"] = timingSec
    }
    HttpRequestManger.getInstance().uploadEventLog("timing_off", eventType, objMap)
}
