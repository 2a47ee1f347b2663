/*
 * Holds the main screen's state as LiveData and event fields, fills them from HTTP requests and
 * the local user database inside coroutines, and gives the screen getters to observe them.
 * Creating the model starts loading the bottom navigation config. getHomeAllDialog is the longest
 * chain: it checks user conversion, app updates and, when a promo code is set,
 * initAdvertisingInformation, posting dialog names to navigationAction one after another. Several
 * public properties are second names for one LiveData object, so a write through either name
 * reaches the same observers. Reconnect and room logout are triggered here, and their results come
 * back through their own event fields.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.AppItem
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.QueryOrderTypeBean
import com.dravovel.mobileirdc.data.model.bean.QueueHistoryInfo
import com.dravovel.mobileirdc.data.model.bean.UpdateDataInfo
import com.dravovel.mobileirdc.data.model.bean.UserConvertConfig
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.data.request.HttpRequestManger
// The suspend task shares the member's name; the alias keeps the member from calling itself.
import com.dravovel.mobileirdc.data.videmodel.reconnectByQueueHistoryInfo as reconnectByQueueHistoryInfoTask
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignedBean
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.dravovel.mobileirdc.ui.dialog.MemberExpireRenewDialog
import com.dravovel.mobileirdc.ui.dialog.PlayNightDialogHelper
import java.net.URI
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Public methods start the work and their results land in the fields below. Blocking helpers
 * switch to Dispatchers.IO with withContext and return, so the .value writes happen back in the
 * launching coroutine and not on the IO thread.
 */
class MainActivityViewModel : BaseViewModel() {

    /**
     * Never written inside this class; getLoginStatus returns it as MutableLiveData so callers can
     * set it.
     */
    private val loginStatus = MutableLiveData<String>()

    /**
     * Only exposed by getRoomIdLive and not set here; setRoomId writes roomIdMutable instead.
     */
    private val roomIdLiveData = MutableLiveData<Int>()

    /**
     * Set in getHomeAllDialog to the first app-list entry whose version is above the fixed number,
     * is not the stored skip_version, and whose upgradeFlag is 1 or 2.
     */
    private val firstRechargeBean = SingleLiveEvent<AppItem>()

    //显示更新Dialog
    private val updateDataInfoEvent = SingleLiveEvent<UpdateDataInfo>()

    //新签到
    private val newSignDataEvent = SingleLiveEvent<NewSignData>()

    //Sign
    private val signedBeanLiveData = MutableLiveData<SignedBean>()

    /**
     * Receives order type 6 results in initAdvertisingInformation; a status of 0 there leads to
     * the vipNot dialog.
     */
    private val orderTypeResultEvent = SingleLiveEvent<BaseResult<QueryOrderTypeBean>>()

    /**
     * Receives order type 1 results from either branch of the first-recharge check in
     * initAdvertisingInformation.
     */
    private val orderTypeEvent = SingleLiveEvent<BaseResult<QueryOrderTypeBean>>()
    /**
     * A var because setCloudGameReconnectState swaps in a whole new event object; observers
     * attached to the old object keep watching that object.
     */
    private var cloudGameReconnectState =
        SingleLiveEvent<CloudGameReconnectState>() //云游戏是否有待重连房间
    /**
     * Gets the postNewPkg response from obtainCdKey, or null when that call fails.
     */
    private val publicAdvertisingEvent =
        SingleLiveEvent<BaseResult<Any>>() // cdkey

    // 弹框指令: firstRecharge, memberExpireRenew, memberExpireRenew2, vipNot, auth, user_convert_channel, user_archive_convert, exit
    private val navigationAction = MutableLiveData<String>()
    /**
     * Gets one result per mobileirdcConnectLogout call, including a failed one with code -1.
     */
    private val logoutResultEvent = SingleLiveEvent<MobileirdcLogoutResult>()
    /**
     * Internal, so code outside this class in the same module can reach it directly.
     */
    internal val queueHistoryEvent = SingleLiveEvent<QueueHistoryInfo>()
    /**
     * checkIndulge sets it true when the response is null or its code is anything but 0.
     */
    private val indulgeEvent = SingleLiveEvent<Boolean>()
    /**
     * Set by getPublicAdvertisingData; null on failure.
     */
    private val payEntranceEvent = SingleLiveEvent<PayEntranceAppBean>()

