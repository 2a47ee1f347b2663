/*
 * Reports a move from the cloud game home list to a game's detail page, tagged with the fixed
 * module id and the binder's shared spareadId, and sent with 0 as the count.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.HomeCloudGameOftenBinder
import app.game.GameRecord

/**
 * spareadModuleId	模块id	cloud_game_home_to_game_detail	100005	云游戏->游戏详情
 * spareadId	推广id						int
 *  */

suspend fun sendRecentlyGameLog(data: GameRecord) {
    val eventMap = HashMap<String, Any>()
    eventMap["spareadModuleId"] = 100005
    eventMap["spareadId"] = HomeCloudGameOftenBinder.spareadId

    // gameId is sent as a string here.
    eventMap["gameId"] = data.gameId.toString()


    HttpRequestManger.getInstance()
        .reportEvent("cloud_game_home_to_game_detail", 0, eventMap)

}
