/*
 * Sends the advertising-space key through the error-log upload with value 0 and no payload.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.sendUserInfoPageAdvertisingSpaceLog() {
    HttpRequestManger.instance.uploadErrorLog("user_info_page_advertising_space", 0)
}
