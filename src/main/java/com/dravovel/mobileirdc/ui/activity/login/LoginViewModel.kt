/*
 * Runs the login screen's requests and timers. Phone binding, code checks, the WeChat token lookup
 * and QQ/WeChat login each collect a repository flow on viewModelScope and forward every result
 * into one channel, which the screen reads as loginFlow. Requesting an SMS code builds a signed,
 * sorted parameter map and posts the server reply to baseResultLiveData. A 60-second countdown and
 * verifyPhone share countdownEventSource, and onCleared cancels the stored countdown job.
 */
package com.dravovel.mobileirdc.ui.activity.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.LoginData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.LoginRepository
import com.dravovel.mobileirdc.repository.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.SortedMap

class LoginViewModel : BaseViewModel() {

    /** 验证码请求结果 */
    var baseResultLiveData = MutableLiveData<BaseResult<Any>>()

    /**
     * Set to 1 when the countdown starts and to 0 when it ends, including when it is cancelled,
     * because onCompletion also runs on cancellation.
     */
    var codeStatus = MutableLiveData<Int>()

    var loginStatus = MutableLiveData<Int>()

    /** 登陆请求参数 */
    val loginParams = MutableLiveData<String>()

    /**
     * The channel has no buffer, so each send suspends until the screen collects loginFlow.
     * receiveAsFlow hands each item to only one collector.
     */
    private val loginChannel = Channel<RequestResult<LoginData>>()
    /** 请求结果 （登录）*/
    val loginFlow = loginChannel.receiveAsFlow()

    private val loginRepository by lazy { LoginRepository() }

    /**
     * Carries both the countdown seconds (60 down to 1) and 999 from verifyPhone, so observers
     * must tell them apart by value.
     */
    private val countdownEventSource = SingleLiveEvent<Int>()
    val countdownEvent: LiveData<Int>
        get() = countdownEventSource
    /**
     * Holds the countdown started most recently, so that onCleared can cancel it.
     */
    var job: Job? = null;

    /**
     * 绑定手机号
     */
    fun bindPhone(openIdStr: String, phone: String, code: String = "") {
        viewModelScope.launch {
            // Every RequestResult the repository emits, not just the last one, is forwarded to
            // loginChannel in order.
            loginRepository.bindPhone(openIdStr, phone, code).collect {
                loginChannel.send(it)
            }
        }
    }

    /**
     * 验证码验证
     */
    fun checkVerificationCode(phone: String, code: String) {
        viewModelScope.launch {
            loginRepository.checkVerificationCode(phone, code).collect {
                loginChannel.send(it)
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(phone: String, type: Int = 1) {
        rxLifeScope.launch({
            // Whole seconds. For example, 12345678 ms becomes 12345.
            val timestamp: Long = System.currentTimeMillis() / 1000
            val appSecret =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjs9W0qLWft3ZaaD1EoO0cczcfiRo5qOpNZgy265h1Sf2/u35u3Mh/D/sNj/0mS5nvY+/PRmmhOTxrPKhUKP8l9Ym4rB78Cod0M01nv8QXRnQTeZc7F6ApmVkFOi8IjxdhiVlbjyGoVO/qWAv3QmtXMTizfoBqMI3dHFmMzfI3BIxLoUDaxRqXpcSxrJAnaG4rzmfzhqpbGJX0dliNNJg4NKvDiTMn+YTsjmHkymFDBFPTZchToLcL7k9OQSnhlfNBgR/RYmllOdQAuo039oWCQqEa6Q29erSQ06LUE71P93XWkK829p0Be/WkX+6OZSpIfOu6YoJ+RCG8Y5UcDfYywIDAQAB";
            // The sorted map iterates keys alphabetically, so the signed string always reads kind,
            // phone, platform, template_kind, timestamp, type.
            val param: SortedMap<String, Any> =
                sortedMapOf(
                    "phone" to phone,
                    "template_kind" to 0, "type" to type, "platform" to "android",
                    "kind" to 7, "timestamp" to timestamp
                )
            val sb = StringBuilder()
            val set: Set<Map.Entry<String, Any>> = param.entries
            for ((key, value) in set) {
                sb.append(key).append("=").append(value).append("&")
            }
            // Drops the trailing "&" and leaves a string like "kind=7&phone=...&type=1". The map
            // is never empty here, so the index is valid.
            sb.deleteCharAt(sb.length - 1)
            // 用appSecret对签名参数进行RSA加密
            val secretKeyDecode = appSecret.toByteArray()
            // The Base64-decoded appSecret bytes serve as the RSA key, used with a 1024 key size
            // and PKCS1 padding.
            val decode = EncodeUtils.base64Decode(secretKeyDecode)

            val encryptedStr =
                EncryptUtils.encryptRSA(
                    sb.toString().toByteArray(StandardCharsets.UTF_8),
                    decode,
                    1024,
                    "RSA/None/PKCS1Padding"
                )
            val signBase64Str = EncodeUtils.base64Encode2String(encryptedStr)
            // sign is added after encryption, so it is not part of the signed string. Because the
            // map stays sorted, Gson writes sign between platform and template_kind.
            param["sign"] = signBase64Str
            val requestStr = GsonUtils.toJson(param)
            val response = HttpRequestManger.getInstance().sendSmsV2(requestStr)
                baseResultLiveData.value = response
        }, {
            // Any exception thrown in the block above becomes a BaseResult with code 999 and Unit
            // data, so the observer still receives a value.
            baseResultLiveData.value = BaseResult<Any>(999, data = Unit)
        })
    }

    /**
     * 获取微信访问token
     */
    fun getWeChartInfo(appId: String, secret: String, code: String) {
        viewModelScope.launch {
            loginRepository.getWeChartInfo(appId, secret, code).collect {
                loginChannel.send(it)
            }
        }
    }

    /**
     * QQ登陆请求参数
     * 微信登陆
     */
    fun tencentLogin(qqOpenId : String = "",weChatOpenId : String = ""){
        // Both ids default to empty, so a QQ login stores something like
        // {"open_id":"","qid":"abc"}.
        loginParams.value = JSONObject().apply {
                put("open_id",weChatOpenId)
                put("qid",qqOpenId)
            }.toString()
        viewModelScope.launch {
                // The channel value is passed to tencentLogin together with 7, the same kind value
                // sent with verification requests.
                ChannelManager.getChannel2().also {
                      loginRepository.tencentLogin(
                          7,
                          1,
                          it,
                          weChatOpenId,
                          qqOpenId
                      ).collect {
                          loginChannel.send(it)
                      }
                }
            }
    }

    fun startCountdownTime() {
         job = rxLifeScope.launch {
            // 每秒发出一次剩余秒数
            flow {
                // Each second is emitted before its delay, so 1 arrives about 59 s in and
                // completion follows about a second later. 0 is never emitted.
                for (second in 60 downTo 1) {
                    emit(second)
                    delay(1000)
                }
            }
                .flowOn(Dispatchers.Default)
                .onStart { codeStatus.value = 1 }
                .onCompletion { codeStatus.value = 0 }
                .collect {
                    countdownEventSource.value = it
                }
        }

    }

    fun verifyPhone(phone: String, code: String) {
        // Both a false result and a thrown exception post 999.
        rxLifeScope.launch({
            val verify = loginRepository.verify(phone, code)
            if (!verify) {
                countdownEventSource.value = 999
            }
        }, {
            countdownEventSource.value = 999
        })
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }


}
