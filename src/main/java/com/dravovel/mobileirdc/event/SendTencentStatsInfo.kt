/*
 * Uploads Tencent SDK performance stats, flattened to a string, with version, region and server IP
 * as the tencent_stats event with type 0.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.tencent.tcgsdk.api.PerfValue

suspend fun sendTencentStatsInfo(
    perfValue: PerfValue, version: String,
    region: String, serverIp: String, model: LogViewModel
) {
    val objMap = HashMap<String, Any?>()
    objMap["perfValue"] = perfValue.toString()
    objMap["version"] = version
    objMap["region"] = region
    objMap["serverIp"] = serverIp
    // cloudGameId is added only when connectConfig is non-null; otherwise the key is absent.
    model.connectConfig?.let {
        objMap["cloudGameId"] = it.gameId
    }
    HttpRequestManger.getInstance().uploadEventLog("tencent_stats", 0, objMap)
}
