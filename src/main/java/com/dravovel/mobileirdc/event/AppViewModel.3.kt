package com.dravovel.mobileirdc.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.ThreadUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.utils.UserCenterRedPointCombinedLiveData
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject

class AppViewModel : BaseViewModel() {
    /**AppViewModel相关的仓库*/
    private val appRepository: AppRepository by lazy { AppRepositoryFactory.instance }

    val taskCenterData = MutableLiveData<TaskCenterData?>()

    var autoRenewStatus = MutableLiveData<Boolean>()
    var countLiveData = MutableLiveData<Int>()
    val redPointCombinedData: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean>
    val boolEvent = SingleLiveEvent<Boolean>()
    var boolLiveData = MutableLiveData<Boolean>()
    val myCollectList = MutableLiveData<List<MyCollectBean>>()

    var advertRewardEvent = SingleLiveEvent<AdvertRewardBean>()

    var advertReward = SingleLiveEvent<AdvertRewardBean>()
    val stringListEvent = SingleLiveEvent<List<String>>()

    var paySetMealEvent = SingleLiveEvent<List<PaySetMealBean>>()
    var intEvent = SingleLiveEvent<Int>()
    var payResultEvent = SingleLiveEvent<BaseResult<PayDto>>()
    val stringEventA = SingleLiveEvent<String>()

    /**
     * isPending starts as false, so observers always get a value before any request runs.
     */
    var isPending = MutableLiveData(false)
    val networkFlag = MutableLiveData<Boolean>()
    val errorEvent = SingleLiveEvent<String>()

    val messageEvent = SingleLiveEvent<String>()

    val jsonEvent = SingleLiveEvent<JSONObject?>()
    val boolEvent2 = SingleLiveEvent<Boolean>()
    val payEntranceBeanEventA = SingleLiveEvent<PayEntranceAppBean>()

    val payEntranceBeanEventB = SingleLiveEvent<PayEntranceAppBean>()
    val payEntranceBeanEventC = SingleLiveEvent<PayEntranceAppBean>()

    val boolEvent3 = SingleLiveEvent<Boolean>()

    val queueConfigEvent = SingleLiveEvent<QueueEventConfig>()

    /**问题反馈列表*/
    val feedBackList = SingleLiveEvent<List<GameFeedBackBean>?>()

    /*** 游戏评论*/
    val commentLiveData = MutableLiveData<GameCommentAllBean?>()

    private var retryCount = 0

    /**
     * setValue is used only on the main thread; other threads use postValue, which delivers later
     * and keeps only the last value if several posts arrive before the main thread runs.
     */
    fun postMessage(message: String) {
        if (ThreadUtils.isMainThread()) {
            messageEvent.value = message
        } else {
            messageEvent.postValue(message)
        }
    }

    /**
     * Same thread rule as postMessage: a background call reaches observers asynchronously rather
     * than at once.
     */
    fun postTrueEvent() {
        if (ThreadUtils.isMainThread()) {
            boolEvent2.value = true
        } else {
            boolEvent2.postValue(true)
        }
    }

    var errorMessage = SingleLiveEvent<String>()

    val dialogCommonEvent = SingleLiveEvent<Int>()


    fun entranceOpen() {
        // The value returned by entranceOpen is not used here; the call is only made for its side
        // effect.
        rxLifeScope.launch {
            HttpRequestManger.getInstance().entranceOpen()
        }
    }

    private val payEntranceLiveDataB = MutableLiveData<PayEntranceAppBean>()

    /**
     * This is a read-only view of payEntranceLiveDataB, so outside code can observe it but not set
     * it.
     */
    val payEntranceLiveData: LiveData<PayEntranceAppBean>
        get() = payEntranceLiveDataB


    val intLiveDataA = MutableLiveData<Int>()

    val intLiveDataB = MutableLiveData<Int>()

    val intLiveDataC = MutableLiveData<Int>()

    val stringLiveData = MutableLiveData<String>()

    val payEntranceData2 = MutableLiveData<PayEntranceAppBean>()

    val boolLiveDataC = MutableLiveData<Boolean>()
    fun gameNewBookingAvatars(limit: Int, gameId: Int) {
        rxLifeScope.launch {
            newBookingUser.value =
                HttpRequestManger.getInstance().requestNewBookingUsers(gameId, 1, limit).data
            // The avatar list is emitted only when the response has a non-empty users list; a null
            // body or no users emits nothing.
            if (newBookingUser.value != null && newBookingUser.value?.users?.isNotEmpty()!!) {
                val list = ArrayList<String>()
                newBookingUser.value!!.users!!.forEach { it ->
                    list.add(it.headImg)
                }
                stringListEvent.value = list
            }
        }
    }

    fun gameNewBookingRecommend(gameId: Int) {
        rxLifeScope.launch {
            bookingRecommendEvent.value =
                HttpRequestManger.getInstance().requestNewBookingRecommend(gameId).data
        }
    }

    fun getAdvertReward(value: Int) {
        rxLifeScope.launch {
            getAdvertRewardTask(value, this@AppViewModel)
        }
    }

    fun getAfterGettingOffTheMachine() {
        // The user-info read runs inside the launched block, so a failure there also goes to the
        // error handler below.
        rxLifeScope.launch({
            val userType = AppDatabase.getInstance().userInfoDao().getUserInfo().userType
            val channel = ChannelManager.getChannel2()
            bannerLiveData.value =
                HttpRequestManger.getInstance().requestAfterGettingOffTheMachine(23, userType, channel).data
        }, {
            // On any failure the banner is cleared to null, so observers never keep a banner from
            // an earlier call.
            bannerLiveData.value = null
        })
    }

    fun getCheckUserExistsWhite(phone: String) {
        rxLifeScope.launch {
            getCheckUserExistsWhiteTask(phone, this@AppViewModel)
        }
    }


    fun getCloudPayData(
        channel: String,
        gameId: Int,
        connect_id: String,
        payType: Int,
        mode: Int,
    ) {
        var number = 1
        // number is 0 only when intLiveDataA holds exactly 2; null or any other value sends 1 as
        // the fourth argument of requestPay.
        if (intLiveDataA.value == 2) {
            number = 0
        }
        rxLifeScope.launch {
            payResultEvent.value= HttpRequestManger.getInstance().requestPay(channel,gameId,connect_id,number,payType,mode)
        }
    }
}
