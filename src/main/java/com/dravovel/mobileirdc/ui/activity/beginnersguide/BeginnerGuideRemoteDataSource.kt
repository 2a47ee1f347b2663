/*
 * Forwards each beginner-guide network call to the HTTP request manager: fetching the guide's game
 * list, requesting one game's details, and uploading a log with an action name, code and parameter
 * map.
 */
package com.dravovel.mobileirdc.ui.activity.beginnersguide

import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.BeginnerGame
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class BeginnerGuideRemoteDataSource(private val httpRequestManager: HttpRequestManger) {

    suspend fun fetchBeginnerGames(): List<BeginnerGame> = httpRequestManager.getBeginnerGameList()

    /**
     * Returns the Deferred without awaiting it, so a caller can start several requests in its
     * scope before collecting any.
     */
    suspend fun fetchGameInfo(gameId: Int, scope: CoroutineScope): Deferred<BaseResultV2<SpareadGame>> =
        httpRequestManager.getGameDetailInScope(gameId, scope)

    suspend fun sendAction(act: String, code: Int, paramsMap: HashMap<String, Any>) {
        httpRequestManager.uploadLog(act , code, paramsMap)
    }
}
