package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.OooOo_2
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.utils.UserCenterRedPointCombinedLiveData
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.applyReconnectState
import com.dravovel.mobileirdc.ext.applyServerConfig
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.AppRepository
import data.db.CurrentConnectConfigCopy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class AppViewModel : BaseViewModel() {

    private var paySetMealEvent: SingleLiveEvent<List<PaySetMealBean>>
    private var checkInState: MutableLiveData<Boolean>
    private var loggedIn = MutableLiveData<Boolean>()
    private var payResultEvent: SingleLiveEvent<BaseResult<PayDto>>
    private var countLiveData = MutableLiveData<Int>()
    private var backgroundJob: Job? = null
    private val myCollectList: MutableLiveData<List<MyCollectBean>>
    private val redPointCombinedData: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean>
    private val couponData: LiveData<Boolean>
    private val boolEvent: SingleLiveEvent<Boolean>
    private var serverTime = MutableLiveData<Long>()
    private val taskCenterData = MutableLiveData<TaskCenterData>()
    private val appRepository by lazy {
        AppRepository()
    }


    private var retryCount = 0
    private val gameDetail: MutableLiveData<PayEntranceAppBean>;
    private val timeData: MutableLiveData<Long>
    private val statusData: MutableLiveData<Int>

    //恢复上次未结束的游戏连接配置
    fun reconnectServerGame() {
        // Restores the last unfinished connection and reports the outcome through resultCodeEvent;
        // hang-ups go through hangUpEvent instead.
        viewModelScope.launch() {
            val currentConnectConfig =
                AppDatabase.getInstance().currentConnectConfigCopyDao().getCurrentConnect()
            // A missing saved config counts as UN_KNOW, so it takes the server lookup path below.
            val platform = currentConnectConfig?.platformType ?: PlatformType.UN_KNOW
            if (platform != PlatformType.DIS_PATCH_CENTER) {
                val httpRequestManger = HttpRequestManger.getInstance()
                val appDatabase = AppDatabase.getInstance()
                val account = appDatabase.accountDao().getAccount()
                // Any failure of the lookup becomes null, so a network error is reported as a
                // failed reconnect rather than thrown.
                val cloudGameReconnectState = runCatching {
                    httpRequestManger.findCloudGame(account.userId).data
                }.getOrNull()
                if (cloudGameReconnectState == null) {
                    resultCodeEvent.value = false
                    return@launch
                }
                // A hung-up session is only signalled; no connection config is written.
                if (cloudGameReconnectState.isHangUp) {
                    hangUpEvent.value = true
                    return@launch
                }
                val configId = cloudGameReconnectState.configId
                val roomId = cloudGameReconnectState.roomId
                val isCloudGame = cloudGameReconnectState.isCloudGame
                val cloudGameId = cloudGameReconnectState.gameId
                val loadMachines =
                    loadMachinesAsync(roomId)
                // Only the machine group whose configId matches the session is used, and only its
                // first room.
                val firstOrNull = loadMachines.firstOrNull {
                    it.configId == configId
                }
                val serverListBean = firstOrNull?.roomList?.firstOrNull()
                //异常
                if (serverListBean == null) {
                    resultCodeEvent.value = false
                    return@launch
                }
                // Copies the session's configId onto the room entry before it is turned into a
                // connection config.
                serverListBean.configId = configId
                // A value of 0 means a plain machine session: save its config and finish. Any
                // other value continues as a cloud game.
                if (isCloudGame == 0) {
                    val currentConnect = CurrentConnectConfigCopy()
                    currentConnect.applyServerConfig(serverListBean);
                    appDatabase.currentConnectConfigCopyDao().insert(currentConnect)
                    resultCodeEvent.value = true
                    return@launch
                }
                //云游戏
                val spareadGame = runCatching {
                    httpRequestManger.getCardList(cloudGameId).data
                }.getOrNull()
                spareadGame?.let {
                    appDatabase.spareadGameDao().insertGame(it);
                }
                val currentConnect = CurrentConnectConfigCopy()
                currentConnect.applyReconnectState(cloudGameReconnectState, serverListBean);
                appDatabase.currentConnectConfigCopyDao().insert(currentConnect)
                resultCodeEvent.value = true;
                return@launch
            }
            //调度中心:已有调度信息时直接返回,否则取第一个调度节点
            val dispatchConnectConfig = currentConnectConfig!!
            if (dispatchConnectConfig.dispatchConfig != null) {
                resultCodeEvent.value = true
                return@launch
            }
            val dispatchList = HttpRequestManger.getInstance().getDispatchList().data.list
            // An empty or missing list leaves dispatchData null, but the result is still reported
            // as true.
            dispatchConnectConfig.dispatchData = dispatchList?.firstOrNull()
            resultCodeEvent.value = true
        }

    }

    fun getPayResultEvent(): SingleLiveEvent<BaseResult<PayDto>> {
        return payResultEvent
    }

    fun refreshNewGameBanner(fromCache: Boolean) {
        rxLifeScope.launch {
            enabledState.value = fromCache
        }
    }

    fun saveAccountToken(account: String, token: String) {
        Config.saveAccount(account)
        Config.saveToken(token)
    }

    fun requestAdvertPicture() {
        rxLifeScope.launch {
            loadLoginDialogAdvertisement()
        }
    }

    fun refreshUserInfo() {
        rxLifeScope.launch {
            val userInfo = appRepository.getUserInfo()
            // Caches the user info under "user_info_data" before observers are notified.
            OooOo_2.OoooOOo("user_info_data", userInfo)
            getRefreshEvent().value = userInfo
            // Red point, coupon and gift states are refreshed only after the user info has loaded.
            requestRedPointState()
            requestCouponState()
            requestGiftState()
        }
    }


    fun requestCloudGameDetail(gameId: Int) {
        rxLifeScope.launch {
            gameCommentAll.value = appRepository.getGameCommentAll(gameId)
        }
    }

    fun rotationQueryOrderState(payOrderResultJSONObject: JSONObject) {
        var queryCount = 0
        // The job is kept so polling can be cancelled; the second block runs on error and counts
        // failed attempts.
        backgroundJob = rxLifeScope.launch({
            refreshOrderState();
        }, {
            queryCount++
        })
    }

}