    /**
     * Always gets a sorted list, and an empty one when the request fails.
     */
    private val mainNavConfigEvent = SingleLiveEvent<List<MainNavConfig>>()

    /** 当前选中的底部导航入口名；currentMainTab() 与 tabTitleEvent 是它的另外两个名字 */
    val currentTabTag = MutableLiveData<String>()
    /**
     * Returns the same object as currentTabTag, so setting tabTitleEvent.value changes the current
     * tab for every observer of either name.
     */
    val tabTitleEvent: MutableLiveData<String> get() = currentTabTag
    /**
     * Read-only view of the same object, for observers that must not write.
     */
    fun currentMainTab(): LiveData<String> = currentTabTag

    /** 充值结果（10、11），会员状态的观察者读的是同一个值 */
    val memberStateEvent = MutableLiveData<Int>()
    /**
     * Same object as memberStateEvent, so a recharge result and a member-state update are one
     * value.
     */
    val rechargeResult: MutableLiveData<Int> get() = memberStateEvent

    /** 云电脑页有新通知，底部导航显示红点 */
    val noticeEvent = MutableLiveData<Boolean>()

    /** A server speed test was started and has not finished; the switch-server dialog reruns it. */
    val speedTestPending = ObservableField<Boolean>(false)

    /** Fires when the selected server changes, so the server list is redrawn. */
    val switchServerEvent = MutableLiveData<Boolean>()

    /** 首页顶部 tab：选中的 id 与滑动停下后显示的 id */
    val homeTabSelected = MutableLiveData<Int>()
    val homeTabShown = MutableLiveData<Int>()
    /**
     * LiveData .value writes must run on the main thread; both setters assume the caller is on it.
     */
    fun onHomeTabSelected(tabId: Int) { homeTabSelected.value = tabId }
    fun onHomeTabShown(tabId: Int) { homeTabShown.value = tabId }
    /**
     * Set in getHomeAllDialog only when a conversion config with a non-zero id is returned.
     */
    private val userConvertConfigEvent = SingleLiveEvent<UserConvertConfig>()
    /**
     * Set true in getHomeAllDialog when there is no conversion config and no promo code.
     */
    private val realNameEvent = SingleLiveEvent<Boolean>()
    /**
     * Gets the group-buy page URL built by getBuyGroupOpenInfo.
     */
    private val groupOpenUrlEvent = SingleLiveEvent<String>()
    /**
     * Set by getNewDurationPayEntrance, including null when the request fails.
     */
    private val newDurationPayEvent = SingleLiveEvent<PayEntranceAppBean>()

    /**
     * Properties and init run in declaration order, so getMainNavConfig may touch only fields
     * declared above this block; those declared below it are not yet initialized here.
     */
    init {
        getMainNavConfig()
    }

    /**
     * Written by setRoomId and read through getRoomIdMutable.
     */
    private val roomIdMutable = MutableLiveData<Int>()
    private val convertEvent = SingleLiveEvent<Boolean>()
    /**
     * Exposed by getIsPhoneValid but not written here; isValidPhone reports through
     * phoneValidEvent.
     */
    private val isPhoneValid = ObservableField<Boolean>()
    /**
     * checkIsRealName fills it from the local database only when a user row exists.
     */
    private val userInfoEvent = SingleLiveEvent<UserInfoData>()
    private val convertFinishEvent = SingleLiveEvent<Boolean>()
    private val queueInfoEvent = SingleLiveEvent<QueueHistoryInfo>()
    /**
     * Written by setQueueId.
     */
    internal val queueIdLiveData = MutableLiveData<Int>()
    private val phoneValidEvent = SingleLiveEvent<Boolean>()


    /**
     * The caller must pass a non-null user; null makes the !! throw inside this coroutine. The
     * only call here passes initAdvertisingInformation's non-null body.
     */
    private suspend fun getCloudGameReconnectState(userInfo: UserInfoData?) =
        withContext(Dispatchers.IO) {
            //查询重连记录
            checkCloudGameReconnectState(userInfo!!, this@MainActivityViewModel)
        }

