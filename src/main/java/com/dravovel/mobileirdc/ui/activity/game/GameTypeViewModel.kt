/*
 * Fetches game types from the server into observable LiveData and sends a log event when a game
 * detail is opened from the game library; each request runs in its own rxLifeScope coroutine.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.GameTypeData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class GameTypeViewModel : BaseViewModel() {
    var gameTypes = MutableLiveData<List<GameTypeData>>()

    fun getGameTypeListData() {
        rxLifeScope.launch {
            val responses =
                HttpRequestManger.instance().getGameTypes()
            // Only the response's data list is kept; if the request throws, this line is never
            // reached and gameTypes keeps its previous value.
            gameTypes.value = responses.data
        }
    }

    fun toGameDetailByGameLibrary(gameId: Int) {
        rxLifeScope.launch {
            val map: HashMap<String, Any> = HashMap()
            map["game_id"] = gameId
            HttpRequestManger.instance().uploadLog("game_library_to_game_detail", 0, map)
        }
    }
}
