/*
 * Holds the LiveData and one-shot event streams that the cloud-game streaming screen observes, and
 * starts the network and database work that fills them. Most public methods launch a coroutine
 * that either calls HttpRequestManger and writes the result into a matching event, or passes its
 * arguments to a same-named package-level function. Three private events (mouse state, mod usage,
 * hang-up card) are exposed only through read-only LiveData views. The hang-up flow runs in order:
 * getHangUpData decides whether to offer, use or sell a card, userHangUpCard spends one, and
 * hangup reports failure through hangUpEvent.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.CurrentCloudKeyBean
import com.dravovel.mobileirdc.data.model.bean.MouseAbsEventState
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileStatus
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.event.HangUpCard
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class MobileirdcViewModel() : BaseViewModel() {

    val useDetailLiveData = MutableLiveData<UseDetailData>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val spareadGameLiveData = MutableLiveData<SpareadGame>()
    val gameStateLiveData = MutableLiveData<CurrentCloudKeyBean>()
    val usingModLiveData = MutableLiveData<Boolean>()
    val hangUpEvent = SingleLiveEvent<Boolean>()
    val userSaveFileStatusEvent = SingleLiveEvent<BaseResult<UserSaveFileStatus>>()
    val statsEvent = SingleLiveEvent<JSONObject>()
    val resolutionEvent = SingleLiveEvent<Int>()
    /**
     * Written only by requestMouseAbsEventState; observers read it through mouseAbsEventState.
     */
    private val mouseAbsEventStateEvent = SingleLiveEvent<MouseAbsEventState>()

    /**
     * Acts as a cache as well as an event: once it holds true, getUsingMod returns early and makes
     * no further request.
     */
    private val usingModEvent = SingleLiveEvent<Boolean>()
    val usingModState: LiveData<Boolean> = usingModEvent

    /**
     * Uses postValue rather than setting value, so it may be called from a thread other than the
     * main one.
     */
    fun postResolution(resolution: Int) {
        resolutionEvent.postValue(resolution)
    }

    val mouseAbsEventState: LiveData<MouseAbsEventState>
        get() = mouseAbsEventStateEvent

    /**
     * The mouse state is requested once, when the view model is built, so observers do not need to
     * ask for it.
     */
    init {
        requestMouseAbsEventState()
    }

    private fun requestMouseAbsEventState() {
        rxLifeScope.launch {
            mouseAbsEventStateEvent.value = HttpRequestManger.getInstance().getMouseAbsEventState()
        }
    }

    /**
     * Maps the stored "video_codec_sw_acceleration" setting to a decoder choice: 1, 2 or 4 give
     * false (hardware), while 3, the default 0, or any other number give true. For example, a
     * stored 2 yields false.
     */
    val isSwAccelerationEnabled: Boolean
        get() {
            return when (
                SPStaticUtils.getInt("video_codec_sw_acceleration", 0)
            ) {
                1, 2, 4 -> false // 强制开启硬解
                3 -> true  // 强制开启软解
                else -> true  // 默认开启软解(0 或其他值)
            }
        }


    /**
     * Width paired with getHeightForResolution: type 1 gives 1280x720, type 2 gives 1600x900, and
     * any other type, such as 0 or 3, falls back to 1920x1080.
     */
    fun getWidthForResolution(resolutionType: Int): Int {
        return when (resolutionType) {
            1 -> 1280
            2 -> 1600
            else -> 1920
        }
    }

    /**
     * Bundles both counters into one JSONObject and posts it, so it may be called off the main
     * thread.
     */
    fun reportFpsAndBytes(fps: Int, bytesReceivedOnLine: Long) {
        statsEvent.postValue(JSONObject().apply {
            put("fps", fps)
            put("bytesReceivedOnLine", bytesReceivedOnLine)
        })
    }

    fun getHeightForResolution(resolutionType: Int): Int {
        return when (resolutionType) {
            1 -> 720
            2 -> 900
            else -> 1080
        }
    }

    val userInfoEvent = SingleLiveEvent<UserInfoData>()

    /**
     * Emits to userInfoEvent only when the response carries data; a null data field leaves the
     * event untouched.
     */
    fun checkIsRealName() {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().getUserInfoResult().let {
                if (it.data != null) {
                    userInfoEvent.value = it.data
                }
            }
        }
    }

    val steamFileTimeEvent = SingleLiveEvent<String>()
    fun saveSteamFileTime(fileTime: Int) {
        rxLifeScope.launch {
            // The response's data field is forwarded as-is, so observers may receive null.
            steamFileTimeEvent.value = HttpRequestManger.getInstance().saveSteamFileTime(fileTime).data
        }
    }

    fun getCurrentCloudGameKeyboard(gameId: Int, keyoardType: Int) {
        rxLifeScope.launch {
            fetchCurrentCloudGameKeyboard(gameId, keyoardType)
        }
    }

    val pendingEvent = SingleLiveEvent<Boolean>()

    private val hangUpCardEvent = SingleLiveEvent<HangUpCard>()

    val cardEvent: LiveData<HangUpCard>
        get() = hangUpCardEvent

    /*
     * 挂机卡使用狗子
     * */
    fun getHangUpData() {
        // 获取卡券列表
        viewModelScope.launch {
            // Keeps only cards of kind 7 whose status is 0 or 1; a failed request or null data
            // both become an empty list.
            val hangupCardList = runCatching {
                val cardList =
                    HttpRequestManger.getInstance().getUserCardList().data?.filter { it ->
                        it.kind == 7 && (it.cardStatus == 0 || it.cardStatus == 1)
                    } ?: listOf()
                cardList
            }.getOrElse { listOf() }


            if (hangupCardList.isNotEmpty()) {

                // A card with status 1 takes priority: the screen is told to act immediately, and
                // unused cards are not counted.
                if (hangupCardList.any { it.cardStatus == 1 }) {
                    hangUpCardEvent.value = HangUpCard(HangUpCard.immediateAction)
                } else {
                    val availableCards = hangupCardList.filter { it.cardStatus == 0 }
                    if (availableCards.isNotEmpty()) {
                        // Sends the number of status-0 cards with the action so the screen can
                        // show how many remain.
                        hangUpCardEvent.value = HangUpCard(HangUpCard.cardUseAction, availableCards.size)
                    }
                }
            } else {

                // With no cards, package 59 is requested for the stored user's type and the
                // current channel. Only a successful request emits cardBuyAction, with the fetched
                // data; a failure emits nothing.
                val userType = AppDatabase.getInstance().userDao.getUser().userType
                val channel = ChannelManager.getChannel2()
                val payEntranceAppList = runCatching{
                    // 用户无卡，获取挂机卡套餐
                    HttpRequestManger.getInstance().getPayEntrance(59,
                        userType,
                        channel).data
                }
                if (payEntranceAppList.isSuccess) {
                    hangUpCardEvent.value = HangUpCard(HangUpCard.cardBuyAction, payEntranceAppList.getOrThrow())
                }
            }
        }

    }

    fun getProductByGameId(gameId: Int) {
        rxLifeScope.launch {
            fetchProductByGameId(gameId)
        }
    }


    fun userHangUpCard() {
        viewModelScope.launch {
            // Unlike getHangUpData, only status-0 cards qualify here. When none are found the
            // coroutine ends without emitting anything.
            val hangupCardList = runCatching {
                val cardList =
                    HttpRequestManger.getInstance().getUserCardList().data?.filter { it ->
                        it.kind == 7 && it.cardStatus == 0
                    } ?: listOf()
                cardList
            }.getOrElse { listOf() }
            if (hangupCardList.isEmpty()) return@launch

            // 使用最早到期的挂机卡
            val card =
                hangupCardList.minBy { TimeUtils.string2Millis(it.releaseTime, "YYYY-MM-dd HH:mm:ss") }
            // A thrown request is mapped to code -1, so any failure, not just a non-zero server
            // code, takes the else branch.
            val result = runCatching { HttpRequestManger.getInstance().useCard(card.id).code }.getOrDefault(-1)
            if (result == 0) {
                // A card was spent, so a hang-up of type 20 starts; if that call later fails,
                // hangup itself posts false to hangUpEvent.
                hangup(20)
            } else {
                hangUpEvent.value = false
            }

        }
    }

    fun getUserControlInfo() {
        rxLifeScope.launch {
            // No request is made when no connection id is cached, because an empty default means
            // there is no active session.
            val connectId = CacheDoubleStaticUtils.getString("connect_id", "")
            if (connectId.isNotEmpty()) {
                useDetailLiveData.value = HttpRequestManger.getInstance().getUseDetail(connectId)
                    .data
            }
        }
    }

    /**
     * A getter, not a stored field, so each read runs a fresh database query for the current
     * connection config.
     */
    val cloudDao get() = AppDatabase.getInstance().cloudDao.getCurrentConnectConfig()

    fun getUsingMod(gameId: Int) {
        viewModelScope.launch {
            val usingModLiveData = usingModEvent.value
            if (usingModLiveData == true) {
                return@launch
            }

            // Reads the user id from the local database on the main-thread viewModelScope before
            // the network call.
            val userId=AppDatabase.getInstance().userDao.getUser().userId
            // Keeps only mods for this gameId; a failed call or null data both become an empty
            // list, which posts false.
            val usingModListRes = runCatching {
                HttpRequestManger.getInstance().getUsingModList(userId).data?.filter {
                    it.gameId == gameId
                }
            }.getOrNull() ?: listOf()

            LogUtils.d("using_mod: ${GsonUtils.toJson(usingModListRes)}")
            usingModEvent.value = usingModListRes.isNotEmpty()
        }
    }


    fun sendJanusFpsLog(
        smoothThreshold: Long,
        fps: Int,
        verticalPixels: Int,
        totalFrameCount: Int,
        highestPeerBitrate: Float,
        averageRender: String,
        swapBufferTime: String,
        totalReceivedBytes: Long,
        bytesSentOnLine: Long,
        framesDropped: Int,
        framesDecoded: Int,
        dataChannelState: String
    ) {
        // Resolves to the package-level sendJanusFpsLog, which takes this view model as its last
        // argument; the argument lists differ, so this is not a recursive call.
        rxLifeScope.launch {
            sendJanusFpsLog(
                smoothThreshold,
                fps,
                verticalPixels,
                totalFrameCount,
                highestPeerBitrate,
                averageRender,
                swapBufferTime,
                totalReceivedBytes,
                bytesSentOnLine,
                dataChannelState,
                this@MobileirdcViewModel
            )
        }
    }

    fun sendOnFirstFrameLog(gameId: Int, startTime: Long, width: Int, height: Int) {
        rxLifeScope.launch {
            sendOnFirstFrameLog(gameId, startTime, this@MobileirdcViewModel, width, height)
        }
    }

    fun sendFPSAbnormalLog(gameId: Int, fps: Int) {
        rxLifeScope.launch {
            sendFPSAbnormalLog(fps)
        }
    }

    fun setMobileIRDCCatonStartLog(fps: Int, totalPacketsReceived: Int, gameId: Int) {
        rxLifeScope.launch {
            // Fully qualified so it calls the package-level function of the same name, not this
            // method. Note that its argument order differs from this method's parameters.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.setMobileIRDCCatonStartLog(totalPacketsReceived, gameId, fps)
        }
    }

    fun setMobileIRDCCatonEndLog(
        fps: Int,
        totalPacketsReceived: Int,
        gameId: Int,
        width: Int,
        height: Int,
        duration: Long
    ) {
        rxLifeScope.launch {
            com.dravovel.mobileirdc.ui.activity.mobileirdc.setMobileIRDCCatonEndLog(totalPacketsReceived, gameId, width, height, duration, fps)
        }
    }


    fun sendOneMinuteZeroFps(gameId: Int, startTime: Int, width: Int, height: Int) {
        rxLifeScope.launch {
            sendOneMinuteZeroFps(startTime, gameId, this@MobileirdcViewModel, width, height)
        }
    }

    fun sendOneMinutePacketsLost(gameId: Int, totalPacketsReceived: Int = 0) {
        rxLifeScope.launch {
            sendOneMinutePacketsLost(gameId, totalPacketsReceived, this@MobileirdcViewModel)
        }
    }

    fun sendPacketsLostInOneMinute(gameId: Int, totalPacketsReceived: Int = 0) {
        rxLifeScope.launch {
            sendPacketsLostInOneMinute(gameId, totalPacketsReceived, this@MobileirdcViewModel)
        }
    }

    fun hangup(hangUpType: Int) {
        // The second lambda is the error handler: if hangupCloudGame throws, observers receive
        // false on hangUpEvent.
        rxLifeScope.launch({ hangupCloudGame(hangUpType) }, {
            hangUpEvent.value = false
        })
    }

    /*
     * 存档检测
     * */
    fun querySaveFileStatus(gameId: Int,type:Int =-1) {

        // The default type of -1 is passed through unchanged. On failure the event receives null,
        // so observers must handle a null result.
        rxLifeScope.launch({ fetchSaveFileStatus(type, gameId) }, { userSaveFileStatusEvent.value = null })
    }

    fun saveCurrentCloudGameKeyboard(gameId: Int, type: Int) {
        rxLifeScope.launch {
            storeCurrentCloudGameKeyboard(gameId, type)
        }
    }

    fun sendOnPeerConnectionStatsReadyLog(logAct: String, reportJson: String, logByMinute: String = "") {
        rxLifeScope.launch {
            sendOnPeerConnectionStatsReadyLog(logAct, reportJson, logByMinute, this@MobileirdcViewModel)
        }
    }

    fun uploadMouseBase64(mouseIcon: String) {
        rxLifeScope.launch {
            uploadMouseBase64(mouseIcon, this@MobileirdcViewModel)
        }
    }

    fun uploadCloudGame(gameId: Int) {
        rxLifeScope.launch {
            // Fully qualified to reach the package-level uploadCloudGame rather than calling
            // itself.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.uploadCloudGame(gameId)
        }
    }

}
