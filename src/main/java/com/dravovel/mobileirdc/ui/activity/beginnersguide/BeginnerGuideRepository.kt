/*
 * Joins the remote and local beginner-guide sources behind one shared instance. Game details are
 * requested for all ids at once and collected in input order. The player's picks of games or game
 * types are reported as log actions with code 0, and chosen games are handed to the local source
 * for storage.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.db.BeginnerGuideGameData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class BeginnerGuideRepository(
    private val beginnerGuideRemoteDataSource: BeginnerGuideRemoteDataSource,
    private val beginnerGuideLocalDataSource: BeginnerGuideLocalDataSource
) {

    suspend fun getBeginnerGames(): List<BeginnerGame> = beginnerGuideRemoteDataSource.fetchBeginnerGames()

    suspend fun getGameListInfo(
        argGameArray: List<Int>,
        scope: CoroutineScope
    ): List<SpareadGame> {
        // Every request is started before any is awaited, so the fetches run concurrently in the
        // given scope; awaiting inside this loop would run them one after another.
        val deferredList = mutableListOf<Deferred<BaseResultV2<SpareadGame>>>()
        argGameArray.forEach {

            deferredList.add(beginnerGuideRemoteDataSource.fetchGameInfo(it, scope))
        }
        val games = mutableListOf<SpareadGame>()
        deferredList.forEach {
            // Results are read in input order and those with null data are dropped, so ids [3, 8,
            // 9] where 8 has no data yield the games for 3 and 9; a failed request makes await
            // throw.
            val result = it.await()
            result.data?.let { data -> games.add(data) }
        }
        return games
    }

    /**
     * 发送选择游戏的结果到服务端
     */
    suspend fun selectGame(selectGameIdList: List<Int>) {
        val params = hashMapOf<String, Any>()
        // The id list goes in the map under this key, with nothing else.
        params["gameIdList"] = selectGameIdList
        beginnerGuideRemoteDataSource.sendAction("beginner_guide_select_game", 0, params)
    }

    suspend fun saveSelectedGames(selectGameList: List<SpareadGame>): List<BeginnerGuideGameData> {
        return beginnerGuideLocalDataSource.saveBeginnerGuideGame(selectGameList)
    }

    /**
     * 发送选择游戏类型的结果到服务端
     */
    suspend fun selectGameType(gameTypeList: List<String>) {
        val params = hashMapOf<String, Any>()
        params["gameTypeIdList"] = gameTypeList
        beginnerGuideRemoteDataSource.sendAction("beginner_guide_select_game_type", 0, params)
    }

    companion object {

        @Volatile
        private var instance: BeginnerGuideRepository? = null

        /**
         * The instance is built once under a lock, re-checked after entering it so racing threads
         * cannot both create one; later calls return it and ignore their arguments.
         */
        fun getInstance(
            localDataSource: BeginnerGuideRemoteDataSource,
            remoteDataSource: BeginnerGuideLocalDataSource
        ) =
            instance ?: synchronized(this) {
                instance ?: BeginnerGuideRepository(localDataSource, remoteDataSource).also {
                    instance = it
                }
            }
    }
}
