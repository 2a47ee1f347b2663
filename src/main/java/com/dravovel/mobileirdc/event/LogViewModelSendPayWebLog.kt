/*
 * Adds connection details to a web log's parameters when position_id is 3, then hands them to the
 * view model's web-log sender.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.GsonUtils

fun sendPayWebLog(params:HashMap<String,Any>,mode:LogViewModel,module: String,actionId:Int){
    // Compares string forms, so both the number 3 and the text "3" match; a missing key gives null
    // and fails.
    if (params["position_id"]?.toString().equals("3")){
        mode.getCurrentConnectConfig()?.let {
            params["currentConnectConfig"] = GsonUtils.toJson(it)
            params["isCloudGame"] = it.isActiveState
            if (it.isActiveState) {
                params["game_id"] = it.gameId ?: 0
            }
        }?: run {
            params["currentConnectConfig"] = "null"
            params["isCloudGame"] = mode.getCurrentConnectConfig()?.isActiveState ?: false
            if (mode.getCurrentConnectConfig()?.isActiveState == true) {
                params["game_id"] = mode.getCurrentConnectConfig()?.gameId ?: 0
            }
        }
    }
    mode.doSendWebLog(module,actionId,params,true)
}
