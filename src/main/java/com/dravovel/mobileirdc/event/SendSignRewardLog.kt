/*
 * Posts a sign reward log under the caller's code, with only the fields that hold values.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendSignRewardLog(
    advertCode: Int,
    message: String?,
    code: Int
) {
    HashMap<String, Any>().apply {
        // A zero advertCode or a null or empty message is skipped.
        if (advertCode != 0)
            put("advertCode", advertCode)
        if (!message.isNullOrEmpty())
            put("message", message)
        HttpRequestManger.getInstance().postLog("sing_advert", code, this)
    }
}