    /**
     * Runs on Dispatchers.IO; roomId defaults to 0 when omitted.
     */
    private suspend fun getMachineList(roomId: Int = 0) = withContext(Dispatchers.IO) {
        loadMachineList(roomId)
    }

    /**
     * Any failure or null data becomes an empty list, so observers always receive a list, sorted
     * by MainNavConfigSortComparator.
     */
    private fun getMainNavConfig() {
        viewModelScope.launch {
            val appChannelEnum = ChannelManager.getChannel2()
            val list = try {
                HttpRequestManger.getInstance().getNavConfigList(7, appChannelEnum)
                    .data
            } catch (e: Throwable) {
                null
            }
            val navConfigList = list ?: arrayListOf()
            mainNavConfigEvent.value = navConfigList.sortedWith(MainNavConfigSortComparator())
        }
    }

    /**
     * Runs the queue history lookup on Dispatchers.IO and passes this model along with the user.
     */
    private suspend fun getQueueHistoryInfo(userInfo: UserInfoData) = withContext(Dispatchers.IO) {
        loadQueueHistoryInfo(userInfo, this@MainActivityViewModel)
    }

    /**
     * Returns the conversion config only when its start time has already passed by the server
     * clock. The start is parsed to milliseconds and divided by 1000, so the server timestamp is
     * compared in seconds: start 1000 and server 2000 returns the config. An unparsable time gives
     * -1 ms from TimeUtils, which divides to 0, falls outside 1 until server, and returns null. A
     * null data field makes the !! throw, and getHomeAllDialog treats that as no config.
     */
    private suspend fun getUserConvertConfig(): UserConvertConfig? {
        val httpRequestManger = HttpRequestManger.getInstance()
        val serviceData = httpRequestManger.getServiceTimestamp()
        val serviceTimestamp = serviceData.data!!.toLong()

        val userConvertList = httpRequestManger.getUserConvertList()
        val userConvert = userConvertList.data!!
        val convertStartTime = userConvert.convertStartTime

        val start = TimeUtils.string2Millis(convertStartTime, "yyyy-MM-dd'T'HH:mm:ss") / 1000
        return if (start in 1 until serviceTimestamp) {
            userConvert
        } else {
            null
        }
    }

    /**
     * Runs fetchUserConvertInfo on Dispatchers.IO.
     */
    private suspend fun getUserConvertInfo() = withContext(Dispatchers.IO) {
        fetchUserConvertInfo()
    }

