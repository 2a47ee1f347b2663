/*
 * Sends a phone-binding request with bindType 7, the phone number and the verification code, then
 * publishes the response code through countdownEvent.
 */
package com.dravovel.mobileirdc.ui.activity.login

import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal suspend fun LoginViewModel.requestVerifyPhone(phone: String, code: String) {
    HttpRequestManger.getInstance().bindPhone(
        bindType = 7,
        phone = phone,
        code = code
    ).let {
        countdownEvent.value = it.code
    }
}
