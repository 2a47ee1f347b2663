/*
 * Sends a "get_off" log under typeId, with the cloud-game flag and platform type as parameters; it
 * must be called from a coroutine.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun showGetOffLog(
    currentIsCloudGame: Boolean, gamePlatformType: Int,
    typeId: Int
) {
    val params = HashMap<String, Any>()
    params["currentIsCloudGame"] = currentIsCloudGame
    params["gamePlatformType"] = gamePlatformType
    HttpRequestManger.getInstance().reportLog("get_off", typeId, params)
}