    //赠送广
    private suspend fun initAdvertisingInformation(scope: CoroutineScope) {
        // Called only from getHomeAllDialog when a promo code is set, and gets that coroutine's
        // scope for its async calls. It posts dialog names in a fixed order: first recharge,
        // member expiry, auth, archive convert, then exit. When the user info data is null,
        // nothing is posted, not even exit.
        val httpRequestManger = HttpRequestManger.getInstance()
        val body = httpRequestManger.getUserInfoResult().data
        body?.run {
            val userExpireTime: String = createTime
            // A createTime of the form day-part T time-part keeps only the day part; a value with
            // no T is used whole.
            val userExpireTime1 = if (userExpireTime.contains("T")) {
                userExpireTime.substring(0, userExpireTime.indexOf("T"))
            } else {
                userExpireTime
            }
            // 格式串不含字母，格式化结果即为该固定时间字符串
            val date2 = "2020-12-28 00:00:00"
            val date1 = TimeUtils.getNowString(SimpleDateFormat(date2))
            val createDate = TimeUtils.string2Millis(userExpireTime1)
            // getTimeSpan returns the first time minus the second in seconds, so a positive result
            // means the account was created before the fixed time.
            if (TimeUtils.getTimeSpan(TimeUtils.string2Millis(date1), createDate, 1000) > 0) {
                // In this branch, first recharge is offered directly unless pay status is
                // disabled, and then only the order type 1 result is published.
                if (!UserPayStatus.isDisabled()) {
                    navigationAction.setValue("firstRecharge")
                } else {
                    // async followed at once by await finishes the fetch before moving on, so the
                    // dialog posts keep their order.
                    val orderTypeBeanResultEvent = scope.async {
                        fetchOrderTypeBeanOne()
                    }
                    orderTypeEvent.value = orderTypeBeanResultEvent.await()
                }
            } else {
                // Status 0 offers first recharge; a positive status stores is_first_install_app as
                // 2. A null result, data or status makes the !! throw and ends the chain before
                // the later dialogs.
                val orderTypeResult = HttpRequestManger.getInstance().getOrderType(1)
                orderTypeEvent.value = orderTypeResult
                if (orderTypeEvent.value?.data?.status == 0) {
                    navigationAction.setValue("firstRecharge")
                } else if (orderTypeEvent.value?.data?.status!! > 0) {
                    SPStaticUtils.put(
                        "is_first_install_app",
                        2
                    )
                }
            }
            // The branches below map the day difference as follows: -1 and 0 post
            // memberExpireRenew2; 1, 3 or 7 post memberExpireRenew; any other value posts vipNot
            // only during the night period and when order type 6 has status 0.
            val daysApart = DateUtils.daysBetween(
                DateUtils.formatIsoToDateTime(freeInDate),
                TimeUtils.getNowString()
            ).toInt()
            // The whole expiry block is skipped once MemberExpireRenewDialog reports it was shown
            // today.
            if (!MemberExpireRenewDialog.wasShownToday()) {
                when {
                    daysApart < 0 -> {
                        //昨天过期 -1
                        if (daysApart == -1) {
                            navigationAction.setValue("memberExpireRenew2")
                        } else {
                            // 玩夜间套餐
                            if (PlayNightDialogHelper.isInPlayNightPeriod()) {
                                // Awaited at once, like the first-recharge fetch, to keep the
                                // posting order.
                                val orderTypeBeanResultEvent = scope.async {
                                    fetchOrderTypeBeanSix()
                                }
                                orderTypeResultEvent.value = orderTypeBeanResultEvent.await()
                                if (orderTypeResultEvent.value?.data?.status == 0) {
                                    navigationAction.setValue("vipNot")
                                }
                            }
                        }
                    }

                    daysApart == 0 -> {
                        //今天到期
                        navigationAction.setValue("memberExpireRenew2")
                    }

                    (daysApart == 1 || daysApart == 3 || daysApart == 7) -> {
                        navigationAction.setValue("memberExpireRenew")
                    }

                    else -> {
                        // 玩夜间套餐
                        if (PlayNightDialogHelper.isInPlayNightPeriod()) {
                            val orderTypeResult =
                                HttpRequestManger.getInstance().getOrderType(6)
                            orderTypeResultEvent.value = orderTypeResult
                            // 0 未开通
                            if (orderTypeResultEvent.value?.data?.status == 0) {
                                navigationAction.setValue("vipNot")
                            }
                        }

                    }
                }
            }
            // 验证实名
            if (!AuthenticationDialog.wasShownToday() && StringUtils.isEmpty(idCardClient)) {
                // Posted only when the auth dialog has not shown today and idCardClient is empty.
                navigationAction.setValue("auth")
            }

            // Inside run, this is the UserInfoData body, not the model.
            getQueueHistoryInfo(this)
            val userConvertInfo = getUserConvertInfo()

            LogUtils.d("userConvertInfo = $userConvertInfo")
            // Archive convert needs is_convert_user 1 and is_convert_finish 0; any other pair,
            // such as 1 and 1, posts nothing.
            val isConvertFinish = userConvertInfo.get("is_convert_finish")
            val isConvertUser = userConvertInfo.get("is_convert_user")
            if (isConvertUser == 1 && isConvertFinish == 0) {
                navigationAction.setValue("user_archive_convert")
            }
            // The reconnect check runs last and must finish before exit is posted, which marks the
            // end of the chain.
            getCloudGameReconnectState(body)
            //所有流程结束
            navigationAction.setValue("exit")
        }
    }

    /**
     * A null response counts as restricted, because null?.code != 0 is true.
     */
    fun checkIndulge() {
        rxLifeScope.launch {
            val indulge = HttpRequestManger.getInstance().checkIndulge()
            indulgeEvent.value = indulge?.code != 0
        }
    }

