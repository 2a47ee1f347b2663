/*
 * Fetches a game's detail and saves it locally; any failure, including a response whose data is
 * not a SpareadGame, is silently dropped.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger

/**
 * 拉取游戏详情并存入本地
 */
suspend fun requestCloudGameDetail(gameId: Int) {
    runCatching {
        HttpRequestManger.getInstance().getGameDetail(gameId).data as SpareadGame
    }.onSuccess {
        AppDatabase.instance.spareadGameDao().insertGame(it)
    }
}
