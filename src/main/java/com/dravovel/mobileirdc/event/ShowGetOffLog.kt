/*
 * Uploads a get_off event whose value is the caller's getOffType.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun LogViewModel.showGetOffLog(currentIsCloudGame: Boolean, gamePlatformType: Int, getOffType: Int) {
    val info = hashMapOf<String, Any?>(
        "currentIsCloudGame" to currentIsCloudGame
    )
    // gamePlatformType is included only for cloud games, so a false flag sends that flag alone.
    if (currentIsCloudGame) {
        info["gamePlatformType"] = gamePlatformType
    }
    HttpRequestManger.instance.uploadEventLog("get_off", getOffType, info)
}
