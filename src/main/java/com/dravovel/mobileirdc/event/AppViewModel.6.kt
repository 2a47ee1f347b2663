package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.utils.UserCenterRedPointCombinedLiveData
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.GamePackageNames
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignRewardBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean

/**
 * This holds app-wide LiveData state. Most getters return the mutable holder itself, so callers
 * can post to it directly.
 */
class AppViewModel: BaseViewModel() {
    private val appRepository by lazy { AppRepository() }

    private val taskCenterData = MutableLiveData<TaskCenterData>()

    private var flagLiveData = MutableLiveData<Boolean>()

    private var countLiveData = MutableLiveData<Int>()

    private var serverTime = MutableLiveData<Long>()

    private lateinit var couponStatus: LiveData<Boolean>

    private val resultData = MutableLiveData<Event<Boolean>>()

    private lateinit var mRedPointData: UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean>

    private val baseDialogLiveData = SingleLiveEvent<Boolean>()

    private var boolLiveData = MutableLiveData<Boolean>()

    private var switchData = MutableLiveData<Boolean>()

    private val collectList = MutableLiveData<List<MyCollectBean>>()

    private var bookingRecommend = SingleLiveEvent<NewBookingRecommend?>()

    private var signData = MutableLiveData<Boolean>()

    private val signResultEvent = SingleLiveEvent<String>()

    private val payEntrance = MutableLiveData<PayEntranceAppBean?>()

    private val booleanLiveData = SingleLiveEvent<Boolean>()

    /**
     * 获取签到结果事件
     */
    private val signResultEvent1 = SingleLiveEvent<BaseResult<NewSignData>?>()

    private val signData1 = SingleLiveEvent<NewSignData?>()

    private var rewardCountLiveData = MutableLiveData<Int>()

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

    fun getSignResultEvent(): LiveData<BaseResult<NewSignData>?> {
        return signResultEvent1
    }

    fun getSuspensionWindow() {
        rxLifeScope.launch({
            // Any exception, whether from the database lookup or the request, goes to the error
            // block. That block sets suspension to null, so observers see a cleared value instead
            // of the last one.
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

    /**
     * This returns signData, not signData1. signData1 is exposed through getSignDataEvent.
     */
    fun getReminderLiveData(): MutableLiveData<Boolean> {
        return signData
    }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageData
    }

    fun getUserByImei() {
        when {
            // The request is skipped only when all three flags are enabled. If any one is off, the
            // else branch runs.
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
     * mRedPointData is lateinit. Reading it here before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    fun getUserRedPointLiveData(): UserCenterRedPointCombinedLiveData<Boolean, UserInfoData, Boolean> {
        return mRedPointData
    }

    fun getRewardCountLiveData(): MutableLiveData<Int> {
        return rewardCountLiveData
    }

    /**
     * This returns signResultEvent, the String event. The BaseResult event is signResultEvent1,
     * which is exposed through getSignResultEvent.
     */
    fun getToastEvent(): SingleLiveEvent<String> {
        return signResultEvent
    }

    fun getSwitchLiveData(): MutableLiveData<Boolean> {
        return switchData
    }

    fun getTextLiveData(): MutableLiveData<String> {
        return textData
    }

    /**
     * 初始化签到奖励
     */
    fun intRewards() {
        // Each call appends seven more entries and never clears the list. Calling it twice leaves
        // fourteen entries in the list.
        rxLifeScope.launch {
            // 15分钟
            val list_1 = ArrayList<SingleSignRewardBean>()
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
            // The second SignRewardBean argument runs from 1 to 7 in insertion order, and
            // observers of the list see each add as it happens.
            mSignRewardList.add(
                SignRewardBean(
                    list_1, 1
                )
            )

            // 1小时
            val list_2 = ArrayList<SingleSignRewardBean>()
            // This step holds two rewards. The second-step artwork goes with an empty expiry text,
            // while the free-time card keeps its daily expiry text.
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
            // This last step uses the sixth artwork and has an empty expiry text, like the
            // second-step card.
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
            mSignRewardList.add(
                SignRewardBean(
                    list_7, 7
                )
            )
        }
    }

    fun getBookingRecommendEvent(): SingleLiveEvent<NewBookingRecommend?> {
        return bookingRecommend
    }

    fun getDialogEvent(): SingleLiveEvent<Boolean> {
        return booleanLiveData
    }

    /**
     * This returns signUp.
     */
    fun getPendingFlag(): MutableLiveData<Boolean> {
        return signUp
    }

    fun getFlagLiveData(): MutableLiveData<Boolean> {
        return flagLiveData
    }

    fun getPayEntranceLiveData(): LiveData<PayEntranceAppBean?> {
        return payEntrance
    }

    fun isCoinTimeLow(): Boolean {
        val userDbData = AppDatabase.getInstance().userDao().getUserInfo()
        if (userDbData != null) {
            // 剩余金币按分钟折算
            val useTime = (userDbData.myCoin - userDbData.usedCoin) * 12 / 60
            val remainTime = userDbData.vipResidueTime + useTime
            // The range is inclusive, so only 1 to 59 minutes counts as low. Zero or a negative
            // total returns false, and so does 60 or more. For example, 30 VIP minutes plus 20
            // coin minutes gives 50, which returns true.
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
        // Returns false when no user is cached. A remaining balance of exactly zero also counts as
        // none left.
        return userInfo != null && userInfo.userRemainingCoin > 0
    }

    fun isFirstLoginToday(): Boolean {
        // With no cached user info, this returns true.
        val userdata =
            AppDatabase.getInstance().userDao().getUserInfo() ?: return true
        // Only the text before the first space is compared, so two timestamps on the same date
        // match whatever their times are. A string with no space is compared whole.
        val createTime = userdata.createTime?.split(" ")?.get(0)
        val serverTime = userdata.serverTime?.split(" ")?.get(0)
        // A missing createTime or serverTime falls through and counts as a first login, the same
        // as having no cached user at all.
        if (createTime != null && serverTime != null && createTime == serverTime) {
            return false
        }
        return true
    }

    fun getSignRewardList(): ObservableArrayList<SignRewardBean> {
        return mSignRewardList
    }

    fun getCountLiveData(): MutableLiveData<Int> {
        return countLiveData
    }

    fun getTimeLiveData(): MutableLiveData<Long> {
        return serverTime
    }

    fun getSignDataEvent(): SingleLiveEvent<NewSignData?> {
        return signData1
    }

    /**
     * couponStatus is lateinit, so calling this before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    fun getEnabledState(): LiveData<Boolean> {
        return couponStatus
    }

    /**
     * This returns dialogLiveData, not baseDialogLiveData or the booleanLiveData behind
     * getDialogEvent.
     */
    fun getCheckLiveData(): MutableLiveData<Boolean> {
        return dialogLiveData
    }
}
