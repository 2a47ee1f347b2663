/*
 * Reports an abnormal-FPS event: the error code becomes a small type number, which is uploaded
 * with the cached room host name and cluster id through the shared request manager.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger

import java.util.HashMap

suspend fun sendFPSAbnormalLog(errorCode: Int) {
    // Maps the abnormal FPS code to the reported type
    val myType = when (errorCode) {
        // Codes 0x5001 to 0x5004 give types 1 to 4, so 0x5003 is sent as 3; any other code is sent
        // as 0.
        0x5001 -> 1
        0x5002 -> 2
        0x5003 -> 3
        0x5004 -> 4
        else -> 0
    }

    val params: HashMap<String, Any> = HashMap()
    params["room_hostname"] = CacheDoubleStaticUtils.getString("reconnect_hostname", "")
    params["cluster_id_str"] = CacheDoubleStaticUtils.getString("cluster_id_str", "")

    HttpRequestManger
        .getInstance()
        .uploadEventLog("fpsAbnormalLog", myType, params)
}
