/*
 * Keeps the app-wide observable state that pages share and fills it from coroutines that call
 * HttpRequestManger, AppRepository, AppDatabase and top-level functions of the event package. Most
 * methods follow one path: launch on rxLifeScope or viewModelScope, read the user type or channel
 * where needed, await one request and write the result, or null or an empty list on failure, into
 * a MutableLiveData or SingleLiveEvent that pages observe. Many getters, properties and one-line
 * functions return the same backing object under several names, so a value written under one name
 * is seen under all of them. Several setters replace a LiveData reference instead of its value,
 * and code that reads the field afterwards uses the new object. Shared mutable state includes
 * backgroundJob for order polling, gameMode, and timestamps kept in SPStaticUtils and
 * CacheDoubleStaticUtils.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.event.pingDispatchDataList as pingDispatchDataListTask
import com.dravovel.mobileirdc.event.submitTask as submitTaskProgress
import com.dravovel.mobileirdc.data.common.CommonState
import com.dravovel.mobileirdc.event.sendNewBookingRecommendGame as sendRecommendGame
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.utils.UserCenterRedPointCombinedLiveData
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.SingleEvent
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SignCardData
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.AppRepository
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignRewardBean
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import com.dravovel.mobileirdc.data.model.bean.IMTokenBean
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import java.util.Date
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ThreadUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.google.gson.internal.LinkedTreeMap
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import org.json.JSONArray
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.GamePackageNames
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean
import java.util.HashMap
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.ext.applyReconnectState
import com.dravovel.mobileirdc.ext.applyServerConfig
import data.db.CurrentConnectConfigCopy
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.utils.NetworkTimeUtil

/**
 * Property initialisers run from top to bottom, so a field built from another field, such as
 * couponData, gameCommentAll or mRedPointData, must stay below its source; properties with a
 * custom get() are read at access time and may refer to fields declared later.
 */
class AppViewModel : BaseViewModel() {
    /**
     * Created on first use, so building the view model makes no repository until a method that
     * needs one runs.
     */
    private val appRepository: AppRepository by lazy {
        AppRepository()
    }

    val taskCenterData: MutableLiveData<TaskCenterData> = MutableLiveData()

    var userInfoData: MutableLiveData<UserInfoData> = MutableLiveData()

    var loggedIn: MutableLiveData<Boolean> = MutableLiveData()

    var autoRenewStatus: MutableLiveData<Boolean> = MutableLiveData()

    private var connectedOver30Min: MutableLiveData<Boolean> = MutableLiveData()

    var countLiveData: MutableLiveData<Int> = MutableLiveData()

    private var serverTime: MutableLiveData<Long> = MutableLiveData()

    /**
     * Starts at false, so the red point combination below has a definite coupon state before
     * anything writes here.
     */
    val floatingVisible = MutableLiveData(false)

    /**
     * The same object as floatingVisible, not a copy, so each write to floatingVisible also feeds
     * redPointCombinedData.
     */
    private val couponData: LiveData<Boolean> = floatingVisible

    private val menuData = MutableLiveData<Event<Boolean>>()

    //组合 couponData 与 userInfoData，得出用户中心红点状态
    val redPointCombinedData: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean> =
        UserCenterRedPointCombinedLiveData(
            couponData,
            userInfoData
        ) { hasCoupon, _ -> hasCoupon == true }

    val boolEvent = SingleLiveEvent<Boolean>()

    private val openEvent = SingleLiveEvent<Boolean>()

    var boolLiveData = MutableLiveData<Boolean>(false)

    private var payEventData = MutableLiveData<Boolean>()

    var queueInfo = MutableLiveData<SingleEvent<QueueInfoEvent>>()

    var checkInState = MutableLiveData<Boolean>()

    private var enabledState = MutableLiveData<Boolean>()

    val myCollectList = MutableLiveData<List<MyCollectBean>>()

    var advertRewardEvent = SingleLiveEvent<AdvertRewardBean>()

    var advertReward = SingleLiveEvent<AdvertRewardBean>()

    var newBookingUser = MutableLiveData<NewBookingUserBean>()

    val stringListEvent = SingleLiveEvent<List<String>>()

    var bookingRecommendEvent = SingleLiveEvent<NewBookingRecommend>()

    //        套餐列表
    var paySetMealList = SingleLiveEvent<List<PaySetMealBean>>()

    var paySetMealEvent = SingleLiveEvent<List<PaySetMealBean>>()

    //显示弹窗
    private var commonDialog = SingleLiveEvent<DialogCommonBean>()

    var intEvent = SingleLiveEvent<Int>()

    var payResultEvent = SingleLiveEvent<BaseResult<PayDto>>()

    val stringEventA = SingleLiveEvent<String>()

    /**
     * The getter gets another JVM name because getPendingFlag() below would clash with it; note
     * that getPendingFlag() returns signUp, a different object from this one.
     */
    @get:JvmName("pendingFlagValue") var pendingFlag = MutableLiveData<Boolean>()

    val networkFlag = MutableLiveData<Boolean>()

    var gameCollectCount = SingleLiveEvent<Int>()

    val messageEvent = SingleLiveEvent<String>()

    val errorEvent = SingleLiveEvent<String>()

    val boolEvent2 = SingleLiveEvent<Boolean>()

    val jsonEvent = SingleLiveEvent<JSONObject>()

    val payEntranceBeanEventA = SingleLiveEvent<PayEntranceAppBean>()

    val payEntranceBeanEventB = SingleLiveEvent<PayEntranceAppBean>()

    val payEntranceBeanEventC = SingleLiveEvent<PayEntranceAppBean>()

    private val payEntranceBeanEventD = SingleLiveEvent<PayEntranceAppBean>()

    val boolEvent3 = SingleLiveEvent<Boolean>()

    val queueConfigEvent = SingleLiveEvent<QueueEventConfig>()

    val feedBackList = SingleLiveEvent<List<GameFeedBackBean>>()

    val commentLiveData = MutableLiveData<GameCommentAllBean>()

    var retryCount = 1

    var errorMessage = SingleLiveEvent<String>()

    val stringEvent = SingleLiveEvent<String>()

    private val sourceEvent = SingleLiveEvent<SourceBean>()

    private val netTimeEvent = SingleLiveEvent<String>()

    val dialogCommonEvent = SingleLiveEvent<Int>()

    private val intEventB = SingleLiveEvent<Int>()

    private val observableInt = ObservableField<Int>()

    /**
     * Renamed on the JVM because getServerList() near the end of the class has the same signature;
     * both return this same list.
     */
    @get:JvmName("serverListValue") val serverList = ObservableArrayList<ServerListBean>()

    private val loadingFlag = ObservableField<Boolean>()

    val payEntrance = MutableLiveData<PayEntranceAppBean>()

    private val payEntranceLiveDataB = MutableLiveData<PayEntranceAppBean>()

    private val payEntranceData = MutableLiveData<PayEntranceAppBean>()

    private val gameDetail = MutableLiveData<PayEntranceAppBean>()

    private val giftLiveData = MutableLiveData<PayEntranceAppBean>()

    val intLiveDataA = MutableLiveData<Int>()

    val intLiveDataB = MutableLiveData<Int>()

    val intLiveDataC = MutableLiveData<Int>()

    val stringLiveData = MutableLiveData<String>()

    private val boolLiveDataA = MutableLiveData<Boolean>()

    private val boolEventC2 = SingleLiveEvent<Boolean>()

    private val boolEventD = SingleLiveEvent<Boolean>()

    private val boolEventE = SingleLiveEvent<Boolean>()

    private val clockTime = MutableLiveData<Long>()

    private val signResultEvent = SingleLiveEvent<BaseResult<NewSignData?>>()

    // The sign data that loadSignData posts, under the name that the dialogs observe.
    @get:JvmName("signDataEventValue") val signDataEvent get() = getSignDataEvent()

    private val stringLiveDataB = MutableLiveData<String>()

    private var intLiveDataD = MutableLiveData<Int>()

    var badgeCount = MutableLiveData<Int>()

    var messageLiveData = MutableLiveData<String>()

    private val signRewardList = ObservableArrayList<SignRewardBean>()

    private var boolLiveDataB = MutableLiveData<Boolean>()

    val payEntranceData2 = MutableLiveData<PayEntranceAppBean>()

    val boolLiveDataC = MutableLiveData<Boolean>()

    private val intLiveDataF = MutableLiveData<Int>()

    private val recordListLiveData = MutableLiveData<List<SignCardData.SignCard>>()

    private val boolEventC = SingleLiveEvent<Boolean>()

    private val recordListEvent = SingleLiveEvent<List<SignCardData.SignCard>>()

    private val dateLiveData = MutableLiveData<Date>()

    val stringData = MutableLiveData<String>()

    private val boolLiveDataD = MutableLiveData(true)

    private val boolLiveDataE = MutableLiveData<Boolean>()

    private val boolLiveDataF = MutableLiveData(true)

    /**
     * Holds the order polling job from rotationQueryOrderState so that cancelBackgroundJob and its
     * aliases can stop it; null when no polling is tracked.
     */
    private var backgroundJob: Job? = null









    
    

    val otherBoolEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    


    /**
     * Skipped on the test channel; otherwise it parses the response data as a JSON string and
     * reads is_finish, and any failure to fetch, cast or parse is swallowed, leaving
     * taskCenterFinished as it was.
     */
    private fun refreshTaskCenterOperate() {
        if (!ChannelManager.isTestChannel()) {
            viewModelScope.launch {
                runCatching {
                    // Worked case: is_finish 1 writes false to taskCenterFinished, and is_finish 0
                    // or 2 writes true.
                    JSONObject(HttpRequestManger.getInstance().operateTaskCenter(1).data as String)
                        .getInt("is_finish")
                }.onSuccess { isFinish ->
                    loadingLiveData.value = isFinish != 1
                }
            }
        }
    }

    /**
     * The whole chain sits in one runCatching, so if getUserInfo throws, no analytics, cache, tag
     * or red-dot step runs and userInfoData keeps its last value.
     */
    private fun refreshData() {
        viewModelScope.launch {
            runCatching {
                // Posts to userInfoData, which getUserInfo() and userInfo expose; refreshUserInfo,
                // called a few lines down, fetches the user again and posts to userInfoLiveData
                // instead.
                appRepository.getUserInfo().also {
                    userInfoData.value = it
                    MobclickAgent.onProfileSignIn(it.userId)
                    CacheDoubleStaticUtils.put("user_info_data", it)
                    App.instance.bindUserTags(it)
                    // The cache key written here is the one fetchSessionStr reads back, so
                    // fetchSessionStr does nothing until a refresh has stored a user.
                    refreshUserInfo()
                    updatePayRedCircle()
                    updateTaskCenterCircle()
                    ignoreTimestamp()
                }
            }
        }
    }

    // 自动登录日志
    private fun autoLoginLog(type: Int) {
        // Fire and forget: the log call runs in its own coroutine and the caller does not learn
        // the outcome.
        rxLifeScope.launch {
            sendAutoLoginLog(type)
        }
    }
    
