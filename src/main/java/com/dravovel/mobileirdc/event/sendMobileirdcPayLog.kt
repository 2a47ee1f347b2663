/*
 * Builds the payload for a "mobileirdc_pay" event log from optional payment fields and sends it.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcPayLog(
    payType: Int?,
    payCode: Int?,
    errorCode: Int,
    pageCount: Int,
    typeId: Int
) {
    val map = hashMapOf<String, Any?>()
    // Null payType or payCode leaves that key out.
    payType?.let { map["payType"] = it }
    payCode?.let { map["payCode"] = it }
    // -1 marks no error: errorCode -1 omits pay_errorCode, while 3 adds it.
    if (errorCode != -1) {
        map["pay_errorCode"] = errorCode
    }

    map["pageCount"] = pageCount

    HttpRequestManger.getInstance().sendEventLog("mobileirdc_pay", typeId, map)
}
