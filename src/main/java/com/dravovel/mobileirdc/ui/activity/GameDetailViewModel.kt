/*
 * Backs the game detail page: it loads a game from the server, caches it in the local database,
 * derives its login modes and publishes each result through the LiveData and SingleLiveEvent
 * fields the page observes. The connect flow runs startConnect or switchToNewGame into
 * getDisPatchList, which first asks checkUserHasReconnectDevice whether the user already holds a
 * cloud session, then saves a CurrentConnectConfigCopy row for the first dispatch center. Shared
 * state lives in local tables: the cached game rows that switchToNewGame reads, the per-game login
 * mode row that getFileTips and requestLoginMode read, and the current connect row that
 * sendPlayHindrance reads. logout and switchToNewGame end a remote session by finding the user's
 * room host through getMachineList. gameDetail must be loaded by getGameDetail before
 * requestLoginConfig or startConnect do anything.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.GameConnectStatus
import com.dravovel.mobileirdc.data.model.bean.ArchiveModBean
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.GameDlcInfo
import com.dravovel.mobileirdc.data.model.bean.GameRankUserData
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.WelfareRewordBean
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.db.GameFileUpdateData
import com.dravovel.mobileirdc.data.model.bean.db.GameLoginModeData
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.entity.GameStatus
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.LoginModeBean
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SteamFileBean
import data.db.CurrentConnectConfigCopy
import app.data.model.EquipmentOperationModeBean
import eventbus.EventBusManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections
import kotlin.math.abs

class GameDetailViewModel : BaseViewModel() {
    /**
     * Resolved on first access; several methods call AppDatabase.getInstance() directly instead of
     * using this field.
     */
    private val appDatabase by lazy {
        AppDatabase.getInstance()
    }

    private val httpRequestManger by lazy {
        HttpRequestManger.getInstance()
    }

    /**
     * Holds null after a failed fetch, and requestLoginConfig and startConnect do nothing while it
     * is null.
     */
    val gameDetail = MutableLiveData<SpareadGame>()

    /**
     * Starts at DEFAULT and changes only through updateConnectStatus or its alias
     * setConnectStatus.
     */
    private val connectStatusData = MutableLiveData(GameConnectStatus.DEFAULT)
    val connectStatus: LiveData<GameConnectStatus> = connectStatusData

    /**
     * Carries the freshly derived mode from updateLoginModes, or the stored row from
     * requestLoginMode, which may be null.
     */
    val gameLoginModeEvent = SingleLiveEvent<GameLoginModeData>()

    /**
     * True only when the server's current cloud game id equals the requested game id; false when
     * there is no stored user, no session data or an error.
     */
    val reconnectResult = MutableLiveData<Boolean>()

    /**
     * Posted from the IO dispatcher by checkUserHasReconnectDevice when an existing session blocks
     * a fresh dispatch; it carries the requested game plus the other game or the room and config
     * pair.
     */
    private val gameStatusEventData = SingleLiveEvent<GameStatus>()
    val gameStatusEvent: LiveData<GameStatus>
        get() = gameStatusEventData

    /**
     * True when the server reports a hung-up session for the same game the page is dispatching.
     */
    private val reconnectDeviceFoundData = SingleLiveEvent<Boolean>()
    val reconnectDeviceFound: LiveData<Boolean>
        get() = reconnectDeviceFoundData

    var newGameBookingResult = MutableLiveData<BaseResultV2<Any>>()

    val logoutResultEvent = SingleLiveEvent<MobileirdcLogoutResult>()

    private val dispatchResultData = SingleLiveEvent<Boolean>()
    /**
     * Typed as MutableLiveData but backed by a SingleLiveEvent. It is true only after a dispatch
     * row is saved, and false when no center is returned or switchToNewGame finds no cached game.
     */
    val dispatchResult: MutableLiveData<Boolean>
        get() = dispatchResultData

    private val checkUnlockEventData = SingleLiveEvent<Boolean>()
    val checkUnlockEvent: MutableLiveData<Boolean>
        get() = checkUnlockEventData

    private val archiveModEventData = SingleLiveEvent<ArchiveModBean?>()
    /**
     * Set by showArchiveMod and by startConnect; null is a valid value.
     */
    val archiveModEvent: LiveData<ArchiveModBean?>
        get() = archiveModEventData

    private val archiveSavedEventData = SingleLiveEvent<Boolean>()
    /**
     * Set to true on every showArchiveMod call, whatever bean is passed.
     */
    val archiveSavedEvent: LiveData<Boolean>
        get() = archiveSavedEventData

    /**
     * Holds the enabled login modes in the order LoginModeBean's comparator gives.
     */
    val loginModes = MutableLiveData<List<LoginModeBean>>()

    /**
     * True when the assistant or the account login mode is enabled; the page reads it as
     * accountModeEnabled.
     */
    val assistantSwitch = MutableLiveData<Boolean>()

    /**
     * True only when the no-account login mode is enabled; the page reads it as
     * assistantModeEnabled.
     */
    val noAccountSwitch = MutableLiveData<Boolean>()


    /**
     * 提交预约成功事件
     */
    val bookingSuccessEvent = SingleLiveEvent<Int>()

    /**
     * 续费套餐
     */
    private val payEntranceEventData = SingleLiveEvent<PayEntranceAppBean?>()
    /**
     * Receives null when the request throws, so the observer also gets a value on failure.
     */
    val payEntranceEvent: LiveData<PayEntranceAppBean?>
        get() = payEntranceEventData

    /**
     * 获取新游排行用户数据
     */
    val gameRankUser = MutableLiveData<GameRankUserData?>()

    /**
     * True when checkIndulge returns a nonzero code; a null result counts as code 0 and gives
     * false.
     */
    val indulgeEvent = SingleLiveEvent<Boolean>()


    var advertReward = SingleLiveEvent<AdvertRewardBean?>()

    val dlcList = ObservableArrayList<GameDlcInfo>()

    /**
     * Set by getDLCList: 1 when a discount DLC is selectable, 0 otherwise.
     */
    var integerEvent = SingleLiveEvent<Int>()

    /**
     * Starts false and is recomputed only by updateVersionTipsShowState.
     */
    val showVersionTips = MutableLiveData(false)
    val showVersionTipsLive: LiveData<Boolean>
        get() = showVersionTips

    val assistantAccounts = SingleLiveEvent<List<AssistantAccountData>>()

    val gameFileModes = ObservableArrayList<GameFileModeBean>()

    /**
     *  更新存档mode时间显示
     */
    val steamArchiveTimeEvent = SingleLiveEvent<String>()
    /**
     * Unlike steamArchiveTimeEvent, this fires only when the stored archive time changes, not on
     * the first insert for a game.
     */
    val archiveTimeEvent = SingleLiveEvent<String>()

    /**
     *  loading显示
     */
    var loadingEvent = SingleLiveEvent<Boolean>()

    /*
    * tips显示
    * */
    var tipEvent = SingleLiveEvent<String>()

    /**
     * getFeedbackList appends three tags on each call, so a second call duplicates them.
     */
    val feedbackTags = ObservableArrayList<EquipmentOperationModeBean>()

    /**
     *  反馈问题所需数据是否完成
     */
    val feedbackLoadedEvent = SingleLiveEvent<Boolean>()

    val roomIdLive = MutableLiveData<Int>()

    val countLive = MutableLiveData<Int>()

    val welfareRewards = MutableLiveData<List<WelfareRewordBean>>()

    val welfareLoaded = MutableLiveData<Boolean>()

    /**
     * 福利弹窗事件
     */
    val welfareConfigEvent = SingleLiveEvent<Boolean>()


    /**
     * 游戏时长
     */
    private val gameTimeValueData = MutableLiveData<Int>()
    /**
     * Fed by getGameTime, which passes on only durations above 60000.
     */
    val gameTimeValue: LiveData<Int>
        get() = gameTimeValueData

    /**
     * Uses the value setter, so it must be called on the main thread as LiveData requires.
     */
    fun setGameTimeValue(time: Int) {
        gameTimeValueData.value = time
    }

    /**
     * 获取续费套餐
     */
    fun getNewDurationPackageProductInfo(){
        // Any exception in the block, including the database read, yields null, and that null is
        // still posted. A missing stored user falls back to userType 1.
        viewModelScope.launch {
            val result = kotlin.runCatching {
                val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfoOrNull()
                val userType = userInfoData?.userType ?: 1
                val currentChannel = ChannelManager.getChannel2()
               HttpRequestManger.getInstance().getPayEntrance(
                    advertPosition = 367,
                    userType = userType,
                    channelId = currentChannel
                ).data
            }.getOrNull()
            payEntranceEventData.value = result
        }
    }

    /**
     * Returns early when checkUserHasReconnectDevice reports a blocking session, which then
     * arrives in gameStatusEvent. A hung-up session for this same game returns false, so
     * reconnectDeviceFound is posted and the dispatch still goes ahead.
     */
    fun getDisPatchList(cloudGame: SpareadGame) {
        viewModelScope.launch {
            if (checkUserHasReconnectDevice(cloudGame)) {
                return@launch
            }

            // Only the first dispatch center is used. A failed request, or a null or empty list,
            // reports play hindrance status 8 and posts false.
            val centerList = kotlin.runCatching {
                HttpRequestManger.getInstance().getDispatchList().data?.list
            }.getOrNull()
            val center = centerList?.firstOrNull()
            if (center != null) {
                // The saved row is what sendPlayHindrance later reads for is_reconnect and
                // game_id.
                val currentConnectConfigCopy = CurrentConnectConfigCopy()
                currentConnectConfigCopy.gameId = cloudGame.id
                currentConnectConfigCopy.isReconnect = false
                currentConnectConfigCopy.platformType = PlatformType.DIS_PATCH_CENTER
                currentConnectConfigCopy.state = 1
                currentConnectConfigCopy.dispatchData = center
                appDatabase.currentConnectDao().insert(currentConnectConfigCopy)
                // Posted only after the insert, so observers can read the new connect row.
                dispatchResultData.value = true
            } else {
                val hashMap: HashMap<String, Any> = hashMapOf("abnormal" to "调度机房数据获取为空")
                sendPlayHindrance(8, hashMap)
                dispatchResultData.value = false
            }
        }
    }

    /**
     * Runs on IO and answers whether an existing session stops a new dispatch. If the lookup fails
     * or returns no data, the answer is false. A hung-up session for the same game posts
     * reconnectDeviceFound and gives false. Any other returned state, hung up for another game or
     * not hung up, builds a GameStatus, posts it and gives true.
     */
    private suspend fun checkUserHasReconnectDevice(game: SpareadGame): Boolean = withContext(Dispatchers.IO) {
        val httpRequestManger = HttpRequestManger.getInstance()
        val userInfo = appDatabase.userInfoDao().getUserInfo()
        val cloudGameReconnectState = kotlin.runCatching {
            val uid = userInfo.userId
            val httpResult = httpRequestManger.findCloudGame(uid)
            httpResult.data
        }.getOrNull() ?: return@withContext false

        LogUtils.d("mobileirdcReconnectState: ${GsonUtils.toJson(cloudGameReconnectState)}")

        if (cloudGameReconnectState.isHangUp) {
            if (cloudGameReconnectState.gameId == game.id) {
                reconnectDeviceFoundData.postValue(true)
                return@withContext false
            }
        }

        val gameStatus = GameStatus()
        gameStatus.setGame(game.id, game.name)
        // For isCloudGame 1 or 2, the other game's detail is fetched, which also caches it. It is
        // attached only when it differs from the requested game; for game 12 against a session on
        // game 12, no alt game is set. Other values attach the session's room and config ids
        // instead.
        if (cloudGameReconnectState.isCloudGame == 1 || cloudGameReconnectState.isCloudGame == 2) {
            val lightGame = getGameDetailByGameId(cloudGameReconnectState.gameId)
            if (lightGame != null && game.id != lightGame.id) {
                gameStatus.setAltGame(lightGame.id, lightGame.name)
            }
        } else {
            gameStatus.setAltPair(cloudGameReconnectState.roomId, cloudGameReconnectState.configId)
        }
        // postValue is needed because this runs on the IO dispatcher.
        gameStatusEventData.postValue(gameStatus)
        true
    }

    /**
     * Does nothing when no user is stored or the user id is empty; otherwise the server's mode
     * string is posted to tipEvent.
     */
    fun gameOftenMode(gameId: Int) {
        rxLifeScope.launch {
            val user = appDatabase.userInfoDao().getUserInfoOrNull()
            val userId = user?.userId?:""
            if (userId.isNullOrEmpty()){
                return@launch
            }
            val result = HttpRequestManger.getInstance().getGameOftenMode(userId = userId,gameId =gameId )
            if (result?.data != null) {
                tipEvent.value = result.data!!.mode
            }
        }
    }

    fun getAdvertReward() {
        rxLifeScope.launch {
            val result = HttpRequestManger.getInstance().getAdvertReward()
            // A null result or null data posts null.
            advertReward.value = result?.data
        }
    }

    /**
     * Every successful fetch is written to the local game table, which is where switchToNewGame
     * later looks games up by id. A failure returns null and caches nothing.
     */
    private suspend fun getGameDetailByGameId(gameId: Int): SpareadGame? = withContext(Dispatchers.IO) {
        val gameOfResponse = kotlin.runCatching {
            httpRequestManger.getGameDetail(gameId).data
        }.getOrNull() ?: return@withContext null
        appDatabase.spareadGameDao().insertSpareadGame(gameOfResponse)
        gameOfResponse
    }

    private suspend fun getMachineList(roomId: Int = 0): List<MachineDataBean> = withContext(Dispatchers.IO) {
        // roomId defaults to 0, and null data becomes an empty list.
        httpRequestManger.getMachineList(roomId).data ?: emptyList()
    }

    /**
     * Login modes are derived before gameDetail is posted, so observers of gameDetail already find
     * loginModes and the mode event set. On failure, null is posted and neither haveFunEvent nor
     * the rank request follows.
     */
    fun getGameDetail(gameId: Int) {
        viewModelScope.launch {
            var gameOfResponse = getGameDetailByGameId(gameId)
            if (gameOfResponse != null) {
                updateLoginModes(gameOfResponse)
            }
            gameDetail.value = gameOfResponse
            if (gameOfResponse != null) {
                haveFunEvent.value = true
                getGameRankUser(gameOfResponse.id)
            }
        }
    }

    /**
     * Replaces the stored login mode row for the game and publishes the enabled modes. The first
     * mode after sorting with LoginModeBean's comparator becomes the stored choice. With no switch
     * enabled, the row gets default_switch and default_path, both flags are false and the list is
     * empty.
     */
    private fun updateLoginModes(gameOfResponse: SpareadGame) {
        val gameLoginModeDao = appDatabase.gameLoginModeDao()
        val gameOfDao = gameLoginModeDao.getGameLoginModeByGameId(gameOfResponse.id.toString())
        if (gameOfDao != null) {
            gameLoginModeDao.deleteGameLoginModeByGameId(gameOfResponse.id.toString())
        }
        val gameOfLoginModeData = GameLoginModeData()
        val loginModesTemp = ArrayList<LoginModeBean>()

        var assistFlag = false
        var accountFlag = false
        // The assistant mode sets accountFlag, so it drives assistantSwitch just as the account
        // mode does.
        if (gameOfResponse.assistantSwitch == 1) {
            accountFlag = true
            loginModesTemp.add(
                LoginModeBean(
                    gameOfResponse.id.toString(),
                    R.mipmap.assistant_icon,
                    R.string.assistant,
                    "assistant_path",
                    "assistantSwitch",
                    gameOfResponse.assistantSort
                )
            )
        }
        if (gameOfResponse.accountSwitch == 1) {
            accountFlag = true
            loginModesTemp.add(
                LoginModeBean(
                    gameOfResponse.id.toString(),
                    R.mipmap.assistant_account_login,
                    R.string.account_login,
                    "account_path",
                    "accountSwitch",
                    gameOfResponse.accountSort
                )
            )
        }
        // Only the no-account mode sets assistFlag, which drives noAccountSwitch.
        if (gameOfResponse.noAccountSwitch == 1) {
            assistFlag = true
            loginModesTemp.add(
                LoginModeBean(
                    gameOfResponse.id.toString(),
                    R.mipmap.assistant_number_free_login,
                    R.string.number_free_login,
                    "no_account_path",
                    "noAccountSwitch",
                    gameOfResponse.noAccountSort
                )
            )
        }
        assistantSwitch.value = accountFlag
        noAccountSwitch.value = assistFlag
        // Sorting must come before the first element is taken as the stored choice.
        Collections.sort(loginModesTemp, LoginModeBean())
        if (loginModesTemp.isNotEmpty()) {
            gameOfLoginModeData.gameId = gameOfResponse.id.toString()
            gameOfLoginModeData.loginMode = loginModesTemp[0].modeSwitch
            gameOfLoginModeData.loginModeType = loginModesTemp[0].modePath
        } else {
            gameOfLoginModeData.gameId = gameOfResponse.id.toString()
            gameOfLoginModeData.loginMode = "default_switch"
            gameOfLoginModeData.loginModeType = "default_path"
        }
        // The earlier row for this game id was deleted above, so the insert leaves the new choice
        // as the game's stored mode.
        gameLoginModeDao.insertGameLoginMode(gameOfLoginModeData)
        loginModes.value = loginModesTemp
        gameLoginModeEvent.value = gameOfLoginModeData
    }

    /**
     * The second lambda handles errors and posts false. The debug log report is wrapped in
     * runCatching, so its failure does not stop the result.
     */
    fun getCloudGameIsReconnect(gameId: Int) {
        rxLifeScope.launch({
            val user = appDatabase.userInfoDao().getUserInfoOrNull() ?: run {
                reconnectResult.value = false
                return@launch
            }
            val response =
                HttpRequestManger.getInstance().findCloudGame(user.userId)
            kotlin.runCatching {
                HttpRequestManger.getInstance().reportLog(
                    "debugInfo", 0, hashMapOf<String, Any>(
                        "debugInfo" to GsonUtils.toJson(response)
                    )
                )
            }

            if (response.data != null) {
                // A session on game 12 viewed from game 12 gives true; viewed from game 15 it
                // gives false and leaves the floating view in place.
                reconnectResult.value = response.data!!.gameId == gameId
            } else {
                reconnectResult.value = false
                // The floating view is dismissed only when the server reports no session at all.
                if (FloatViewUtils.isCloudGameFloatShowing()) {
                    FloatViewUtils.dismissCloudGameFloat()
                }
            }
        }, {
            reconnectResult.value = false
        })
    }

    /**
     * Passes the stored user id in two argument positions; response code 0 counts as success and
     * anything else shows a failure toast.
     */
    fun postNewGameBooking(gameId: Int, gameName: String) {
        rxLifeScope.launch {
            val userId = appDatabase.userInfoDao().getUserInfo().userId
            val response = HttpRequestManger.getInstance().submitGamePreorder(
                gameId,
                gameName,
                userId,
                0,
                userId,
                "0"
            )
            if (response.code == 0) {
                bookingSuccessEvent.postValue(gameId)
            } else {
                ToastUtils.showShort("预约失败！")
            }
        }
    }

    fun queryNewGameBooking(gameId: Int, userId: String) {
        rxLifeScope.launch {
            newGameBookingResult.value = HttpRequestManger.getInstance().queryNewGameBooking(userId, gameId)
        }
    }

    private val versionInfoData = MutableLiveData<VersionInfoBean?>()
    val versionInfo: LiveData<VersionInfoBean?> = versionInfoData
    /**
     * Reads the first product string as JSON, takes the shark_version_info string, parses it again
     * for version_list and keeps the entry with the lowest numeric price. For prices "30" and
     * "12.5" it keeps the 12.5 one. An empty product list, a missing key, a non-numeric price or
     * an empty version list all post null.
     */
    fun getProductByGameId(gameId: Int) {
        rxLifeScope.launch {
            versionInfoData.value = kotlin.runCatching {
                val productByGameId = HttpRequestManger.getInstance().getProductByGameId(gameId, 99).data[0]

                val cloudConfigString =
                    JSONObject(productByGameId).getString("shark_version_info")
                val versionListString =
                    JSONObject(cloudConfigString).getString("version_list")
                GsonUtils.fromJson<List<VersionInfoBean>>(
                    versionListString,
                    GsonUtils.getListType(VersionInfoBean::class.java)
                ).minByOrNull { it.price.toDouble() }
            }.getOrNull()

        }
    }

    fun hasBuyGameAccount(gameId: String) {
        rxLifeScope.launch {
            // Returns without calling loadHasBuyGameAccount when no user is stored.
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfoOrNull() ?: return@launch
            loadHasBuyGameAccount(gameId)
        }
    }

    /**
     * Posts only durations above 60000. A value of 45000 is dropped and 90000 is posted as is;
     * null data becomes 0 and is dropped. The value is narrowed with toInt, which keeps only the
     * low 32 bits of larger numbers.
     */
    fun getGameTime(gameId:Int){
        rxLifeScope.launch {
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfoOrNull() ?: return@launch
            val gameTime = httpRequestManger.getGameTime(gameId) ?: return@launch
           if(gameTime.code == 0){
              var middleTime = gameTime.data?.toLong()?:0
              if(middleTime>60000){
                  setGameTimeValue(middleTime.toInt())
              }
           }

        }
    }

    fun sendOpenGameDetailLog(gameId: Int) {
        rxLifeScope.launch {
            // The fully qualified name calls the package-level function; an unqualified call here
            // would resolve to this member itself.
            com.dravovel.mobileirdc.ui.activity.sendOpenGameDetailLog(gameId)
        }
    }

    /**
     * Once the status is UPGRADE or MAINTAIN it stays frozen, so MAINTAIN followed by a DEFAULT
     * update remains MAINTAIN.
     */
    fun updateConnectStatus(gameConnectStatus: GameConnectStatus) {
        val curStatus = connectStatusData.value
        //服务器维护、强制升级状态下不再更新连接状态
        if (GameConnectStatus.UPGRADE != curStatus && GameConnectStatus.MAINTAIN != curStatus) {
            connectStatusData.value = gameConnectStatus
        }
    }

    /**
     * 保存或读取版本提示显示时间，并判断是否显示版本提示
     */
    fun updateVersionTipsShowState(time: Long = 0L) {
        // A nonzero time is stored, while 0 reads the stored time. The day span is truncated, so a
        // time 30 hours away gives 1 and shows the tip, and 5 hours away gives 0 and hides it.
        // With nothing stored, the stored 0 is many days from now, so the tip shows.
        var showTime = time
        if (showTime == 0L) {
            showTime = SPStaticUtils.getLong("game_version_tips_show_state", 0L)
        } else {
            SPStaticUtils.put("game_version_tips_show_state", showTime)
        }
        val days = abs(TimeUtils.getTimeSpanByNow(showTime, TimeConstants.DAY))
        showVersionTips.value = days != 0L
    }


    /**
     * Posts the stored user on the event bus under the is_real_name key for other components to
     * handle.
     */
    fun checkIsRealName() {
        rxLifeScope.launch {
            val user = appDatabase.userInfoDao().getUserInfo()
            EventBusManager.postMessage("is_real_name", user)
        }
    }

    fun checkIndulge() {
        rxLifeScope.launch {
            val result = HttpRequestManger.getInstance().checkIndulge()
            indulgeEvent.value = (result?.code ?: 0) != 0
        }

    }

    /**
     * bean defaults to null, so calling with no argument clears the mod while still firing
     * archiveSavedEvent.
     */
    fun showArchiveMod(bean: ArchiveModBean? = null) {
        archiveModEventData.value = bean
        archiveSavedEventData.value = true

    }

    /**
     * Ends any current session before dispatching the chosen game. When a session is found, its
     * room's first machine host is taken from a host:port wsAddress, and the logout is sent with
     * the cloud flag set for any isCloudGame other than 0. Failures there are swallowed, and a 500
     * ms pause follows. The game is then read from the local cache by reconnectInfo.nameId, and if
     * it is missing, false is posted to dispatchResult.
     */
    fun switchToNewGame(reconnectInfo: GameStatus) {
        viewModelScope.launch {
            val httpRequestManger = HttpRequestManger.getInstance()
            val userInfo = appDatabase.userInfoDao().getUserInfo()
            var cloudGameReconnectState = kotlin.runCatching {
                val uid = userInfo.userId
                httpRequestManger.findCloudGame(uid).data
            }.getOrNull()
            if (cloudGameReconnectState != null) {
                kotlin.runCatching {
                    val serverList = getMachineList(cloudGameReconnectState.roomId)
                    val machine = serverList[0].roomList[0]
                    val ip = machine.wsAddress.split(":").first()
                    val response = httpRequestManger.logoutRoom(
                        ip,
                        cloudGameReconnectState.userId,
                        cloudGameReconnectState.isCloudGame != 0
                    )
                    LogUtils.d("logoutRemote: ${GsonUtils.toJson(response)} serverList.wsAddress: ${machine.wsAddress}")
                }
                delay(500)

            }
            val gameId = reconnectInfo.nameId
            // Filled by getGameDetailByGameId or saveRecentGame; a game never fetched or saved
            // here is not found.
            val game: SpareadGame? = appDatabase.spareadGameDao().getGameById(gameId)
            if (game != null) {
                // getDisPatchList checks for a session again, so one the server still reports
                // produces a new gameStatusEvent instead of a dispatch.
                getDisPatchList(game)
            } else {
                dispatchResultData.value = false
            }
        }
    }

    /**
     * The default map is built fresh on each call. When a connect row exists, is_reconnect and
     * game_id are written into the caller's own map before it is reported.
     */
    fun sendPlayHindrance(status: Int, hashMapOf: HashMap<String, Any> = kotlin.collections.hashMapOf()) {
        rxLifeScope.launch {
            appDatabase.currentConnectDao().getCurrentConnect()?.let {
                hashMapOf["is_reconnect"] = it.isReconnect
                hashMapOf["game_id"] = it.gameId
            }
            HttpRequestManger.getInstance().reportLog("play_hindrance", status, hashMapOf)
        }
    }

    fun getAssistantAccount() {
        rxLifeScope.launch {
            // Reads local accounts only; requestAccountList and requestAccountConfig both land
            // here.
            val account = appDatabase.assistantAccountDao().getAssistantAccounts()
            assistantAccounts.value = account
        }
    }

     /**
      * Chooses the archive source from the stored login mode type and does nothing when the game
      * has no stored mode. Assistant and account paths post the Steam disconnect time on every
      * call with a non-empty time. No-account and default paths compare the server's save time
      * with the locally stored one.
      */
     fun getFileTips(gameId: Int) {
        rxLifeScope.launch {
            val gameOfLoginMode = appDatabase.gameLoginModeDao().getGameLoginModeByGameId(gameId.toString()) ?: return@launch
            if (gameOfLoginMode.loginModeType == "assistant_path" || gameOfLoginMode.loginModeType == "account_path") {
                val result = HttpRequestManger.getInstance().getDisconnectGame(gameId).data as SteamFileBean
                if (result.disconnectTime!!.isNotEmpty()) {
                    // Reformats the server time from dash-separated to slash-separated date parts,
                    // keeping the clock part.
                    steamArchiveTimeEvent.value = "Steam云存档时间:"+TimeUtils.date2String(TimeUtils.string2Date(result.disconnectTime!!, "yyyy-MM-dd HH:mm:ss"), "yyyy/MM/dd HH:mm:ss")
                }
            } else if (gameOfLoginMode.loginModeType == "no_account_path" || gameOfLoginMode.loginModeType == "default_path") {
                val response = HttpRequestManger.getInstance().getUserSaveFileStatus(
                    2, gameId
                ).data

                // The server time uses an ISO style T separator and is reformatted to the same
                // display format as the Steam time.
                if (response != null && response.storeInfo != null) {
                    val time: String = TimeUtils.date2String(
                        TimeUtils.string2Date(response.storeInfo!!.updateTime,"yyyy-MM-dd'T'HH:mm:ss"), "yyyy/MM/dd HH:mm:ss"
                    )
                    val gameFileUpdateData = appDatabase.gameFileUpdateDao()
                        .getGameFileUpdateByGameId(gameId)
                    // The first time seen for a game is stored without posting archiveTimeEvent.
                    if (gameFileUpdateData == null){
                        val fileUpdateData = GameFileUpdateData()
                        fileUpdateData.gameId = gameId
                        fileUpdateData.showTime = time
                        appDatabase.gameFileUpdateDao().insertGameFileUpdate(fileUpdateData)
                    }else{
                        // Comparing formatted strings means only a change at second resolution
                        // updates the row and posts the event.
                        if (gameFileUpdateData.showTime != time){
                        gameFileUpdateData.showTime = time
                        appDatabase.gameFileUpdateDao().insertGameFileUpdate(gameFileUpdateData)
                           archiveTimeEvent.value = "最后存档时间:"+time
                        }

                    }

                }
            }
        }
    }

    /**
     *  获取排行榜用户
     */

    fun getGameRankUser(gameId: Int) {
        // A failed request or null data posts nothing, so gameRankUser keeps its previous value.
        rxLifeScope.launch {
            val reponse = kotlin.runCatching {
                HttpRequestManger.getInstance().getGameRankUserData(gameId = gameId).data
            }.getOrNull() ?: return@launch
            gameRankUser.value = reponse
        }
    }

    /**
     * Ignores gameId and always posts false.
     */
    fun getGameWelfareConfig(gameId: Int) {
        viewModelScope.launch {
            welfareConfigEvent.value = false
        }
    }

    /**
     * 获取游戏可优惠的DLC列表
     */
    fun getDLCList(gameId: Int) {
        // Asks for dlcType 3; a thrown request posts nothing, otherwise the selectable-discount
        // flag is mapped to 1 or 0.
        rxLifeScope.launch {
            val gameOfResponse = kotlin.runCatching {
               HttpRequestManger.getInstance().getDLCList(gameId = gameId,dlcType = 3)
            }.getOrNull() ?: return@launch
            integerEvent.value = if (gameOfResponse.data.isSelectDiscountDlc == 1) {
                1
            } else {
                0
            }
        }

    }

    /**
     * 初始化反馈类型列表
     */
    fun getFeedbackList(){
        // Appends rather than replaces, then signals that the tags are ready.
        rxLifeScope.launch {
            feedbackTags.add(EquipmentOperationModeBean(R.mipmap.feedback_list_tag_first, "求上线"))
            feedbackTags.add(EquipmentOperationModeBean(R.mipmap.feedback_list_tag_second, "求更新"))
            feedbackTags.add(EquipmentOperationModeBean(R.mipmap.feedback_list_tag_third, "游戏玩不了"))
            feedbackLoadedEvent.value = true
        }
    }

