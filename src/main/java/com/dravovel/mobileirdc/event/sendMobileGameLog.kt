/*
 * Sends a "mobile_game" event log under the given type id, attaching the selection serialized to
 * JSON by Gson when one is given.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.dialog.MobileGameServerData

suspend fun sendMobileGameLog(selectData: MobileGameServerData?, typeId: Int) {
    val map = hashMapOf<String, Any?>()
    // A null selection sends an empty map, not a null entry.
    selectData?.let {
        map["currentMobileGameSelectData"] = GsonUtils.toJson(it)
    }
    HttpRequestManger.getInstance().sendEventLog("mobile_game", typeId, map)
}
