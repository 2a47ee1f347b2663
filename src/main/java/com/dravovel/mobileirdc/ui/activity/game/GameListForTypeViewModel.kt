/*
 * Backs a screen that lists games of a type, submits game booking requests and reports
 * search-related events. Each method launches a coroutine on rxLifeScope and calls the
 * HttpRequestManger singleton. Only the list fetch and the booking publish results, into gameList
 * and bookingResult, which the UI observes. The logging calls discard their responses, and no call
 * depends on another having run first.
 */
package com.dravovel.mobileirdc.ui.activity.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import java.util.HashMap

class GameListForTypeViewModel : BaseViewModel() {

    /**
     * Holds the latest fetched page; it becomes null when the response carries no data.
     */
    var gameList = MutableLiveData<List<SpareadGame>>()

    var bookingResult = MutableLiveData<BaseResult<Any>>()

    // rankType is accepted but not sent with the request
    fun getGameListForTypeData(rankType: Int, gamePage: Int, perPage: Int, type: Int, gameCurrency: Int, search: String) {
        rxLifeScope.launch {
            val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
            // The user type derived from the locally stored user is sent as noViewId, so results
            // can differ per user type.
            val noViewId = UserPayStatus.getUserType(userInfo)
            val result = HttpRequestManger.getInstance().getGameListForType(gamePage, perPage, type, gameCurrency, search, noViewId)
            // With result.data null the safe call yields null, so observers receive null rather
            // than an empty list.
            gameList.value = result.data?.games
        }
    }

    fun postNewGameBooking(gameId: Int, gameName: String, type: Int, contactWay: String = "") {
        rxLifeScope.launch {
            val userInfo = AppDatabase.getInstance().userDao().getUser()
            // An empty contactWay falls back to the user's id, so with contactWay "" and userId
            // "u1" both the contact and the user fields carry "u1".
            val result = HttpRequestManger.getInstance().postNewGameBooking(gameId, gameName, contactWay.ifEmpty { userInfo.userId }, type, userInfo.userId, "1")
            bookingResult.value = result
        }
    }

    /**
     * 搜索事件上报
     * @param searchInput 搜索框输入内容
     */
    fun uploadInput(searchInput: String) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["searchInput"] = searchInput
            // Each log call pairs an event name with a parameter map keyed by field name.
            HttpRequestManger.getInstance().uploadLog("searchInput", 0, params)
        }
    }

    fun searGameSuccessLog(gameId: Int, searchInput: String) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["gameId"] = gameId
            params["searchInput"] = searchInput
            HttpRequestManger.getInstance().uploadLog("search_game_success", 0, params)
        }
    }

    fun clickSearchButton(searchInput: String) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["searchInput"] = searchInput
            HttpRequestManger.getInstance().uploadLog("click_search_button", 0, params)
        }
    }

    fun multiSearch() {
        rxLifeScope.launch {
            // This log call and the two after it send only an event name, with no parameter map.
            HttpRequestManger.getInstance().sendEventLog("multi_search", 0)
        }
    }

    fun sendCloseSearchLog() {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().sendEventLog("close_search_page", 0)
        }
    }

    fun sendClickEmptyGameLog() {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().sendEventLog("search_page_click_empty_game_button", 0)
        }
    }

}
