/*
 * Sends user conversion events (registration, activation and payment) as JSON over HTTP, each on
 * its own background thread. initSdk must run first because it stores the channel and oaid and
 * sets baseUrl, the address every conversion request posts to; setUserId can later replace the
 * oaid. Each event starts from the device payload built by getPublicParams, adds a kind code, a
 * value and the public IP from getPublicIp, and sends the caller's token as a header. Activation
 * and payment also forward the raw response to a separate logging endpoint through reportEvent.
 */
package com.dravovel.channel.sdk

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils

import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

import kotlin.concurrent.thread

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class ApiCallback : PlatformBridge {

    /**
     * Set only by initSdk and used as the URL for all three conversion kinds.
     */
    private var baseUrl = ""
    /**
     * Goes into every conversion payload and every log event, and reportPay checks it for a fixed
     * substring.
     */
    private var channel = ""
    private var oaid = ""

    /**
     * 调用初始化方法
     */
    override fun initSdk(context: Context, channel: String, oaid: String) {
        this.channel = channel
        this.oaid = oaid
        baseUrl = "https://api.service.example/api/v1/conversion"
    }

    override fun setUserId(oaid: String) {
        this.oaid = oaid
    }

    override fun attachActivity(activity: Activity?) {
    }

    override fun getAppId(): String = ""

    /**
     * [kind] 固定填 1，[conv_value] 固定为0，[token] 放在请求头里
     */
    override fun trackEvent(userId: String, token: String) {
        // 用户注册
        LogUtils.d("register")
        // The thread waits 3 seconds before collecting data. runCatching catches and discards any
        // exception, including network failures, so the caller never learns whether the post
        // succeeded.
        thread {
            Thread.sleep(3000)
            kotlin.runCatching {
                val ip = getPublicIp()
                val jsObj = getPublicParams()
                jsObj.put("kind", 1)
                jsObj.put("conv_value", 0)
                jsObj.put("ip", ip)
                val body =
                    jsObj.toString()
                        .toRequestBody("application/json;charset=utf-8".toMediaType())
                val request = Request.Builder()
                    .url(baseUrl)
                    .addHeader("token", token)
                    .post(body)
                    .build()
                // execute() blocks until the server replies, so this must stay off the main
                // thread; getPublicIp enforces that by throwing there.
                val response = HttpClientHolder.getHttpClient().newCall(request).execute()
                val string = response.body?.string()
                LogUtils.d("registerResult: $string")
            }
        }
    }

    override fun submitOrder(
        productTypes: String,
        productName: String,
        productId: String,
        payChannel: String,
        productPrice: Double,
        isSuccess: Boolean,
        checkUserAlreadyPay: Boolean
    ): Boolean {
        // Always returns false and sends nothing.
        return false
    }

    override fun showAd(activity: Activity?) {
    }

    override fun setChannel(userUniqueID: String) {
    }

    /**
     * [kind] 固定填 3，[ip]跟调用注册方法一致，[conv_value] 固定为0
     */
    fun activate(token: String) {
        // 用户激活
        LogUtils.d("activation")
        // Uses the same payload as registration, but with kind 3 and no initial delay.
        thread {
            kotlin.runCatching {
                val ip = getPublicIp()
                val jsObj = getPublicParams()
                jsObj.put("kind", 3)
                jsObj.put("conv_value", 0)
                jsObj.put("ip", ip)
                val body = jsObj.toString()
                    .toRequestBody("application/json;charset=utf-8".toMediaType())
                val request = Request.Builder()
                    .url(baseUrl)
                    .addHeader("token", token)
                    .post(body)
                    .build()
                val response = HttpClientHolder.getHttpClient().newCall(request).execute()
                val string = response.body?.string()
                LogUtils.d("activationResult: $string")
                val localLogJsObj = JSONObject()
                // If the body is null, string.toString() stores the literal text "null".
                localLogJsObj.put("apiResult", string.toString())
                reportEvent("channel_activation", localLogJsObj)
            }
        }
    }

    /**
     * The payment is skipped only when all three hold: a new user, a channel containing the fixed
     * substring, and canPay true. For example, oldUser=false and canPay=true with any other
     * channel still posts. money is sent both as conv_value and as productPrice in the log.
     */
    fun reportPay(userId: String, token: String, canPay: Boolean, money: Int, oldUser: Boolean) {
        // 老用户、非快手渠道或 canPay 为 false 时才上报支付
        if (oldUser || !channel.contains("kuaishou") || !canPay) {
            // 用户支付
            thread {
                kotlin.runCatching {
                    val ip = getPublicIp()
                    val jsObj = getPublicParams()
                    jsObj.put("kind", 2)
                    jsObj.put("conv_value", money)
                    jsObj.put("ip", ip)
                    val body = jsObj.toString()
                        .toRequestBody("application/json;charset=utf-8".toMediaType())
                    val request = Request.Builder()
                        .url(baseUrl)
                        .addHeader("token", token)
                        .post(body)
                        .build()
                    val response = HttpClientHolder.getHttpClient().newCall(request).execute()
                    val string = response.body?.string()
                    LogUtils.d("payResult: $string")
                    val localLogJsObj = JSONObject()
                    localLogJsObj.put("userId", userId)
                    localLogJsObj.put("apiResult", string.toString())
                    localLogJsObj.put("productPrice", money)
                    reportEvent("channel_pay", localLogJsObj)
                }
            }
        }
    }

    /**
     * The main-thread check comes first because fetchIP makes blocking calls. If the first service
     * throws or finds no address, the second is tried, and "" is returned when both fail.
     */
    private fun getPublicIp(): String {
        if (ThreadUtils.isMainThread()) throw UnsupportedOperationException("u can't use in MainThread")
        return runCatching {
            fetchIP("https://ip.service.example/ip")
        }.getOrDefault("").ifEmpty {
            runCatching {
                fetchIP("http://pv.sohu.com/cityjson?ie=utf-8")
            }.getOrDefault("")
        }
    }

    /**
     * Device identifiers are read again on each call. imei is always an empty string. Locale.ROOT
     * keeps the lowercased MAC independent of the device language.
     */
    private fun getPublicParams(): JSONObject {
        val mac = DeviceUtils.getMacAddress().lowercase(Locale.ROOT)
        val ua = System.getProperty("http.agent") ?: ""
        val model = DeviceUtils.getModel()
        val androidId = DeviceUtils.getAndroidID()
        return JSONObject().apply {
            put("imei", "")
            put("mac", mac)
            put("ua", ua)
            put("model", model)
            put("oaid", oaid)
            put("channel", channel)
            put("platform", "android")
            put("android_id", androidId)
        }
    }

    private fun fetchIP(api: String): String {
        val request = Request.Builder()
            .url(api)
            .get()
            .build()

        val response = HttpClientHolder.getHttpClient().newCall(request).execute()
        val res = response.body?.string()
        val pattern =
            Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+")
        val matcher = pattern.matcher(res)
        var foundIP = ""
        if (matcher.find()) {
            foundIP = matcher.group(0) ?: ""
        }
        return foundIP
    }

    /**
     * Stores the time in Unix seconds (milliseconds divided by 1000). The call uses enqueue, so it
     * returns at once and the send runs on OkHttp's own threads.
     */
    private fun reportEvent(act: String, logInfo: JSONObject) {
        //上报事件，保存到自己平台
        val json = JSONObject()
        try {
            json.put("topic", "cloudpc_android")
            json.put("act", act)
            json.put("local_time", System.currentTimeMillis() / 1000)
            json.put("logInfo", logInfo)
            json.put("channel", channel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        val request = Request.Builder().url("https://log.service.example/v1/invoke").post(body).build()
        HttpClientHolder.getHttpClient().newCall(request).enqueue(LogCallback())
    }

    /**
     * Both callbacks are empty, so log delivery is never checked and a failure goes unnoticed.
     */
    class LogCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
        }

        override fun onResponse(call: Call, response: Response) {
        }
    }
}
