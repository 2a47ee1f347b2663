/*
 * Sends the stored user id, this game id and its login mode type to addOftenGame, returning
 * without a request when no login record exists.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger

class CloudTencentViewModelUploadGame(private val value: Int) {

    suspend fun run() {
        val userId = AppDatabase.getInstance().userInfoDao().getUserInfo().userId
        // The login record is looked up by the game id as a string.
        val game = AppDatabase.getInstance().gameLoginDao().queryByGameId(value.toString())
        val loginModeType = game?.loginModeType ?: return
        HttpRequestManger.getInstance()
            .addOftenGame(userId, value, loginModeType)
    }
}
