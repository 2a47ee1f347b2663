package com.dravovel.mobileirdc.event

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.NetworkTimeUtil
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.data.model.bean.v2.AdvertRewardBean
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SignRewardBean
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Holds app-wide state as LiveData; the getters expose read-only views of the private mutable
 * fields.
 */
class AppViewModel : BaseViewModel() {
    private val appRepository by lazy { AppRepository() }
    private val taskCenterData = MutableLiveData<TaskCenterData>()
    var switchState = MutableLiveData<Boolean>()
    var toggleState = MutableLiveData<Boolean>()
    var countState = MutableLiveData<Int>()
    var timeState = MutableLiveData<Long>()
    private val statusLiveData: LiveData<Boolean> = MutableLiveData()
    private val statusEvent = MutableLiveData<Event<Boolean>>()
    private val _resultEvent = SingleLiveEvent<Boolean>()
    val resultEvent: LiveData<Boolean>
        get() = _resultEvent
    var checkState = MutableLiveData<Boolean>()
    private val myCollectList = MutableLiveData<List<MyCollectBean>>()
    var advertReward = SingleLiveEvent<AdvertRewardBean>()
    var newBookingUser = MutableLiveData<NewBookingUserBean>()
    var indexEvent = SingleLiveEvent<Int>()
    var payResult = SingleLiveEvent<BaseResult<PayDto>>()
    private val _messageEvent = SingleLiveEvent<String>()
    val messageEvent: LiveData<String>
        get() = _messageEvent
    private val _tipEvent = SingleLiveEvent<String>()
    val tipEvent: LiveData<String>
        get() = _tipEvent

    // Set from the second argument of getGameDetailByGameId
    var gameMode = 0
        private set
    private val textEvent = SingleLiveEvent<String>()
    private val payEntranceData = MutableLiveData<PayEntranceAppBean>()
    private val appPayEntrance = MutableLiveData<PayEntranceAppBean>()
    private val numberData = MutableLiveData<Int>()
    private val textData = MutableLiveData<String>()
    val selectState = MutableLiveData<Boolean>()
    private val showEvent = SingleLiveEvent<Boolean>()
    private val hideEvent = SingleLiveEvent<Boolean>()
    private val closeEvent = SingleLiveEvent<Boolean>()
    private val timeData = MutableLiveData<Long>()
    private val newSignResult = SingleLiveEvent<BaseResult<NewSignData>>()
    private val newSignData = SingleLiveEvent<NewSignData>()
    var numberState = MutableLiveData<Int>()
    var textState = MutableLiveData<String>()
    private val signRewardList = ObservableArrayList<SignRewardBean>()
    var visibleState = MutableLiveData<Boolean>()
    val numberValue = MutableLiveData<Int>()

    /**
     * Nullable because a failed request writes null here, so observers get null for both a failure
     * and an empty response.
     */
    private val couponData = MutableLiveData<PayEntranceAppBean?>()

    fun getLoginDialogAdvertisement() {
        rxLifeScope.launch({
            couponData.value = HttpRequestManger.instance.getPayEntrance(
                37, 3, ChannelManager.channel
            ).data
        }, {
            // Clears the previous entrance on error rather than keeping stale data.
            couponData.value = null
        })
    }


    val vipEntrance: LiveData<PayEntranceAppBean?>
        get() = couponData

    /**
     * 获取网络时间
     */
    fun getNetDate() {
        // postValue is used so the result is delivered whatever thread the callback runs on.
        NetworkTimeUtil.onNetTime { timeMillis, timeZone ->
            date.postValue(Date(timeMillis))
        }
    }


    private val menuData = MutableLiveData<PayEntranceAppBean?>()

    val myPageMenu: LiveData<PayEntranceAppBean?>
        get() = menuData

    fun getMyPageFunctionMenu() {
        val entranceId = 30
        viewModelScope.launch {
            // The database lookup and the request share one runCatching, so a failure in either
            // leaves the menu null.
            val result = runCatching {
                val userType = AppDatabase.getInstance().userDao().userInfo().getUserType()
                HttpRequestManger.instance.getPayEntrance(
                    entranceId, userType, ChannelManager.channel
                ).data
            }
            // This runs on the main dispatcher of viewModelScope, so setting value directly is
            // allowed here.
            menuData.value = result.getOrNull()
        }
    }

    fun getYunToken() {
        rxLifeScope.launch {
            val result = HttpRequestManger.instance.getYunToken()
            // A null data field becomes a null value, not the string "null".
            textLiveData.value = result.data?.toString()
        }
    }

    fun getGameDetailByGameId(gameId: Int, remaining: Int, page: Int) {
        // Recorded before the request starts, so gameMode matches the latest call even when that
        // request fails.
        gameMode = remaining
        rxLifeScope.launch({
            gameCommentAll.value =
                HttpRequestManger.instance.getGameCommentList(gameId, remaining, page).data
        }, {
            // On error the list becomes null, so observers can tell a failure from the previous
            // page's data.
            gameCommentAll.value = null
        })
    }

    fun loginLog(result: Int) {
        // These fixed fields are sent with every login log; only result changes between calls.
        val paramsMap = hashMapOf<String, Any>(
            "mod_id" to 100003,
            "tier_id" to 1,
            "set_id" to 2
        )
        rxLifeScope.launch {
            HttpRequestManger.instance.loginLog(
                result, paramsMap
            )
        }
    }
}
