/*
 * Runs this screen's network calls (redeeming a starter code, submitting feedback, hanging up a
 * room) and publishes their outcomes through live-data fields that callers reach via the getters.
 * It also sends one-way event and log reports and measures latency for a list of rooms. The
 * private launch helper runs each request on the IO dispatcher inside viewModelScope, then runs
 * its completion step on Main. Requests that write to a result field pass that step; most report
 * calls use rxLifeScope instead.
 */
package com.dravovel.mobileirdc.bridge.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.MachineDataBean
import com.dravovel.mobileirdc.data.bean.UseEvaluationData
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import network.tools.ping.Ping
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UniversalRequestViewModel : ViewModel() {

    private val pendingResult = BusMutableLiveData<BaseResult<Any?>>()
    private val requestResult = BusMutableLiveData<BaseResult<Any?>>()
    private val hangupSuccess = UnPeekLiveData<Boolean>()
    private val cdKeyResult = BusMutableLiveData<BaseResult<Any?>>()
    private val roomList = UnPeekLiveData<List<MachineDataBean.Room>>()
    private val pingedRoom = UnPeekLiveData<MachineDataBean.Room>()
    private val evaluationResult = BusMutableLiveData<BaseResult<UseEvaluationData?>>()

    fun getRequestResult() = requestResult
    fun getHangupSuccess() = hangupSuccess
    fun getCdKeyResult() = cdKeyResult
    fun getRoomList() = roomList
    fun getPingedRoom() = pingedRoom
    fun getEvaluationResult() = evaluationResult

    /**
     * 获取新手兑换码（点卡）
     */
    fun obtainCdKey() {
        // Set inside the IO block and read by the completion step; if getCdKey throws, it stays
        // null and cdKeyResult is set to null.
        var dataResult: BaseResult<Any?>? = null
        launch({
            // An empty string is sent as the token when none is stored.
            val token = SPUtils.getInstance().getString("token", "")
            dataResult = ApiService.getInstance().getCdKey(token)
        }, { it.printStackTrace() }, { cdKeyResult.value = dataResult })

    }


    fun sendActiveLog() {
        launch({
            // The exception is caught here, so launch's error callback (a no-op by default) never
            // sees it.
            try {
                ApiService.getInstance().reportEvent("active", 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun sendCodeDestopStreamLostLog() {
        launch({
            try {
                ApiService.getInstance().reportEvent("codeDestopStreamLostLog", -25)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }


    /**
     * 余额不足日志
     */
    fun sendInsufficientBalanceLog() {
        rxLifeScope.launch {
            ApiService.getInstance().reportEvent("pay", 4)
        }
    }

    fun sendShowFloatViewLog() {
        rxLifeScope.launch {
            ApiService.getInstance().reportEvent("queue_show_float_view", 0)
        }
    }

    fun sendPaySourceLog(source: Int) {
        rxLifeScope.launch {
            ApiService.getInstance().reportEvent("pay", source)
        }
    }


    /**
     * 提交反馈
     * @param appraiseType 反馈类型
     * @param appraiseContent 反馈内容
     */
    fun submitFeedbackInfo(appraiseType: Int, appraiseContent: String) {
        // Same pattern as obtainCdKey: evaluationResult receives null when submitFeedback throws.
        var result: BaseResult<UseEvaluationData?>? = null
        launch({
            val token = SPUtils.getInstance().getString("token", "")
            // Both stored values fall back to an empty string when missing.
            val connectId = SPUtils.getInstance().getString("connect_id", "")
            result = ApiService.getInstance().submitFeedback(token, appraiseType, appraiseContent, connectId)
        }, { it.printStackTrace() }, { evaluationResult.value = result })
    }

    /**
     * 控制菜单点击日志
     * @param position 下标
     * @param title 文字
     */
    fun sendMenuLog(position: Int, title: String) {
        rxLifeScope.launch {
            val paramMap = HashMap<String, Any>().apply {
                put("menu_info", title)
                put("menu_position", position)
            }
            ApiService.getInstance().reportLog("control_menu", 0, paramMap)
        }
    }

    /**
     * 排队日志
     * @param queueTime 排队剩余秒数
     */
    fun sendQueueLog(code: Int, queueTime: Long) {
        launch({
            try {
                val paramMap = HashMap<String, Any>().apply {
                    // The remaining time is sent twice, once as text and once as a Long.
                    put("queueTime", queueTime.toString())
                    put("queueTime_int", queueTime)
                }
                ApiService.getInstance().reportLog("queue", code, paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun sendBannerIndexLog(bannerIndex: Int) {
        launch({
            try {
                ApiService.getInstance().reportEvent("banner", bannerIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun hangup(second: Int, roomIp: String) {
        rxLifeScope.launch({
            val baseResult = ApiService.getInstance().hangupRoom(second, roomIp)
            // Only code 1 counts as success; any other code publishes false.
            hangupSuccess.value = baseResult.code == 1
        }, {
            it.printStackTrace()
            // A failed call also publishes false, so observers get a value whether the call
            // succeeds or fails.
            hangupSuccess.value = false
        })
    }

    /**
     * Same queue report as the two-argument overload, but with an empty parameter map.
     */
    fun sendQueueLog(code: Int) {
        launch({
            try {
                val paramMap = HashMap<String, Any>()
                ApiService.getInstance().reportLog("queue", code, paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun connectMobileirdcLog(code: Int, mobileConnectLoginRetryCount: Int) {
        rxLifeScope.launch {
            val paramMap = HashMap<String, Any>()
            paramMap["mobileConnectLoginRetryCount"] = mobileConnectLoginRetryCount
            ApiService.getInstance().reportLog("remote_connect_status", code, paramMap)
        }
    }

    fun sendDefaultUSBLog(manufacturerName: String, productName: String, code: Int) {
        rxLifeScope.launch {
            val paramMap = HashMap<String, Any>()
            paramMap["manufacturerName"] = manufacturerName
            paramMap["productName"] = productName
            ApiService.getInstance().reportLog("usb", code, paramMap)
        }
    }

    fun ping(roomList: List<MachineDataBean.Room>) {
        rxLifeScope.launch {
            val deferreds = ArrayList<Deferred<MachineDataBean.Room>>()
            roomList.forEach { room ->
                val urlOrIp = room.app_link_ip.split(":")[0]
                // Every room's measurement starts before any is awaited, so the rooms are pinged
                // concurrently.
                deferreds.add(async { getTimeOut(room, urlOrIp) })
            }
            // Results are awaited in input order, so pingedRoom is set once per room in list order
            // even when a later room finishes first.
            deferreds.forEach { pingedRoom.value = it.await() }
            // Published only after every room has been measured; the list holds the same room
            // objects whose pingValue was just written.
            this@UniversalRequestViewModel.roomList.value = roomList
        }
    }


    /**
     * Takes repeated ping samples on the IO dispatcher, writes their mean into room.pingValue and
     * returns that same room object.
     */
    private suspend fun getTimeOut(room: MachineDataBean.Room, urlOrIp: String) = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        val pingTimeList = arrayListOf<Float>()
        var timeCount = 0
        // 每隔100ms ping一次，超过4秒或满21次后结束
        do {
            val ping = try {
                val ping = Ping.forHost(urlOrIp)
                ping.setTimeout(200)
                val result = ping.doPing()
                // An unreachable host or a thrown exception is recorded as a -1 sample.
                if (result.isReachable) result.timeTaken else -1f
            } catch (e: Exception) {
                e.printStackTrace()
                -1f
            }
            pingTimeList.add(ping)
            // The time limit is checked after each sample, so a slow final ping can push the total
            // past 4000 ms.
            if (System.currentTimeMillis() - startTime > 4000) {
                break
            }
            delay(100)
            // The counter goes from 0 to 20, so at most 21 samples are taken.
            if (timeCount == 20) {
                break
            }
            timeCount += 1
        } while (true)
        val max = pingTimeList.max() ?: 0f
        // The mean includes the -1 failure samples; for example, samples 20, -1 and 30 give about
        // 16.3.
        if (pingTimeList.average() > 0) {
            if (max <= 0) pingTimeList.removeAll { it <= max }
            room.apply {
                pingValue = pingTimeList.average().toFloat()
            }
        } else {
            // If the mean is zero or below, for example when every sample failed, the room is
            // marked -1.
            room.pingValue = -1f
        }
        room
    }


    /**
     * Runs on Main inside viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    private fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Runs the block on IO and passes any Throwable from it, including cancellation, to error.
     * Then complete always runs back on Main, which is why callers assign LiveData values there.
     */
    private fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = {},
        complete: suspend CoroutineScope.() -> Unit = {}
    ) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    block()
                }
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }

}
