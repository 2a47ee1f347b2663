/*
 * Hosts the member center web page in an AgentWeb view and connects it to native code through a
 * JavaScript bridge. The companion builds the launch intent with a source code. initView loads the
 * page and starts observing order query results. JsBridge, registered as "android", lets the page
 * read user data, open other screens, start payments, check anti-addiction status and send
 * analytics. The load-timing fields are reset in onPageStarted and read by reportAdLoadOnce.
 * paySuccess is set by the order observer and read by finishWithResult to decide whether to return
 * RESULT_CLOSE before finishing.
 */
package com.dravovel.mobileirdc.ui.activity.memberprivilege

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.common.VipStatusManager
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayActivity
import com.dravovel.mobileirdc.ui.activity.web.PlayNightActivity
import com.dravovel.mobileirdc.ui.dialog.AuthenticationDialog
import com.dravovel.mobileirdc.ui.dialog.MinorConsumptionProtectionNoticeDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * Uses the activity_web layout: its linearLayout holds the web view, and its toolbar is hidden at
 * start and may later be removed by the bridge.
 */
class MemberPrivilegeActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    companion object {
        /**
         * Every read of this extra defaults to 0, so an intent without it reads as 0, not
         * SOURCE_NONE.
         */
        const val SOURCE_EXTRA = "source"
        const val SOURCE_NONE = -1
        const val SOURCE_1 = 1
        const val SOURCE_2 = 2
        const val SOURCE_3 = 3
        const val SOURCE_4 = 4
        const val SOURCE_5 = 5
        /**
         * For both cloud-pay sources, finishWithResult returns RESULT_CLOSE once a payment has
         * succeeded; SOURCE_CLOUD_PAY_RETURN also makes the activity close itself after a
         * successful order query.
         */
        const val SOURCE_CLOUD_PAY = 6
        const val SOURCE_CLOUD_PAY_RETURN = 7

        /**
         * toCloudPay sends this request code, and onActivityResult reloads the home page only when
         * the result is RESULT_PAID.
         */
        const val REQUEST_CLOUD_PAY = 10
        const val RESULT_PAID = 11
        const val RESULT_CLOSE = 12

        fun start(context: Context, source: Int) {
            context.startActivity(createIntent(context, source))
        }

        /**
         * Despite its name, this overload calls startActivity, so no result comes back; the
         * overloads that take a requestCode use startActivityForResult.
         */
        fun startActivityForResult(activity: Activity, source: Int) {
            activity.startActivity(createIntent(activity, source))
        }

        fun startActivityForResult(activity: Activity, source: Int, requestCode: Int) {
            activity.startActivityForResult(createIntent(activity, source), requestCode)
        }

        fun startActivityForResult(fragment: Fragment, source: Int, requestCode: Int) {
            // requireContext throws if the fragment is not attached.
            fragment.startActivityForResult(createIntent(fragment.requireContext(), source), requestCode)
        }

