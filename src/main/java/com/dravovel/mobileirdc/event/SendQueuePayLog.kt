/*
 * Builds a queue-payment log from whichever payment fields are present and posts it with the
 * caller's code.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendQueuePayLog(payType: Int?, payCode: Int?, payErrorCode: Int,code: Int) {
    HashMap<String, Any>().apply {
        payType?.let {
            put("payType", it)
        }
        payCode?.let {
            put("payCode", it)
        }
        // -1 means no error, so the key is then left out.
        if (payErrorCode != -1) put("pay_errorCode", payErrorCode)
        HttpRequestManger.getInstance().postLog("queue_pay",code,this)
    }
}