    // 房间-机器列表
    private suspend fun machineList(roomId: Int = 0): List<MachineDataBean> {
        // Moves the request onto the IO dispatcher; the default roomId is 0.
        return withContext(Dispatchers.IO) {
            HttpRequestManger.getInstance().machineList(roomId).data
        }
    }
    
    /**
     * 绑定userid
     */
    fun bandingUserId(userId: String, distinctId: String) {
        // The response is discarded; the call is made only for its effect on the server.
        rxLifeScope.launch {
            HttpRequestManger.getInstance()
                .bandingUserId(userId, distinctId)
        }
    }
    
    /**
     * 验证token有效性
     */
    fun checkToken() {
        // Only an explicit code of -1 posts the expired-token event to checkTokenEvent; a code of
        // 0, any other code or a thrown error posts nothing.
        viewModelScope.launch {
            // A failed request counts as code 0
            val code = runCatching {
                HttpRequestManger.getInstance().submitUserAuth().code
            }.getOrDefault(0)
            // Worked case: code -1 posts Event(true); code 0, code 5 or a failed request leaves
            // userLiveData unchanged.
            if (code == -1) {
                LogUtils.d("checkTokenResult: $code")
                userLiveData.setValue(Event(true))
            }
        }
    }

    /**
     * Clearing the reference makes a second call a no-op; cancelJob, clearState and
     * releaseResources all end here.
     */
    fun cancelBackgroundJob() {
        backgroundJob?.cancel()
        backgroundJob = null
    }

    fun logout(action: Int) {

        rxLifeScope.launch({
            // An empty stored token skips the auth request: code -3 is posted, the analytics
            // profile is signed off and switchLiveData becomes false.
            if (Config.getToken().isNotEmpty()) {
                val result = HttpRequestManger.getInstance().submitUserAuth()
                // Code 0 means the token still works: user info is refreshed and queue code 0
                // (action 1) or 1 (any other action) is posted; for example action 2 with code 5
                // signs off and posts -2.
                if (result.code == 0) {
                    refreshOrderState()
                    if (action == 1) {
                        triggerQueueRefresh(0)
                    } else {
                        triggerQueueRefresh(1)
                    }
                } else {
                    MobclickAgent.onProfileSignOff()
                    if (action == 1) {
                        triggerQueueRefresh(-1)
                    } else {
                        triggerQueueRefresh(-2)
                    }
                }
                // True only when the auth request answered code 0.
                switchLiveData.value = result.code == 0
            } else {
                triggerQueueRefresh(-3)
                MobclickAgent.onProfileSignOff()
                switchLiveData.value = false
            }

        }, {
            // Runs when anything in the block above throws; it posts queue code -4 and treats the
            // user as signed out.
            triggerQueueRefresh(-4)
            switchLiveData.value = false
            MobclickAgent.onProfileSignOff()
        })

    }








    var isPending = MutableLiveData(false)









    /**
     * setValue delivers at once on the main thread; from other threads postValue is used, and
     * LiveData keeps only the last of several posts made before the main thread runs.
     */
    fun postMessage(message: String) {
        if (ThreadUtils.isMainThread()) {
            messageEvent.value = message
        } else {
            messageEvent.postValue(message)
        }
    }

    /**
     * Same thread rule as postMessage, but always posts true into boolEvent2.
     */
    fun postTrueEvent() {
        if (ThreadUtils.isMainThread()) {
            boolEvent2.value = true
        } else {
            boolEvent2.postValue(true)
        }
    }