        fun createIntent(context: Context, source: Int): Intent {
            return Intent(context, MemberPrivilegeActivity::class.java)
                .apply {
                    putExtra(SOURCE_EXTRA, source)
                }
        }
    }

    private var agentWeb: AgentWeb? = null
    /**
     * The first load appends ?userType=; the reload in onActivityResult loads this URL without
     * that query.
     */
    private var homeUrl = ApiConfig.vipCenterUrl
    /**
     * Set to true by observePayResult and never reset, so one successful order keeps RESULT_CLOSE
     * in effect for the rest of the activity's life.
     */
    private var paySuccess = false

    // 网页加载时间记录
    private var pageLoaded = false
    /**
     * Allows one ad_load report per page load; onPageStarted clears it for the next navigation.
     */
    private var adLoadReported = false
    /**
     * Set by onReceivedError and never cleared, so after one error every later report carries
     * true.
     */
    private var httpErrorReceived = false
    /**
     * Stays true until the first report is sent, so only the first page load is flagged as first.
     */
    private var firstLoad = true
    private var pageStartTime: Long = 0   // 开始加载
    /**
     * The report sends finish minus start: a start at 1000 ms and a finish at 1800 ms gives
     * page_load_time 800.
     */
    private var pageFinishTime: Long = 0  // 加载结束

    private fun finishWithResult() {
        // A missing extra gives 0, which matches neither cloud-pay source, so the result is left
        // unset.
        val source = intent?.getIntExtra(SOURCE_EXTRA, 0) ?: -1
        if ((source == SOURCE_CLOUD_PAY || source == SOURCE_CLOUD_PAY_RETURN) && paySuccess) {
            setResult(RESULT_CLOSE)
        }
        finish()
    }

    /**
     * Base fields for every pay-web log. position_id matches the "ad_position" value that
     * getUserData returns, and the URL falls back to an empty string when there is no web view
     * yet.
     */
    private fun buildReportParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("position_id", 100001)
            put("url", agentWeb?.webCreator?.webView?.url ?: "")
            put("is_first_load", firstLoad)
        }
    }

    private fun openPlayNight() {
        startActivity(Intent(this, PlayNightActivity::class.java))
    }

    /**
     * Sends ad_load with the timing and error flag, then clears firstLoad so later loads report
     * false.
     */
    private fun reportAdLoadOnce() {
        if (!adLoadReported) {
            adLoadReported = true
            val params = buildReportParams().apply {
                put("onReceivedHttpError", httpErrorReceived)
                put("page_load_time", pageFinishTime - pageStartTime)
            }
            logViewModel.sendPayWebLog("ad_load", 0, params)
            firstLoad = false
        }
    }

    private fun setupWebView() {
        // Progress bar colour is holo blue with a height of 3; the web view fills the linear
        // layout.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.linearLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(this, android.R.color.holo_blue_light),
                3
            )
            .interceptUnkownUrl()
            .setWebChromeClient(object : WebChromeClient() {
                // Progress reaching 100 and onPageFinished can arrive in either order. Each one
                // checks the other's state, so the report is sent by whichever arrives second.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (!pageLoaded) {
                        // Latches only at exactly 100; a lower value leaves pageLoaded false so a
                        // later callback can still set it.
                        pageLoaded = newProgress == 100
                        // pageFinishTime > 0 means onPageFinished has already run for this load,
                        // since onPageStarted resets it to 0.
                        if (pageLoaded && pageFinishTime > 0) {
                            reportAdLoadOnce()
                        }
                    }
                }
            })
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageFinishTime = System.currentTimeMillis()
                    if (pageLoaded) {
                        reportAdLoadOnce()
                    }
                }

                // Resets the timing state for each new navigation, including the reloads started
                // by payment callbacks. httpErrorReceived and firstLoad are not reset here.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    pageStartTime = System.currentTimeMillis()
                    pageFinishTime = 0
                    pageLoaded = false
                    adLoadReported = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Fires for errors on any resource of the page, not only the main document.
                    httpErrorReceived = true
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Cancelling means any certificate error stops the load instead of continuing.
                    handler?.cancel()
                }
            })
            .createAgentWeb()
            .ready()
            .go(
                "$homeUrl?userType=${
                    if (VipStatusManager.hasVipTime()) 2 else 1
                }"
            )

        // The page reaches these methods as window.android.*; agentWeb was assigned just above, so
        // the non-null assertion reads a value set by this method.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this, agentWeb!!))
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Makes the page honour its viewport meta tag for layout width.
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, not the main thread, so
     * every method that touches views, dialogs or the web view posts its work to the UI thread.
     */
    inner class JsBridge(
        private val context: Context,
        private val agent: AgentWeb
    ) {
        /**
         * Order numbers already logged and saved. Only runOnUiThread blocks touch this list, so
         * access is single-threaded. It grows for the life of the bridge.
         */
        private val handledOrderNos = ArrayList<String>()

        @JavascriptInterface
        fun getUserData(data: String): String {
            // Returns the value for a known key and an empty string for any other key.
            return when (data) {
                "userid" -> {
                    // 获取用户id
                    CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.getUserInfoCreator()).userId
                }
                "token" -> {
                    Config.getToken()
                }
                "statusBarHeight" -> {
                    // Asking for the status bar height also lets the page draw under the status
                    // bar, because the native toolbar is removed.
                    scheduleImmersiveBar()
                    // 返回状态栏高度
                    ImmersionBar.getStatusBarHeight(this@MemberPrivilegeActivity).toString()
                }
                "ad_position" -> {
                    "100001"
                }

                else -> ""
            }
        }

        /**
         * Checks for the toolbar on the calling thread but changes views on the main thread. Once
         * the toolbar is gone, later calls find nothing and post nothing.
         */
        private fun scheduleImmersiveBar() {
            if (binding.linearLayout.findViewById<Toolbar>(R.id.toolbar) != null) {
                ThreadUtils.getMainHandler().post {
                    ImmersionBar.with(this@MemberPrivilegeActivity).apply {
                        transparentStatusBar()
                        init()
                    }

                    binding.linearLayout.removeView(binding.toolbar)
                }
            }
        }

        @JavascriptInterface
        fun back() {
            finishWithResult()
        }


        @JavascriptInterface
        fun toOtherPage(url: String, title: String, channelId: Int) {
            // Invalid URLs are ignored without any feedback to the page.
            if (URLUtil.isValidUrl(url)) {

                // The current time in milliseconds is used as the banner id, so each call gets a
                // new id.
                val channelData = BannerData(
                    System.currentTimeMillis().toString(),
                    channelId,
                    url,
                    title,
                    "",
                    0,
                    1
                )
                // Only an exact title match opens the night-play screen, and that route ignores
                // the URL and channel.
                when (title) {
                    "VIP夜间畅玩特权" -> {
                        openPlayNight()
                    }
                    else -> {
                        startBannerActivity(channelData)
                    }
                }
            }
        }

        @JavascriptInterface
        fun toPay() {
            // Plain start with no result, so the reload on RESULT_PAID happens only through
            // toCloudPay.
            val intent = Intent(context, CloudPayActivity::class.java)
            intent.putExtra(SOURCE_EXTRA, SOURCE_CLOUD_PAY)
            context.startActivity(intent)
        }

        @JavascriptInterface
        fun toCloudPay() {
            val intent = Intent(this@MemberPrivilegeActivity, CloudPayActivity::class.java)
            intent.putExtra(SOURCE_EXTRA, SOURCE_CLOUD_PAY)
            startActivityForResult(intent, REQUEST_CLOUD_PAY)
        }

        @JavascriptInterface
        fun isTurnOnAntiAddiction(data: String): String {
            // Reads the database on the bridge thread.
            val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
            if (appViewModel.vipState.value == 1 && appViewModel.memberTypeState.value == 3) {
                if (StringUtils.isEmpty(userInfo.idCardClient)) {
                    runOnUiThread {
                        XPopup.Builder(this@MemberPrivilegeActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(PopupDismissListener())
                            .isDestroyOnDismiss(true)
                            .asCustom(AuthenticationDialog(this@MemberPrivilegeActivity)).show()
                    }
                } else if (userInfo.birthday.isEmpty() && appViewModel.vipState.value == 1) {
                    runOnUiThread {
                        XPopup.Builder(this@MemberPrivilegeActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(PopupDismissAltListener())
                            .isDestroyOnDismiss(true)
                            .asCustom(AuthenticationDialog(this@MemberPrivilegeActivity)).show()
                    }
                } else {
                    if (data == "isOpen") {
                        when {
                            appViewModel.vipState.value == 1 -> {
                                return "1"
                            }

                            appViewModel.vipState.value == 2 -> {
                                return "0"
                            }

                            else -> {

                            }
                        }
                    }
                }
            } else {
                return "0"
            }
            return ""
        }

        @JavascriptInterface
        fun getFromSource(): Int {
            // Falls back to SOURCE_NONE only when there is no intent.
            return intent?.getIntExtra(SOURCE_EXTRA, 0) ?: SOURCE_NONE
        }

        @JavascriptInterface
        fun tellAndroidBuryData(code: Int, tellAndroidBuryData: String, productData: String) {
            // Both strings are JSON objects from the page; they are parsed on the bridge thread
            // before the UI work is posted.
            val productDataMap = GsonUtils.fromJson(productData, HashMap::class.java) as HashMap<String, Any>
            val buryDataMap = GsonUtils.fromJson(tellAndroidBuryData, HashMap::class.java) as HashMap<String, Any>

            runOnUiThread {
                appViewModel.releaseResources()
                try {
                    // Maps are merged in order, so for a shared key the bury data wins over the
                    // product data, which wins over the base params. For example, a "url" in the
                    // bury data replaces the web view URL.
                    val params = buildReportParams().apply {
                        putAll(this)
                        putAll(productDataMap)
                        putAll(buryDataMap)
                    }
                    // code 1 logs status 0, any other code logs -1, and a failure while building
                    // or sending logs -2 with the raw strings.
                    if (code == 1) {
                        logViewModel.sendPayWebLog("ad_create_order", 0, params)
                    } else {
                        logViewModel.sendPayWebLog("ad_create_order", -1, params)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logViewModel.sendPayWebLog(
                        "ad_create_order", -2,
                        hashMapOf<String, Any>(
                            "tellAndroidBuryData" to tellAndroidBuryData, "productData" to productData
                        )
                    )
                }

            }


        }

        @JavascriptInterface
        fun isPayOrderResult(result: String) {
            LogUtils.d("isPayOrderResult: $result")
            runOnUiThread {
                // A missing or non-string order_no, or invalid JSON, goes to onFailure and logs
                // status -1.
                runCatching {
                    val jsonObject = JSONObject(result)
                    val outTradeNo = jsonObject.get("order_no") as String?
                    if (!outTradeNo.isNullOrEmpty() && !handledOrderNos.contains(outTradeNo)) {
                        handledOrderNos.add(outTradeNo)
                        val params = buildReportParams().apply {
                            put("result", result)
                        }
                        logViewModel.sendPayWebLog("pay_order_result", 0, params)
                        appViewModel.saveOrder(jsonObject)
                    }
                }.onFailure {
                    val params = buildReportParams().apply {
                        put("result", result)
                    }
                    logViewModel.sendPayWebLog("pay_order_result", -1, params)
                }
            }

        }

        /**
         * The Alipay SDK checks whether payInfo is a payment URL it can handle. If it is, the SDK
         * runs the payment and the callback loads the return URL; if not, payInfo is loaded as a
         * normal page.
         */
        @JavascriptInterface
        fun aliPay(payInfo: String) {
            // 构造 PayTask 对象
            val isIntercepted = PayTask(this@MemberPrivilegeActivity).payInterceptorWithUrl(
                payInfo, true
            ) { result ->
                // 支付宝处理完成后调用
                val url: String = result.returnUrl

                // 这里可以执行加载网页相关操作
                if (url.isNotEmpty()) {
                    // The callback may run off the main thread, so loading the URL is posted to
                    // the main handler.
                    ThreadUtils.getMainHandler().post {
                        // The parameters are joined with &, so they extend a return URL that
                        // already has a query string.
                        val urlWithToken = "$url&token=${SPStaticUtils.getString("token")}&source=1&isPay=1"
                        agent.webCreator?.webView?.let { webView ->
                            webView.loadUrl(urlWithToken)
                            // Reports the same load to the analytics helper after the real load.
                            SensorsDataAutoTrackHelper.loadUrl2(webView, urlWithToken)
                        }
                    }
                }
            }

            // 如果返回为 true，则说明检测到了一个支付宝支付链接并且已经进行拦截，在回调中处理支付流程
            // 若返回为 false，则说明未检测到支付宝支付链接，商户应走通用逻辑进行处理
            if (!isIntercepted) {
                ThreadUtils.getMainHandler().post {
                    agent.webCreator?.webView?.let { webView ->
                        webView.loadUrl(payInfo)
                        SensorsDataAutoTrackHelper.loadUrl2(webView, payInfo)
                    }
                }

            }

        }

        @JavascriptInterface
        fun payResult(resultCode: Int) {
            // Any code other than 1 counts as a failure; only success refreshes user info.
            if (resultCode == 1) {
                ToastUtils.showShort(R.string.pay_success)
                appViewModel.refreshUserInfo()
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }

        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            // The Referer header goes only with this load, not with later navigations.
            val extraHeaders = HashMap<String, String>().apply {
                put("Referer", "http://pay-site.example")
            }
            if (AppUtils.isWeChatInstalled()) {
                ThreadUtils.getMainHandler().post {
                    // The token is appended with &, so it joins the existing query of payInfo.
                    val urlWithToken = "$payInfo&token=${Config.getToken()}"
                    agent.webCreator?.webView?.let { webView ->
                        webView.loadUrl(urlWithToken, extraHeaders)
                        SensorsDataAutoTrackHelper.loadUrl2(webView, urlWithToken, extraHeaders)
                    }
                }
            } else {
                // The message asks the user to install WeChat first.
                ToastUtils.showShort("请先安装微信")
            }
        }

        @JavascriptInterface
        fun minorConsumptionProtection(childAge: Int) {
            runOnUiThread {
                // The dialog goes through supportFragmentManager, which must be used on the UI
                // thread.
                MinorConsumptionProtectionNoticeDialog(childAge).show(
                    supportFragmentManager,
                    "MinorConsumptionProtectionNoticeDialog"
                )
            }
        }
    }

    /**
     * Sets the Alipay SDK to its sandbox environment before any PayTask is built. Then it sets up
     * the status bar, hides the toolbar, loads the page and starts observing orders.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 测试环境
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }

        this.title = "会员中心"

        // GONE keeps the toolbar in the layout, so scheduleImmersiveBar can still find and remove
        // it.
        binding.toolbar.visibility = View.GONE

        setupWebView()
        observePayResult()

    }

    private fun startBannerActivity(channelData: BannerData) {
        startActivity(Intent(this, BannerWebViewActivity::class.java).apply {
            putExtra("banner_data", channelData)
        })
    }



    /**
     * 监听订单查询结果，上报并提示支付结果
     */
    private fun observePayResult() {
        // Every emission logs pay_result_web with status 1 or -1, with the order fields merged
        // over the base params.
        appViewModel.queryOrderResult().observe(this) { orderData ->
            LogUtils.d("queryOrderIsPaySuccess: $orderData")
            val isPaySuccess = orderData.getBoolean("isPaySuccess")
            // Only moves false to true; a later failed query never clears it.
            if (!paySuccess && isPaySuccess) {
                paySuccess = true
            }
            val logParams = buildReportParams().apply {
                putAll(GsonUtils.fromJson(orderData.toString(), HashMap::class.java) as Map<String, Any>)
            }
            logViewModel.sendPayWebLog(
                "pay_result_web", if (isPaySuccess) 1 else -1, logParams
            )
            if (isPaySuccess) {
                // The price is a string in yuan; when the channel is enabled it is converted to
                // whole hundredths, so "12.5" adds 1250 coins.
                val amountYuan = orderData.getString("product_price").toDouble()
                val productName = runCatching {
                    // A missing product name becomes an empty string, unlike the price and id,
                    // which are read without a fallback.
                    orderData.getString("product_name")
                }.getOrDefault("")
                val productId = orderData.getInt("id").toString()
                if (ChannelManager.getInstance().isEnabled) {
                    appViewModel.addCoins((amountYuan * 100).toInt())
                } else {
                    val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
                    val userId = userInfo.userId
                    val isNewUser = UserPayStatus.isNewPayUser(userInfo)
                    ChannelManager.getInstance().reportPay(
                        "cloudpay", productName, productId, "unknow",
                        amountYuan, true, userId, isNewUser
                    )
                }
                ToastUtils.showShort(R.string.pay_success)
                appViewModel.refreshUserInfo()
                // For this source the activity closes itself, and because paySuccess is now true,
                // finishWithResult sets RESULT_CLOSE.
                if ((intent?.getIntExtra(SOURCE_EXTRA, 0) ?: -1) == SOURCE_CLOUD_PAY_RETURN) {
                    finishWithResult()
                }
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the web cache and ends the WebView lifecycle after the activity is destroyed.
        agentWeb?.let {
            it.clearWebCache()
            it.webLifeCycle.onDestroy()
        }
        appViewModel.releaseResources()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A paid result from the cloud pay screen reloads the home URL so the page shows the new
        // membership state.
        if (requestCode == REQUEST_CLOUD_PAY && resultCode == RESULT_PAID) {
            agentWeb?.webCreator?.webView?.let { webView ->
                webView.loadUrl(homeUrl)
                SensorsDataAutoTrackHelper.loadUrl2(webView, homeUrl)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming the WebView lifecycle follow the activity's own lifecycle.
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back goes through finishWithResult instead of WebView history, and returning true
            // consumes the key.
            KeyEvent.KEYCODE_BACK -> {
                finishWithResult()
                true
            }

            else -> {
                // Other keys go to the superclass key-down handler.
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }
}
