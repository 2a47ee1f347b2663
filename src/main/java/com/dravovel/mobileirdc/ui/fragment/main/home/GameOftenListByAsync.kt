/*
 * Builds the most-played game list for the stored user from the often-played list. A game is kept
 * only when its detail request returns data that matchesRecentGamePath accepts. Returns an empty
 * list when no user info is stored.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import app.game.GameRecord
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.matchesRecentGamePath

suspend fun getGameOftenListByAsync(): ArrayList<GameRecord> {
    val dataFlow = HttpRequestManger.getInstance()
    val userInfo = AppDatabase.getInstance().userDao().getUserInfo() ?: return arrayListOf()
    val userType = UserPayStatus.getUserType(userInfo)
    // 最常玩
    val gameOftenData = arrayListOf<GameRecord>()
    // Detail requests run one after another, one per game with an id. Entries without a gameId are
    // skipped.
    dataFlow.getOftenGameList(userInfo.userId, userType).forEach { game ->
        val gameId = game.gameId ?: return@forEach
        val spareadGameBaseResult = dataFlow.getGameDetail(gameId) as BaseResultV2<SpareadGame>
        val gameData = spareadGameBaseResult.data
        gameData?.takeIf { matchesRecentGamePath(it, game) }?.let {
            gameOftenData.add(game)
        }
    }
    return gameOftenData
}
