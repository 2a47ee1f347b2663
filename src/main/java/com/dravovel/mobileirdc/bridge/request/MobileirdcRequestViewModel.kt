/*
 * A ViewModel that fetches account and rental details over HTTP, measures how long a TCP connect
 * to a remote host takes, and sends many telemetry reports. Results go out through
 * BusMutableLiveData fields that callers observe via getter methods. Requests run either in
 * rxLifeScope or in the private launch helper, which runs the work on Dispatchers.IO and then
 * calls an error handler and a completion callback on the main thread. Several methods read values
 * from CacheMemoryStaticUtils under keys such as "webrtc_uri", "room_hostname", "webrtc_roomId"
 * and "retry_connect_count", which other code must store first; getUsedDetail writes
 * "remote_user_detail" back into that cache.
 */
package com.dravovel.mobileirdc.bridge.request

import android.app.Application
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.common.utils.BusMutableLiveData
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.UsedDetailData
import com.dravovel.mobileirdc.data.request.HttpRequestManger as ApiService
import com.rxjava.rxlife.ScopeViewModel
import java.net.Socket
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MobileirdcRequestViewModel(application: Application) : ScopeViewModel(application) {
    private val appSwitchEvent = BusMutableLiveData<Boolean>()

    /**
     * Holds the connectAuth response for observers; it can be emitted as null, as checkUserMoney
     * explains.
     */
    private val userMoneyResult: BusMutableLiveData<BaseResult<Any>> = BusMutableLiveData()

    fun getUserMoneyResult(): BusMutableLiveData<BaseResult<Any>> {
        return userMoneyResult
    }

    /**
     * The result variable is shared by the three lambdas. The completion lambda runs in a finally
     * block, so observers always receive a value. That value is null when the stored auth id is
     * -1, in which case no request is made, or when the token read, the App cast or connectAuth
     * throws.
     */
    fun checkUserMoney() {
        var connectAuthResult: BaseResult<Any>? = null
        launch({
            val token = SPUtils.getInstance().getString("token", "")
            val context: Any? = Utils.getApp()
            val apps: App = context as App
            val userId: Int = apps.getAuthId()
            if (userId != -1) {
                connectAuthResult = ApiService.getInstance().connectAuth(token, userId)
            }
        }, {
            it.printStackTrace()
        }, {
            // This runs on Dispatchers.Main through launchUI, so setting value directly is allowed
            // here.
            getUserMoneyResult().value = connectAuthResult
        })
    }

    private val latency = BusMutableLiveData<Long>()

    fun getLatency(): BusMutableLiveData<Long> {
        return latency
    }

    private val usedDetailData = BusMutableLiveData<UsedDetailData>()

    fun getUsedDetailData(): BusMutableLiveData<UsedDetailData> {
        return usedDetailData
    }

    /**
     * 获取用户租用信息
     */
    fun getUsedDetail() {
        rxLifeScope.launch({
            val token = SPUtils.getInstance().getString("token", "")
            val context: Any? = Utils.getApp()
            val apps: App = context as App
            val userId: Int = apps.getAuthId()
            // The user id is sent as read, with no -1 check. If result.data is null, nothing is
            // cached or emitted.
            val result = ApiService.getInstance().usedDetail(token, userId)
            result.data?.let {
                CacheMemoryStaticUtils.put("remote_user_detail", it)
                getUsedDetailData().value = it
            }
        })
    }

    /**
     * 检测网络延迟
     */
    fun requestNetworkLatencyDetection() {
        rxLifeScope.launch({
            val mobileirdcHostname: String = CacheMemoryStaticUtils.get("webrtc_uri", "")
            if (mobileirdcHostname.isEmpty()) {
                return@launch
            }
            val hostArr = mobileirdcHostname.split(":")
            val ipAddress = hostArr[0]
            // With no colon, hostArr[1] throws, and with a non-numeric port, toInt throws. Both
            // exceptions reach the error lambda below, and no latency is posted.
            val ipPort = hostArr[1]
            // The Socket constructor connects in a blocking way, so it must stay off the main
            // thread.
            val timeout = withContext(Dispatchers.IO) {
                measureLatency(ipAddress, ipPort.toInt())
            }
            // postValue is safe from any thread. It only keeps the latest value if several arrive
            // before the main thread runs.
            getLatency().postValue(timeout)
        }, {
            it.printStackTrace()
        }
        )
    }

    /**
     * 网络延迟检测
     * @param webRtcHost String 链接地址
     * @param port Int 端口
     * @return Long
     */
    private fun measureLatency(webRtcHost: String, port: Int): Long {
        // The Socket constructor connects before it returns, so the measured time covers name
        // lookup plus the TCP handshake. For example, a start of 1000 ms and an end of 1042 ms
        // gives 42. A failed connect throws instead of returning -1.
        var latency = -1L
        val startTime = System.currentTimeMillis()

        // 创建 Socket
        val targetSocket = Socket(webRtcHost, port)

        // 检查是否连接成功
        if (targetSocket.isConnected) {
            val endTime = System.currentTimeMillis()
            latency = endTime - startTime
        }
        // 测量完成后关闭连接
        targetSocket.close()
        return latency
    }

    /** 重连日志上报*/
    fun sendReConnectLog(code: Int) {
        rxLifeScope.launch {
            ApiService.getInstance().reportEventCode("control_reconnect", code)
        }
    }

    /** 键盘日志上报*/
    fun sendKeyboardLog(keyboardLogCode: Int) {
        rxLifeScope.launch {
            ApiService.getInstance().reportEventCode("android_control_keyboard", keyboardLogCode)
        }
    }

    /**
     * The block runs on IO. The error and complete callbacks run back on Main, and complete runs
     * after either success or failure. Catching Throwable also catches cancellation, so error and
     * complete still run when viewModelScope is cancelled.
     */
    private fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        launchUI {
            try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: Throwable) {
                error(e)
            } finally {
                complete()
            }
        }
    }

    private fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        // viewModelScope is cancelled when the ViewModel is cleared, which ends any request still
        // running.
        viewModelScope.launch(Dispatchers.Main) { block() }
    }

    /** 流畅度监控日志上报**/
    fun sendJanusFpsLog(
        elapsedTimeNs: Long,
        framesReceived: Int,
        framesDropped: Int,
        rendered: Int,
        renderFps: Float,
        averageRender: String,
        swapBufferTime: String,
        cloudPcRateKbs: Long,
        networkTimeout: Long,
        remoteBitRate: Int,
        remoteFps: Int,
        dataChannelState: String,
    ) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["elapsedTimeNs"] = elapsedTimeNs
            params["framesReceived"] = framesReceived
            params["framesDropped"] = framesDropped
            params["rendered"] = rendered
            // The frame rate is sent as a whole number, so 29.6 becomes 30.
            params["renderFps"] = renderFps.roundToInt()
            params["averageRender"] = averageRender
            params["swapBufferTime"] = swapBufferTime
            params["cloudPcRateKbs"] = cloudPcRateKbs
            params["networkTimeout"] = networkTimeout
            params["remoteBitRate"] = remoteBitRate
            params["remoteFps"] = remoteFps
            params["dataChannelState"] = dataChannelState
            // If the room host name has not been cached, the empty-string default is sent.
            val roomHostName = CacheMemoryStaticUtils.get("room_hostname", "")
            params["room_hostname"] = roomHostName
            ApiService.getInstance().reportLog("cloud_pc_video", null, params)
        }
    }

    fun sendOnFirstFrameLog(onFirstFrameCount: Int, networkTimeout: Long, remoteBitRate: Int,remoteFps: Int) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["onFirstFrameCount"] = onFirstFrameCount
            params["networkTimeout"] = networkTimeout
            params["remoteBitRate"] = remoteBitRate
            params["remoteFps"] = remoteFps
            val roomHostName = CacheMemoryStaticUtils.get("room_hostname", "")
            params["room_hostname"] = roomHostName
            ApiService.getInstance().reportLog("cloud_pc_video_first_frame", null, params)
        }
    }

    fun sendOnPeerConnectionStatsReadyLog(
        logAct: String,
        reportJson: String,
        logByMinute: String = ""
    ) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            // The keys are built from logAct. For example, "stats" gives "stats_log1" and
            // "stats_log1_by_minute". A reportJson that is not a JSON object throws JSONException,
            // and then no report is sent.
            params["${logAct}_log1"] = JSONObject(reportJson)
            // The per-minute entry is only added when the caller passes non-empty text, because
            // the default is "".
            if (logByMinute.isNotEmpty()) {
                params["${logAct}_log1_by_minute"] = JSONObject(logByMinute)
            }

            val roomHostName = CacheMemoryStaticUtils.get("room_hostname", "")
            params["room_hostname"] = roomHostName
            ApiService.getInstance().reportLog(logAct, null, params)
        }
    }

    /** 断开日志上报*/
    fun sendOnChannelClose(onFirstFrameRenderedSuccess: Boolean) {
        rxLifeScope.launch {
            // A successful first-frame render is reported as code 0, and a failed one as -1.
            ApiService.getInstance().reportEventCode("control_channel_close", if (onFirstFrameRenderedSuccess) 0 else -1)
        }
    }

    /** 是否渲染成功**/
    fun onFirstFrameRenderedSuccess(code: Int) {
        // This is read before launching, so the report carries the count as it was at call time.
        // It defaults to 0 when not cached.
        val retryConnectCount = CacheMemoryStaticUtils.get("retry_connect_count", 0)
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["retryConnectCount"] = retryConnectCount
            ApiService.getInstance().reportLog("control_first_frame_status", code, params)
        }
    }

    /** 零帧上报**/
    fun sendZeroFpsLog(code: Int, elapsedTimeNs: Long, framesReceived: Int, framesDropped: Int, rendered: Int, renderFps: Float, averageRender: String, swapBufferTime: String, cloudPcRateKbs: Long, networkTimeout: Long, remoteBitRate: Int, remoteFps: Int, packetsLost: Int, bytesReceived: Int,zeroFPSCount: Int) {
        rxLifeScope.launch {
            val params = HashMap<String, Any>()
            params["elapsedTimeNs"] = elapsedTimeNs
            params["framesReceived"] = framesReceived
            params["framesDropped"] = framesDropped
            params["rendered"] = rendered
            params["renderFps"] = renderFps.roundToInt()
            params["averageRender"] = averageRender
            params["swapBufferTime"] = swapBufferTime
            params["cloudPcRateKbs"] = cloudPcRateKbs
            params["networkTimeout"] = networkTimeout
            params["remoteBitRate"] = remoteBitRate
            params["remoteFps"] = remoteFps
            params["packetsLost"] = packetsLost
            params["bytesReceived"] = bytesReceived
            // The zero-frame report adds the room id, which the other video reports do not
            // include.
            val roomId = CacheMemoryStaticUtils.get("webrtc_roomId", "")
            params["room_id"] = roomId
            val roomHostName = CacheMemoryStaticUtils.get("room_hostname", "")
            params["room_hostname"] = roomHostName
            // A zero count is left out of the report entirely rather than sent as 0.
            if (zeroFPSCount != 0) {
                params["zeroFPSCount"] = zeroFPSCount
            }
            ApiService.getInstance().reportLog("zero_fps", code, params)
        }
    }
}
