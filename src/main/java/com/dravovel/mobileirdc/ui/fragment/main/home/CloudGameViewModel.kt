/*
 * Builds and holds the list for one cloud game tab of the home page. loadPage fetches the tab's
 * modules for a sparead id and turns each one into the entity its moduleType asks for. It then
 * posts the title-bar style and, after it, the list. updateBookingStatus later marks bookings
 * inside that same list. orderGame books a game and then fires a one-time event with the game's
 * detail, sendFeedback submits feedback, and loadGameListByTag serves a separate tag list through
 * its own LiveData; each launch runs its steps one after another.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.GameListForType
import com.dravovel.mobileirdc.data.model.bean.NewGameBooking
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple10Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple14Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple1Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple3Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple5Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple7Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple8Data
import com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple9Data
import com.dravovel.mobileirdc.data.model.entity.GameCollectionData
import com.dravovel.mobileirdc.data.model.entity.LimitedTimeFreeGamesData
import com.dravovel.mobileirdc.data.model.entity.ReservationFreeThisWeekData
import com.dravovel.mobileirdc.data.model.entity.TopRankingData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

/**
 * 首页云游戏标签页：按模块类型把一个 sparead 的记录组装成列表
 */
class CloudGameViewModel : BaseViewModel() {
    /**
     * Set only by loadPage; updateBookingStatus changes the items inside it without setting a new
     * list, so observers are not notified of that change.
     */
    private val gameList = MutableLiveData<MutableList<Any>>()
    private val pageTop = MutableLiveData<PageTop>()
    private val bookingStatus = MutableLiveData<Int>()
    private val cloudGameState = MutableLiveData<Int>()
    private val storageEnterEvent = SingleLiveEvent<SpareadGame>()
    private val excludedRecordIds = mutableSetOf<Int>()

    fun getGameListLiveData(): LiveData<MutableList<Any>> = gameList
    fun getPageTopLiveData(): LiveData<PageTop> = pageTop
    /**
     * Unlike the other getters this returns the MutableLiveData itself, so callers can write the
     * booking status.
     */
    fun getBookingStatusLiveData(): MutableLiveData<Int> = bookingStatus
    fun getCloudGameStateLiveData(): LiveData<Int> = cloudGameState
    fun getStorageEnterEvent(): LiveData<SpareadGame> = storageEnterEvent

    fun isExcluded(recordId: Int) = recordId in excludedRecordIds

    /**
     * pageIndex reaches only type-1 modules. Modules are handled in the map's iteration order, and
     * types 5, 11 and 12 each wait for an extra request before the next module, so items keep the
     * modules' order. A type not matched below, such as 6 or 13, adds nothing.
     */
    fun loadPage(spareadId: Int, pageIndex: Int) {
        rxLifeScope.launch {
            val items = mutableListOf<Any>()
            val modules = getCloudGameListByAsync(spareadId)
            for ((module, records) in modules) {
                when (module.moduleType) {
                    1 -> items.add(CloudGameMultiple1Data(module, records, pageIndex))
                    2 -> items.add(CloudGameMultiple2Data(module, records))
                    3 -> items.add(CloudGameMultiple3Data(module, records))
                    4 -> items.add(CloudGameMultiple4Data(module, records))
                    // Type 5 ignores the module and its records and builds its banner from the
                    // new-game bookings fetched for the sparead id.
                    5 -> items.add(CloudGameMultiple5Data(fetchNewGameBookingGames(spareadId)))
                    7 -> items.add(CloudGameMultiple7Data(module, records))
                    8 -> items.add(CloudGameMultiple8Data(module, records, module.isTop, module.nameSwitch))
                    9 -> items.add(CloudGameMultiple9Data(module, records))
                    10 -> items.add(CloudGameMultiple10Data(module, records))
                    11 -> items.add(TopRankingData(module, fetchTopRankingList().toMutableList()))
                    12 -> items.add(GameCollectionData(module, records, fetchSelectedCollectionGames(arrayListOf(module))))
                    14 -> items.add(CloudGameMultiple14Data(module, records))
                }
            }
            // The first module's is_top decides whether the page scrolls under a clear title bar.
            pageTop.value = PageTop(spareadId, modules.keys.firstOrNull()?.isTop ?: 0)
            // The style is posted before the list. With no modules the mode is 0, which keeps the
            // bar opaque; a first module with isTop 1 gives PageTop(spareadId, 1).
            gameList.value = items
        }
    }

    /** 预约成功后，其余新游列表里的同一游戏也标为已预约 */
    fun updateBookingStatus(gameId: Int?) {
        // Only the three banner entity types are searched, and a null gameId matches only bookings
        // whose gameId is also null. Example: after booking game 42, every banner entry with
        // gameId 42 gets orderStatus 1.
        gameList.value?.forEach { item ->
            val bookings = when (item) {
                is LimitedTimeFreeGamesData -> item.bannerDataList
                is ReservationFreeThisWeekData -> item.bannerDataList
                is CloudGameMultiple5Data -> item.bannerDataList
                else -> emptyList()
            }
            bookings.filter { it.gameId == gameId }.forEach { it.orderStatus = 1 }
        }
    }

    /** 首页底部的游戏反馈：联系方式随内容一起提交 */
    fun sendFeedback(kind: Int, content: String, gameId: Int, contact: String) {
        rxLifeScope.launch {
            // Content and contact are sent as one text: content "lag" and contact "qq 123" go as
            // "lag", a newline, then "qq 123". No images are attached, and kind is passed as
            // given.
            SubmitResultHandler(HttpRequestManger.getInstance().addFeedback("$content\n$contact", arrayListOf(), kind))
        }
    }

    fun orderGame(item: NewGameBooking) {
        rxLifeScope.launch {
            // The booking request runs first; if it throws, the detail is not fetched and no event
            // fires.
            postNewGameBooking(item)
            // The booked game's detail says whether a storage notice goes with it.
            storageEnterEvent.value = HttpRequestManger.getInstance().getGameDetail(item.gameId).data
        }
    }

    private val gameListForType = MutableLiveData<GameListForType?>()
    fun getGameListForTypeData(): LiveData<GameListForType?> = gameListForType

    /** One page of the games that carry a tag; a failed request posts null. */
    fun loadGameListByTag(tagId: Int, pageSize: Int, page: Int) {
        rxLifeScope.launch {
            // runCatching wraps the stored-user lookup as well as the request, so a failure
            // reading the user also posts null.
            gameListForType.value = runCatching {
                val userKind = UserPayStatus.getUserType(AppDatabase.getInstance().userDao().getUserInfoOrNull())
                HttpRequestManger.getInstance().getGameListForType(0, tagId, pageSize, page, "", userKind).data
            }.getOrNull()
        }
    }
}