    /**
     * When there is no stored user, no event fires and observers see nothing.
     */
    fun checkIsRealName() {
        rxLifeScope.launch {
            val userInfo = AppDatabase.instance.userDao().findUserInfo()
            userInfo?.let {
                userInfoEvent.value = it
            }
        }
    }

    fun getGroupOpenUrl(): LiveData<String> = groupOpenUrlEvent

    /**
     * Builds the group-buy page URL from the JSON id and product_id. For example, id 5 and product
     * 9 give webBaseUrl + gameStore/index.html#/pinDetail?jion=1&group_id=5&product_id=9. mapOf
     * keeps insertion order, so the query order is fixed. getInt sits outside the try and throws
     * when a key is missing.
     */
    fun getBuyGroupOpenInfo() {
        viewModelScope.launch {
            val groupId = try {
                HttpRequestManger.getInstance().getBuyGroupOpenInfo()?.data
            } catch (e: Throwable) {
                null
            }
            if (!groupId.isNullOrEmpty()) {
                val jsonObject = JSONObject(groupId)
                val id = jsonObject.getInt("id")
                val productId = jsonObject.getInt("product_id")
                if (id != 0 && productId != 0) {
                    val uri = URI("${ApiConfig.webBaseUrl}gameStore/index.html#/pinDetail")
                    val stringBuilder = StringBuilder()
                    val queryString = mapOf(
                        "jion" to 1,
                        "group_id" to id,
                        "product_id" to productId,
                    )
                    stringBuilder.append(uri).append("?")
                    for ((key, value) in queryString) {
                        stringBuilder.append(key)
                            .append("=")
                            .append(value)
                            .append("&")
                    }
                    // Removes the trailing & left by the loop.
                    val url = stringBuilder.toString().dropLast(1)
                    if (url.isNotEmpty()) {
                        groupOpenUrlEvent.value = url
                    }
                }

            }
        }
    }

    fun getRoomIdLiveData(): LiveData<Boolean> = indulgeEvent

    fun getRoomIdMutable(): LiveData<Int> = roomIdMutable

    fun getCloudGameReconnectStateEvent(): SingleLiveEvent<CloudGameReconnectState> =
        cloudGameReconnectState

    /**
     * A getter, so it reads the var each time and follows any swap made by
     * setCloudGameReconnectState.
     */
    internal val cloudGameReconnectEvent get() = cloudGameReconnectState

    /** true once a reconnect's connection config is stored */
    private val reconnectResultLiveData = MutableLiveData<Boolean>()

    fun getReconnectResultLiveData(): MutableLiveData<Boolean> = reconnectResultLiveData

    /** 云游戏重连：待重连的房间与游戏走队列历史同一条重连流程 */
    fun reconnectCloudGame(state: CloudGameReconnectState) {
        // Passes the state's config, room, cloud-game flag and game id in QueueHistoryInfo's
        // constructor order, with 1 and 0 in the other two positions.
        reconnectByQueueHistoryInfo(
            QueueHistoryInfo(1, state.configId, state.roomId, 0, state.isCloudGame, state.gameId)
        )
    }

    /**
     * Any error from loading goes to closeWeixinPayOnError instead of the block.
     */
    fun getCloudPcPayConfig() {
        rxLifeScope.launch({
            loadCloseWeixinPayConfig()
        }, closeWeixinPayOnError)
    }

