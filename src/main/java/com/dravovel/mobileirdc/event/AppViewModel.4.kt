package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.utils.UserCenterRedPointCombinedLiveData
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.SingleEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import com.dravovel.mobileirdc.data.model.bean.GameCommentAllBean
import com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.data.model.bean.SignCardData
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.assistant.bean.SourceBean
import kotlinx.coroutines.Job
import java.util.Date

class AppViewModel : BaseViewModel() {

    /**
     * Built on first use, so it is only created once loadFeedBackList runs.
     */
    private val appRepository by lazy { AppRepository() }

    private val taskCenterData: MutableLiveData<TaskCenterData> = MutableLiveData()
    private lateinit var boolEvent: SingleLiveEvent<Boolean>
    private var state: MutableLiveData<Boolean> = MutableLiveData()

    private var FourthStage: MutableLiveData<Boolean> = MutableLiveData()
    private var GetQueueData: MutableLiveData<Int> = MutableLiveData()
    private var p: Job? = null

    private lateinit var userCenterRedPoint: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean>

    private lateinit var gameCommentAll: MutableLiveData<GameCommentAllBean>

    private lateinit var gameFeedBackList: SingleLiveEvent<List<GameFeedBackBean>>

    private lateinit var isDomainLiveData: MutableLiveData<PayEntranceAppBean>
    private lateinit var observableServerList: ObservableArrayList<ServerListBean>
    private lateinit var netServicesMsg: SingleLiveEvent<String>
    private lateinit var sourceEvent: SingleLiveEvent<SourceBean>
    private lateinit var microsoftLogin: SingleLiveEvent<String>
    private lateinit var intEventB: SingleLiveEvent<Int>

    private lateinit var listEvent: MutableLiveData<PayEntranceAppBean>
    private lateinit var detailsBanei: MutableLiveData<PayEntranceAppBean>
    private lateinit var onExitLoginEvent: SingleLiveEvent<Boolean>

    private lateinit var mimaLiveData: SingleLiveEvent<DialogCommonBean>
    private lateinit var singSignLiveData: MutableLiveData<Boolean>
    private lateinit var singSignEvent: SingleLiveEvent<Boolean>
    private lateinit var signRecordListLiveData: MutableLiveData<List<SignCardData.SignCard>>
    private lateinit var signRecordListEvent: SingleLiveEvent<List<SignCardData.SignCard>>
    private val countLiveData: MutableLiveData<Int> = MutableLiveData()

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
        rxLifeScope.launch(
            {
                // The user type and channel are read inside the coroutine, so a failure reading
                // them goes to the error block below and clears gameMenu.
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
                // A failed request sets the value to null, so observers of getPayEntranceLive must
                // handle null instead of keeping the previous entrance.
                gameMenu.value = null
            },
        )
    }

    fun getFourthStage(): MutableLiveData<Boolean> {
        return FourthStage
    }

    /**
     * gameMenu is exposed as plain LiveData so callers can observe but not post; only
     * getConnectedForMoreThan30Minutes writes it.
     */
    fun getPayEntranceLive(): LiveData<PayEntranceAppBean> {
        return gameMenu
    }

    fun getR1yuanViewCountLiveData(): MutableLiveData<Date> {
        return r1yuanViewCountLiveData
    }

    fun getMimaLiveData(): SingleLiveEvent<DialogCommonBean> {
        return mimaLiveData
    }

    fun getIntEvent(): SingleLiveEvent<Int> {
        return intEvent
    }

    private lateinit var intEvent: SingleLiveEvent<Int>

    fun getFeedBackList(): LiveData<List<GameFeedBackBean>> {
        return gameFeedBackList
    }

    /**
     * 加载反馈
     * @param id
     */
    fun loadFeedBackList(id: Int) {
        rxLifeScope.launch {
            val feedBackList = appRepository.getFeedBackList(id, this)
            // A response with no body becomes an empty list, so observers always receive a list.
            // There is no error block, so a thrown request error posts nothing.
            gameFeedBackList.value = feedBackList?.data ?: emptyList()
        }
    }

    fun getMyCollectList(): MutableLiveData<List<MyCollectBean>> {
        return collectGameLiveData
    }

    fun getGameCollectCount(): SingleLiveEvent<Int> {
        return gameCollectCountEvent
    }

    // 加载游戏收藏列表
    fun loadGameCollectList() {
        val userId = AppDatabase.getInstance().userDao().getUser().userId
        // The user id is read here, on the calling thread and before launching, so a failure to
        // read it reaches the caller rather than the error block.
        rxLifeScope.launch({
            getMyCollectList().value = HttpRequestManger.getInstance().getGameCollectList(userId).data
        }, {
            // A failed request posts an empty list, so observers get a list instead of keeping the
            // previous one.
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
        rxLifeScope.launch {
            val result = HttpRequestManger.getInstance().submitUserSign(0).data

            // A null result posts nothing, so observers of the sign event only receive non-null
            // results.
            result?.let {
                getSignDataEvent().value = it
            }
        }
    }

    /**
     * Typed as plain LiveData so callers can observe the event but not post to it.
     */
    fun getPayEntranceEvent(): LiveData<PayEntranceAppBean> {
        return payEntranceBeanEventD
    }

    private lateinit var payEntranceBeanEventD: SingleLiveEvent<PayEntranceAppBean>

    fun getQueueInfo(): MutableLiveData<SingleEvent<QueueInfoEvent>> {
        return queueInfo
    }

    private lateinit var queueInfo: MutableLiveData<SingleEvent<QueueInfoEvent>>

    fun getNewBookingUser(): MutableLiveData<NewBookingUserBean> {
        return newBookingUser
    }

    private lateinit var newBookingUser: MutableLiveData<NewBookingUserBean>

    fun getEnabledState(): MutableLiveData<Boolean> {
        return enabledState
    }

    private lateinit var enabledState: MutableLiveData<Boolean>

    fun getIntEventAlt(): SingleLiveEvent<Int> {
        return dialogCommonEvent
    }

    private lateinit var dialogCommonEvent: SingleLiveEvent<Int>

    fun getPaySetMealList(): SingleLiveEvent<List<PaySetMealBean>> {
        return paySetMealList
    }

    fun getStringState(): MutableLiveData<String> {
        return stringLiveDataB
    }

    private lateinit var paySetMealList: SingleLiveEvent<List<PaySetMealBean>>
    private lateinit var stringLiveDataB: MutableLiveData<String>
    private lateinit var observableInt: ObservableField<Int>

    fun getPaySetMealOptions(): SingleLiveEvent<List<PaySetMealBean>> {
        return paySetMealEvent
    }

    private lateinit var paySetMealEvent: SingleLiveEvent<List<PaySetMealBean>>

    fun loadPlayingRecently() {
        rxLifeScope.launch(
            {
                val userType = AppDatabase.getInstance().userDao().getUser().userType
                val channel = ChannelManager.getChannel2()
                // Same request as getConnectedForMoreThan30Minutes but with entrance 34, and the
                // result goes to giftLiveData, not gameMenu.
                giftLiveData.value =
                    HttpRequestManger.getInstance().getPayEntrance(34, userType, channel).data
            },
            {
                // On failure giftLiveData is set to null, so observers of getPayEntranceLast must
                // handle null too.
                giftLiveData.value = null
            }
        )
    }

    /**
     * giftLiveData is exposed read-only here; loadPlayingRecently is its only writer.
     */
    fun getPayEntranceLast(): LiveData<PayEntranceAppBean> {
        return giftLiveData
    }

    private lateinit var giftLiveData: MutableLiveData<PayEntranceAppBean>

}
