package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BeginnerGuideLocalDataSource(private val appDatabase: AppDatabase) {

    /**
     * Fallback ids that pad the selection up to four. Ids the player already chose are removed
     * from a copy of these so that none appears twice.
     */
    private val defaultGameIds = mutableListOf(299, 189, 303, 505)

    /**
     * 保存要在新手引导中展示的游戏
     * @param games 选中的游戏
     */
    suspend fun saveBeginnerGuideGame(games: List<SpareadGame>): List<BeginnerGuideGameData> = withContext(
        Dispatchers.IO) {
        val dao = appDatabase.beginnerGuideGameDao()
        val gameIds = games.map { it.id }.toMutableList()
        if (gameIds.size == 4) {
            // 删除旧数据
            dao.delete()
            val dataList = gameIds.map { BeginnerGuideGameData(gameId = it) }

            dao.insert(
                dataList
            )
            return@withContext dataList
        } else {
            // 去重
            val fallbackIds = defaultGameIds.toMutableList()
            gameIds.forEach { gameId ->
                if (fallbackIds.contains(gameId)) {
                    fallbackIds.remove(gameId)
                }
            }
            gameIds.addAll(fallbackIds)
        }
        // 删除旧数据
        dao.delete()
        // For example, chosen [189, 7] turns the defaults into [299, 303, 505], giving [189, 7,
        // 299, 303, 505], and only the first four are kept.
        val dataList = gameIds.subList(0, 4).map { BeginnerGuideGameData(gameId = it) }
        dao.insert(
            dataList
        )
        dataList
    }
}
