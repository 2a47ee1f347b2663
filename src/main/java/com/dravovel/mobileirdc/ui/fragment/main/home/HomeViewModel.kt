/*
 * Backs the home screen: it loads spread data as soon as it is built, and it loads the home ad
 * entrance and sign-in data when called. Every request runs in a coroutine from rxLifeScope, and
 * the results are pushed to observable holders. Normal sign-in flows and their "ForLog" variants
 * call the same endpoints but write to separate holders, so each observer gets only the results it
 * asked for. Most sign-in loaders write only when the response code is 0. The welfare red dot is
 * worked out from four requests made one after another.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignCountBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignedBean
import rxhttp.wrapper.cahce.CacheMode

class HomeViewModel : BaseViewModel() {
    /**
     * Built lazily, so it is created on the first call to loadHomePageAdvertising.
     */
    private val homeRepository by lazy {
        HomeRepository()
    }

    private val _spareadData = MutableLiveData<SpareadData>()

    val spareadData: LiveData<SpareadData>
        get() = _spareadData

    private val _payEntrance = MutableLiveData<PayEntranceAppBean>()

    val payEntrance: LiveData<PayEntranceAppBean>
        get() = _payEntrance

    private val _spareadRecord = MutableLiveData<SpareadRecordListData.SpareadRecord>()

    val spareadRecord: LiveData<SpareadRecordListData.SpareadRecord>
        get() = _spareadRecord

    init {
        // Starts the request during construction, before any observer is attached; LiveData keeps
        // the last value, so observers that attach later still receive it.
        loadSpareadList()
        init()
    }

    fun init() {}

    private fun loadSpareadList() {
        rxLifeScope.launch {
            // The pay type passed to the request is derived from the locally stored user info.
            val userPayType = UserPayStatus.getUserType(
                AppDatabase.instance.userDao().getUserInfo()
            )
            val listData = HttpRequestManger.instance.getSpareadList(CacheMode.ONLY_NETWORK,userPayType)
            // A response with null data leaves the previous value unchanged.
            listData.data?.let {
                _spareadData.value = it
            }
        }
    }

    //首页广告
    fun loadHomePageAdvertising() {
        rxLifeScope.launch({
            val userInfo = AppDatabase.instance.userDao().getUserInfo()
            // Falls back to type 0 when no user info is stored.
            val userType = userInfo?.userType ?: 0
            val listData = homeRepository.getHomePageAdvertising(1, userType)
            _payEntrance.value = listData.data
        }, {
            // On failure, observers receive null instead of getting no update at all.
            _payEntrance.value = null
        })
    }


    val signedStatusEvent = SingleLiveEvent<SignedBean>()
    var signCountEvent = SingleLiveEvent<SignCountBean>()

    var signStatus = MutableLiveData<Int>()

    var signTotal = MutableLiveData<Int>()

    val signedEvent = SingleLiveEvent<SignedBean>()
    val signedStatusLogEvent = SingleLiveEvent<SignedBean>()
    var signCountLog = MutableLiveData<Int>()
    var signCountLogEvent = SingleLiveEvent<SignCountBean>()
    fun loadSignCount(s: Int) {
        rxLifeScope.launch {
            var countResult = HttpRequestManger.instance.getSignCount()
            if (countResult.code == 0) {
                // The three values are set in this order, so observers of signCountEvent can
                // already read the new signStatus and signTotal; s is only echoed back when the
                // count request succeeds.
                signStatus.value = s
                signTotal.value = countResult.data?.total
                signCountEvent.value = countResult.data
            }
        }
    }

    /**
     * 签到总次数
     */
    fun loadSignCountForLog(s: Int) {
        rxLifeScope.launch {
            var countResult = HttpRequestManger.instance.getSignCount()
            if (countResult.code == 0) {
                // As in loadSignCount, the caller's s is echoed back only after a successful
                // count.
                signCountLog.value = s
                signCountLogEvent.value = countResult.data
            }
        }
    }

    fun loadSigned() {
        rxLifeScope.launch {
            var signedResult = HttpRequestManger.instance.getSigned()
            if (signedResult.code == 0) {
                signedEvent.value = signedResult.data
            }
        }
    }

    fun loadSignedStatus() {
        rxLifeScope.launch {
            // Uses the same request as loadSigned; the only difference is which event receives the
            // result.
            var signedStatus = HttpRequestManger.instance.getSigned()
            if (signedStatus.code == 0) {
                signedStatusEvent.value = signedStatus.data
            }
        }
    }

    /**
     * 签到状态
     */
    fun loadSignedStatusForLog() {
        rxLifeScope.launch {
            var signedStatus = HttpRequestManger.instance.getSigned()
            if (signedStatus.code == 0) {
                signedStatusLogEvent.value = signedStatus.data
            }
        }
    }

    /**
     * 福利中心是否显示红点
     */
    val welfareRedStatus = SingleLiveEvent<Boolean>()
    fun loadWelfareRedStatus() {
        rxLifeScope.launch {
            val signInfo = HttpRequestManger.instance.getSignInfo().data
            val punchInCalendarConfig =
                HttpRequestManger.instance.getClockConfig()!!.data
            val taskConfigList = HttpRequestManger.instance.getTaskConfigList().data
            val taskProgressList = HttpRequestManger.instance.getTaskProgress().data
            var mTaskSize = 0
            var mTaskFinishSize = 0
            // Adds up the required loops of all tasks, then matches progress entries by id to add
            // up the finished counts. The matched num and status are copied onto the config item.
            // Example: loopNum values 3 and 2 give 5; progress nums 3 and 1 give 4.
            taskConfigList.forEach { taskItem ->
                mTaskSize += taskItem.loopNum!!
                val id = taskItem.id
                taskProgressList.forEach { taskProgritem ->
                    if (id == taskProgritem.id) {
                        mTaskFinishSize += taskProgritem.num!!
                        taskItem.num = taskProgritem.num
                        taskItem.status = taskProgritem.status
                    }
                }
            }
            var isToClock = false
            // Becomes true if any calendar entry with a non-empty date has status 1.
            punchInCalendarConfig.forEach { date ->
                if (date.date?.isNotEmpty() == true) {
                    if (date.status != null && date.status == 1) {
                        isToClock = true
                    }
                }
            }
            // True only when todayCount is non-zero, no calendar entry has status 1, and the
            // finished count equals the total. The earlier example, 4 against 5, gives false.
            // postValue hands the result to the main thread asynchronously.
            if (signInfo.todayCount != 0 && !isToClock && mTaskFinishSize == mTaskSize) welfareRedStatus.postValue(
                true
            ) else welfareRedStatus.postValue(
                false
            )
        }
    }

}
