/*
 * Hosts a promotional H5 page in AgentWeb and lets the page's scripts start WeChat or Alipay
 * payments. initViews sets up the toolbar, builds AgentWeb with PayWebClient and registers
 * JsBridge as the "android" JavaScript object. When the activity is started with EXTRA_SOURCE
 * equal to SOURCE_PAY, it also disconnects all web sockets and marks the app view model as opened
 * from pay. PayWebClient adds the token and flags to order links. JsBridge answers page calls and
 * hands every WebView load to a main-looper handler, because JavascriptInterface methods are not
 * called on the UI thread. The lifecycle callbacks are passed on to AgentWeb, and destroy also
 * clears its cache.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.ClipboardUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import pay.H5PayResult

class HighReturnActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    private var agentWeb: AgentWeb? = null

    /**
     * Inner class so it can reach agentWeb and load rewritten URLs into the same view.
     */
    private val webClient = PayWebClient()

    override fun getLayoutId() = R.layout.activity_web

    override fun initDataBind() {
        super.initDataBind()
        binding.setToolbarData(ToolbarData(getString(R.string.high_return), -16777216, -1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            // RESULT_BACK tells the caller that the page was left through the toolbar back button.
            setResult(RESULT_BACK)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        initAgentWeb()
        intent?.let {
            // A missing extra reads as 0, so only an explicit SOURCE_PAY runs the pay branch.
            val source = it.getIntExtra(EXTRA_SOURCE, 0)
            if (source == SOURCE_PAY) {
                MobileirdcWebSocketManage.getInstance().disconnectAll()
                appViewModel.getOpenedFromPay().value = true
            }
        }
        logViewModel2.logEvent("high_return", 0)
    }

    private fun buildUrl(): String {
        return StringBuilder().append("https://h5.service.example/huodong/index.html#/home").append("?&source=1")
            .toString()
    }

    private fun initAgentWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.linear_layout),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(
                ContextCompat.getColor(this, android.R.color.holo_blue_light), 3
            )
            .setWebViewClient(webClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(buildUrl())

        // The bridge is registered after go() has started the load; the !! relies on agentWeb
        // having just been assigned.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this, agentWeb!!))
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.run {
            // The cache is cleared before the web lifecycle is destroyed.
            clearWebCache()
            webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    /**
     * 自定义WebViewClient
     */
    inner class PayWebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            if (url.startsWith("http://service.example") && url.contains("order_no")) {
                val builder = StringBuilder(url)
                builder.append("&").append("token=" + SPStaticUtils.getString("token"))
                builder.append("&").append("source=1")
                builder.append("&").append("isPay=1")
                val newUrl = builder.toString()
                // The new URL is loaded into AgentWeb's own view, and returning true stops the
                // WebView from also loading the original.
                agentWeb?.webCreator?.webView?.let {
                    it.loadUrl(newUrl)
                    SensorsDataAutoTrackHelper.loadUrl2(it, newUrl)
                }
                return true
            }

            // All other URLs fall through to AgentWeb's default handling.
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * String overload with the same rewrite; a null url skips the rewrite and goes to super.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.startsWith("http://service.example") && url.contains("order_no")) {
                val builder = StringBuilder(url)
                builder.append("&").append("token=" + SPStaticUtils.getString("token"))
                builder.append("&").append("source=1")
                builder.append("&").append("isPay=1")
                val newUrl = builder.toString()
                agentWeb?.webCreator?.webView?.let {
                    it.loadUrl(newUrl)
                    SensorsDataAutoTrackHelper.loadUrl2(it, newUrl)
                }
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any reported SSL error cancels the load.
            handler?.cancel()
        }
    }

    /**
     * Holds the AgentWeb it was built with, and loads every new page into that AgentWeb's web
     * view.
     */
    inner class JsBridge constructor(private val context: Context, private val agent: AgentWeb) {

        /**
         * Main-looper handler through which WebView loads are posted.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * 获取用户数据
         */
        @JavascriptInterface
        fun getUserData(data: String): String {
            // "token" returns Config.token(), "userid" returns userId from the cached
            // "user_info_data" parcelable, and any other key returns an empty string.
            return if (data == "token") {
                Config.token()
            } else if (data == "userid") {
                val sp = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator())
                sp.userId
            } else {
                ""
            }
        }

        /**
         * 复制文本
         */
        @JavascriptInterface
        fun copyText(copyText: String) {
            ClipboardUtils.setClipText(copyText)
            // Puts the text on the clipboard and shows a short success toast.
            ToastUtils.showShort("复制成功")
        }

        /**
         * 支付结果
         */
        @JavascriptInterface
        fun payResult(code: Int) {
            // Only code 1 counts as success and notifies appViewModel; any other value shows the
            // failure toast.
            if (code == 1) {
                ToastUtils.showShort(R.string.pay_success)
                appViewModel.notifyPaySuccess()
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }

        /**
         * 微信充值
         */
        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            val headers: HashMap<String, String> = HashMap()
            // This Referer header is sent with the WeChat pay URL load.
            headers["Referer"] = "http://service.example"

            // Without WeChat installed, the page is not loaded and a toast asks the user to
            // install it.
            if (AppUtils.isWeChatInstalled()) {
                handler.post {
                    loadUrlWithHeaders(payInfo, headers)
                }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }

        /**
         * 支付宝充值
         */
        @JavascriptInterface
        fun aliPay(payInfo: String) {
            // The Alipay PayTask is given payInfo, and its callback passes the H5PayResult on to
            // onPayResult.
            val alipay = PayTask(this@HighReturnActivity)
            LogUtils.d("payInfo: $payInfo")
            alipay.payInterceptorWithUrl(payInfo, true) { result ->
                onPayResult(result)
            }
        }

        private fun loadUrlWithHeaders(payInfo: String, headers: HashMap<String, String>) {
            val newUrl = "$payInfo&token=${Config.token()}"

            agent.webCreator?.webView?.let {
                it.loadUrl(newUrl, headers)
                SensorsDataAutoTrackHelper.loadUrl2(it, newUrl, headers)
            }
        }

        private fun onPayResult(result: H5PayResult) {
            val url = result.returnUrl
            // An empty returnUrl leaves the current page as it is.
            if (url.isNotEmpty()) {
                // Drop the hash route separator so the page reloads at the returned location
                val newUrl = url.replace("huodong/index.html#/", "huodong/index.html")
                // The load is posted to the main-looper handler before the WebView is touched.
                handler.post {
                    loadUrl(newUrl)
                }
            }
        }

        private fun loadUrl(newUrl: String) {
            // Loads into the bridge's AgentWeb view and reports the load to the analytics helper.
            agent.webCreator?.webView?.let {
                it.loadUrl(newUrl)
                SensorsDataAutoTrackHelper.loadUrl2(it, newUrl)
            }
        }

    }

    companion object {

        /**
         * Value of EXTRA_SOURCE that triggers the web-socket disconnect and the opened-from-pay
         * flag.
         */
        const val SOURCE_PAY = 1

        /**
         * Intent extra key read in initViews.
         */
        const val EXTRA_SOURCE = "source"

        const val RESULT_PAY = 221

        /**
         * Result code set when the page is left through the toolbar back button.
         */
        const val RESULT_BACK = 222
    }
}
