/*
 * Builds a cloud_game_module_click payload and hands it to the LogViewModel, which does the
 * sending.
 */
package com.dravovel.mobileirdc.event

fun sendCloudGameModuleLog(
    spareadId: Int,
    moduleId: Int,
    gameId: Int,
    h5Url: String = "",
    model: LogViewModel,
) {
    val eventMap = hashMapOf<String, Any>().apply {
        put("spareadId", spareadId)
        put("spareadModelId", moduleId)
        // moduleId is written under both spareadModelId and spareadModuleId.
        put("spareadModuleId", moduleId)
        put("gameId", gameId)
        // With the default empty h5Url, the payload has no h5Url key.
        if (h5Url.isNotEmpty()) {
            put("h5Url", h5Url)
        }
    }
    model.sendLog("cloud_game_module_click", eventMap)
}
