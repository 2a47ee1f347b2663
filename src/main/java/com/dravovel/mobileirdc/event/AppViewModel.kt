package com.dravovel.mobileirdc.event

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
import java.util.Date

/**
 * Shared view model holding many pieces of app state as LiveData, single-delivery events and
 * data-binding observables. All of them are private to this class.
 */
class AppViewModel : BaseViewModel() {
    /**
     * Built on first access only. The default lazy is synchronized, so concurrent first reads
     * still share one repository.
     */
    private val appRepository: AppRepository by lazy {
        AppRepository()
    }

    private val taskCenterData: MutableLiveData<TaskCenterData> = MutableLiveData()

    /**
     * Keep this instance fixed. The red-point combination captures it at construction, so
     * assigning a new MutableLiveData here would leave that combination and any existing observers
     * on the old object.
     */
    private var userInfoData: MutableLiveData<UserInfoData> = MutableLiveData()

    private var loggedIn: MutableLiveData<Boolean> = MutableLiveData()

    private var autoRenewStatus: MutableLiveData<Boolean> = MutableLiveData()

    private var connectedOver30Min: MutableLiveData<Boolean> = MutableLiveData()

    private var countLiveData: MutableLiveData<Int> = MutableLiveData()

    private var serverTime: MutableLiveData<Long> = MutableLiveData()

    /**
     * Starts as false so that couponData, and through it the red-point state, has a value from the
     * start.
     */
    private val floatingVisible = MutableLiveData(false)

    /**
     * Not a separate source: this is floatingVisible exposed as read-only LiveData. Every value
     * set on floatingVisible reaches the red-point combination as hasCoupon, and its initial false
     * means hasCoupon starts as false, not null.
     */
    private val couponData: LiveData<Boolean> = floatingVisible

    private val menuData = MutableLiveData<Event<Boolean>>()

    //组合 couponData 与 userInfoData，得出用户中心红点状态
    private val redPointCombinedData: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean> =
        UserCenterRedPointCombinedLiveData(
            couponData,
            userInfoData
        ) { hasCoupon, _ -> hasCoupon == true }

    private val boolEvent = SingleLiveEvent<Boolean>()

    private val openEvent = SingleLiveEvent<Boolean>()

    private var boolLiveData = MutableLiveData<Boolean>(false)

    private var payEventData = MutableLiveData<Boolean>()

    private var queueInfo = MutableLiveData<SingleEvent<QueueInfoEvent>>()

    private var checkInState = MutableLiveData<Boolean>()

    private var enabledState = MutableLiveData<Boolean>()

    private val myCollectList = MutableLiveData<List<MyCollectBean>>()

    private var advertRewardEvent = SingleLiveEvent<AdvertRewardBean>()

    private var advertReward = SingleLiveEvent<AdvertRewardBean>()

    private var newBookingUser = MutableLiveData<NewBookingUserBean>()

    private val stringListEvent = SingleLiveEvent<List<String>>()

    private var bookingRecommendEvent = SingleLiveEvent<NewBookingRecommend>()

    //        套餐列表
    private var paySetMealList = SingleLiveEvent<List<PaySetMealBean>>()

    private var paySetMealEvent = SingleLiveEvent<List<PaySetMealBean>>()

    //显示弹窗
    private var commonDialog = SingleLiveEvent<DialogCommonBean>()

    private var intEvent = SingleLiveEvent<Int>()

    private var payResultEvent = SingleLiveEvent<BaseResult<PayDto>>()

    private val stringEventA = SingleLiveEvent<String>()

    private var pendingFlag = MutableLiveData<Boolean>()

    private val networkFlag = MutableLiveData<Boolean>()

    private var gameCollectCount = SingleLiveEvent<Int>()

    private val messageEvent = SingleLiveEvent<String>()

    private val errorEvent = SingleLiveEvent<String>()

    private val boolEvent2 = SingleLiveEvent<Boolean>()

    private val jsonEvent = SingleLiveEvent<JSONObject>()

    private val payEntranceBeanEventA = SingleLiveEvent<PayEntranceAppBean>()