    fun getHomeAllDialog() {
        rxLifeScope.launch {
            // A failed conversion lookup is treated the same as having no conversion config.
            val userConvertConfig = try {
                getUserConvertConfig()
            } catch (e: Throwable) {
                null
            }
            if (userConvertConfig != null && userConvertConfig.id != 0) {
                userConvertConfigEvent.value = userConvertConfig
                navigationAction.setValue("user_convert_channel")
                // Without a promo code, the chain ends here with exit right after the convert
                // dialog.
                if (Config.getPromoCode().isEmpty()) {
                    navigationAction.setValue("exit")
                }
            } else {
                if (Config.getPromoCode().isEmpty()) {
                    realNameEvent.value = true

                }
            }


            val httpRequestManger = HttpRequestManger.getInstance()

            val updateInfo = httpRequestManger.getUpdateInfo()
            val versionCode = updateInfo!!.versionCode
            // A server versionCode above this number posts the update dialog and exit, and skips
            // the app-list and advertising steps.
            var versionCode1 = 43352
            if (versionCode.toInt() > versionCode1) {
                val updateInfo1 = HttpRequestManger.getInstance().getUpdateInfo()
                updateDataInfoEvent.value = updateInfo1
                navigationAction.setValue("exit")
            } else {
                val appList = httpRequestManger.getAppList()
                val appItem: AppItem? = appList?.data?.app?.firstOrNull()
                val skipVersion: String? = SPStaticUtils.getString("skip_version")
                appItem?.apply {
                    // A null appVersion counts as 0, so no dialog is shown; a version equal to the
                    // stored skip_version is also ignored.
                    if ((appVersion?.toInt()
                            ?: 0) > versionCode1 && skipVersion != appVersion
                    ) {
                        if (upgradeFlag == 1 || upgradeFlag == 2) {
                            firstRechargeBean.value = this
                        }
                    }
                }
                if (Config.getPromoCode().isNotEmpty()) {
                    // Passes this coroutine as the scope for initAdvertisingInformation's async
                    // fetches.
                    initAdvertisingInformation(this)
                }
            }
        }
    }

    fun getLogoutResult(): LiveData<MobileirdcLogoutResult> = logoutResultEvent

    fun getQueueInfo(): SingleLiveEvent<QueueHistoryInfo> = queueInfoEvent

    /**
     * Reads the user type from the database on each call; any failure posts null instead.
     */
    fun getPublicAdvertisingData(type: Int) {
        rxLifeScope.launch({
            val userType = AppDatabase.instance.userDao().getUserInfo().userType
            val appChannelEnum = ChannelManager.getChannel2()
            val payEntrance = HttpRequestManger.getInstance()
                .getPayEntrance(type, userType, appChannelEnum)
            payEntranceEvent.value = payEntrance.data
        }, {
            payEntranceEvent.value = null
        })
    }

    fun getMainNavConfigs(): LiveData<List<MainNavConfig>> = mainNavConfigEvent

    fun getNavigationAction(): LiveData<String> = navigationAction

    fun getLoginStatus(): MutableLiveData<String> = loginStatus

    fun getNewDurationPayEvent(): LiveData<PayEntranceAppBean> = newDurationPayEvent

    /**
     * Asks for pay entrance type 64; any failure, including a database read error, posts null so
     * observers still get a value.
     */
    fun getNewDurationPayEntrance() {
        viewModelScope.launch {
            val channel = ChannelManager.getChannel2()
            val entrance = try {
                val userType = AppDatabase.instance.userDao().getUserInfo().userType
                HttpRequestManger.getInstance()
                    .getPayEntrance(64, userType, channel)
                    .data
            } catch (e: Throwable) {
                null
            }
            newDurationPayEvent.value = entrance
        }
    }

    fun getOrderTypeEvent(): SingleLiveEvent<BaseResult<QueryOrderTypeBean>> = orderTypeEvent


    fun getPublicAdvertisingEvent(): SingleLiveEvent<BaseResult<Any>> = publicAdvertisingEvent

    fun getOrderTypeResultEvent(): SingleLiveEvent<BaseResult<QueryOrderTypeBean>> =
        orderTypeResultEvent

    fun getRoomIdLive() = roomIdLiveData

    fun getConvertEvent(): SingleLiveEvent<Boolean> = convertEvent

    fun getPayEntranceEvent(): LiveData<PayEntranceAppBean> = payEntranceEvent

    fun getQueueHistoryEvent() = queueHistoryEvent

    fun getQueueIdLiveData(): LiveData<Int> = queueIdLiveData

    fun getSignedBeanLiveData(): MutableLiveData<SignedBean> = signedBeanLiveData

    fun getNewSignDataEvent(): SingleLiveEvent<NewSignData> = newSignDataEvent

    fun getFirstRechargeBean(): SingleLiveEvent<AppItem> = firstRechargeBean

    fun getUpdateDataInfoEvent(): SingleLiveEvent<UpdateDataInfo> = updateDataInfoEvent
    fun getUserConvertConfigEvent(): LiveData<UserConvertConfig> = userConvertConfigEvent

