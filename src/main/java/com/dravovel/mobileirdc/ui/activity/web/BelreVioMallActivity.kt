/*
 * Hosts the item mall web page in an AgentWeb view and connects it to native payment, analytics
 * and identity checks. setupWebView builds the mall URL from the stored user type and channel,
 * loads it, and registers JsBridge under the name "android". Page scripts can then start Alipay or
 * WeChat payments, report orders and send log events. Timing flags set by the WebViewClient and
 * WebChromeClient feed one ad_load report per page load. Order results from the page go to
 * appViewModel, whose query result is observed to log the payment outcome and show a toast;
 * onPause, onResume and onDestroy forward to AgentWeb's lifecycle.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.event.BannerWebViewViewModel
import com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.dravovel.mobileirdc.ui.dialog.MinorConsumptionProtectionNoticeDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * initViews sets up the toolbar, then the web view, then the payment observer, so observePayResult
 * always runs after agentWeb exists.
 */
class BelreVioMallActivity : BaseActivity<BannerWebViewViewModel, ActivityWebBinding>() {
    private var agentWeb: AgentWeb? = null
    /**
     * Only the base address; the user_type and channel_id query parameters are appended in
     * setupWebView.
     */
    private var mallUrl: String = ApiConfig.shopCardUrl

    private var isLoadComplete = false// 页面是否加载完成
    private var pageStartTime: Long = 0L// 页面开始加载的时间戳
    private var pageFinishTime: Long = 0L// 页面加载完成的时间戳
    /**
     * Set by onReceivedError and never cleared, so once any load has failed, every later ad_load
     * report from this activity carries true.
     */
    private var hasHttpError = false//是否出现http错误
    /**
     * Cleared by onPageStarted and set by reportAdLoad, so at most one ad_load report is sent per
     * page load.
     */
    private var isAdReported = false// 标志位，确保只上报一次
    /**
     * Set to false by the first ad_load report, so only that report and events logged before it
     * send is_first_load as true.
     */
    private var isFirstLoad = true //是否是首次加载
    private fun setupWebView() {
        binding.toolbarTitle.text = getString(R.string.belrevio_mall)
        // Reads the stored user synchronously on the main thread, because setupWebView is called
        // from initViews.
        val userType =  AppDatabase.getInstance().userDao().getUserInfo().userType
        val url = mallUrl+"?user_type=$userType"+"&channel_id="+ ChannelManager.getChannel2()+"$userType"

        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(binding.linearLayout, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator(
                ContextCompat.getColor(this, android.R.color.holo_blue_light),
                3)// 使用默认进度条 //设置 Web 页面的 WebView 的 WebViewClient。
            .setWebViewClient(object : WebViewClient() {
                // Finishing and reaching 100% progress can happen in either order, and whichever
                // comes second triggers the report. Here the report fires only if progress has
                // already reached 100.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageFinishTime = System.currentTimeMillis()
                    if (isLoadComplete) {// 页面已加载完成，立即上报
                        reportAdLoad()
                    }
                }

                // Resets the per-load state so each new page, including pay return URLs, gets its
                // own timing and its own single report.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // 页面开始加载，记录开始加载时间戳
                    pageStartTime = System.currentTimeMillis()
                    pageFinishTime = 0
                    isLoadComplete = false
                    isAdReported = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // 记录 HTTP 错误
                    hasHttpError = true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Cancelling refuses the load on any certificate error, so such a page never
                    // displays.
                    handler?.cancel()
                }
            })
            .setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Once isLoadComplete is true, later progress calls are ignored until
                    // onPageStarted resets it.
                    if (!isLoadComplete) {
                        isLoadComplete = newProgress == 100
                        // pageFinishTime above 0 means onPageFinished already ran for this load.
                        // Example: start at 1000 ms, finish at 1800 ms, progress 100 afterwards;
                        // the report here sends page_load_time 800.
                        if (isLoadComplete && pageFinishTime > 0) {// 页面已加载完成，立即上报
                            reportAdLoad()
                        }
                    }

                }
            })
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme。
            .createAgentWeb()
            .ready()
            .go(url)
        // Page scripts reach JsBridge as window.android. Its @JavascriptInterface methods run on
        // the WebView's JavaScript thread, not the main thread.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge())

        // 防止滚动边界得阴影
        agentWeb?.webCreator?.webView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        //自适应屏幕
        val webSetting = agentWeb?.agentWebSettings?.webSettings
        webSetting?.useWideViewPort = true
    }

    /**
     * Appends with '&', so url must already contain a query string. The token here is read from
     * SPStaticUtils, while loadPayUrl uses Config.token.
     */
    private fun loadUrlWithToken(url: String) {
        val newUrl = "$url&token=${SPStaticUtils.getString("token")}&source=1&isPay=1"
        agentWeb?.webCreator?.webView?.apply {
            loadUrl(newUrl)
            SensorsDataAutoTrackHelper.loadUrl2(this, newUrl)
        }

    }

    /**
     * Each emitted order result is logged as pay_result_web with code 1 for success or -1 for
     * failure, and a matching toast is shown.
     */
    private fun observePayResult() {
        appViewModel.queryOrderResult().observe(this) {
            LogUtils.d("queryOrderIsPaySuccess: ${it}")
            val isPaySuccess = it.getBoolean("isPaySuccess")
            val jsonString = it.toString()
            val map = buildTrackParams()
            // Turns the whole result JSON into a map; putAll lets its keys overwrite tracking keys
            // of the same name.
            val objectMap = GsonUtils.fromJson(jsonString, HashMap::class.java) as   HashMap<String, Any>
            map.putAll(objectMap)
            logViewModel2.sendPayWebLog(
                "pay_result_web",
                if (isPaySuccess) 1 else -1,
                map
            )
            if (isPaySuccess) {
                ToastUtils.showShort(R.string.pay_success)
                // Refreshes the user info only after a successful payment.
                appViewModel.refreshUserInfo()
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("道具商城")
        ImmersionBar.with(this).titleBar(binding.toolbar)
            .statusBarDarkFont(true,0.2f).init()
        binding.toolbarTitle.text = getString(R.string.belrevio_mall)
        binding.toolbarTitle.textSize = 17f

        binding.toolbarRightText.visibility = View.VISIBLE
        binding.toolbarRightText.text = getString(R.string.my_card_package)
        binding.toolbarRightText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_35
            )
        )
        binding.toolbarRightText.textSize = 12f
        binding.toolbarRightText.layoutParams = (binding.toolbarRightText.layoutParams as ViewGroup.MarginLayoutParams).apply {
            rightMargin = SizeUtils.dp2px(15f)
        }

        binding.toolbarRightText.setOnClickListener {
            CardPackageActivity.start(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.toolbarBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f9d64a))

        setupWebView()

        observePayResult()
    }

    override
    fun onDestroy() {
        super.onDestroy()
        // The web cache is cleared before the AgentWeb lifecycle destroys the view.
        agentWeb?.run {
            clearWebCache()
            webLifeCycle.onDestroy()
        }
        // Clears the shared view model state so a later screen does not receive this page's order
        // result.
        appViewModel.clearState()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }


    /**
     * Base fields for every pay-web log: the fixed mall ad position, the current page URL ("" when
     * there is no view or URL), and isFirstLoad. Each call returns a new map, so callers can add
     * keys freely.
     */
    private fun buildTrackParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("position_id", 100003);
            put("url", agentWeb?.webCreator?.webView?.url ?: "")
            put("is_first_load", isFirstLoad)
        }
    }
    /**
     * Reached from both page callbacks; the isAdReported guard keeps both from sending for the
     * same load.
     */
    private fun reportAdLoad(){
        if (!isAdReported) {
            isAdReported = true

            // 上报广告展示数据
            val params = buildTrackParams().apply {
                put("onReceivedHttpError", hasHttpError)
                // Milliseconds between onPageStarted and onPageFinished for the current load.
                put("page_load_time", pageFinishTime - pageStartTime)// 页面加载时间
            }
            logViewModel2.sendPayWebLog("ad_load", 0, params)
            isFirstLoad = false
        }
    }

    /**
     * The Alipay SDK intercepts the H5 pay URL. Its callback can arrive off the main thread, so
     * loading the return URL is posted to the main handler. An empty return URL loads nothing.
     */
    private fun startAliPay(payInfo: String) {
        val aliPay = PayTask(this)
        aliPay.payInterceptorWithUrl(payInfo, true
        ) { h5PayResultModel ->
            val returnUrl = h5PayResultModel.returnUrl
            if (returnUrl.isNotEmpty()) {
                ThreadUtils.getMainHandler().post { loadUrlWithToken(returnUrl) }
            }

        }
    }
    /**
     * Loads payInfo in the web view with a Referer header instead of calling a native WeChat SDK.
     * Because it is called from the JavaScript thread, the load is posted to the main handler.
     * Without WeChat installed, only a toast is shown.
     */
    private fun startWeiXinPay(payInfo: String) {
        val hashMap = HashMap<String, String>().apply {
            put("Referer", "http://shop.example")
        }
        if (AppUtils.isWeChatInstalled()) {
            ThreadUtils.getMainHandler().post { loadPayUrl(payInfo,hashMap) }
        } else {
            ToastUtils.showShort("请先安装微信")
        }
    }
    private fun loadPayUrl(payUrl: String,hashMap: HashMap<String, String>) {
        // Like loadUrlWithToken, this assumes payUrl already has a query string.
        val url = payUrl+"&token=${Config.token}"
        agentWeb?.webCreator?.webView?.apply {
            loadUrl(url,hashMap)
            SensorsDataAutoTrackHelper.loadUrl2(this, url, hashMap)
        }
    }

    // 与前端交互
    inner class JsBridge {
        // 用于存储已回传的order_no
        private val orderNos = ArrayList<String>()
        /**
         * Pay entry points for page scripts; payInfo is passed on unchanged.
         */
        @JavascriptInterface
        fun aliPay(payInfo: String) {
            LogUtils.d("aliPay payInfo: ${payInfo}")
            startAliPay(payInfo)
        }
        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            LogUtils.d("weiXinPay payInfo: ${payInfo}")
            startWeiXinPay(payInfo)
        }

        /**
         * Returns the user id, the token, or the fixed mall ad position, and an empty string for
         * any other key. The database read runs on the JavaScript thread.
         */
        @JavascriptInterface
        fun getUserData(data: String): String {
            return when (data) {
                "userid" -> AppDatabase.getInstance().userDao().getUserInfo().userId
                "token" -> Config.token
                "ad_position" -> "100003"// 商城
                else -> ""
            }
        }

        /**
         * Work moves to the main thread, which also keeps orderNos on a single thread. Each
         * order_no is forwarded to appViewModel at most once per bridge; repeats are dropped
         * without logging.
         */
        @JavascriptInterface
        fun isPayOrderResult(result: String) {
            LogUtils.d("isPayOrderResult: $result")
            runOnUiThread {
                runCatching {
                    val jsonObject = JSONObject(result)
                    // JSONObject.get throws when order_no is missing, and the cast throws when it
                    // is not a string. Both go to onFailure and are logged with code -1.
                    val orderNo = jsonObject.get("order_no") as String?
                    if (!orderNo.isNullOrEmpty() && !orderNos.contains(orderNo)) {
                        orderNos.add(orderNo)
                        val map = buildTrackParams().apply {
                            put("result", result)
                        }
                        logViewModel2.sendPayWebLog("pay_order_result", 0, map)
                        appViewModel.onOrderResult(jsonObject)
                    }
                }.onFailure {
                    val map = buildTrackParams().apply {
                        put("result", result)
                    }
                    logViewModel2.sendPayWebLog("pay_order_result", -1, map)
                }
            }
        }

        /**
         * Returns "0" when the user is logged out or authStatus is not 3. A missing ID card or
         * birthday shows the authentication dialog and returns "". Otherwise "isOpen" gets "1" and
         * any other query gets "".
         */
        @JavascriptInterface
        fun isTurnOnAntiAddiction(data: String): String {
            val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
            // Any loginState other than 1, including null, counts as logged out.
            if (appViewModel.loginState.value != 1) {
                return "0"
            } else if (appViewModel.authStatus.value == 3) {
                // The dialog is built on the main thread, but the empty answer is returned at once
                // without waiting for it.
                if (StringUtils.isEmpty(userInfo.idCardClient)) {
                    runOnUiThread {
                        val authDialog = com.lxj.xpopup.XPopup.Builder(this@BelreVioMallActivity).dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(BelreVioMallPopupDismissListener())
                            .isDestroyOnDismiss(true)
                            .asCustom(AuthenticationDialog(this@BelreVioMallActivity)) as AuthenticationDialog
                        authDialog.show()
                    }
                } else {
                    if (userInfo.birthday.isEmpty()&&appViewModel.loginState.value == 1){
                        runOnUiThread {
                            val authDialog = com.lxj.xpopup.XPopup.Builder(this@BelreVioMallActivity).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .setPopupCallback(BelreVioMallPopupCloseListener())
                                .isDestroyOnDismiss(true)
                                .asCustom(AuthenticationDialog(this@BelreVioMallActivity)) as AuthenticationDialog
                            authDialog.show()
                        }
                    }  else {
                        // Only the "isOpen" query is answered with a flag; every other value of
                        // data gets "".
                        if (data == "isOpen") {
                            if (appViewModel.loginState.value == 1){
                                return "1"
                            } else if (appViewModel.loginState.value == 2){
                                return "0"
                            }
                            return ""
                        } else {
                            return ""
                        }
                    }
                }
                return ""
            }
            // Logged-in users whose authStatus is not 3 are reported as "0".
            return "0"
        }

        /**
         * The page's type value is passed straight to the notice dialog, which is shown on the
         * main thread.
         */
        @JavascriptInterface
        fun minorConsumptionProtection(type: Int) {
            runOnUiThread {
                MinorConsumptionProtectionNoticeDialog(type).show(supportFragmentManager, "MinorConsumptionProtectionNoticeDialog")
            }
        }

        /**
         * Both JSON strings are parsed on the JavaScript thread, and a parse failure drops the
         * event without a log. Keys from tellAndroidBuryData overwrite productData keys, and both
         * overwrite the base tracking fields. A result of 1 logs code 0 and anything else logs -1.
         */
        @JavascriptInterface
        fun tellAndroidBuryData(result: Int, tellAndroidBuryData: String, productData: String) {
            // 用于发送产品数据到 logviewmodel
            runCatching {
                val productData1 = GsonUtils.fromJson(productData, HashMap::class.java) as   HashMap<String, Any>
                val tellAndroidBuryData1 = GsonUtils.fromJson(tellAndroidBuryData, HashMap::class.java) as   HashMap<String, Any>

                runOnUiThread {
                    // Clears the view model state before logging the new order attempt.
                    appViewModel.clearState()
                    try {
                        val params = buildTrackParams()
                            .apply {
                                putAll(productData1)
                                putAll(tellAndroidBuryData1)
                            }
                        if (result == 1) {
                            logViewModel2.sendPayWebLog("ad_create_order", 0, params)
                        } else {
                            logViewModel2.sendPayWebLog("ad_create_order", -1, params)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Code -2 marks a failure while building or sending the params; the raw
                        // strings are sent instead.
                        logViewModel2.sendPayWebLog("ad_create_order", -2,
                            hashMapOf("tellAndroidBuryData" to tellAndroidBuryData,
                                "productData" to productData)
                        )
                    }
                }
            }.onFailure {
                // 解析失败
            }
        }

        /**
         * Unlike the other bridge calls, this one calls logViewModel2 directly on the JavaScript
         * thread. JSON that does not parse is printed and not sent.
         */
        @JavascriptInterface
        fun sendLog(act: String, code: Int, logJson: String) {
            // 用于发送日志
            try {
                val params = GsonUtils.fromJson(logJson, HashMap::class.java) as HashMap<String, Any>
                logViewModel2.sendPayWebLog(act, code, params)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both dialog listeners have empty bodies, so dismissing the authentication dialog triggers
     * nothing in this activity.
     */
    private class BelreVioMallPopupCloseListener : OnDismissListener {
        override fun dismiss() {

        }

        override fun onDismiss() {
        }


    }

    private class BelreVioMallPopupDismissListener : OnDismissListener {
        override fun dismiss() {

        }

        override fun onDismiss() {
        }
    }

    companion object {
        /**
         * Starts the activity with no extras; the page URL always comes from
         * ApiConfig.shopCardUrl.
         */
        fun start(context: Context) {
            val intent = Intent(context, BelreVioMallActivity::class.java)
            context.startActivity(intent)
        }
    }
}
