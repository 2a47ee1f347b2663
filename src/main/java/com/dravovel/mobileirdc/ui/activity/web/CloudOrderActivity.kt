/*
 * Shows the order list web page in an AgentWeb view and exposes a JavaScript bridge named
 * "android" that the page calls to pay, to read user data and to report pay results. initView
 * styles the status bar and then calls setupAgentWeb, which loads ApiConfig.orderListUrl and
 * registers the bridge. The bridge and the activity share one CloudOrderWebViewClient, whose
 * recorded page URL decides whether the bridge answers. Bridge calls that load URLs are posted to
 * the main thread, and the activity passes pause, resume and destroy on to AgentWeb's web
 * lifecycle.
 */
package com.dravovel.mobileirdc.ui.activity.web

import pay.H5PayResult

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb

import kotlinx.android.synthetic.main.activity_web.*

class CloudOrderActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {
    // Null until setupAgentWeb runs from initView, so the lifecycle callbacks use safe calls and
    // do nothing before that.
    private var agentWeb: AgentWeb? = null
    // Kept as a field so the bridge can read currentUrl from the same client that the web view
    // reports page starts to.
    private val webViewClient = CloudOrderWebViewClient()

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbarData = ToolbarData(getString(R.string.recharge_order), Color.BLACK, Color.WHITE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()
        setTitle("我的订单")
        toolbar_back.setOnClickListener { onBackClick(it) }
        setupAgentWeb()
    }

    private fun setupAgentWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(linear_layout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3)
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(ApiConfig.orderListUrl)

        // The bridge is built only after the AgentWeb is assigned above, which is what makes
        // `agentWeb!!` non-null here.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", CloudOrderJsBridge(this , agentWeb!!))
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Lets the page's viewport meta tag set the layout width instead of the view's own width.
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.let { it.webLifeCycle.onDestroy() }
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    //供网页 JS 调用的接口，注册名为 android
    inner class CloudOrderJsBridge(private val context: Context, private val agent: AgentWeb) {

        /**
         * JavaScript interface methods run off the main thread, and WebView calls such as loadUrl
         * must be made on it, so loads are posted through this handler.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Result callback for the Alipay interceptor; with an empty returnUrl nothing is loaded
         * and the page stays as it is.
         */
        private fun onPayReturn(result: H5PayResult) {
            val returnUrl: String = result.returnUrl
            if (returnUrl.isNotEmpty()) {
                handler.post { loadUrlWithToken(returnUrl) }
            }
        }

        /**
         * Checks the page that last started loading, as recorded by the web view client, and not
         * the frame that made the call.
         */
        private fun isOrderSitePage(): Boolean = isOrderSite(webViewClient.currentUrl)

        private fun isOrderSite(url: String?): Boolean {
            val pageUri = Uri.parse(url ?: return false)
            val orderUri = Uri.parse(ApiConfig.orderListUrl)
            return pageUri.scheme != null &&
                pageUri.scheme.equals(orderUri.scheme, ignoreCase = true) &&
                pageUri.host != null &&
                pageUri.host.equals(orderUri.host, ignoreCase = true) &&
                pageUri.port == orderUri.port
        }

        private fun loadUrlWithToken(url: String?) {
            if (!isOrderSite(url)) return
            val urlWithToken = url + "&token=${SPStaticUtils.getString("token")}&source=1&isPay=1"
            agent.webCreator?.webView?.loadUrl(urlWithToken)
        }

        @JavascriptInterface
        fun aliPay(payInfo: String) {
            // Hands the page's pay info to Alipay's PayTask interceptor, which reports back
            // through onPayReturn.
            PayTask(this@CloudOrderActivity).payInterceptorWithUrl(payInfo, true, ::onPayReturn)
        }

        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            // When WeChat is installed, the pay URL is loaded in this web view with a Referer
            // header added. Otherwise only a short toast is shown.
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = "http://webpay.example"

            if (AppUtils.isWeChatInstalled()) {
                handler.post { agent.webCreator?.webView?.loadUrl(payInfo, extraHeaders) }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }

        @JavascriptInterface
        fun getUserData(data: String): String {
            // Stays "" for pages outside the order site and for any key other than "token" and
            // "userid".
            var userData = ""
            if (!isOrderSitePage()) {
                return userData
            }
            when (data) {
                "token" -> userData = Config.getToken()
                "userid" -> userData = CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.getUserInfoCreator()).userId
            }
            return userData
        }

        @JavascriptInterface
        fun payResult(result: Int) {
            // Only 1 counts as success and notifies appViewModel. Any other value just shows the
            // failure toast.
            if (result == 1) {
                ToastUtils.showShort(R.string.pay_success)
                appViewModel.onPaySuccess()
            } else ToastUtils.showShort(R.string.pay_failure)
        }
    }
}
