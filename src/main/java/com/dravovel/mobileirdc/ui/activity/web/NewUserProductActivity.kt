/*
 * Hosts a product payment page in an AgentWeb web view and exposes a JsBridge object so the page's
 * script can start payments, report results, close the screen, copy text and read user or product
 * data. The product comes from the launching intent's EXTRA_PRODUCT_DATA parcelable, and
 * getProductUrl builds the start address from it. The web view client records each page's URL in
 * currentPageUrl. isTrustedPage reads that URL so getUserData gives the user id and token only to
 * pages on the start address's origin or on the host isCloudPcUrl matches. Payment callbacks set
 * resultCode, which closeCurrentPage passes to setResult before finishing.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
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
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.ClipboardUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

import org.json.JSONArray

class NewUserProductActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    companion object {
        const val REQUEST_CODE_PRODUCT = 678

        const val REQUEST_CODE_NEW_USER_PRODUCT = 679

        const val EXTRA_PRODUCT_DATA = "product_data"

        // Value the H5 page passes for "close" and "success"
        const val CODE_OK = 1

        // Result codes handed back to the caller
        const val RESULT_PAY_SUCCESS = 10
        const val RESULT_PAY_FAILURE = 11

        // Pay events reported to the log view model
        const val LOG_WEIXIN_PAY = 5
        const val LOG_ALI_PAY = 6
        const val LOG_WEIXIN_PAY_SUCCESS = 7
        const val LOG_WEIXIN_PAY_FAILURE = 8
        const val LOG_ALI_PAY_SUCCESS = 9
        const val LOG_ALI_PAY_FAILURE = 10
        const val LOG_H5_PAY_SUCCESS = 11
        const val LOG_H5_PAY_FAILURE = 12

    }

    /**
     * Starts at -1 and is changed only by the bridge's pay callbacks, so closing before any
     * payment outcome returns -1 as the activity result.
     */
    var resultCode = -1

    /**
     * Volatile because onPageStarted writes it on the main thread while JavascriptInterface
     * methods, which run on a separate bridge thread, read it through isTrustedPage.
     */
    @Volatile
    private var currentPageUrl: String? = null

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Cancelling stops every load whose certificate fails validation instead of letting it
            // proceed.
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // A matching link is reloaded with "&token=" and the stored token appended, and
            // returning true drops the original navigation. For example, a link ending "?a=1" is
            // loaded as "?a=1&token=" followed by the token.
            if (isCloudPcUrl(request.url)) {
                val newUrl = request.url.toString() + "&" + "token=" + SPStaticUtils.getString("token")
                agentWeb?.webCreator?.webView?.loadUrl(newUrl)
                return true
            }
            return super.shouldOverrideUrlLoading(
                view,
                request
            )
        }

        // This string overload repeats the same token rewrite for platform versions that call it
        // instead of the request overload.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (isCloudPcUrl(url?.let { Uri.parse(it) })){
                val newUrl = url + "&" + "token=" + SPStaticUtils.getString("token")
                agentWeb?.webCreator?.webView?.loadUrl(newUrl)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    private var agentWeb: com.just.agentweb.AgentWeb? = null

    /**
     * True only for the plain http scheme and exactly this one host, both compared
     * case-insensitively; a null URI, https, or a subdomain gives false.
     */
    private fun isCloudPcUrl(uri: Uri?): Boolean {
        return uri != null &&
            "http".equals(uri.scheme, ignoreCase = true) &&
            "www.cloudpc.cn".equals(uri.host, ignoreCase = true)
    }

    /**
     * Returns false until the first onPageStarted has set currentPageUrl. Because && binds tighter
     * than ||, a page passes if it is a cloudpc URL or if its scheme and host both equal those of
     * getProductUrl(); path and query are ignored.
     */
    private fun isTrustedPage(): Boolean {
        val page = currentPageUrl?.let { Uri.parse(it) } ?: return false
        val trusted = Uri.parse(getProductUrl())
        // The cloudpc pages are the ones shouldOverrideUrlLoading itself hands the token to.
        return isCloudPcUrl(page) || page.scheme.equals(trusted.scheme, ignoreCase = true) &&
            page.host.equals(trusted.host, ignoreCase = true)
    }

    /**
     * The inner return leaves the method with the built string, so the fallback is used only when
     * the extra is missing. For example, id 3, coin_count 5 and price 9.9 give quickPayUrl +
     * "?product_id=3&give_count=5&product_price=9.9".
     */
    private fun getProductUrl(): String {
        return intent?.getParcelableExtra<ProductData>(EXTRA_PRODUCT_DATA)?.run {
            return ApiConfig.quickPayUrl + "?product_id=$id&give_count=$coin_count&product_price=${product_price}"
        } ?: "http://www.cloudpc.cn/"
    }

    /**
     * Appends the product id to the cached "product_already_pay_success" JSON array unless it
     * equals App.instance.currentProduct's id. Ids already in the array are not checked, so a
     * second successful payment for the same product adds its id again.
     */
    private fun saveProduct() {
        val list = CacheDoubleStaticUtils.getJSONArray("product_already_pay_success", JSONArray())
        intent?.getParcelableExtra<ProductData>(EXTRA_PRODUCT_DATA)
            ?.let {
                if (App.instance.currentProduct?.id != it.id) {
                    list.put(it.id)
                    CacheDoubleStaticUtils.put("product_already_pay_success", list)
                }
            }
    }

    private fun setupWebView() {
        agentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.linear_layout),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3)
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getProductUrl())
        // The bridge is registered after go() has started the load, under the name "android" that
        // page script uses to reach it.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", JsBridge(this, agentWeb!!))
        val webView = agentWeb?.webCreator?.webView
        webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // A wide viewport lets the page's own viewport meta tag set its layout width.
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbarData = ToolbarData(getString(R.string.recharge_online), Color.BLACK, -1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }

        setupWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared before the web lifecycle is destroyed, and both run after
        // super.onDestroy.
        agentWeb?.let {
            it.clearWebCache()
            it.webLifeCycle.onDestroy()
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

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * Calls from page script arrive off the main thread, so each bridge method that touches the
     * web view posts that work to handler on the main looper.
     */
    inner class JsBridge(
        private val context: Context,
        private val agent: com.just.agentweb.AgentWeb,
    ) {
        private val handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            logViewModel2.logPayEvent(LOG_WEIXIN_PAY)
            LogUtils.d("payInfo: $payInfo")
            val webHeaders = HashMap<String, String>()
            webHeaders["Referer"] = "http://cloudpc.cn"
            // payInfo is loaded as a URL with the Referer header only when
            // AppUtils.isWeChatInstalled() returns true; otherwise a toast is shown and nothing
            // loads.
            if (AppUtils.isWeChatInstalled()) {
                handler.post {
                    agent.webCreator?.webView?.loadUrl(payInfo, webHeaders)
                }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }

        @JavascriptInterface
        fun aliPay(payInfo: String) {
            logViewModel2.logPayEvent(LOG_ALI_PAY)
            LogUtils.d("aliPay: $payInfo")
            val alipay = PayTask(this@NewUserProductActivity)
            // The callback treats a non-empty returnUrl, after the "#/" following quickPay.html is
            // removed, as success. It records success, reports the result and loads that URL in
            // the page.
            alipay.payInterceptorWithUrl(payInfo, true) { h5PayResultModel ->
                val returnUrl = h5PayResultModel.returnUrl.replace("quickPay.html#/", "quickPay.html")
                // 支付成功h5页面处理
                if (returnUrl.isNotEmpty()) {
                    logViewModel2.logPayEvent(LOG_ALI_PAY_SUCCESS)
                    resultCode = RESULT_PAY_SUCCESS
                    ToastUtils.showShort(R.string.pay_success)
                    appViewModel.notifyPaySuccess()
                    saveProduct()
                    handler.post {
                        agent.webCreator?.webView?.loadUrl(returnUrl)
                    }
                } else {
                    logViewModel2.logPayEvent(LOG_ALI_PAY_FAILURE)
                    // With an empty returnUrl the failure event is always logged. The toast,
                    // RESULT_PAY_FAILURE and the delayed close happen only when resultCode differs
                    // from "9000"; with "9000" the page stays open and resultCode keeps its value.
                    if (h5PayResultModel.resultCode != "9000") {
                        ToastUtils.showShort(R.string.pay_failure)
                        resultCode = RESULT_PAY_FAILURE
                        // 延迟关闭当前页面
                        handler.postDelayed({
                            // After one second, the screen closes through the page's own close
                            // path; from = 1 is passed so the call is not ignored.
                            closeCurrentPage(1)
                        }, 1000)
                    }
                }
            }
        }

        @JavascriptInterface
        fun payResult(result: Int) {
            // Only 1 counts as success, and every other value is treated as failure. Only success
            // calls saveProduct and notifyPaySuccess.
            if (result == 1) {
                logViewModel2.logPayEvent(LOG_H5_PAY_SUCCESS)
                saveProduct()
                appViewModel.notifyPaySuccess()
                ToastUtils.showShort(R.string.pay_success)
                resultCode = RESULT_PAY_SUCCESS
            } else {
                logViewModel2.logPayEvent(LOG_H5_PAY_FAILURE)
                resultCode = RESULT_PAY_FAILURE
                ToastUtils.showShort(R.string.pay_failure)
            }
        }

        @JavascriptInterface
        fun closeCurrentPage(from: Int) {
            LogUtils.d("closeCurrentPage: $from")
            // Any other value of from only logs. The resultCode at this moment becomes the
            // activity result.
            if (from == 1) {
                setResult(resultCode)
                finishAfterTransition()
            }
        }

        @JavascriptInterface
        fun copyText(copyText: String) {
            ClipboardUtils.setClipText(copyText)
            ToastUtils.showShort("复制成功")
        }

        @JavascriptInterface
        fun getUserData(type: String): String {
            // Requests for userid and token return "" unless isTrustedPage holds. product_price
            // and give_count are returned to any page, and unknown types give "".
            if ((type == "userid" || type == "token") && !isTrustedPage()) return ""
            return when (type) {
                "userid" -> {
                    // The inner return exits getUserData with the cached user's id.
                    return CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.userInfoCreator).userId
                }
                "token" -> Config.getToken()
                "product_price" -> {
                    // If the intent has no product extra, "" is returned for this type and for
                    // give_count.
                    intent?.getParcelableExtra<ProductData>(EXTRA_PRODUCT_DATA)?.let { it.product_price.toString() } ?: ""
                }
                "give_count" -> {
                    intent?.getParcelableExtra<ProductData>(EXTRA_PRODUCT_DATA)?.let { it.coin_count.toString() } ?: ""
                }
                else -> {
                    ""
                }
            }
        }
    }

}