    private val payEntranceBeanEventB = SingleLiveEvent<PayEntranceAppBean>()

    private val payEntranceBeanEventC = SingleLiveEvent<PayEntranceAppBean>()

    private val payEntranceBeanEventD = SingleLiveEvent<PayEntranceAppBean>()

    private val boolEvent3 = SingleLiveEvent<Boolean>()

    private val queueConfigEvent = SingleLiveEvent<QueueEventConfig>()

    private val feedBackList = SingleLiveEvent<List<GameFeedBackBean>>()

    private val commentLiveData = MutableLiveData<GameCommentAllBean>()

    /**
     * Starts at 1, not 0, so any comparison against a retry limit counts the first attempt as 1.
     */
    private var retryCount = 1

    private var errorMessage = SingleLiveEvent<String>()

    private val stringEvent = SingleLiveEvent<String>()

    private val sourceEvent = SingleLiveEvent<SourceBean>()

    private val netTimeEvent = SingleLiveEvent<String>()

    private val dialogCommonEvent = SingleLiveEvent<Int>()

    private val intEventB = SingleLiveEvent<Int>()

    /**
     * Data-binding observables notify bound views, not lifecycle observers, and get() returns null
     * until a value is set.
     */
    private val observableInt = ObservableField<Int>()

    private val serverList = ObservableArrayList<ServerListBean>()

    private val loadingFlag = ObservableField<Boolean>()

    private val payEntrance = MutableLiveData<PayEntranceAppBean>()

    private val payEntranceLiveDataB = MutableLiveData<PayEntranceAppBean>()

    private val payEntranceData = MutableLiveData<PayEntranceAppBean>()

    private val gameDetail = MutableLiveData<PayEntranceAppBean>()

    private val giftLiveData = MutableLiveData<PayEntranceAppBean>()

    private val intLiveDataA = MutableLiveData<Int>()

    private val intLiveDataB = MutableLiveData<Int>()

    private val intLiveDataC = MutableLiveData<Int>()

    private val stringLiveData = MutableLiveData<String>()

    private val boolLiveDataA = MutableLiveData<Boolean>()

    private val boolEventC2 = SingleLiveEvent<Boolean>()

    private val boolEventD = SingleLiveEvent<Boolean>()

    private val boolEventE = SingleLiveEvent<Boolean>()

    private val clockTime = MutableLiveData<Long>()

    private val signResultEvent = SingleLiveEvent<BaseResult<NewSignData>>()

    private val signDataEvent = SingleLiveEvent<NewSignData>()

    private val stringLiveDataB = MutableLiveData<String>()

    private var intLiveDataD = MutableLiveData<Int>()

    private var badgeCount = MutableLiveData<Int>()

    private var messageLiveData = MutableLiveData<String>()

    private val signRewardList = ObservableArrayList<SignRewardBean>()

    private var boolLiveDataB = MutableLiveData<Boolean>()

    private val payEntranceData2 = MutableLiveData<PayEntranceAppBean>()

    private val boolLiveDataC = MutableLiveData<Boolean>()

    private val intLiveDataF = MutableLiveData<Int>()

    private val recordListLiveData = MutableLiveData<List<SignCardData.SignCard>>()

    private val boolEventC = SingleLiveEvent<Boolean>()

    private val recordListEvent = SingleLiveEvent<List<SignCardData.SignCard>>()

    private val dateLiveData = MutableLiveData<Date>()

    private val stringData = MutableLiveData<String>()

    /**
     * Starts as true, so the first observer gets true at once. Holders created without a value
     * return null from getValue and deliver nothing until something is first set.
     */
    private val boolLiveDataD = MutableLiveData(true)

    private val boolLiveDataE = MutableLiveData<Boolean>()

    /**
     * Starts as true, like boolLiveDataD. Code that reads the value before any update must expect
     * true, not null.
     */
    private val boolLiveDataF = MutableLiveData(true)

    /**
     * Null until a job is stored. Keeping the Job reference is what allows it to be cancelled
     * later.
     */
    private var backgroundJob: Job? = null

}
