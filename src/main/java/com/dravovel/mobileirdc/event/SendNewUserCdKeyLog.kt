/*
 * Passes only the new_cd_key event name and the given code to reportEventCode.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendNewUserCdKeyLog(code: Int) {
    HttpRequestManger.getInstance().reportEventCode("new_cd_key", code)
}
