/*
 * Uploads a verification_page event whose value is the caller's pageType.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.sendVerificationCodeLog(info: String, pageType: Int) {
    val eventJson = hashMapOf<String, Any>()
    // An empty info string leaves the payload map empty rather than sending a blank field.
    if (info.isNotEmpty()) {
        eventJson["info"] = info
    }
    HttpRequestManger.instance.uploadEventLog("verification_page", pageType, eventJson)
}