    fun getVideoCodecSWAccelerationList() {
        rxLifeScope.launch { refreshVideoCodecSwAcceleration() }
    }

    fun getConvertFinishEvent() = convertFinishEvent

    fun getIsPhoneValid(): ObservableField<Boolean> = isPhoneValid

    fun getUserInfoEvent() = userInfoEvent

    /**
     * A null data field throws inside the try and becomes false, as does JSON without is_valid.
     */
    fun isValidPhone() {
        rxLifeScope.launch {
            val data = HttpRequestManger.getInstance().checkPhoneValid(7).data
            phoneValidEvent.value =
                try {
                    JSONObject(data!!).getBoolean("is_valid")
                } catch (e: Throwable) {
                    false
                }
        }
    }

    fun getPhoneValidEvent(): LiveData<Boolean> = phoneValidEvent

    fun getRealNameEvent(): LiveData<Boolean> = realNameEvent


    /**
     * 获取cdkey
     */
    fun obtainCdKey() {

        // Failure posts null so the observer can tell it apart from a response.
        rxLifeScope.launch({
            publicAdvertisingEvent.setValue(HttpRequestManger.getInstance().postNewPkg())
        }, {
            publicAdvertisingEvent.setValue(null)
        })
    }

    /**
     * The call resolves to the aliased top-level task, and viewModelScope cancels it when the
     * model is cleared.
     */
    fun reconnectByQueueHistoryInfo(queueHistoryInfo: QueueHistoryInfo) {
        viewModelScope.launch {
            reconnectByQueueHistoryInfoTask(queueHistoryInfo)
        }
    }

    fun saveFileConvert(isFile: Boolean) {
        viewModelScope.launch {
            // Runs SaveFileConvertLambda with the flag in viewModelScope.
            SaveFileConvertLambda(isFile).run()
        }
    }

    fun setRoomId(roomId: Int) {
        roomIdMutable.value = roomId
    }

    /**
     * Observers that got the old object from getCloudGameReconnectStateEvent do not see events
     * sent on the new one.
     */
    fun setCloudGameReconnectState(event: SingleLiveEvent<CloudGameReconnectState>) {
        this.cloudGameReconnectState = event
    }

    //离开房间  [force] 是否强制离开 默认强制
    fun mobileirdcConnectLogout(
        cloudGameReconnectState: CloudGameReconnectState,
        force: Boolean = true
    ) {
        // Runs logout, session query and use-detail in that order, because each step needs the
        // room IP or the session id from the one before. Any failure sets code to -1 but keeps
        // fields already filled, and a result is always posted.
        viewModelScope.launch {
            val mobileirdcLogoutResult = MobileirdcLogoutResult()
            try {
                val roomId = cloudGameReconnectState.roomId

                val machineList = getMachineList(roomId)
                // A wsAddress of host:port gives host; a missing machine, room or address gives an
                // empty string.
                val roomIp =
                    machineList.firstOrNull()?.roomList?.firstOrNull()?.wsAddress?.split(":")
                        ?.firstOrNull()
                        ?: ""

                //注销logout
                val logoutRoom = HttpRequestManger.getInstance()
                    .logoutRoom(roomIp, cloudGameReconnectState.userId, force) // 强制离开
                mobileirdcLogoutResult.code = logoutRoom.code

                //session query
                val sessionInfo = HttpRequestManger.getInstance()
                    .getSessionInfo(roomIp, cloudGameReconnectState.userId, force)

                // The session id comes from the response's message field.
                val sessionId = sessionInfo.message
                mobileirdcLogoutResult.sessionStr = sessionId

                //get time
                val useDetail = HttpRequestManger.getInstance().getUseDetail(sessionId)
                // When there is no data, the time value is 0.
                mobileirdcLogoutResult.timeValue = useDetail.data?.timeValue ?: 0L
            } catch (error: Throwable) {
                mobileirdcLogoutResult.code = -1
            }
            logoutResultEvent.value = mobileirdcLogoutResult
        }
    }

    /**
     * Main thread only, because the write uses .value.
     */
    fun setQueueId(id: Int) {
        queueIdLiveData.value = id
    }
}
