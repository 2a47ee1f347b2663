/*
 * Posts the caller's map as a peripheral log with code 1.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendPeripheralLog(map: HashMap<String, Any>) {
    HttpRequestManger.getInstance().postLog("perpheral_connect ", 1, map)
}
