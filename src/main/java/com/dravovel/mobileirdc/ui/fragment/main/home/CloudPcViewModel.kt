/*
 * Drives the cloud PC home screen: it reads the stored user, server and connect-config records
 * from AppDatabase, calls HttpRequestManger for reconnect state, dispatch, device lists and
 * logout, and hands results to the UI through LiveData, SingleLiveEvent and the observable
 * machines list. Server selection flows from getServerListByConfigId into pingServerDataList,
 * which fills serverList and marks the room to reconnect. getDisPatchList and getCloudGameState
 * then write a CurrentConnectConfigCopy before emitting their result. Several paths first ask
 * findCloudGame for the user's reconnect state, and a failed or empty answer counts as no
 * reconnect. Starting a ping round cancels one still running in pingJob.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.saveMachines
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.DispatchData
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.GameStatus
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.applyServerConfig
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import data.db.CurrentConnectConfigCopy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.wrapper.cahce.CacheMode

class CloudPcViewModel : BaseViewModel() {
    /**
     * AppDatabase.instance and HttpRequestManger.getInstance() are first called when these are
     * first used, not when the view model is built.
     */
    internal val userInfoDao by lazy { AppDatabase.instance.userInfoDao() }
    internal val httpRequestManger by lazy { HttpRequestManger.getInstance() }
    internal val appDatabase by lazy { AppDatabase.instance }

    var bannerList = MutableLiveData<List<BannerData>>()
    var gameListLoaded = SingleLiveEvent<Boolean>()
    val serverList = MutableLiveData<List<ServerListBean>>()
    val pingFinished = MutableLiveData<Boolean>()
    val selectedServer = MutableLiveData<ServerListBean>()
    val logoutResult = SingleLiveEvent<MobileirdcLogoutResult>()
    val reconnectState = MutableLiveData<CloudGameReconnectState>() // 检查重连状态监听
    val cloudGameServer = MutableLiveData<ServerListBean>() // 云游戏监听
    /**
     * Filled by getGameList; it is replaced only when a non-empty list arrives, so a failed or
     * empty load keeps the machines already shown.
     */
    val machines = ObservableArrayList<MachineDataBean>()
    val deviceSwitching = MutableLiveData<Boolean>()
    val currentServer = MutableLiveData<ServerListBean>()
    private val _dispatchResult = SingleLiveEvent<DispatchData?>() // 调度中心结果
    val dispatchResult: LiveData<DispatchData?> get() = _dispatchResult
    private val _switchDeviceFinished = SingleLiveEvent<Boolean>() // 切换设备完成
    val switchDeviceFinished: LiveData<Boolean> get() = _switchDeviceFinished
    private val _reconnectInfo = SingleLiveEvent<GameStatus>() // 重连状态信息
    val reconnectInfo: LiveData<GameStatus> get() = _reconnectInfo
    private val _realNameResult = SingleLiveEvent<Boolean>()
    val realNameResult: LiveData<Boolean> get() = _realNameResult
    val userInfoEvent = SingleLiveEvent<UserInfoData>()
    val indulgeResult = SingleLiveEvent<Boolean>() // 防沉迷结果
    val isStartComputerStatus = MutableLiveData<Boolean>()

    var pingJob: Job? = null
    /**
     * Clearing the field here makes isPingJobActive false at once, without waiting for the round's
     * finally block.
     */
    fun cancelPingJob() {
        pingJob?.cancel()
        pingJob = null
    }

    fun isPingJobActive(): Boolean = pingJob?.isActive ?: false

    /**
     * Emits the stored user record for observers to judge; realNameResult is not touched here.
     */
    fun checkIsRealName() {
        rxLifeScope.launch {
            val userInfoData = userInfoDao.getUserInfo()
            userInfoEvent.value = userInfoData
        }
    }

    /**
     * 检测防沉迷信息
     */
    fun checkIndulge() {
        rxLifeScope.launch {
            // 请求防沉迷接口
            val indulgeResult = HttpRequestManger.getInstance().checkIndulge()
            // The flag is true whenever the code is not 0; a null response also gives true,
            // because null?.code is null and null differs from 0.
            this@CloudPcViewModel.indulgeResult.value = indulgeResult?.code != 0
        }
    }

    /**
     * 获取广告数据
     */
    fun getBannerData() {
        rxLifeScope.launch {
            // 读取
            try {
                // The cached copy is read first; the finally block then runs the network mode even
                // when the cache read throws, so a cache error never stops the request.
                getBannerDataCache(CacheMode.ONLY_CACHE)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // 请求
                getBannerDataCache(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }
        }
    }

    private suspend fun getBannerDataCache(cacheMode: CacheMode) = withContext(Dispatchers.IO) {
    }

    /**
     * 获取调度
     */
    fun getDisPatchList(serverListBean: ServerListBean) {
        LogUtils.d("serverListBean1: ${GsonUtils.toJson(serverListBean)}")
        viewModelScope.launch {
            // A pending reconnect wins: when checkUserHasReconnectDevice reports one, it has
            // already posted reconnectInfo and the dispatch center is not asked.
            checkUserHasReconnectDevice(serverListBean).also {
                LogUtils.d("getDisPatchList checkUserHasReconnectDevice: $it")
            }.apply {
                // 如果为true 说明有重连
                if (this) return@launch
                // 直接请求调度中心
                val httpRequestManger = HttpRequestManger.getInstance()
                // A failed request and an empty list both end as null, which observers receive
                // through dispatchResult.
                val data = runCatching {
                    httpRequestManger.getDispatchList().data?.list?.firstOrNull()
                }.getOrNull()
                if (data != null) {
                    serverListBean.id.let { roomId ->
                        appDatabase.serverDao().getServerById(roomId).run {
                            // A room missing from the server table is stored with config id 0.
                            val configId = this?.configId ?: 0
                            val currentConnectConfig =
                                CurrentConnectConfigCopy().apply {
                                    platformType =
                                        PlatformType.DIS_PATCH_CENTER // 调度中心
                                    state = 2
                                    dispatchData = data
                                    serverConfigId = configId
                                    serverRoomId = roomId
                                    dispatchData = data
                                    irdcWsAddress = serverListBean.wsAddress
                                    irdcWsAddressBackup = serverListBean.wsBakAddress
                                    webrtcAddress = serverListBean.webrtcAddress
                                    webrtcAddressBackup = serverListBean.webrtcBakAddress
                                    pingValue = serverListBean.pingValue
                                }
                            // The config row is inserted before the result is emitted, so
                            // observers reacting to dispatchResult can read it from the database.
                            appDatabase.currentConnectConfigDao().insert(currentConnectConfig)
                            _dispatchResult.value = data
                        }
                    }
                } else {
                    _dispatchResult.value = null
                }

            }
        }
    }

    fun getCloudGameState(server: ServerListBean) {
        viewModelScope.launch {
            appDatabase.serverDao().getServerById(server.id).run {
                val configId = this?.configId ?: 0
                // The config id from the database, or 0 when the room is not stored, is set on the
                // server itself, so applyServerConfig and the cloudGameServer observers both
                // receive it.
                server.configId = configId
                val currentConnectConfig =
                    CurrentConnectConfigCopy().apply {
                        applyServerConfig(server)
                    }
                appDatabase.currentConnectConfigDao().insert(currentConnectConfig)
                cloudGameServer.value = server
            }
        }
    }

    /**
     * Reconnects to the server whose ws address has the host [serverId], the way connecting to a
     * selected server does. A host that is in no pinged server does nothing.
     */
    fun reconnectSocket(serverId: String) {
        // Only the part before the first colon is compared, so a wsAddress of host:8080 matches
        // the argument host; the first match in list order is used.
        serverList.value?.firstOrNull { it.wsAddress.split(":")[0] == serverId }
            ?.let { getCloudGameState(it) }
    }

    fun getGameList() {
        viewModelScope.launch {
            runCatching {
                val gameList: List<MachineDataBean>
                // Admin users get every machine; other users get only those with status 0.
                if (AppUtils.isAdminUser()) {
                    gameList = getMachineList()
                } else {
                    gameList = getMachineList()
                        .filter { machine -> machine.status == 0 }
                }
                if (gameList.isNotEmpty()) {
                    machines.clear()
                    machines.addAll(gameList)
                }
            }
            // Set after success and failure alike, since runCatching swallows any error, so the
            // loading state always ends.
            gameListLoaded.value = true
        }
    }

    private suspend fun getGameStatus(gameId: Int): SpareadGame? =
        withContext(Dispatchers.IO) {
            val data = listOf<SpareadGame>()
            data.firstOrNull { it.id == gameId }
        }

    private suspend fun getMachineList(roomId: Int = 0): List<MachineDataBean> =
        withContext(Dispatchers.IO) {
            // A failure on any page discards the pages already read and returns an empty list, so
            // callers see an error the same way as having no devices.
            runCatching {
                val deviceList = mutableListOf<MachineDataBean>()
                var page = 1
                var lastPage: Int
                // The do-while fetches page 1 before lastPage is known; with lastPage 3 it
                // requests pages 1, 2 and 3, and with lastPage 0 only page 1.
                do {
                    val result = httpRequestManger.getDeviceList(page, roomId)
                    lastPage = result.data.lastPage
                    deviceList += result.data.data
                    page++
                } while (page <= lastPage)
                // Stored like every loaded machine list, so the rooms can be read by config id.
                deviceList.also { appDatabase.saveMachines(it) }
            }.getOrElse { emptyList() }
        }


    fun getServerListByConfigId(configId: Int) {
        rxLifeScope.launch({
            val serverListDataList = appDatabase.serverDao().getServerByConfigId(configId)
                .sortedBy { it.id }
            serverListDataList.forEach {
                it.configId = configId
            }
            pingServerDataList(serverListDataList)
        }, {
            serverList.value = null
        })
    }

    /**
     * 检测
     */
    private suspend fun checkUserHasReconnectDevice(serverListBean: ServerListBean): Boolean =
        withContext(Dispatchers.IO) {
            val httpRequestManger = HttpRequestManger.getInstance()
            // This runs on the IO dispatcher, so LiveData is updated with postValue; setValue
            // throws when called off the main thread.
            val userInfoData = appDatabase.userInfoDao().getUserInfo()
            // 检查是否有当前用户重连设备
            val cloudGameReconnectState = runCatching {
                httpRequestManger.findCloudGame(userInfoData.userId)
                    .data
            }.getOrNull()
            cloudGameReconnectState?.let {
                reconnectState.postValue(it)
            }
            LogUtils.d("cloudGameReconnectState: $cloudGameReconnectState")
            // True only when findCloudGame returned a state; a network failure or an empty data
            // field counts as no reconnect.
            return@withContext if (cloudGameReconnectState == null) false else {
                val gameStatus = GameStatus().apply {
                    setPair(
                        0,
                        serverListBean.id
                    )
                    // 用户不在游戏中 重连挂机房间
                    if (cloudGameReconnectState.isCloudGame == 0) {
                        // With isCloudGame 0 the alternate target is the room and config id; any
                        // other value records the game id and a looked-up name instead.
                        setAltPair(
                            cloudGameReconnectState.roomId,
                            cloudGameReconnectState.configId
                        )
                    } else {
                        // 查询游戏名称
                        val gameId = cloudGameReconnectState.gameId
                        val gameState = getGameStatus(gameId)
                        setAltGame(gameId, gameState?.name ?: "")
                    }
                }
                _reconnectInfo.postValue(gameStatus)
                return@withContext true
            }

        }

    // 后台检查当前用户的重连状态
    fun getServerReconnectStateByBackground(serverListBean: ServerListBean) {
        rxLifeScope.launch {
            // 检查是否有当前用户重连设备
            val cloudGameReconnectState = runCatching {
                httpRequestManger.findCloudGame(userInfoDao.getUserInfo().userId)
                    .data
            }.getOrNull() ?: return@launch
            // Unlike checkUserHasReconnectDevice, this path always sets the room and config id as
            // the alternate pair, whatever isCloudGame is, and posts nothing when no state comes
            // back.
            pingServerResult(serverListBean)
            // 如果从挂机房间退出的 当前用户拥有则为True
            if (cloudGameReconnectState.isCloudGame == 0) {
                // isReconnect is written only when isCloudGame is 0; otherwise the bean keeps the
                // flag it already had.
                serverListBean.isReconnect =
                    serverListBean.id == cloudGameReconnectState.roomId
            }
            _reconnectInfo.postValue(
                GameStatus().apply {
                    setPair(0, serverListBean.id)
                    setAltPair(cloudGameReconnectState.roomId, cloudGameReconnectState.configId)
                })
        }
    }


    /**
     * 无感知ping
     */
    fun pingServerDataList(serverDataList: List<ServerListBean>) {
        // Cancelling the running round means only the newest server list reaches serverList.
        if (pingJob?.isActive == true) pingJob?.cancel()
        // The finally block sets pingFinished, even when the round is cancelled or fails, so
        // observers never wait for ever; it clears pingJob only while that is still this round.
        var job: Job? = null
        job = rxLifeScope.launch({
            var state: CloudGameReconnectState? = null
            // Without a stored user the reconnect lookup is skipped, so no server's reconnect flag
            // is changed.
            val userInfoData = userInfoDao.getUserInfoOnce()
            if (userInfoData != null) {
                state = runCatching {
                    HttpRequestManger.getInstance().findCloudGame(userInfoData.userId).data
                }.getOrNull()
            }
            // All servers are pinged concurrently, and awaiting the deferreds in map order keeps
            // the input order, so [A, B, C] stays [A, B, C] whichever answers first.
            val serverListBeanResult = serverDataList.map { server ->
                async {
                    pingServerResult(server)
                }
            }.map { it.await() }.onEach { server ->
                if (state?.isCloudGame == 0) {
                    // Each server is flagged by whether its id equals the state's roomId; for
                    // other states the flags from the ping stay as they are.
                    server.isReconnect = server.id == state?.roomId
                }
            }
            serverList.value = serverListBeanResult
            pingFinished.value = true
            // The upload is best effort: its failure is swallowed after serverList and
            // pingFinished are already set.
            runCatching {
                val hashMap = hashMapOf<String, Any>().apply {
                    this["ping_result"] = serverListBeanResult
                }
                HttpRequestManger.getInstance().uploadLog("ping_result", 0, hashMap)
            }
        }, onFinally = {
            if (pingJob === job) pingJob = null
            pingFinished.value = true
        })
        pingJob = job
    }


    /**
     * 切换设备
     */
    fun switchNewDevice() {
        viewModelScope.launch {
            val httpRequestManger = HttpRequestManger.getInstance()
            // 退出当前的游戏
            val result = userInfoDao.getUserInfo()
            val findCloudGame = runCatching {
                httpRequestManger.findCloudGame(result.userId)
                    .data
            }.getOrNull()
            // With no reconnect state there is nothing to log out of, so the switch finishes at
            // once.
            if (findCloudGame == null) {
                _switchDeviceFinished.value = true
                return@launch
            }
            runCatching {
                // The host is the part before the colon of the first room of the first machine in
                // the reconnect room; an empty list makes first() throw, which runCatching
                // swallows like a failed logout.
                val appLinkIp = getMachineList(findCloudGame.roomId)
                    .first().roomList.first().wsAddress.split(":")
                    .first()
                val logoutResult = httpRequestManger.logoutRoom(
                    appLinkIp, findCloudGame.userId, findCloudGame.isCloudGame == 1
                )
                LogUtils.d("logoutRemote: ${GsonUtils.toJson(logoutResult)}")
            }
            // The finished signal comes 1000 ms after the logout attempt, whether or not that
            // attempt succeeded.
            delay(1000L);_switchDeviceFinished.value = true
        }

    }

    /**
     * 退出连接
     */
    fun mobileirdcConnectLogout(appLinkIp: String, force: Boolean = false) {
        rxLifeScope.launch {
            // Without a stored user nothing is emitted, so observers of logoutResult get no event.
            val userInfoData = userInfoDao.getUserInfoOnce() ?: return@launch
            val result = MobileirdcLogoutResult()
            // The session message is stored in the result and also used as the key for the usage
            // details; timeValue falls back to 0 when no details come back.
            val sessionInfo = HttpRequestManger.getInstance().getSessionInfo(
                appLinkIp, userInfoData.userId, force
            ).message
            result.sessionStr = sessionInfo
            val useDetailData = HttpRequestManger.getInstance().getUseDetail(sessionInfo)
            val data = useDetailData.data
            result.timeValue = data?.timeValue ?: 0L

            val logoutRoomData = HttpRequestManger.getInstance().logoutRoom(
                appLinkIp, userInfoData.userId, force
            )
            // Only the logout call's code is reported; the session and usage calls feed sessionStr
            // and timeValue.
            result.code = logoutRoomData.code
            logoutResult.value = result
        }
    }
}
