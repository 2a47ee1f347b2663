/*
 * Sends a module click log through the given LogViewModel, keyed by spread, module and game ids.
 */
package com.dravovel.mobileirdc.event

/**
 *@description     游戏专区模块点击日志
 */
suspend fun sendCloudGameSpecialModuleLog(
    model: LogViewModel,
    spareadId: Int,
    spareadModelId: Int,
    gameId: Int,
    actionId:Int = 0
) {
    val map = HashMap<String, Any>()
    map["spareadId"] = spareadId
    map["spareadModelId"] = spareadModelId
    map["spareadModuleId"] = spareadModelId
    map["gameId"] = gameId
    // The default actionId of 0 means the key is left out.
    if (actionId != 0) {
        map["actionId"] = actionId
    }
    model.sendLog("cloud_game_module_click", map)
}