/**
 *  用户退出游戏
 */
fun logout(gameId: Int) {
    rxLifeScope.launch({
        val userInfo = HttpRequestManger.getInstance().getUserInfoResult().data
        val cloudGameReconnectState = HttpRequestManger.getInstance().findCloudGame(userInfo!!.userId).data
            ?: return@launch
        LogUtils.d("logout cloudGameReconnectState: $cloudGameReconnectState")
        val machineList = getMachineList(cloudGameReconnectState.roomId)
        // The first machine of the first room supplies the host, taken as the part of wsAddress
        // before the colon.
        val ip = machineList.first().roomList.first().wsAddress.split(":").first()
        val mobileirdcLogoutResult = MobileirdcLogoutResult()
        val uid = cloudGameReconnectState.userId
        try {
            val infoCloudResult = HttpRequestManger.getInstance().getSessionInfo(ip, uid, true)
            val sessionStr = infoCloudResult.message
            mobileirdcLogoutResult.sessionStr = sessionStr
            val useDetail = HttpRequestManger.getInstance().getUseDetail(sessionStr).data
            mobileirdcLogoutResult.timeValue = useDetail?.timeValue ?: 0L
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val logoutCloudResult = HttpRequestManger.getInstance().logoutRoom(ip, uid, true)
        mobileirdcLogoutResult.code = logoutCloudResult.code
        logoutResultEvent.value = mobileirdcLogoutResult
        if (logoutCloudResult.code == 1) {
            FloatViewUtils.dismissCloudGameFloat()
        }
    }, {
        it.printStackTrace()
    }, {
    }, {
        getCloudGameIsReconnect(gameId)
    })
}

    // The names that the game detail page reads.
    val gameInfo get() = gameDetail
    /**
     * Same LiveData as gameDetail and gameInfo.
     */
    val gameLiveData get() = gameDetail
    val advertRewardEvent get() = advertReward
    val gameRank get() = gameRankUser
    val loginModeList get() = loginModes
    val reconnectState get() = reconnectResult
    /**
     * The names cross: accountModeEnabled reads assistantSwitch and assistantModeEnabled reads
     * noAccountSwitch.
     */
    val accountModeEnabled get() = assistantSwitch
    val assistantModeEnabled get() = noAccountSwitch
    fun setConnectStatus(status: GameConnectStatus) = updateConnectStatus(status)
    fun requestAccountList() = getAssistantAccount()
    fun requestGameStatus(gameId: Int) = getCloudGameIsReconnect(gameId)
    /**
     * The arguments are passed on unchanged; note queryNewGameBooking itself takes gameId first
     * here and sends userId first to the server.
     */
    fun requestAppointmentState(gameId: Int, userId: String) = queryNewGameBooking(gameId, userId)

    /**
     * A getter, so isBuyAccount, declared further down, is read at access time and not during
     * construction.
     */
    val accountCheckEvent get() = isBuyAccount
    /** Refreshes the assistant accounts that the chosen login mode offers. */
    fun requestAccountConfig(gameId: Int) = getAssistantAccount()
    /** The login path of the shown game arrives in tipEvent. */
    fun requestLoginConfig() = gameDetail.value?.let { gameOftenMode(it.id) }
    /** Writes the game back to the local table that switchToNewGame reads. */
    fun saveRecentGame(game: SpareadGame) = appDatabase.spareadGameDao().saveGame(game)
    val isBuyAccount = SingleLiveEvent<Boolean>()
    val bannerList = MutableLiveData<List<String>>()
    val saveGameEvent = SingleLiveEvent<Int>()
    val dataRefreshEvent = SingleLiveEvent<Boolean>()
    /** Posted when the game has loaded; the page then shows its tab. */
    val haveFunEvent = SingleLiveEvent<Boolean>()

    var clickTime = 0L
    /**
     * JvmName is needed because the clickTime property already generates a JVM setter named
     * setClickTime with the same signature.
     */
    @JvmName("setClickTimeFn") fun setClickTime(time: Long) { clickTime = time }

    fun requestGameExtraInfo(gameId: Int) {
        rxLifeScope.launch { loadDlcList(gameId) }
    }

    /** Posts the login mode stored for the game, as the page last chose it. */
    fun requestLoginMode(gameId: Int) {
        // Posts null when the game has no stored login mode row.
        gameLoginModeEvent.value = appDatabase.gameLoginModeDao().getGameLoginModeByGameId(gameId.toString())
    }

    /** Dispatches the game shown on the page; the result arrives in dispatchResult. */
    fun startConnect(archive: ArchiveModBean?) {
        // The archive is recorded even when no game is loaded and nothing is dispatched.
        archiveModEventData.value = archive
        gameDetail.value?.let { getDisPatchList(it) }
    }
}
