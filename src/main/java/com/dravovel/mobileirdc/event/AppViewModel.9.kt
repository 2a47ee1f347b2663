package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.OooO_2
import com.blankj.utilcode.util.OooOo_2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.o0000O00_2
import com.blankj.utilcode.util.o00O0O00_2
import com.blankj.utilcode.util.o00oOoo_2
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.SingleEvent
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.DialogCommonBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.SignCardData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.repository.AppRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel() {

    //app全局库
    private val appRepository by lazy { AppRepository() }

    //用户数据
    var userInfoLiveData = MutableLiveData<UserInfoData>()

    var userInfoData = MutableLiveData<Boolean>()

    var autoRenewStatusLiveData = MutableLiveData<Boolean>()

    //连接时长超过三十分钟标记位
    var meetsHalfHourConditionLiveData = MutableLiveData<Boolean>()
        private set

    //等待数量
    var countLiveData = MutableLiveData<Int>()

    //网络时间
    var netTimeEventLiveData = MutableLiveData<Long>()
        private set

    /**
     * Replaces the object instead of setting its value; observers attached to the old instance
     * keep watching it and miss later updates.
     */
    fun setNetTimeEvent(data: MutableLiveData<Long>) {
        netTimeEventLiveData = data
    }

    fun setRetryQueue(data: MutableLiveData<Boolean>) {
        meetsHalfHourConditionLiveData = data
    }

    val floatingVisibleLiveData = MutableLiveData<Boolean>()

    private val messageEvent = SingleLiveEvent<String>()

    private val closeEvent = SingleLiveEvent<Boolean>()

    private val queueEvent = SingleLiveEvent<Boolean>()

    //队列配置降速检查事件
    private val queueConfigEvent = SingleLiveEvent<QueueEventConfig>()

    /**
     * 提交外设到服务器，做统计
     * @param input_or_output 0 输入 1 输出
     * @param perpheralModel 型号
     */
    fun sendPeripheralLog(input_or_output: Int, perpheralModel: String) {
        val map = HashMap<String, Any>()
        // 0 means input and 1 means output. The key names are sent exactly as spelled.
        map["perpheral_type"] = input_or_output
        map["perpheral_model"] = perpheralModel
        rxLifeScope.launch {
            HttpRequestManger.getInstance().sendPeripheralLog(map)
        }
    }

    /**
     * The server receives pay_code, err_code, platform and time; pay_id is not sent.
     */
    fun sendQueuePayLog(time: Int, pay_code: Int?, err_code: Int?, platform: Int, pay_id: Int) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance()
                .sendQueuePayLog(pay_code, err_code, platform, time)
        }
    }

    fun sendNewBookingRecommendGame(type: Int, name: String) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().sendRecommendGame(type, name)
        }
    }

    fun notifyQueueEvent() {
        // Repeated calls before dispatch collapse into a single true event.
        queueEvent.postValue(true)
    }

    //签到结果
    private var mSignInResult = MutableLiveData<Boolean>()

    private val boolEvent = SingleLiveEvent<Boolean>()

    private val netTimeEvent = SingleLiveEvent<String>()

    //充值入口数据
    val payEntrance = MutableLiveData<PayEntranceAppBean>()

    fun sendSignRewardLog(type: Int, day: Int, id: String?) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance()
                .sendSignRewardLog(day, id, type) //打点
        }
    }

    fun signToday() {
        rxLifeScope.launch {
            signResultEvent.value = HttpRequestManger.getInstance().submitUserSign(1)
        }
    }

    /**
     * Swaps the instance; anything observing the previous mSignInResult is not moved over.
     */
    fun setSignInResult(data: MutableLiveData<Boolean>) {
        mSignInResult = data
    }

    fun setCurrentControlConnectState(status: Boolean) {
        o0000O00_2.Oooo000("setCurrentControlConnectState: $status")
        // setValue throws off the main thread, so background callers go through postValue, which
        // delivers later on the main thread.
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

    var messageLiveData = MutableLiveData<String>()

    // 控制服务连接状态
    var controlConnectState = MutableLiveData<Boolean>()
        set(value) {
            // This setter runs only when the LiveData object itself is replaced; assigning
            // controlConnectState.value does not reach it.
            OooOo_2.o0ooOOo("queue_info")
            field = value
        }

    var badgeCount = MutableLiveData<Int>()
        private set

    //预约推荐游戏
    var bookingRecommendEvent = SingleLiveEvent<NewBookingRecommend>()
        private set

    //设置套餐
    var paySetMealList = SingleLiveEvent<List<PaySetMealBean>>()
        private set

    var paySetMealEvent = SingleLiveEvent<List<PaySetMealBean>>()
        private set

    var advertReward = SingleLiveEvent<AdvertRewardBean>()

    var dialogCommonEvent = SingleLiveEvent<DialogCommonBean>()

    //队列已签到标记位
    var hasReceivedReward: MutableLiveData<Boolean> = MutableLiveData()

    var checkInState = MutableLiveData<Boolean>()

    private var enabledState = MutableLiveData<Boolean>()

    var allGame = MutableLiveData<Boolean>()

    var textEvent = SingleLiveEvent<String>()

    var unreadCount = MutableLiveData<Int>()

    /******************************** 公共部分Start *************************************/

    fun setSignDayCount(countLiveData: MutableLiveData<Int>) {
        // Observers of the previous badgeCount stay on that instance.
        badgeCount = countLiveData
    }

    fun setBookingRecommend(sendRecommendLiveData: SingleLiveEvent<NewBookingRecommend>) {
        bookingRecommendEvent = sendRecommendLiveData
    }

    ///////////////队列通知/////////////
    fun getNoticeMessage(): SingleLiveEvent<String> {
        return netTimeEvent
    }

    var retryCount = 0

    val intStateLiveData = MutableLiveData<Int>()

    var queueInfo: MutableLiveData<SingleEvent<QueueInfoEvent>> = MutableLiveData()

    fun notifyQueueCount(num: Int) {
        countLiveData.value = num
    }

    // 套餐
    fun sendSetMealList(it: SingleLiveEvent<List<PaySetMealBean>>) {
        // Swaps the event object; earlier observers stay on the old one.
        paySetMealList = it
    }

    fun sendTwoSetMealList(it: SingleLiveEvent<List<PaySetMealBean>>) {
        paySetMealEvent = it
    }

    fun setEnabledState(setEnabledState: MutableLiveData<Boolean>) {
        this.enabledState = setEnabledState
    }

    fun notifyQueueConfigEvent(state: QueueEventConfig) {
        // Compares by reference, so only the very same instance is skipped; an equal but distinct
        // config object is still emitted.
        if (queueConfigEvent.value === state) return
        if (ThreadUtils.isMainThread()) {
            queueConfigEvent.value = state
        } else {
            // Several postValue calls made before the main thread runs collapse into one, and only
            // the last state is delivered.
            queueConfigEvent.postValue(state)
        }
    }

    fun updateTaskCenterRedDotState(lastModified: Long) {
        // Zero means "no new time": the stored timestamp (default 0) is used. Any other value is
        // stored first, then used.
        val lastModifiedTime = if (lastModified == 0L) {
            o00oOoo_2.OooOo0o("first_open_task_center_is_show_circle", 0L)
        } else {
            o00oOoo_2.Oooo("first_open_task_center_is_show_circle", lastModified)
            lastModified
        }
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. Math.abs makes the sign irrelevant; only
        // zero versus non-zero matters.
        val value = Math.abs(o00O0O00_2.Ooooo00(lastModifiedTime, 24 * 60 * 60 * 1000))
        // This flag backs the task center red dot, despite the field's name.
        autoRenewStatusLiveData.value = value != 0L
    }

    fun updateMyOrderRedDotState(mmkvValue: Long) {
        var lastModified = mmkvValue
        if (mmkvValue == 0L) {
            lastModified =
                o00oOoo_2.OooOo0o("user_center_pay_red_circle_state", 0L)
        } else {
            o00oOoo_2.Oooo("user_center_pay_red_circle_state", lastModified)
        }
        val value =
            Math.abs(o00O0O00_2.Ooooo00(lastModified, 24 * 60 * 60 * 1000))
        // This flag backs the my-order red dot, despite the field's name.
        userInfoData.value = value != 0L
    }

    fun sendIgnoreSecondsMessage(stopSeconds: Long) {
    }

    /**
     * 显示 Toast
     */
    fun showToast(message: String) {
        // When the guard is false, the message is dropped, not queued.
        if (OooO_2.Oooo()) {
            if (ThreadUtils.isMainThread()) {
                messageEvent.value = message
            } else {
                messageEvent.postValue(message)
            }
        }
    }

    fun notifyFloatingView(floatingStatus: Boolean) {
        floatingVisibleLiveData.value = floatingStatus
    }

    // 用户签到数据
    fun signCardList() {
        rxLifeScope.launch {
            // A null or differently typed data makes the cast throw, so none of the three values
            // below are assigned.
            val signCardData = HttpRequestManger.getInstance().getSignCardList().data as SignCardData
            getPageIndex().value = signCardData.myIntegral //给我的积分赋值
            // The same list goes to both the list LiveData and the card-use event.
            getSignCardListLiveData().value = signCardData.signCardList  //给签到数据赋值
            getSignCardUseEvent().value = signCardData.signCardList //给签到卡片数据赋值
        }
    }

    fun submitTask() {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().submitTaskCheck()
        }
    }

    /**
     * 提交任务进度...
     */
    fun submitTask(taskId: Int, actionKey: Int) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().submitTaskProgress(taskId, actionKey, this@AppViewModel)
        }
    }

    /**
     * B站结算 打点
     */
    fun uploadBiliBiliPaySuccess(time: Int) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance().uploadBiliBiliPaySuccess(time)
        }
    }

    // 评价成功和游戏收藏
    var gameCollectCount = SingleLiveEvent<Int>()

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
            // Stores the server response code, not a count, despite the field's name.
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
}
