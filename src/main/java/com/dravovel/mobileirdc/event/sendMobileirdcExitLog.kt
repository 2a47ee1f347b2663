/*
 * Forwards a map built by the caller as a "mobileirdc_exit" event log under the given type id.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcExitLog(typeId: Int, map: HashMap<String, Any?>) {
    HttpRequestManger.getInstance().sendEventLog("mobileirdc_exit", typeId, map)
}
