/*
 * Reports a mobileirdc_two_minutes_countdown event with the caller's code, adding each pay field
 * that is non-null.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendMobileirdcTwoMinutesCountdown(
    payType: Int?,
    payCode: Int?,
    payErrorCode: Int?,
    code: Int,
) {
    val map: HashMap<String, Any?> = HashMap()
    payType?.let {
        map["payType"] = it
    }
    payCode?.let {
        map["payCode"] = it
    }
    payErrorCode?.let {
        // An error code of -1 is left out, the same as null.
        if (it != -1) {
            map["pay_errorCode"] = it
        }
    }
    HttpRequestManger.getInstance().reportEvent("mobileirdc_two_minutes_countdown", code, map)
}
