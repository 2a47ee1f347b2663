/*
 * Requests an SMS verification code for a phone change and runs a 60-second resend countdown,
 * publishing results through LiveData. getChangeVerificationCode builds a sorted parameter map and
 * signs its query string. It then posts the map as JSON and stores the response code, or 999 if
 * the block throws. startCountdownTime emits 60 down to 1 once per second and marks status 1 at
 * start and 2 at the end. The two methods share no state.
 */
package com.dravovel.mobileirdc.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.nio.charset.StandardCharsets

class AccountManageViewModel :  BaseViewModel() {
    /**
     * Keeps the countdown coroutine so a caller can cancel it; each startCountdownTime call
     * overwrites it.
     */
    var countdownJob: Job? = null
    /**
     * Server response code of the SMS request, or 999 when the launch block throws.
     */
    var verificationResult = MutableLiveData<Int>()
    var countdownSeconds = MutableLiveData<Int>()
    /**
     * Set to 1 when the countdown starts and to 2 once it finishes or fails.
     */
    var countdownStatus = MutableLiveData<Int>()

    fun getChangeVerificationCode(phone: String){
        rxLifeScope.launch({
            // Unix time in seconds, included both in the signed string and in the JSON body.
            val timestamp = System.currentTimeMillis() / 1000
            // A sorted map keeps the keys in alphabetical order, so the signed string has a fixed
            // key order whatever the insertion order.
            val smsV2Map = sortedMapOf<String, Any>()
            smsV2Map["phone"] = phone
            smsV2Map["template_kind"] = 0
            smsV2Map["type"] = 1
            smsV2Map["platform"] = "android"
            smsV2Map["kind"] = 7
            smsV2Map["timestamp"] = timestamp
            val signSb = StringBuilder()
            for ((key, value) in smsV2Map) {
                // Gives "kind=7&phone=P&platform=android&template_kind=0&timestamp=T&type=1".
                signSb.append(key).append("=").append(value).append("&")
            }
            // Drops the trailing "&" that the loop leaves after the last pair.
            signSb.deleteCharAt(signSb.length - 1)
            // The sorted query string is RSA-encrypted with the server's public key to form the signature
            val publicKey = EncodeUtils.base64Decode(
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjs9W0qLWft3ZaaD1EoO0cczcfiRo5qOpNZgy265h1Sf2/u35u3Mh/D/sNj/0mS5nvY+/PRmmhOTxrPKhUKP8l9Ym4rB78Cod0M01nv8QXRnQTeZc7F6ApmVkFOi8IjxdhiVlbjyGoVO/qWAv3QmtXMTizfoBqMI3dHFmMzfI3BIxLoUDaxRqXpcSxrJAnaG4rzmfzhqpbGJX0dliNNJg4NKvDiTMn+YTsjmHkymFDBFPTZchToLcL7k9OQSnhlfNBgR/RYmllOdQAuo039oWCQqEa6Q29erSQ06LUE71P93XWkK829p0Be/WkX+6OZSpIfOu6YoJ+RCG8Y5UcDfYywIDAQAB".toByteArray()
            )
            val encryptedSign: ByteArray = EncryptUtils.encryptRSA(
                signSb.toString().toByteArray(StandardCharsets.UTF_8),
                publicKey,
                1024,
                "RSA/None/PKCS1Padding"
            )
            // The sign is added only after signing, so it goes into the JSON but not into the
            // signed string.
            smsV2Map["sign"] = EncodeUtils.base64Encode2String(encryptedSign)
            val smsV2Json = GsonUtils.toJson(smsV2Map)
            val response = HttpRequestManger.getInstance().sendSmsV2(smsV2Json)
            verificationResult.value = response.code
        }, onError = {
            verificationResult.value = 999
        })
    }

    fun startCountdownTime() {
        countdownJob = rxLifeScope.launch {
            flow<Int> {
                // Emits 60, 59 … 1, pausing one second after each value, so the countdown lasts
                // about 60 seconds.
                for (time in 60 downTo 1) {
                    emit(time)
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO)
                .onStart {
                countdownStatus.value = 1
            }.onCompletion {
                // onCompletion sits before catch, so on an upstream error the status is set to 2 and
                // then 2 again.
                countdownStatus.value = 2
            }.catch {
                countdownStatus.value = 2
            }.collect {
                // The last value observers see is 1. Completion then sets the status to 2.
                countdownSeconds.value = it
            }
        }
    }
}
