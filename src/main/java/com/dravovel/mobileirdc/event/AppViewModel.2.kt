package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.OooOo_2
import com.blankj.utilcode.util.o0000O00_2
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.MachineDataBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.AppRepository
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.o00_2
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AppViewModel : BaseViewModel() {

    private var backgroundJob: Job? = null
    private val appRepository: AppRepository by lazy {
        AppRepository()
    }
    val taskCenterData: MutableLiveData<TaskCenterData> = MutableLiveData()
    var userInfoData: MutableLiveData<UserInfoData> = MutableLiveData()
    var loggedIn:MutableLiveData<Boolean> = MutableLiveData()
    var autoRenewStatus:MutableLiveData<Boolean> = MutableLiveData()
    var countLiveData: MutableLiveData<Int> = MutableLiveData()

    val floatingVisible: MutableLiveData<Boolean> = MutableLiveData()

    val boolEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var boolLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var checkInState: MutableLiveData<Boolean> = MutableLiveData()

    var newBookingUser: MutableLiveData<NewBookingUserBean> = MutableLiveData()

    var advertRewardEvent: SingleLiveEvent<AdvertRewardBean> = SingleLiveEvent()
    var advertReward: SingleLiveEvent<AdvertRewardBean> = SingleLiveEvent()
    val stringListEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()
    var bookingRecommendEvent: SingleLiveEvent<NewBookingRecommend> = SingleLiveEvent()
    var paySetMealList: SingleLiveEvent<List<PaySetMealBean>> = SingleLiveEvent()
    
    val stringEvent: SingleLiveEvent<String> = SingleLiveEvent()
    
    val jsonEvent: SingleLiveEvent<JSONObject> = SingleLiveEvent()

    val otherBoolEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    
    val stringLiveData: MutableLiveData<String> = MutableLiveData()


    private fun refreshTaskCenterOperate() {
        // Test-channel builds never query the task center.
        if (!ChannelManager.isTestChannel()) {
            viewModelScope.launch {
                runCatching {
                    HttpRequestManger.getInstance().operateTaskCenter(1).data as String
                }.onSuccess {
                    // is_finish 1 posts false and any other value, e.g. 0, posts true. A
                    // non-String body or a missing key throws and is swallowed by runCatching.
                    val isFinish = JSONObject(it).getInt("is_finish")
                    loadingLiveData.value = isFinish != 1
                }
            }
        }
    }

    private fun refreshData() {
        viewModelScope.launch {
            runCatching {
                // A throw at any step, including getUserInfo itself, silently skips the remaining
                // steps. userInfoData is set first, so a later failure still leaves it updated.
                appRepository.getUserInfo().also {
                    userInfoData.value = it
                    MobclickAgent.onProfileSignIn(it.userId)
                    OooOo_2.OoooOOo("user_info_data", it)
                    App.instance.bindUserTags(it)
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
        rxLifeScope.launch {
            // The response is discarded.
            HttpRequestManger.getInstance().autoLoginLog(type)
        }
    }
    
    // 房间-机器列表
    private suspend fun machineList(roomId: Int = 0): List<MachineDataBean> {
        return withContext(o00_2.OooO0OO()) {
            // Unlike the other requests this has no runCatching, so failures reach the caller.
            HttpRequestManger.getInstance().machineList(roomId).data
        }
    }
    
    /**
     * 绑定userid
     */
    fun bandingUserId(userId: String, distinctId: String) {
        rxLifeScope.launch {
            HttpRequestManger.getInstance()
                .bandingUserId(userId, distinctId)
        }
    }
    
    /**
     * 验证token有效性
     */
    fun checkToken() {
        viewModelScope.launch {
            // A failed request counts as code 0
            val code = runCatching {
                HttpRequestManger.getInstance().submitUserAuth().code
            }.getOrDefault(0)
            // Only -1 raises the login event. Other codes and failed requests leave the session as
            // it is.
            if (code == -1) {
                o0000O00_2.Oooo000("checkTokenResult: $code")
                userLiveData.setValue(Event(true))
            }
        }
    }

    fun cancelBackgroundJob() {
        backgroundJob?.cancel()
        // Cleared after cancel so a second call does nothing.
        backgroundJob = null
    }

    fun logout(action: Int) {

        // Each outcome posts its own queue code: 0 or 1 for an accepted token, -1 or -2 for a
        // rejected one, -3 with no token, -4 when the request throws. In each pair the first code
        // is for action 1.
        rxLifeScope.launch({
            if (Config.getToken().isNotEmpty()) {
                val result = HttpRequestManger.getInstance().submitUserAuth()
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
                // True only when the server returns code 0. Every other path posts false and signs
                // the analytics profile off.
                switchLiveData.value = result.code == 0
            } else {
                // With no stored token, no auth request is sent at all.
                triggerQueueRefresh(-3)
                MobclickAgent.onProfileSignOff()
                switchLiveData.value = false
            }

        }, {
            triggerQueueRefresh(-4)
            switchLiveData.value = false
            MobclickAgent.onProfileSignOff()
        })

    }

}
