/*
 * Reads the stored login mode for a game from the local database and reports it with the user's
 * id.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * desc   : 上报用户的云游戏及其登录方式
 */
suspend fun uploadCloudGame(gameId: Int){

   val userId: String =  AppDatabase.getInstance().userDao().getUser().userId
   // The DAO looks up by string id. A missing row or null mode sends nothing.
   val data: GameLoginModeData? =  AppDatabase.getInstance().gameLoginModeDao().findByGameId(gameId.toString())
    if (data != null) {
        data.loginModeType?.let {
            HttpRequestManger.getInstance().goodWorksInfo(userId, gameId, it)
        }
    }
}
