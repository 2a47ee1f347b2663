package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * Reports the login state under auto_login; request errors reach the caller uncaught.
 */
suspend fun AppViewModel.sendAutoLoginLog(loginState: Int) {
    HttpRequestManger.getInstance().sendLog("auto_login", loginState)
}
