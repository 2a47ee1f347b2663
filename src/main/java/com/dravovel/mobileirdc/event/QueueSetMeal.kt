/*
 * Sends a "queue_set_meal" log on the IO dispatcher, holding only the payment fields the caller
 * actually supplied.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queueSetMeal(payType: Int?, paySource:Int?, payStatus: Int = -1, startTime: Int) {
    withContext(Dispatchers.IO) {
        val hashMap = hashMapOf<String, Any>()
        // A null payType or paySource leaves its key out of the map entirely.
        payType?.let {
            hashMap["payType"] = it
        }
        paySource?.let {
            hashMap["payCode"] = it
        }
        // The default -1 means "no status", so pay_errorCode is added only when the caller passes
        // some other value.
        if (payStatus != -1) {
            hashMap["pay_errorCode"] = payStatus
        }
        HttpRequestManger.getInstance().postLog("queue_set_meal", startTime, hashMap)
    }
}
