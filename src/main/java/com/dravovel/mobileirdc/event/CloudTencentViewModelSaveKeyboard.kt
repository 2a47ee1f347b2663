/*
 * Reads the configured game id from the local database, finds that game's keyboard id, fetches the
 * keyboard from the server and caches its layout under "keyboard_config". A null or zero id at
 * either step ends the call early, and an empty layout leaves the cache unchanged.
 */
package com.dravovel.mobileirdc.event

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.ServerCustomKeyboard
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class CloudTencentViewModelSaveKeyboard() {

    suspend fun run() {
        val oGame = AppDatabase.getInstance().connectConfigDao().getConfig()
        val gameId = (oGame?.gameId ?: 0)
        if (gameId == 0) return
        val game = AppDatabase.getInstance().gameDao().queryById(gameId)
        val keyboardId = game?.keyBoardId ?: 0
        if (keyboardId == 0) return
        val data = HttpRequestManger.getInstance().getServerKeyboard(keyboardId)
        val serverKeyboard = (data.data as ServerCustomKeyboard)
        val keyboardInfo = serverKeyboard.keyboard
        if (keyboardInfo.isNotEmpty()) {
            CacheDoubleStaticUtils.put("keyboard_config", keyboardInfo)
        }
    }
}