    /**
     * The response is discarded; loadAppConfig makes the same request and then marks the config as
     * loaded.
     */
    fun entranceOpen() {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().entranceOpen()
        }
    }


    /**
     * Read-only view of payEntranceLiveDataB, which requestPayEntrance fills through
     * loadPayEntrance.
     */
    val payEntranceLiveData: LiveData<PayEntranceAppBean>
        get() = payEntranceLiveDataB







    /**
     * Requests page 1 with the given limit; the whole response is posted to newBookingUser before
     * any avatar is collected.
     */
    fun gameNewBookingAvatars(limit: Int, gameId: Int) {
        rxLifeScope.launch {
            newBookingUser.value =
                HttpRequestManger.getInstance().requestNewBookingUsers(gameId, 1, limit).data
            // The avatar list is posted only when the response carries a non-empty user list;
            // otherwise stringListEvent is left untouched.
            if (newBookingUser.value != null && newBookingUser.value?.users?.isNotEmpty()!!) {
                val list = ArrayList<String>()
                newBookingUser.value!!.users!!.forEach { it ->
                    list.add(it.headImg)
                }
                // Keeps the server order, one headImg per user, so a response with three users
                // posts a list of three head images.
                stringListEvent.value = list
            }
        }
    }

    /**
     * Writes into whatever object bookingRecommendEvent currently holds, so after
     * setBookingRecommend the new object receives the result; getBookingRecommendEvent returns
     * bookingRecommend, which this method does not write.
     */
    fun gameNewBookingRecommend(gameId: Int) {
        rxLifeScope.launch {
            bookingRecommendEvent.value =
                HttpRequestManger.getInstance().requestNewBookingRecommend(gameId).data
        }
    }

    /**
     * Forwards to the top-level function of the same name, passing this view model so the function
     * can post into its fields; the full package name keeps the call from resolving to this
     * method.
     */
    fun getAdvertReward(value: Int) {
        rxLifeScope.launch {
            com.dravovel.mobileirdc.event.getAdvertReward(value, this@AppViewModel)
        }
    }

    /**
     * Uses entrance position 23 with the user type from userInfoDao and the channel from
     * getChannel2; any failure, including a missing user row, clears bannerLiveData to null.
     */
    fun getAfterGettingOffTheMachine() {
        rxLifeScope.launch({
            val userType = AppDatabase.getInstance().userInfoDao().getUserInfo().userType
            val channel = ChannelManager.getChannel2()
            bannerLiveData.value =
                HttpRequestManger.getInstance().requestAfterGettingOffTheMachine(23, userType, channel).data
        }, {
            bannerLiveData.value = null
        })
    }

    fun getCheckUserExistsWhite(phone: String) {
        rxLifeScope.launch {
            com.dravovel.mobileirdc.event.getCheckUserExistsWhite(phone, this@AppViewModel)
        }
    }


    /**
     * The product is bought with number 1 unless intLiveDataA holds exactly 2, in which case
     * number is 0; a null intLiveDataA therefore gives 1.
     */
    fun getCloudPayData(
        channel: String,
        gameId: Int,
        connect_id: String,
        payType: Int,
        mode: Int,
    ) {
        var number = 1
        // Worked case: intLiveDataA 2 sends number 0; intLiveDataA 1 or unset sends 1.
        if (intLiveDataA.value == 2) {
            number = 0
        }
        // The whole BaseResult, not just its data, goes to payResultEvent, which getPayResultEvent
        // returns; with no error block, a failure posts nothing.
        rxLifeScope.launch {
            payResultEvent.value= HttpRequestManger.getInstance().requestPay(channel,gameId,connect_id,number,payType,mode)
        }
    }



    private var state: MutableLiveData<Boolean> = MutableLiveData()

    private var FourthStage: MutableLiveData<Boolean> = MutableLiveData()
    private var GetQueueData: MutableLiveData<Int> = MutableLiveData()
    private var p: Job? = null

    private lateinit var userCenterRedPoint: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean>

    /**
     * The same object as commentLiveData, which is why commentLiveData must be declared above this
     * line.
     */
    private var gameCommentAll: MutableLiveData<GameCommentAllBean> = commentLiveData

    /**
     * The same object as feedBackList, so getFeedBackList and feedBackList show the same results.
     */
    private var gameFeedBackList: SingleLiveEvent<List<GameFeedBackBean>> = feedBackList

    private lateinit var isDomainLiveData: MutableLiveData<PayEntranceAppBean>
    private lateinit var observableServerList: ObservableArrayList<ServerListBean>
    private lateinit var netServicesMsg: SingleLiveEvent<String>
    private lateinit var microsoftLogin: SingleLiveEvent<String>

    private lateinit var listEvent: MutableLiveData<PayEntranceAppBean>
    private lateinit var detailsBanei: MutableLiveData<PayEntranceAppBean>
    private lateinit var onExitLoginEvent: SingleLiveEvent<Boolean>

    private var mimaLiveData: SingleLiveEvent<DialogCommonBean> = SingleLiveEvent()
    private lateinit var singSignLiveData: MutableLiveData<Boolean>
    private lateinit var singSignEvent: SingleLiveEvent<Boolean>
    private lateinit var signRecordListLiveData: MutableLiveData<List<SignCardData.SignCard>>
    private lateinit var signRecordListEvent: SingleLiveEvent<List<SignCardData.SignCard>>

    /**
     * Holds the network date from getNetDate; date, serverDate and stopPolling() all return this
     * same object.
     */
    private val r1yuanViewCountLiveData: MutableLiveData<Date> = MutableLiveData()
    private val expirationTimeOfSubscription: MutableLiveData<String> = MutableLiveData()

    //是否补签
    private val reissueDateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val signContinuouslyCount: MutableLiveData<Boolean> = MutableLiveData()

    //我的收藏列表
    private val collectGameLiveData: MutableLiveData<List<MyCollectBean>> = MutableLiveData()

    //游戏收藏总数
    private var gameCollectCountEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    private val gameMenu: MutableLiveData<PayEntranceAppBean> = MutableLiveData()

    /**
     * 获取连接超过30分钟
     */
    fun getConnectedForMoreThan30Minutes() {
        // Loads entrance position 24 into gameMenu, which getPayEntranceLive returns; the user
        // type comes from userDao().getUser(), and a failure clears the value to null.
        rxLifeScope.launch(
            {
                // A missing user row throws here and ends in the error block, so gameMenu becomes
                // null rather than keeping an older entrance.
                val userLoginType = AppDatabase.getInstance().userDao().getUser().userType
                val channel = ChannelManager.getChannel2()
                gameMenu.value =
                    HttpRequestManger.getInstance()
                        .getPayEntrance(
                            24,
                            userLoginType,
                            channel
                        ).data
            },
            {
                gameMenu.value = null
            },
        )
    }

    fun getFourthStage(): MutableLiveData<Boolean> {
        return FourthStage
    }

    fun getPayEntranceLive(): LiveData<PayEntranceAppBean> {
        return gameMenu
    }

    fun getR1yuanViewCountLiveData(): MutableLiveData<Date> {
        return r1yuanViewCountLiveData
    }

    fun getMimaLiveData(): SingleLiveEvent<DialogCommonBean> {
        return mimaLiveData
    }

    @JvmName("getIntEventFn") fun getIntEvent(): SingleLiveEvent<Int> {
        return intEvent
    }


    /**
     * Exposes gameFeedBackList read-only, so callers cannot write feedback results themselves.
     */
    fun getFeedBackList(): LiveData<List<GameFeedBackBean>> {
        return gameFeedBackList
    }

    /**
     * 加载反馈
     * @param id
     */
    fun loadFeedBackList(id: Int) {
        // The coroutine scope is handed to the repository; a null response or null data posts an
        // empty list, so observers always get a list.
        rxLifeScope.launch {
            val feedBackList = appRepository.getFeedBackList(id, this)
            gameFeedBackList.value = feedBackList?.data ?: emptyList()
        }
    }

    /**
     * Returns collectGameLiveData, not the public myCollectList property; the JVM name avoids a
     * clash with the getter of that property.
     */
    @JvmName("getMyCollectListFn") fun getMyCollectList(): MutableLiveData<List<MyCollectBean>> {
        return collectGameLiveData
    }

    @JvmName("getGameCollectCountFn") fun getGameCollectCount(): SingleLiveEvent<Int> {
        return gameCollectCountEvent
    }

    // 加载游戏收藏列表
    fun loadGameCollectList() {
        // The user row is read on the calling thread before the coroutine starts, so a missing row
        // throws to the caller instead of reaching the error block.
        val userId = AppDatabase.getInstance().userDao().getUser().userId
        // On success the server list replaces the value; any failure posts an empty mutable list,
        // so a failed load also clears the screen.
        rxLifeScope.launch({
            getMyCollectList().value = HttpRequestManger.getInstance().getGameCollectList(userId).data
        }, {
            getMyCollectList().value = mutableListOf()
        })
    }

    fun getGameCommentAll(): MutableLiveData<GameCommentAllBean> {
        return gameCommentAll
    }

    /***签到****************************/

    /**
     * 每日签到
     */
    fun loadSignData() {
        // Sends sign flag 0, which signToday replaces with 1; only the data part is posted, and a
        // null data posts nothing.
        rxLifeScope.launch {
            val result = HttpRequestManger.getInstance().submitUserSign(0).data

            // The value lands in signData1, which signDataEvent, newSignData and
            // getSignDataEvent() all return.
            result?.let {
                getSignDataEvent().value = it
            }
        }
    }

    fun getPayEntranceEvent(): LiveData<PayEntranceAppBean> {
        return payEntranceBeanEventD
    }


    @JvmName("getQueueInfoFn") fun getQueueInfo(): MutableLiveData<SingleEvent<QueueInfoEvent>> {
        return queueInfo
    }


    @JvmName("getNewBookingUserFn") fun getNewBookingUser(): MutableLiveData<NewBookingUserBean> {
        return newBookingUser
    }


    fun getEnabledState(): MutableLiveData<Boolean> {
        return enabledState
    }


    /**
     * Returns dialogCommonEvent, the same object that showCommonDialog triggers.
     */
    fun getIntEventAlt(): SingleLiveEvent<Int> {
        return dialogCommonEvent
    }


    @JvmName("getPaySetMealListFn") fun getPaySetMealList(): SingleLiveEvent<List<PaySetMealBean>> {
        return paySetMealList
    }

    fun getStringState(): MutableLiveData<String> {
        return stringLiveDataB
    }


    @JvmName("getPaySetMealOptionsFn") fun getPaySetMealOptions(): SingleLiveEvent<List<PaySetMealBean>> {
        return paySetMealEvent
    }


    /**
     * Loads entrance position 34 into giftLiveData, read through getPayEntranceLast;
     * refreshUserInfo also runs it on each refresh, and a failure writes null.
     */
    fun loadPlayingRecently() {
        rxLifeScope.launch(
            {
                val userType = AppDatabase.getInstance().userDao().getUser().userType
                val channel = ChannelManager.getChannel2()
                giftLiveData.value =
                    HttpRequestManger.getInstance().getPayEntrance(34, userType, channel).data
            },
            {
                giftLiveData.value = null
            }
        )
    }

    fun getPayEntranceLast(): LiveData<PayEntranceAppBean> {
        return giftLiveData
    }







    var errorMessageLive=SingleLiveEvent<String>()



    private var intLiveData=MutableLiveData<Int>()


    private val boolNoticeEvent=SingleLiveEvent<Boolean>()


    private var boolStateData=MutableLiveData<Boolean>()



    private val boolSignalEvent=SingleLiveEvent<Boolean>()


    private val firstPayEntranceAppEvent=SingleLiveEvent<PayEntranceAppBean>()

    private val secondPayEntranceAppEvent=SingleLiveEvent<PayEntranceAppBean>()

    private val thirdPayEntranceAppEvent=SingleLiveEvent<PayEntranceAppBean>()

    private val boolTriggerEvent=SingleLiveEvent<Boolean>()

    private val queueEventConfigEvent=SingleLiveEvent<QueueEventConfig>()

    private val sourceBeanEvent=SingleLiveEvent<SourceBean>()

    val intResultEvent=SingleLiveEvent<Int>()

    private val intObservable=ObservableField<Int>()


    private val intValueData=MutableLiveData<Int>()

    val enabledState3=MutableLiveData<Boolean>()

    private val boolResultEvent=SingleLiveEvent<Boolean>()

    private val boolStatusEvent=SingleLiveEvent<Boolean>()

    private val longData=MutableLiveData<Long>()


    var pageIndex=MutableLiveData<Int >()


    private val boolFlagData=MutableLiveData<Boolean>()

    private val boolOptionData=MutableLiveData<Boolean>()


    /**
     * Sends task query arguments 1 and 0 and posts the data to taskCenterData; with no error
     * block, a failure leaves the old value.
     */
    fun fetchTaskInfo() {
        rxLifeScope.launch {

            val result = HttpRequestManger.getInstance().postUserTask(1, 0)
            taskCenterDataLive.value = result.data
        }
    }

    /**
     * This property and those below it return the backing objects themselves, so writing through
     * an alias such as recordListLive changes what every other name shows.
     */
    val taskCenterDataLive: MutableLiveData<TaskCenterData>
        get() = taskCenterData

    val userInfoDataLive: MutableLiveData<UserInfoData>
        get() = userInfoData

    val boolNoticeLive: LiveData<Boolean>
        get() = boolNoticeEvent

    val boolStateLive: MutableLiveData<Boolean>
        get() = boolStateData

    val stringEventLive: SingleLiveEvent<String>
        get() = stringEvent

    val boolSignalLive: LiveData<Boolean>
        get() = boolSignalEvent

    val jsonLive: LiveData<JSONObject>
        get() = jsonEvent

    val firstPayEntranceAppLive: LiveData<PayEntranceAppBean>
        get() = firstPayEntranceAppEvent

    val secondPayEntranceAppLive: LiveData<PayEntranceAppBean>
        get() = secondPayEntranceAppEvent

    val thirdPayEntranceAppLive: LiveData<PayEntranceAppBean>
        get() = thirdPayEntranceAppEvent

    val boolTriggerLive: LiveData<Boolean>
        get() = boolTriggerEvent

    val queueEventConfigLive: SingleLiveEvent<QueueEventConfig>
        get() = queueEventConfigEvent

    val sourceBeanLive: SingleLiveEvent<SourceBean>
        get() = sourceBeanEvent

    val intResultLive: SingleLiveEvent<Int>
        get() = intResultEvent

    val intObservableField: ObservableField<Int>
        get() = intObservable

    val serverListData: ObservableArrayList<ServerListBean>
        get() = serverList

    val boolResultLive: SingleLiveEvent<Boolean>
        get() = boolResultEvent

    val boolStatusLive: SingleLiveEvent<Boolean>
        get() = boolStatusEvent

    val longLive: MutableLiveData<Long>
        get() = longData

    val recordListLive: MutableLiveData<List<SignCardData.SignCard>>
        get() = recordListLiveData

    val recordListEventLive: SingleLiveEvent<List<SignCardData.SignCard>>
        get() = recordListEvent

    val boolFlagLive: MutableLiveData<Boolean>
        get() = boolFlagData


    /**
     * The two ids are passed on to getPublicAdvertisingData1 in the order appId, appFlag; on
     * failure an error handler is built from appId and this view model and invoked with the thrown
     * error.
     */
    fun fetchPublicAdvertisingData(appFlag: Int, appId: Int) {
        rxLifeScope.launch({
            getPublicAdvertisingData1(appId, appFlag)
        }, {
            AppViewModelGetPublicAdvertisingData2(appId, this@AppViewModel)(it)
        })
    }

    //获取防沉迷应用信息及身份证开关
    fun fetchPreventIndulgeApp() {
        // Makes two sequential requests; when the ID card switch returns no data, nothing is
        // posted at all, even if the first request answered.
        rxLifeScope.launch {
            val result = HttpRequestManger.getInstance().getPreventIndulgeApp()
            val enable = HttpRequestManger.getInstance().getIdCardSwitch()
            // The switch value is read from a Gson LinkedTreeMap, and only a value whose string
            // form is exactly "1" turns enabledState3 on.
            if (enable.data != null) {
                val value = (enable.data as LinkedTreeMap<*, *>)["value"]
                enabledState3.value = (value.toString()=="1")
                val jsonObjects= JSONObject(result)
                // A response code other than 0 clears indulgeListData and sets caTypeData to 1,
                // while statusData and indulgeTypeData keep their previous values.
                if(jsonObjects.getInt("code")==0) {
                    when (val data = jsonObjects["data"]) {
                        is JSONArray -> {
                            // An empty array posts null as the list and leaves the status fields
                            // unchanged.
                            if (data.length() == 0) {
                                indulgeListData.value = null
                            } else {
                                indulgeListData.value =data.toString()
                                // Only the first entry of a non-empty array feeds status, ca_type
                                // and indulge_type; for example two entries still post just the
                                // first entry's three numbers, though the whole array is posted as
                                // its string.
                                val jsonObjectsA: JSONObject = data[0] as JSONObject
                                val authenticationStatus = jsonObjectsA.getInt("status")
                                val ca_type = jsonObjectsA.getInt("ca_type")
                                val indulge_type = jsonObjectsA.getInt("indulge_type")
                                statusData.value=authenticationStatus
                                caTypeData.value=ca_type
                                indulgeTypeData.value=indulge_type
                            }
                        }
                        else -> {
                            // Data that is not an array, for example an object, is treated like an
                            // empty answer, except that caTypeData is forced to 1.
                            caTypeData.value=1
                            indulgeListData.value = null
                        }
                    }
                }else{
                    indulgeListData.value =null
                    caTypeData.value=1
                }
            }
        }
    }

    /**
     * Needs a user cached under user_info_data by refreshData or refreshUserInfo; with nothing
     * cached, no request is made and nothing is posted.
     */
    fun fetchSessionStr(appLinkIp: String, relyServer: Boolean) {
        rxLifeScope.launch {
            // Reads the cached user through the Parcelable creator; the userId from that cache
            // identifies the session.
            val objects= CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.CREATOR)
            if (objects != null) {
                val result =HttpRequestManger.getInstance().getSessionInfo(appLinkIp, objects.userId, relyServer)
                errorMessageLive.value = result.message
            }
        }
    }

    //签到相关
    fun fetchSignCardList(){
        // Posts the integral to pageIndex and the card list to recordListLiveData, then fires
        // closeEvent only after both writes have happened.
        rxLifeScope.launch {
            val temp = HttpRequestManger.getInstance().getSignCardData().data
            pageIndex.value = temp.myIntegral
            recordListLive.value = temp.signCardList
            closeEvent.value = true
        }
    }




    /**
     * Renamed on the JVM because getFlagLiveData() further down would clash; both return this same
     * object.
     */
    @get:JvmName("flagLiveDataValue") var flagLiveData = MutableLiveData<Boolean>()



    private lateinit var couponStatus: LiveData<Boolean>

    private val resultData = MutableLiveData<Event<Boolean>>()

    /**
     * Initialised from redPointCombinedData, so it must stay below that field;
     * getUserRedPointLiveData returns it.
     */
    private var mRedPointData: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean> = redPointCombinedData

    private val baseDialogLiveData = SingleLiveEvent<Boolean>()


    private var switchData = MutableLiveData<Boolean>()

    private val collectList = MutableLiveData<List<MyCollectBean>>()

    private var bookingRecommend = SingleLiveEvent<NewBookingRecommend?>()

    private var signData = MutableLiveData<Boolean>()



    private val booleanLiveData = SingleLiveEvent<Boolean>()

    /**
     * 获取签到结果事件
     */
    private val signResultEvent1 = SingleLiveEvent<BaseResult<NewSignData>?>()

    private val signData1 = SingleLiveEvent<NewSignData?>()

    /**
     * Given a JVM name of its own because getRewardCountLiveData() clashes; both return this same
     * object.
     */
    @get:JvmName("rewardCountLiveDataValue") var rewardCountLiveData = MutableLiveData<Int>()

    private var messageData = MutableLiveData<String>()

    //签到奖励列表
    private val mSignRewardList = ObservableArrayList<SignRewardBean>()

    /**
     * 悬浮窗
     */
    private val suspension = MutableLiveData<PayEntranceAppBean?>()

    private val signUp = MutableLiveData<Boolean>()

    private val textData = MutableLiveData<String>()

    private val dialogLiveData = MutableLiveData<Boolean>()

    /**
     * Returns signResultEvent, the field signToday fills, not signResultEvent1.
     */
    fun getSignResultEvent(): LiveData<BaseResult<NewSignData?>> {
        return signResultEvent
    }

    /**
     * Loads entrance position 31 with the channel from getChannel(), not getChannel2; a failure,
     * including a missing user row, writes null.
     */
    fun getSuspensionWindow() {
        rxLifeScope.launch({
            val userType = AppDatabase.getInstance().userDao().getUser().userType
            val channel = ChannelManager.getChannel()
            val liveData = suspension
            val value = HttpRequestManger.getInstance().getPayEntrance(
                31,
                userType,
                channel
            ).data
            liveData.value = value
        }, {
            // 处理协程执行过程中的异常
            suspension.value = null
        })
    }

    fun getResultLiveData(): LiveData<Event<Boolean>> {
        return resultData
    }

    fun getReminderLiveData(): MutableLiveData<Boolean> {
        return signData
    }

    @JvmName("getMessageLiveDataFn") fun getMessageLiveData(): MutableLiveData<String> {
        return messageData
    }

    fun getUserByImei() {
        // The launch is skipped only when all three package checks return true; one false check is
        // enough to reach the else branch.
        when {
            GamePackageNames.isBearEnabled() &&
                    GamePackageNames.isLexiangEnabled() &&
                    GamePackageNames.isLeyouEnabled() -> {
                // 三项都满足时不按 IMEI 获取用户
            }
            else -> {
                rxLifeScope.launch {
                }
            }
        }
    }

    /**
     * mRedPointData is the same combination as redPointCombinedData.
     */
    fun getUserRedPointLiveData(): UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean> {
        return mRedPointData
    }

    fun getRewardCountLiveData(): MutableLiveData<Int> {
        return rewardCountLiveData
    }

    /**
     * This returns toastEvent, the String event. The BaseResult event is signResultEvent1,
     * which is exposed through getSignResultEvent.
     */
    @get:JvmName("toastEventValue") val toastEvent = SingleLiveEvent<String>()

    /**
     * The property toastEvent carries another JVM getter name so that this function can keep the
     * name getToastEvent; both return the same event.
     */
    fun getToastEvent(): SingleLiveEvent<String> {
        return toastEvent
    }

    fun getSwitchLiveData(): MutableLiveData<Boolean> {
        return switchData
    }

    @JvmName("getTextLiveDataFn") fun getTextLiveData(): MutableLiveData<String> {
        return textData
    }

    /**
     * 初始化签到奖励
     */
    fun intRewards() {
        // Each call appends seven day entries, numbered 1 to 7 in the order added, without
        // clearing the list, so two calls leave fourteen entries.
        rxLifeScope.launch {
            // 15分钟
            val list_1 = ArrayList<SingleSignRewardBean>()
            // Day 1 has a single free-time reward; each SingleSignRewardBean repeats its title and
            // text for the several places the reward is shown.
            list_1.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    "免费时长",
                    "15分钟部分游戏畅玩",
                    "免费时长",
                    "15分钟部分游戏畅玩",
                    "每天0点过期",
                    "免费时长",
                    "15分钟部分游戏畅玩",
                    "免费时长",
                    "15分钟免费时长",
                    0
                )
            )
            mSignRewardList.add(
                SignRewardBean(
                    list_1, 1
                )
            )

            // 1小时
            val list_2 = ArrayList<SingleSignRewardBean>()
            // Day 2 is the only day with two rewards, so its SignRewardBean carries a list of size
            // 2.
            list_2.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_second,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_second,
                    "秒进卡",
                    "24小时秒进游戏",
                    "秒进卡",
                    "24小时秒进游戏",
                    "",
                    "秒进卡",
                    "24小时秒进游戏",
                    "秒进卡",
                    "24小时秒进卡",
                    0
                )
            )
            list_2.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    "免费时长",
                    "1小时部分游戏畅玩",
                    "免费时长",
                    "1小时部分游戏畅玩",
                    "每天0点过期",
                    "免费时长",
                    "1小时部分游戏畅玩",
                    "免费时长",
                    "1小时免费时长",
                    0
                )
            )
            mSignRewardList.add(
                SignRewardBean(
                    list_2, 2
                )
            )

            // 25分钟
            val list_3 = ArrayList<SingleSignRewardBean>()
            list_3.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    "免费时长",
                    "25分钟部分游戏畅玩",
                    "免费时长",
                    "25分钟部分游戏畅玩",
                    "每天0点过期",
                    "免费时长",
                    "25分钟部分游戏畅玩",
                    "免费时长",
                    "25分钟免费时长",
                    0
                )
            )
            mSignRewardList.add(
                SignRewardBean(
                    list_3, 3
                )
            )

            // 30分钟
            val list_4 = ArrayList<SingleSignRewardBean>()
            list_4.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    "免费时长",
                    "30分钟部分游戏畅玩",
                    "免费时长",
                    "30分钟部分游戏畅玩",
                    "每天0点过期",
                    "免费时长",
                    "30分钟部分游戏畅玩",
                    "免费时长",
                    "30分钟免费时长",
                    0
                )
            )
            mSignRewardList.add(
                SignRewardBean(
                    list_4, 4
                )
            )

            // 35分钟
            val list_5 = ArrayList<SingleSignRewardBean>()
            list_5.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    "免费时长",
                    "35分钟部分游戏畅玩",
                    "免费时长",
                    "35分钟部分游戏畅玩",
                    "每天0点过期",
                    "免费时长",
                    "35分钟部分游戏畅玩",
                    "免费时长",
                    "35分钟免费时长",
                    0
                )
            )
            mSignRewardList.add(
                SignRewardBean(
                    list_5, 5
                )
            )

            // 40分钟
            val list_6 = ArrayList<SingleSignRewardBean>()
            list_6.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_third,
                    "免费时长",
                    "40分钟部分游戏畅玩",
                    "免费时长",
                    "40分钟部分游戏畅玩",
                    "每天0点过期",
                    "免费时长",
                    "40分钟部分游戏畅玩",
                    "免费时长",
                    "40分钟免费时长",
                    0
                )
            )
            mSignRewardList.add(
                SignRewardBean(
                    list_6, 6
                )
            )

            // 畅玩会员
            val list_7 = ArrayList<SingleSignRewardBean>()
            list_7.add(
                SingleSignRewardBean(
                    R.mipmap.sign_check_in_prompt_pop_up_reward_sixth,
                    R.mipmap.sign_check_in_prompt_pop_up_reward_sixth,
                    "畅玩会员",
                    "24小时特权体验",
                    "畅玩会员",
                    "24小时特权体验",
                    "",
                    "畅玩会员",
                    "24小时特权体验",
                    "畅玩会员",
                    "24小时畅玩会员体验卡",
                    0
                )
            )
            // The seventh and last entry; a page that indexes days from 1 finds day n at list
            // position n - 1.
            mSignRewardList.add(
                SignRewardBean(
                    list_7, 7
                )
            )
        }
    }

    @JvmName("getBookingRecommendEventFn") fun getBookingRecommendEvent(): SingleLiveEvent<NewBookingRecommend?> {
        return bookingRecommend
    }

    fun getDialogEvent(): SingleLiveEvent<Boolean> {
        return booleanLiveData
    }

    fun getPendingFlag(): MutableLiveData<Boolean> {
        return signUp
    }

    fun getFlagLiveData(): MutableLiveData<Boolean> {
        return flagLiveData
    }

    @JvmName("getPayEntranceLiveDataFn") fun getPayEntranceLiveData(): LiveData<PayEntranceAppBean?> {
        return payEntrance
    }

    /**
     * Reads the stored user on the calling thread; with no user row the result is false.
     */
    fun isCoinTimeLow(): Boolean {
        val userDbData = AppDatabase.getInstance().userDao().getUserInfo()
        if (userDbData != null) {
            // 剩余金币按分钟折算
            val useTime = (userDbData.myCoin - userDbData.usedCoin) * 12 / 60
            // Coins are turned into minutes as (myCoin - usedCoin) * 12 / 60 with integer
            // division, then added to vipResidueTime; for example 100 - 40 coins give 12, and 30
            // VIP gives 42.
            val remainTime = userDbData.vipResidueTime + useTime
            // Low means 1 to 59 inclusive: 42 is low, while 0, any negative total and 60 or more
            // are not; a coin difference of 4 gives 48 / 60 = 0 minutes.
            if (remainTime in 1..59) {
                return true
            }
        }
        return false
    }

    /**
     * 是否还有剩余时长
     */
    fun hasRemainingCoin(): Boolean {
        val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
        // A missing user counts as having no remaining coin.
        return userInfo != null && userInfo.userRemainingCoin > 0
    }

    /**
     * With no stored user this returns true; otherwise it compares only the text before the first
     * space of createTime and serverTime.
     */
    fun isFirstLoginToday(): Boolean {
        val userdata =
            AppDatabase.getInstance().userDao().getUserInfo() ?: return true
        // For "A 10:00" and "A 23:00" both parts are "A", so the method returns false; either time
        // being null returns true.
        val createTime = userdata.createTime?.split(" ")?.get(0)
        val serverTime = userdata.serverTime?.split(" ")?.get(0)
        if (createTime != null && serverTime != null && createTime == serverTime) {
            return false
        }
        return true
    }

    fun getSignRewardList(): ObservableArrayList<SignRewardBean> {
        return mSignRewardList
    }

    @JvmName("getCountLiveDataFn") fun getCountLiveData(): MutableLiveData<Int> {
        return countLiveData
    }

    fun getTimeLiveData(): MutableLiveData<Long> {
        return serverTime
    }

    fun getSignDataEvent(): SingleLiveEvent<NewSignData?> {
        return signData1
    }


    fun getCheckLiveData(): MutableLiveData<Boolean> {
        return dialogLiveData
    }




    //用户登录状态
    var loginStatus = MutableLiveData<Boolean>()


    var intData = MutableLiveData<Int>()

    val booleanEvent = SingleLiveEvent<Boolean>()

    var booleanData = MutableLiveData<Boolean>()


    val networkStatus = MutableLiveData<Boolean>()

    val intValueEvent = SingleLiveEvent<Int>()


    val booleanObservable = ObservableField<Boolean>()


    //是否是会员
    val vipStatus = MutableLiveData<Boolean>()

    /**
     * The fixed keys mod_id, tier_id and set_id are written first, so a caller key with one of
     * those names overwrites it; if both parameter names are equal, the second value wins.
     */
    fun loginLog(
        enum: Int,
        firstParameter: String,
        netValue: Int,
        secondParameter: String,
        secondCode: Any
    ) {
        val map = HashMap<String, Any>()
        map["mod_id"] = 100003
        map["tier_id"] = 1
        map["set_id"] = 2
        // The map is built on the calling thread before the coroutine starts, and the coroutine
        // only sends it.
        map[firstParameter] = netValue
        map[secondParameter] = secondCode

        rxLifeScope.launch {
            loginLog3(enum, map)
        }
    }

    /**
     * The same fixed keys as the five-argument form, with one caller key added.
     */
    fun loginLog(enum: Int, parameter: String, netValue: Int) {
        val map = HashMap<String, Any>()
        map["mod_id"] = 100003
        map["tier_id"] = 1
        map["set_id"] = 2
        map[parameter] = netValue

        rxLifeScope.launch {
            loginLog3(enum, map)
        }
    }

    fun pingDispatchDataList(dispatchListArray: JSONObject) {
        rxLifeScope.launch {
            // The import alias reaches the top-level function; calling pingDispatchDataList here
            // would start this method again.
            pingDispatchDataListTask(dispatchListArray)
        }
    }

    fun queryAppSetMeal(enum: Int, connectId: Int) {
        rxLifeScope.launch {
            // paySetMealOptions resolves through getPaySetMealOptions() at write time, so after
            // sendTwoSetMealList the new object receives the list.
            paySetMealOptions.value = appRepository.queryAppSetMeal(enum, connectId).data
        }
    }

    fun queryDialogCommonSetMeal(enum: Int, connectId: Int) {
        rxLifeScope.launch({
            // Both overloads post the dialog data to dialogCommon; the error block clears it to
            // null.
            dialogCommon.value = appRepository.queryDialogCommonSetMeal(enum, connectId).data
        }, {
            // Only this overload reports the failed connectId through intEvent, and it does so
            // before clearing the dialog.
            intEvent.value = connectId
            //清空未收到消息清空
            dialogCommon.value = null
        })
    }

    //查询 app 可购买的套餐配置
    fun queryAppSetMealDialog(propertyType: Int,property:Int) {
        rxLifeScope.launch {
            // Reads the user through the user() dao; with no user the user type sent is 0.
            val userInfo: UserInfoData? = AppDatabase.getInstance().user().getUserInfo()
            val userType = userInfo?.userType ?: 0
            paySetMealOptions.value =
                HttpRequestManger.getInstance().getProductList3(propertyType, property, userType).data
        }
    }

    /**
     * The failure path only clears dialogCommon, unlike the Int overload, which also posts
     * intEvent.
     */
    fun queryDialogCommonSetMeal(enum: Int, success: Boolean, connectId: String) {
        rxLifeScope.launch({
            dialogCommon.value = appRepository.queryDialogCommonSetMeal(enum, success, connectId).data
        }, {
            //清空未收到消息清空
            dialogCommon.value = null
        })
    }




    private val timeData = MutableLiveData<Long>()
    private val statusData = MutableLiveData<Int>()

    //恢复上次未结束的游戏连接配置
    fun reconnectServerGame() {
        // Each outcome that ends this coroutine ends with one post to resultCodeEvent (exposed as
        // reconnectState), except a hung-up session, which posts hangUpEvent and leaves
        // resultCodeEvent untouched.
        viewModelScope.launch() {
            val currentConnectConfig =
                AppDatabase.getInstance().currentConnectConfigCopyDao().getCurrentConnect()
            // A missing stored config maps to UN_KNOW and so follows the device path, not the
            // dispatch centre path.
            val platform = currentConnectConfig?.platformType ?: PlatformType.UN_KNOW
            if (platform != PlatformType.DIS_PATCH_CENTER) {
                val httpRequestManger = HttpRequestManger.getInstance()
                val appDatabase = AppDatabase.getInstance()
                val account = appDatabase.accountDao().getAccount()
                // A failed lookup and a null answer are handled the same way: the reconnect is
                // reported as failed.
                val cloudGameReconnectState = runCatching {
                    httpRequestManger.findCloudGame(account.userId).data
                }.getOrNull()
                if (cloudGameReconnectState == null) {
                    resultCodeEvent.value = false
                    return@launch
                }
                // A hung-up session posts hangUpEvent, which hangUpState exposes, and nothing is
                // written to the database.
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
                // Looks for the machine whose configId equals the one from the reconnect state,
                // then takes that machine's first room entry.
                val firstOrNull = loadMachines.firstOrNull {
                    it.configId == configId
                }
                val serverListBean = firstOrNull?.roomList?.firstOrNull()
                //异常
                if (serverListBean == null) {
                    // No matching machine, or a machine with no rooms, ends the attempt as failed.
                    resultCodeEvent.value = false
                    return@launch
                }
                // Copies the configId onto the room entry so the stored config refers to the same
                // configuration the server reported.
                serverListBean.configId = configId
                // isCloudGame 0 stores a config built from the room entry alone; any other value
                // goes on to the cloud game path below.
                if (isCloudGame == 0) {
                    val currentConnect = CurrentConnectConfigCopy()
                    currentConnect.applyServerConfig(serverListBean);
                    appDatabase.currentConnectConfigCopyDao().insert(currentConnect)
                    resultCodeEvent.value = true
                    return@launch
                }
                //云游戏
                val spareadGame = runCatching {
                    // A failure to load the game entry is ignored; when it returns nothing, no
                    // game row is stored, but the reconnect still succeeds.
                    httpRequestManger.getSpareadGame(cloudGameId).data
                }.getOrNull()
                spareadGame?.let {
                    appDatabase.spareadGameDao().insertGame(it);
                }
                // The config for a cloud game is built from both the reconnect state and the room
                // entry, then stored.
                val currentConnect = CurrentConnectConfigCopy()
                currentConnect.applyReconnectState(cloudGameReconnectState, serverListBean);
                appDatabase.currentConnectConfigCopyDao().insert(currentConnect)
                resultCodeEvent.value = true;
                return@launch
            }
            //调度中心:已有调度信息时直接返回,否则取第一个调度节点
            val dispatchConnectConfig = currentConnectConfig!!
            // Reaching the dispatch branch needs platformType DIS_PATCH_CENTER, which only a
            // stored config can carry; an existing dispatchConfig means success with no request.
            if (dispatchConnectConfig.dispatchConfig != null) {
                resultCodeEvent.value = true
                return@launch
            }
            // A failed request reports failure, while an empty or null list still stores the
            // config with null dispatchData and reports success.
            val dispatchList = runCatching {
                HttpRequestManger.getInstance().getDispatchList().data?.list
            }.getOrElse {
                resultCodeEvent.value = false
                return@launch
            }
            // Only the first dispatch node is kept.
            dispatchConnectConfig.dispatchData = dispatchList?.firstOrNull()
            AppDatabase.getInstance().currentConnectConfigCopyDao().insert(dispatchConnectConfig)
            resultCodeEvent.value = true
        }

    }

    @JvmName("getPayResultEventFn") fun getPayResultEvent(): SingleLiveEvent<BaseResult<PayDto>> {
        return payResultEvent
    }

    /**
     * Only echoes the flag into enabledState, which setEnabledState can replace and
     * getEnabledState returns.
     */
    fun refreshNewGameBanner(fromCache: Boolean) {
        rxLifeScope.launch {
            enabledState.value = fromCache
        }
    }

    /**
     * The token saved here is what logout checks with Config.getToken.
     */
    fun saveAccountToken(account: String, token: String) {
        Config.saveAccount(account)
        Config.saveToken(token)
    }

    fun requestAdvertPicture() {
        rxLifeScope.launch {
            requestAdvertPicture1()
        }
    }

    /**
     * Requests the user again, caches it under user_info_data and posts it to userInfoLiveData; if
     * the request throws, none of the following steps run.
     */
    fun refreshUserInfo() {
        rxLifeScope.launch {
            val userInfo = appRepository.getUserInfo()
            CacheDoubleStaticUtils.put("user_info_data", userInfo)
            // getRefreshEvent() is userInfoLiveData, not userInfoData, so observers of
            // getUserInfo() do not see this refresh.
            getRefreshEvent().value = userInfo
            // The red-dot steps pass 0L, which reuses the stored timestamps instead of saving new
            // ones.
            requestRedPointState()
            requestCouponState()
            requestGiftState()
        }
    }


    /**
     * The result lands in gameCommentAll, the same object as commentLiveData; with no error block,
     * a failure leaves the old comments.
     */
    fun requestCloudGameDetail(gameId: Int) {
        rxLifeScope.launch {
            gameCommentAll.value = appRepository.getGameCommentAll(gameId)
        }
    }

    fun rotationQueryOrderState(payOrderResultJSONObject: JSONObject) {
        // The counter object is shared by the polling call and its error handler, so the handler
        // sees how many queries had already run.
        val queryCount = Ref.IntRef()
        // The job is kept so polling can be cancelled; a timeout or error posts the order unpaid.
        backgroundJob = rxLifeScope.launch({
            rotationQueryOrderState(payOrderResultJSONObject, queryCount)
        }, rotationQueryOrderStateError(payOrderResultJSONObject, queryCount))
    }




    //用户数据
    var userInfoLiveData = MutableLiveData<UserInfoData>()


    var autoRenewStatusLiveData = MutableLiveData<Boolean>()

    //连接时长超过三十分钟标记位
    var meetsHalfHourConditionLiveData = MutableLiveData<Boolean>()
        /**
         * Only setRetryQueue can replace this object.
         */
        private set


    //网络时间
    var netTimeEventLiveData = MutableLiveData<Long>()
        /**
         * Only setNetTimeEvent can replace this object.
         */
        private set

    /**
     * Replaces the whole LiveData; observers registered on the old object see nothing posted to
     * the new one.
     */
    fun setNetTimeEvent(data: MutableLiveData<Long>) {
        netTimeEventLiveData = data
    }

    /**
     * Same replacement rule as setNetTimeEvent, for meetsHalfHourConditionLiveData.
     */
    fun setRetryQueue(data: MutableLiveData<Boolean>) {
        meetsHalfHourConditionLiveData = data
    }

    val floatingVisibleLiveData = MutableLiveData<Boolean>()


    private val closeEvent = SingleLiveEvent<Boolean>()

    private val queueEvent = SingleLiveEvent<Boolean>()


    /**
     * 提交外设到服务器，做统计
     * @param input_or_output 0 输入 1 输出
     * @param perpheralModel 型号
     */
    fun sendPeripheralLog(input_or_output: Int, perpheralModel: String) {
        // The key spellings are sent as written; reportPeripheral calls this with an empty model
        // when its model is null.
        val map = HashMap<String, Any>()
        map["perpheral_type"] = input_or_output
        map["perpheral_model"] = perpheralModel
        rxLifeScope.launch {
            // A call with one map argument cannot match this two-argument member, so it resolves
            // to the top-level function.
            sendPeripheralLog(map)
        }
    }

    /**
     * The top-level function receives pay_code, err_code, platform and time in that order, with
     * time moved last.
     */
    fun sendQueuePayLog(time: Int, pay_code: Int?, err_code: Int?, platform: Int, pay_id: Int) {
        rxLifeScope.launch {
            sendQueuePayLog(pay_code, err_code, platform, time)
        }
    }

    fun sendNewBookingRecommendGame(type: Int, name: String) {
        rxLifeScope.launch {
            // Uses the import alias; calling sendNewBookingRecommendGame here would start this
            // method again.
            sendRecommendGame(type, name)
        }
    }

    /**
     * postValue lets any thread call this; the event is delivered on the main thread later.
     */
    fun notifyQueueEvent() {
        queueEvent.postValue(true)
    }

    //签到结果
    private var mSignInResult = MutableLiveData<Boolean>()




    fun sendSignRewardLog(type: Int, day: Int, id: String?) {
        rxLifeScope.launch {
            // The arguments are reordered to day, id, type, and this order is what makes the call
            // resolve to the top-level function instead of this member.
            sendSignRewardLog(day, id, type) //打点
        }
    }

    /**
     * Sends sign flag 1 and posts the whole BaseResult, which getSignResultEvent returns.
     */
    fun signToday() {
        rxLifeScope.launch {
            signResultEvent.value = HttpRequestManger.getInstance().submitUserSign(1)
        }
    }

    /**
     * Replaces the object; the class itself does not read mSignInResult afterwards.
     */
    fun setSignInResult(data: MutableLiveData<Boolean>) {
        mSignInResult = data
    }

    /** The answer to GameSpeedMeasurementAbnormalDialog: 1 confirmed, 2 cancelled. */
    val speedMeasurementAbnormalResult = MutableLiveData<Int>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSpeedMeasurementAbnormalResult(result: Int) {
        speedMeasurementAbnormalResult.value = result
    }

    /**
     * Logs each change; connectionLiveData and updateControlConnectState expose the same value.
     */
    fun setCurrentControlConnectState(status: Boolean) {
        LogUtils.d("setCurrentControlConnectState: $status")
        if (ThreadUtils.isMainThread()) {
            controlConnectState.value = status
        } else {
            controlConnectState.postValue(status)
        }
    }

    /**
     * 退出流程不用显示 toast
     */
    val exitToastLiveData = MutableLiveData<Int>()


    // 控制服务连接状态
    var controlConnectState = MutableLiveData<Boolean>()
        set(value) {
            // Runs only when the controlConnectState reference itself is reassigned; setting the
            // value through setCurrentControlConnectState does not clear the queue_info cache.
            CacheDoubleStaticUtils.remove("queue_info")
            field = value
        }







    //队列已签到标记位
    var hasReceivedReward: MutableLiveData<Boolean> = MutableLiveData()



    var allGame = MutableLiveData<Boolean>()

    var textEvent = SingleLiveEvent<String>()

    var unreadCount = MutableLiveData<Int>()

    /******************************** 公共部分Start *************************************/

    fun setSignDayCount(countLiveData: MutableLiveData<Int>) {
        // Replaces badgeCount; later writes by the class go to the new object.
        badgeCount = countLiveData
    }

    fun setBookingRecommend(sendRecommendLiveData: SingleLiveEvent<NewBookingRecommend>) {
        // Later results of gameNewBookingRecommend go to the object passed in here.
        bookingRecommendEvent = sendRecommendLiveData
    }

    ///////////////队列通知/////////////
    fun getNoticeMessage(): SingleLiveEvent<String> {
        // Returns netTimeEvent, a String event.
        return netTimeEvent
    }


    val intStateLiveData = MutableLiveData<Int>()


    fun notifyQueueCount(num: Int) {
        // setValue, so main thread only.
        countLiveData.value = num
    }

    // 套餐
    fun sendSetMealList(it: SingleLiveEvent<List<PaySetMealBean>>) {
        // Replaces paySetMealList, the object getPaySetMealList returns.
        paySetMealList = it
    }

    fun sendTwoSetMealList(it: SingleLiveEvent<List<PaySetMealBean>>) {
        paySetMealEvent = it
    }

    fun setEnabledState(setEnabledState: MutableLiveData<Boolean>) {
        this.enabledState = setEnabledState
    }

    fun notifyQueueConfigEvent(state: QueueEventConfig) {
        // An identity check: the same object already stored is not posted again, while an equal
        // but different object is; off the main thread the stored value changes only after
        // delivery, so two quick posts of one object can both pass.
        if (queueConfigEvent.value === state) return
        // Four alias functions below end here, and the value is read as showQueueEventConfig or
        // queueEventConfig().
        if (ThreadUtils.isMainThread()) {
            queueConfigEvent.value = state
        } else {
            queueConfigEvent.postValue(state)
        }
    }

    fun updateTaskCenterRedDotState(lastModified: Long) {
        // Zero means read the stored stamp (0 if none); any other value is first saved and then
        // used.
        val lastModifiedTime = if (lastModified == 0L) {
            SPStaticUtils.getLong("first_open_task_center_is_show_circle", 0L)
        } else {
            SPStaticUtils.put("first_open_task_center_is_show_circle", lastModified)
            lastModified
        }
        // getTimeSpanByNow divides the difference from now by one day and truncates; a stamp 30
        // hours old gives 1, one 5 hours old gives 0, and a stored 0 gives a very large span.
        val value = Math.abs(TimeUtils.getTimeSpanByNow(lastModifiedTime, 24 * 60 * 60 * 1000))
        // The result goes to autoRenewStatusLiveData: true once a full day separates the stamp
        // from now.
        autoRenewStatusLiveData.value = value != 0L
    }

    var payRedCircleState = MutableLiveData<Boolean>()

    fun updateMyOrderRedDotState(mmkvValue: Long) {
        // Same rule as the task centre dot, with its own preference key.
        var lastModified = mmkvValue
        if (mmkvValue == 0L) {
            lastModified =
                SPStaticUtils.getLong("user_center_pay_red_circle_state", 0L)
        } else {
            SPStaticUtils.put("user_center_pay_red_circle_state", lastModified)
        }
        val value =
            Math.abs(TimeUtils.getTimeSpanByNow(lastModified, 24 * 60 * 60 * 1000))
        // Posts to payRedCircleState: true once a full day lies between the stamp and now.
        payRedCircleState.value = value != 0L
    }

    fun sendIgnoreSecondsMessage(stopSeconds: Long) {
    }

    /**
     * 显示 Toast
     */
    fun showToast(message: String) {
        // Background messages are dropped; postMessage, by contrast, posts whatever the foreground
        // state.
        if (AppUtils.isAppForeground()) {
            if (ThreadUtils.isMainThread()) {
                messageEvent.value = message
            } else {
                messageEvent.postValue(message)
            }
        }
    }

    fun notifyFloatingView(floatingStatus: Boolean) {
        // setValue, so main thread only.
        floatingVisibleLiveData.value = floatingStatus
    }

    // 用户签到数据
    fun signCardList() {
        rxLifeScope.launch {
            // The response data is cast to SignCardData; fetchSignCardList reads the same kind of
            // result from another request.
            val signCardData = HttpRequestManger.getInstance().getSignCardList()?.data as SignCardData
            // Feeds pageIndex, recordListLiveData and recordListEvent, but not closeEvent, which
            // fetchSignCardList fires.
            getPageIndex().value = signCardData.myIntegral //给我的积分赋值
            getSignCardListLiveData().value = signCardData.signCardList  //给签到数据赋值
            getSignCardUseEvent().value = signCardData.signCardList //给签到卡片数据赋值
        }
    }

    fun submitTask() {
        rxLifeScope.launch {
            // onShareSuccess is the alias pages use for this default task submission.
            submitDefaultTask()
        }
    }

    /**
     * 提交任务进度...
     */
    fun submitTask(taskId: Int, actionKey: Int) {
        rxLifeScope.launch {
            // Uses the import alias; a plain submitTask(taskId, actionKey) call here would start
            // this method again.
            submitTaskProgress(taskId, actionKey, this@AppViewModel)
        }
    }

    /**
     * B站结算 打点
     */
    fun uploadBiliBiliPaySuccess(time: Int) {
        rxLifeScope.launch {
            // The full package name reaches the top-level function rather than this member.
            com.dravovel.mobileirdc.event.uploadBiliBiliPaySuccess(time)
        }
    }


    /**
     * 游戏评价
     */
    fun userEvaluation(
        connectId: String,
        content: String,
        tag: String,
        hardware_quality_stars: Int,
        feedbackConfigId: String,
    ) {
        rxLifeScope.launch {
            // Only the response code is posted, and it goes to gameCollectCount; with no error
            // block, a failure posts nothing.
            gameCollectCount.value = HttpRequestManger.getInstance().submitDeplaneAppraise(
                connectId,
                content,
                tag,
                hardware_quality_stars,
                feedbackConfigId
            ).code //发送后台返回的code
        }
    }

    fun getCloseEvent(): SingleLiveEvent<Boolean> {
        return closeEvent
    }
    /****************************** 公共部分End ****************************************/

    var switchState = MutableLiveData<Boolean>()
    var toggleState = MutableLiveData<Boolean>()
    var countState = MutableLiveData<Int>()
    var timeState = MutableLiveData<Long>()
    private val statusLiveData: LiveData<Boolean> = MutableLiveData()
    private val statusEvent = MutableLiveData<Event<Boolean>>()
    private val _resultEvent = SingleLiveEvent<Boolean>()
    /**
     * A read-only view of _resultEvent.
     */
    val resultEvent: LiveData<Boolean>
        get() = _resultEvent
    var checkState = MutableLiveData<Boolean>()
    var indexEvent = SingleLiveEvent<Int>()
    var payResult = SingleLiveEvent<BaseResult<PayDto>>()
    private val _messageEvent = SingleLiveEvent<String>()
    private val _tipEvent = SingleLiveEvent<String>()
    val tipEvent: LiveData<String>
        get() = _tipEvent

    // Set from the second argument of getGameDetailByGameId
    var gameMode = 0
        /**
         * Only getGameDetailByGameId changes it, and it does so before its request, so a failed
         * request still leaves the new mode.
         */
        private set
    private val appPayEntrance = MutableLiveData<PayEntranceAppBean>()
    private val numberData = MutableLiveData<Int>()
    val selectState = MutableLiveData<Boolean>()
    private val showEvent = SingleLiveEvent<Boolean>()
    private val hideEvent = SingleLiveEvent<Boolean>()
    private val newSignResult = SingleLiveEvent<BaseResult<NewSignData>>()
    val newSignData get() = getSignDataEvent()
    var numberState = MutableLiveData<Int>()
    var textState = MutableLiveData<String>()
    var visibleState = MutableLiveData<Boolean>()
    val numberValue = MutableLiveData<Int>()


    private val loginDialogAdvert = MutableLiveData<PayEntranceAppBean?>()

    /**
     * Loads entrance position 37 with a fixed user type of 3 and the channel from getChannel(); a
     * failure writes null, and vipEntrance exposes the result.
     */
    fun getLoginDialogAdvertisement() {
        rxLifeScope.launch({
            loginDialogAdvert.value = HttpRequestManger.instance.getPayEntrance(
                37, 3, ChannelManager.getChannel()
            ).data
        }, {
            loginDialogAdvert.value = null
        })
    }


    val vipEntrance: LiveData<PayEntranceAppBean?>
        get() = loginDialogAdvert

    /**
     * 获取网络时间
     */
    fun getNetDate() {
        // The callback's thread is not assumed, so postValue is used; the time zone it reports is
        // ignored.
        NetworkTimeUtil.getCurrentTimeMills { timeMillis, timeZone ->
            date.postValue(Date(timeMillis))
        }
    }



    private val myPageMenuData = MutableLiveData<PayEntranceAppBean?>()
    val myPageMenu: LiveData<PayEntranceAppBean?>
        get() = myPageMenuData

    fun getMyPageFunctionMenu() {
        // Entrance position 30; runCatching covers both the database read and the request, so
        // either failing posts null to myPageMenu.
        val entranceId = 30
        viewModelScope.launch {
            val result = runCatching {
                val userType = AppDatabase.getInstance().userDao().userInfo().userType
                HttpRequestManger.instance.getPayEntrance(
                    entranceId, userType, ChannelManager.getChannel()
                ).data
            }
            myPageMenuData.value = result.getOrNull()
        }
    }

    fun getYunToken() {
        rxLifeScope.launch {
            val result = HttpRequestManger.instance.getYunToken()
            // A null data posts null; otherwise its string form is posted to textData, exposed as
            // yunToken and getTextLiveData().
            textLiveData.value = result.data?.toString()
        }
    }

    fun getGameDetailByGameId(gameId: Int, remaining: Int, page: Int) {
        // gameMode is set before the launch, so it changes even if the request fails, while a
        // failure also clears gameCommentAll to null.
        gameMode = remaining
        rxLifeScope.launch({
            gameCommentAll.value =
                HttpRequestManger.instance.getGameCommentList(gameId, remaining, page).data
        }, {
            gameCommentAll.value = null
        })
    }

    /**
     * Sends only the three fixed keys, with no caller-supplied key.
     */
    fun loginLog(result: Int) {
        val paramsMap = hashMapOf<String, Any>(
            "mod_id" to 100003,
            "tier_id" to 1,
            "set_id" to 2
        )
        rxLifeScope.launch {
            loginLog3(
                result, paramsMap
            )
        }
    }

    /******************** Members that the view model's own code and its callers use ********************/
    private val userLiveData = MutableLiveData<Event<Boolean>>()
    /**
     * Carries the Event(true) that checkToken posts when the server answers -1.
     */
    val checkTokenEvent: LiveData<Event<Boolean>> get() = userLiveData
    val taskCenterFinished = MutableLiveData<Boolean>()
    /**
     * The same object as taskCenterFinished, which refreshTaskCenterOperate writes.
     */
    private val loadingLiveData get() = taskCenterFinished
    /**
     * A plain field for Java callers; logout writes this object, not the switchData that
     * getSwitchLiveData returns.
     */
    @JvmField val switchLiveData = MutableLiveData<Boolean>()
    /**
     * Codes from logout: 0 or 1 when the token still works, -1 or -2 when it is refused, -3 with
     * no token and -4 on error.
     */
    private fun triggerQueueRefresh(code: Int) = GetQueueData.postValue(code)
    /**
     * Refreshing the order state means a full user refresh.
     */
    private fun refreshOrderState() = refreshUserInfo()
    private val bannerLiveData = MutableLiveData<PayEntranceAppBean?>()
    private val caTypeData = MutableLiveData<Int>()
    private val indulgeTypeData = MutableLiveData<Int>()
    private val indulgeListData = MutableLiveData<String?>()
    val dialogCommon = MutableLiveData<DialogCommonBean?>()
    /**
     * Resolved on each access, so it follows a paySetMealEvent replaced by sendTwoSetMealList.
     */
    private val paySetMealOptions get() = getPaySetMealOptions()
    private val resultCodeEvent = SingleLiveEvent<Boolean>()
    private val hangUpEvent = SingleLiveEvent<Boolean>()
    private val date get() = r1yuanViewCountLiveData
    private val textLiveData get() = getTextLiveData()
    val payInfoEvent get() = jsonEvent
    /**
     * Forwards to getMachineList2 with the room from the reconnect state.
     */
    private suspend fun loadMachinesAsync(roomId: Int) = getMachineList2(roomId)
    /**
     * userInfoLiveData is what refreshUserInfo posts to.
     */
    private fun getRefreshEvent() = userInfoLiveData
    /**
     * 0L reads the stored stamp and saves nothing.
     */
    private fun updatePayRedCircle() = updateMyOrderRedDotState(0L)
    private fun updateTaskCenterCircle() = updateTaskCenterRedDotState(0L)
    private fun ignoreTimestamp() = sendIgnoreSecondsMessage(0L)
    /**
     * Updates the pay dot first and then the task centre dot, both from their stored stamps.
     */
    private fun requestRedPointState() { updatePayRedCircle(); updateTaskCenterCircle() }
    // No coupon request exists in this program: floatingVisible keeps the coupon state as it is.
    private fun requestCouponState() = Unit
    /**
     * The gift refresh is a reload of entrance position 34.
     */
    private fun requestGiftState() = loadPlayingRecently()
    @JvmName("getPageIndexFn") private fun getPageIndex() = pageIndex
    private fun getSignCardListLiveData() = recordListLiveData
    private fun getSignCardUseEvent() = recordListEvent

    /**
     * Kotlin callers reach the same list through serverList and serverListData.
     */
    fun getServerList() = serverList
    fun getSelectedIndex() = intObservable
    val selectedServerIndex get() = intObservable
    /**
     * A null model is sent as an empty model.
     */
    fun reportPeripheral(type: Int, model: String?) = sendPeripheralLog(type, model ?: "")
    fun updateControlConnectState(status: Boolean) = setCurrentControlConnectState(status)
    val connectionLiveData: LiveData<Boolean> get() = controlConnectState

    // The queue step: set under several names, read as showQueueEventConfig or queueEventConfig().
    fun updateQueueEventConfig(state: QueueEventConfig) = notifyQueueConfigEvent(state)
    /**
     * updateQueueEventConfig, setQueueEvent, postQueueEvent and updateQueueEvent are
     * interchangeable and all follow the identity and thread rules of notifyQueueConfigEvent.
     */
    fun setQueueEvent(state: QueueEventConfig) = notifyQueueConfigEvent(state)
    fun postQueueEvent(state: QueueEventConfig) = notifyQueueConfigEvent(state)
    fun updateQueueEvent(state: QueueEventConfig) = notifyQueueConfigEvent(state)
    val showQueueEventConfig get() = queueConfigEvent
    fun queueEventConfig() = queueConfigEvent
    fun getQueueInfoEventLiveData() = queueInfo
    fun updateDispatchList(dispatchListArray: JSONObject) = pingDispatchDataList(dispatchListArray)

    // Whether a connection to a cloud machine is being made.
    val connectingState = MutableLiveData<Boolean>()
    /**
     * isConnecting and booleanState return the same object.
     */
    val isConnecting: LiveData<Boolean> get() = connectingState
    val booleanState: LiveData<Boolean> get() = connectingState
    /**
     * These setters use postValue, so they may be called from any thread, and rapid calls can
     * collapse into the last value.
     */
    fun setConnectingState(state: Boolean) = connectingState.postValue(state)
    fun setConnecting(state: Boolean) = connectingState.postValue(state)
    fun updateConnecting(state: Boolean) = connectingState.postValue(state)
    /**
     * Resets the state to false.
     */
    fun resetConnectState() = connectingState.postValue(false)
    val connectEndState = MutableLiveData<Boolean>()
    // Whether the server's current session is the shown game's (the game detail sets it).
    val reconnectStatus = MutableLiveData<Boolean>()
    // The outcome of a reconnect to a device; a status check above is no such attempt.
    val reconnectState: LiveData<Boolean> get() = resultCodeEvent
    val inQueueState = MutableLiveData<Boolean>()
    fun isInQueue(): LiveData<Boolean> = inQueueState
    fun resetQueue() = inQueueState.postValue(false)
    val cloudGameRunning = MutableLiveData<Boolean>()
    val hangUpState: LiveData<Boolean> get() = hangUpEvent
    val closeQueueDialogEvent = SingleLiveEvent<Boolean>()
    val logoutRoomIpEvent = SingleLiveEvent<String>()
    val logoutCloudEvent = SingleLiveEvent<Boolean>()
    fun logoutCloudPc(roomIp: String, notify: Boolean) = logoutCloudEvent.postValue(notify)
    fun requestReconnectDevices() = reconnectServerGame()

    // The real-name and anti-addiction answers of fetchPreventIndulgeApp.
    fun antiAddictionStatus(): LiveData<Int> = statusData
    /**
     * statusData, the status from the first anti-addiction entry, is exposed under five names.
     */
    fun getIdCardState(): LiveData<Int> = statusData
    fun getRealNameStatus(): LiveData<Int> = statusData
    val authStatus: LiveData<Int> get() = statusData
    val authenticationStatus: LiveData<Int> get() = statusData
    /**
     * caTypeData becomes 1 whenever the anti-addiction answer has no usable array.
     */
    fun getIdCardCaseCode(): LiveData<Int> = caTypeData
    fun antiAddictionType(): LiveData<Int> = indulgeTypeData
    val antiAddictionType: LiveData<Int> get() = indulgeTypeData
    val antiAddictionSwitch: LiveData<Boolean> get() = enabledState3
    val antiAddictionState = MutableLiveData<Int>()
    val loginState = MutableLiveData<Int>()
    val realNameState = MutableLiveData<Int>()
    fun getUserStatus(): LiveData<Int> = loginState
    val vipState = MutableLiveData<Int>()
    val memberTypeState = MutableLiveData<Int>()
    val serverType = MutableLiveData<Int>()
    val serversSpecial = MutableLiveData<Int>()
    val customCachePolicy = MutableLiveData<Int>()
    val authenticationFlag: LiveData<Boolean> get() = enabledState3
    val teenagersModeState = MutableLiveData<Boolean>()
    val teenagersStateLiveData: LiveData<Boolean> get() = teenagersModeState

    // Sources of the current play, queue and connection, for the logs.
    val playSource = MutableLiveData<Int>()
    val connectSource = MutableLiveData<Int>()
    val queueSource = MutableLiveData<Int>()
    /**
     * Returns connectSource, not playSource or queueSource.
     */
    fun getEnterSource(): LiveData<Int> = connectSource
    private val clickSourceData = MutableLiveData<String>()
    fun clickSource() = clickSourceData

    // The user and the user's assets.
    @JvmName("getUserInfoFn") fun getUserInfo() = userInfoData
    /**
     * Every refresh alias here runs refreshUserInfo, which updates userInfoLiveData, not the
     * userInfoData that getUserInfo() returns.
     */
    fun requestUserInfo() = refreshUserInfo()
    fun refreshUserAsset() = refreshUserInfo()
    fun refreshAccountInfo() = refreshUserInfo()
    fun refreshUserData() = refreshUserInfo()
    fun loadUserAssets() = refreshUserInfo()
    fun checkTokenState() = checkToken()
    /**
     * The same object as loggedIn.
     */
    val loginStateLiveData get() = loggedIn
    fun onPaySuccess() = refreshUserInfo()
    fun notifyPaySuccess() = refreshUserInfo()
    fun cancelJob() = cancelBackgroundJob()

    // A login is asked for: set under several names, observed as showLoginEvent.
    val showLoginEvent = SingleLiveEvent<Boolean>()
    val loginEvent get() = showLoginEvent
    val loginRequestEvent get() = showLoginEvent
    val loginRequiredEvent get() = showLoginEvent

    // Orders and payment.
    fun createPayOrder(channel: String, productId: Int, connectId: String, payType: Int, mode: Int) =
        getCloudPayData(channel, productId, connectId, payType, mode)
    /**
     * In each of these aliases the productId is passed on as the gameId of getCloudPayData.
     */
    fun createOrder(channel: String, productId: Int, connectId: String, payType: Int, mode: Int) =
        getCloudPayData(channel, productId, connectId, payType, mode)
    /**
     * Each alias starts a new polling job and overwrites backgroundJob without cancelling the
     * previous one, so cancelBackgroundJob then stops only the newest job.
     */
    fun startRotationQueryOrder(order: JSONObject) = rotationQueryOrderState(order)
    fun onOrderResult(order: JSONObject) = rotationQueryOrderState(order)
    fun saveOrder(order: JSONObject) = rotationQueryOrderState(order)
    /**
     * jsonEvent is also exposed as jsonLive, payInfoEvent and payWebResult().
     */
    fun queryOrderResult(): LiveData<JSONObject> = jsonEvent
    fun payWebResult(): LiveData<JSONObject> = jsonEvent
    val payFloatViewVisible = ObservableField<Boolean>()
    val payFloatEntrance: LiveData<PayEntranceAppBean> get() = payEntrance
    fun getPayEntranceBean(): LiveData<PayEntranceAppBean> = payEntrance
    val rechargePayEntrance = MutableLiveData<PayEntranceAppBean>()
    val playAdvertEntrance = MutableLiveData<PayEntranceAppBean>()
    val insufficientAdvertEntrance = MutableLiveData<PayEntranceAppBean>()
    fun getAdvertRewardLiveData(): LiveData<AdvertRewardBean> = advertReward
    fun submitUserEvaluation(connectId: String, content: String, tag: String, stars: Int, feedbackConfigId: String) =
        userEvaluation(connectId, content, tag, stars, feedbackConfigId)

    // Sign-in and tasks.
    fun requestNewSignData() = loadSignData()
    /**
     * These aliases all run loadSignData with sign flag 0.
     */
    fun refreshSignState() = loadSignData()
    fun requestSignData() = loadSignData()
    fun setPageState(state: Int) = pageState.postValue(state)
    val pageState = MutableLiveData<Int>()
    fun showCommonDialog() = dialogCommonEvent.call()

    // Pay entrances of the advert dialogs and the pay orders of the pay dialogs.
    fun requestPayEntrance(position: Int) = loadPayEntrance(position, payEntranceLiveDataB)
    /**
     * requestPayEntrance fills payEntranceLiveDataB and this one fills payEntranceData; neither
     * writes payEntrance, which getPayEntranceBean returns.
     */
    fun requestPayEntranceData(position: Int) = loadPayEntrance(position, payEntranceData)
    fun getPayEntranceData(): LiveData<PayEntranceAppBean> = payEntranceData
    /**
     * The channel comes from getChannel2; any failure, including a missing user row, writes null
     * to the target.
     */
    private fun loadPayEntrance(position: Int, target: MutableLiveData<PayEntranceAppBean>) {
        rxLifeScope.launch({
            val userType = AppDatabase.getInstance().userDao().getUser().userType
            target.value = HttpRequestManger.getInstance().getPayEntrance(position, userType, ChannelManager.getChannel2()).data
        }, {
            target.value = null
        })
    }
    fun requestPayOrder(channel: String, productId: Int, connectId: String, payType: Int, mode: Int) =
        getCloudPayData(channel, productId, connectId, payType, mode)
    fun requestPay(channel: String, productId: Int, connectId: String, payType: Int, mode: Int) =
        getCloudPayData(channel, productId, connectId, payType, mode)
    /**
     * Both this alias and addCoins only send the pay-success log; no coin value is changed here.
     */
    fun uploadChannelPaySuccess(price: Int) = uploadBiliBiliPaySuccess(price)
    fun clearState() = cancelBackgroundJob()
    fun releaseResources() = cancelBackgroundJob()
    fun addCoins(price: Int) = uploadBiliBiliPaySuccess(price)
    fun updateTaskCenterTime(lastModified: Long) = updateTaskCenterRedDotState(lastModified)
    /**
     * The getters carry explicit JVM names because getReminderLiveData() and getDialogEvent()
     * already use the default names.
     */
    val reminderLiveData: MutableLiveData<Boolean> @JvmName("reminderLiveData") get() = getReminderLiveData()
    val dialogEvent: LiveData<Boolean> @JvmName("dialogEvent") get() = getDialogEvent()

    // Message push permission.
    val messagePushPermissionFrom = MutableLiveData<String>()
    val pushPermissionSource = MutableLiveData<Int>()
    val pushPermissionShowTime = MutableLiveData<Long>()
    val showPushPermission = MutableLiveData<Boolean>()
    val showMessagePushPermission get() = showPushPermission
    val notificationSettingsOpenTime = MutableLiveData<Long>()
    fun setPermissionState(state: Int) = intLiveDataD.postValue(state)

    // A result that a notification opened the message page with, and whether it has been shown.
    private val resultLiveData = MutableLiveData<Boolean>()
    /**
     * The flag set by setResultShown is kept apart from this LiveData and does not change it.
     */
    fun resultLiveData() = resultLiveData
    private var resultShown = false
    fun setResultShown(shown: Boolean) {
        resultShown = shown
    }

    // Loading and dialogs on the current page.
    val showLoadingEvent = SingleLiveEvent<String>()
    val dismissLoadingEvent = SingleLiveEvent<String>()
    fun hideLoading() = dismissLoadingEvent.postValue("")
    val dialogTypeEvent = SingleLiveEvent<Int>()
    val showAgreementDialog = SingleLiveEvent<Boolean>()
    val firstInstallDialogDismissed = MutableLiveData<Boolean>()
    val realNameConfirmEvent = SingleLiveEvent<Boolean>()
    private val authenticationCompleted = MutableLiveData<Boolean>()
    fun getAuthenticationCompleted() = authenticationCompleted

    // Pages and their state.
    val mainTabIndex = MutableLiveData<Int>()
    private val homeVisibleField = ObservableField<Boolean>()
    fun homeVisible() = homeVisibleField
    fun homeRefreshEvent(): LiveData<Boolean> = homeVisibleRefresh
    private val homeVisibleRefresh = SingleLiveEvent<Boolean>()
    private val keyboardMode = MutableLiveData<Int>()
    fun keyboardModeEvent() = keyboardMode
    private val disconnectLiveData = MutableLiveData<Boolean>()
    fun getDisconnectLiveData() = disconnectLiveData
    fun getAppExitState(): LiveData<Boolean> = disconnectLiveData
    private val openedFromPay = MutableLiveData<Boolean>()
    fun getOpenedFromPay() = openedFromPay
    private val loginGuideEvent = MutableLiveData<Boolean>()
    fun getLoginGuideEvent() = loginGuideEvent
    val lockCountDown = MutableLiveData<Long>()
    val needRefreshEvent = SingleLiveEvent<Boolean>()
    val finishLiveData = MutableLiveData<Boolean>()
    val flagState = MutableLiveData<Boolean>()
    val vipActive = MutableLiveData<Boolean>()
    val recommendEnabledLiveData = MutableLiveData<Boolean>()
    val onPersonalizedSwitchEvent = MutableLiveData<Boolean>()
    fun stopPolling(): LiveData<Date> = r1yuanViewCountLiveData

    // Collections and assistant accounts.
    val collectGameListData get() = collectGameLiveData
    val collectStateChanged = SingleLiveEvent<Boolean>()
    val backToRoom = SingleLiveEvent<Boolean>()
    fun requestRefresh() = loadGameCollectList()
    private val editedAccount = MutableLiveData<AssistantAccountData?>()
    fun editedAccountData() = editedAccount
    fun accountSaveSource() = sourceEvent
    private val accountSaveGame = MutableLiveData<String>()
    fun accountSaveGameId() = accountSaveGame
    val appointmentGameId = MutableLiveData<Int>()

    // The IM token of the voice rooms.
    val imTokenResult = SingleLiveEvent<IMTokenBean>()
    /**
     * With no error block, a failed request posts nothing to imTokenResult.
     */
    fun requestIMToken(operate: Int) {
        rxLifeScope.launch { imTokenResult.value = HttpRequestManger.getInstance().getImProxy(operate).data }
    }
    /**
     * requestImToken and requestIMToken are the same call.
     */
    fun requestImToken(operate: Int) = requestIMToken(operate)

    // Task progress reported by the pages that finish a task.
    fun onProfileUpdated(taskId: Int, actionKey: Int) = submitTask(taskId, actionKey)
    /**
     * onProfileUpdated passes its task and action through unchanged.
     */
    fun onShareSuccess() = submitTask()

    // The home and user centre pages: what they load and read.
    fun loadAppConfig() = rxLifeScope.launch { HttpRequestManger.getInstance().entranceOpen(); CommonState.setAppConfigLoaded(true) }
    /**
     * Does nothing while userInfoData is still empty; it binds tags from the value that
     * refreshData last posted.
     */
    fun loadUserTags() = userInfoData.value?.let { App.instance.bindUserTags(it) }
    /**
     * The same object getUserInfo() returns; that function carries another JVM name because this
     * property's getter already takes getUserInfo.
     */
    val userInfo get() = userInfoData
    val functionMenuAdvert get() = myPageMenu
    val extraMenuEnabled = MutableLiveData<Boolean>()
    val serverDate: LiveData<Date> get() = date
    val yunToken get() = textLiveData
    val signSource = MutableLiveData<String>()
    fun getDeviceIdLiveData(): LiveData<String?> = indulgeListData
    fun refreshAdverts() = getMyPageFunctionMenu()
    /**
     * The four calls start independent work and do not wait for one another, so results arrive in
     * any order; refreshData also triggers refreshUserInfo, which fetches the user a second time.
     */
    fun refreshUserState() { refreshData(); refreshTaskCenterOperate(); getYunToken(); getNetDate() }
}
