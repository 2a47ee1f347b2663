/*
 * Posts a hangup log whose data map carries the hang-up time only when it is nonzero.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import java.util.HashMap

suspend fun sendHangUpLog(hangUpTime: Long, type: Int) {
    val data = HashMap<String, Any?>()
    if (hangUpTime != 0L) {
        data["hangupTime"] = hangUpTime
    }
    HttpRequestManger.getInstance().postLog("hangup", type, data)
}
