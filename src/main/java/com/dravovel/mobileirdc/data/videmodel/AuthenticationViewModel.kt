/*
 * Runs the SMS-code, identity-card and face-verification steps as coroutines in rxLifeScope and
 * reports their outcomes through four LiveData fields. Each public method starts its own coroutine
 * and calls HttpRequestManger or a top-level request function. The SMS, code-check and identity
 * methods write 0 or the server's code on a response, and a fixed fallback when the block throws.
 * Sending an SMS first signs its sorted parameters with RSA and posts them as JSON. The two
 * face-verification methods set no LiveData here.
 */
package com.dravovel.mobileirdc.data.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.data.videmodel.getApiTicket as requestApiTicket
import com.dravovel.mobileirdc.data.videmodel.getFaceId as requestFaceId
import java.nio.charset.StandardCharsets

class AuthenticationViewModel : BaseViewModel() {
    /**
     * Holds the server's response code for the SMS request, or 999 when the launched block throws.
     */
    var sendCodeResult = MutableLiveData<Int>()
    /**
     * Holds 0 on success, the server's code otherwise, null if the response itself is null, and -1
     * when the call throws.
     */
    var verifyCodeResult = MutableLiveData<Int>()
    /**
     * Set with the same scheme as verifyCodeResult but with 999 on a throw; on a non-zero code
     * infoMsg receives the response's info text.
     */
    var authResult = MutableLiveData<Int>()
    var infoMsg = MutableLiveData<String>()


    fun getVerificationCode(phone: String) {
        rxLifeScope.launch(
            {
                val timestamp = System.currentTimeMillis() / 1000
                // A sorted map keeps keys in alphabetical order, so the signed string and the JSON
                // body list parameters in the same fixed order.
                val params = sortedMapOf<String, Any>()
                params["phone"] = phone
                //模板类型
                params["template_kind"] = 0
                params["type"] = 1
                params["platform"] = "android"
                params["kind"] = 7
                params["timestamp"] = timestamp//秒时间戳
                //sign算法①加密参数 keyvalue 拼接起来
                //RSA加密：公钥加密第一步的拼接字符串

                val waitMD5Str = StringBuilder()
                params.forEach {
                    // Gives e.g.
                    // "kind=7&phone=...&platform=android&template_kind=0&timestamp=1700000000&type=1&"
                    // before trimming.
                    waitMD5Str.append("${it.key}=${it.value}&")
                }
                // Drops the trailing '&' left by the loop; the map always holds six entries here,
                // so the builder is never empty.
                waitMD5Str.deleteCharAt(waitMD5Str.length - 1)
                val pubKey =
                    EncodeUtils.base64Decode(
                        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjs9W0qLWft3ZaaD1EoO0cczcfiRo5qOpNZgy265h1Sf2/u35u3Mh/D/sNj/0mS5nvY+/PRmmhOTxrPKhUKP8l9Ym4rB78Cod0M01nv8QXRnQTeZc7F6ApmVkFOi8IjxdhiVlbjyGoVO/qWAv3QmtXMTizfoBqMI3dHFmMzfI3BIxLoUDaxRqXpcSxrJAnaG4rzmfzhqpbGJX0dliNNJg4NKvDiTMn+YTsjmHkymFDBFPTZchToLcL7k9OQSnhlfNBgR/RYmllOdQAuo039oWCQqEa6Q29erSQ06LUE71P93XWkK829p0Be/WkX+6OZSpIfOu6YoJ+RCG8Y5UcDfYywIDAQAB"
                            .toByteArray()
                    )
                // Encrypts the joined parameter string with the decoded key, a 1024 key size and
                // PKCS#1 padding, then base64-encodes the result as the sign.
                val encrypted = EncryptUtils.encryptRSA(
                    waitMD5Str.toString().toByteArray(StandardCharsets.UTF_8),
                    pubKey,
                    1024,
                    "RSA/None/PKCS1Padding"
                )

                val doFinalStr = EncodeUtils.base64Encode2String(encrypted)

                // The sign is added only after the string is built, so it is not part of what was
                // encrypted but does go into the JSON body.
                params["sign"] = doFinalStr//签名
                val body = GsonUtils.toJson(params)
                val result = HttpRequestManger.getInstance().sendSmsV2(body)
                sendCodeResult.value = result.code
            },
            {
                sendCodeResult.value = 999
            }
        )
    }

    fun checkVerificationCode(code: String) {
        rxLifeScope.launch(
            {
                val result = HttpRequestManger.getInstance().checkSmsCode(code)
                if (result?.code == 0) {
                    verifyCodeResult.value = 0
                } else {
                    verifyCodeResult.value = result?.code
                }
            },
            {
                verifyCodeResult.value = -1
            }
        )
    }

    fun checkAuthentication(idCardIsSwitch: Boolean?, operate: Int, name: String, idCard: String) {
        rxLifeScope.launch(
            {
                var authCate = 0
                // Maps operate 0→0, 1→3, 2→4 and 3→3; any other value keeps the default 0.
                // authCate is used only by the authIdCard branch.
                when (operate) {
                    0 -> {
                        authCate = 0
                    }
                    1 -> {
                        authCate = 3
                    }
                    2 -> {
                        authCate = 4
                    }
                    3 -> {
                        authCate = 3
                    }
                }
                // A null flag counts as false and takes the authIdCard path.
                if (idCardIsSwitch == true) {
                    val result = HttpRequestManger.getInstance()
                        .realNameAuthentication(name, idCard)
                    if (result?.code == 0) {
                        authResult.value = 0
                    } else {
                        authResult.value = result?.code
                        infoMsg.value = result?.info
                    }
                } else {
                    val result = HttpRequestManger.getInstance()
                        .authIdCard(authCate, name, idCard)
                    LogUtils.i(">>>>>>>${result}")
                    if (result?.code == 0) {
                        authResult.value = 0
                    } else {
                        authResult.value = result?.code
                        infoMsg.value = result?.info
                    }
                }
            },
            {
                authResult.value = 999
            }
        )
    }
    /**
     * The arguments are passed on in a different order: userId and nonce first, then name and
     * idNumber. Failures are only printed, so no LiveData changes on error.
     */
    fun getApiTicket(name: String, idNumber: String, userId:String,nonce:String){
        rxLifeScope.launch {
            try {
                // The ticket and sign requests of AuthenticationRequests; the sign arrives as
                // the "face_sign" event.
                requestApiTicket(userId, nonce, name, idNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun getFaceId(name:String,idNumber:String){
        // Unlike the other methods, no error handler is passed to launch here.
        rxLifeScope.launch {
            requestFaceId(name, idNumber)
        }
    }

}
