/*
 * Hosts a payment web page in an AgentWeb view and exposes a JavaScript bridge named "android"
 * that lets the page drive native payment and navigation. The launch intent supplies the page URL
 * and an optional source code, and one source value disconnects the websocket before the page
 * loads. PayWebViewClient records each page URL as it starts loading, and isTrustedPage checks
 * that URL against the launch URL before getUserData returns the user id or token. Payment
 * outcomes reported by the page end in payResult, which shows toasts, reports the price through
 * the app view model or the channel SDK, and tells the app view model about a success.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelManager as ChannelSdk
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.UserCache
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.XPopup

/**
 * 抖音备案账号支付
 */
class  CloudPayByTikTokActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    /**
     * Built once in initWeb and null until initView runs, so the lifecycle and result handlers
     * reach it only through safe calls.
     */
    private var mAgentWeb: AgentWeb? = null

    /**
     * PayWebViewClient writes this on the main thread, while isTrustedPage reads it from
     * JavaScript bridge calls on another thread, so Volatile makes the latest URL visible to those
     * calls.
     */
    @Volatile
    private var currentPageUrl: String? = null

    companion object {
        /**
         * 是否来自移动端IRDC
         */
        const val EXTRA_SOURCE_FORM_MOBILEIRDC = 4
        const val EXTRA_URL = "url"
        const val EXTRA_SOURCE = "source"

        /**
         * Sends the source code with the URL, and the page can read it back through getFromSource.
         */
        fun start(context: Context, sourceCode: Int, url:String) {
            val intent = Intent(context, CloudPayByTikTokActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, sourceCode)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }

        /**
         * With no EXTRA_SOURCE extra, initView reads 0, so the websocket stays connected.
         */
        fun start(context: Context, url:String) {
            val intent = Intent(context, CloudPayByTikTokActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    override fun initDataBind() {
        super.initDataBind()
        mViewBind.setToolbarData(ToolbarData(getString(R.string.vip_center), Color.BLACK, Color.WHITE))
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarColor(R.color.color_181b22)
            init()
        }
        // The toolbar background is set directly as well as through ImmersionBar's status bar
        // colour, so the bar and the status bar show the same colour.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.color_181b22))
        findViewById<TextView>(R.id.toolbar_title).setTextColor(ContextCompat.getColor(this,
            android.R.color.white
        ))
        findViewById<ImageView>(R.id.toolbar_back).setColorFilter(ContextCompat.getColor(this, R.color.white))
        //初始化返回按钮
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        // 获取跳转来源
        intent?.let {
            // Defaults to 0 when the extra is absent, and the value is reported before the
            // comparison, so every launch records a source.
            val intExtra = it.getIntExtra(EXTRA_SOURCE, 0)
            reportViewModel().setSource(intExtra)
            if (intExtra == EXTRA_SOURCE_FORM_MOBILEIRDC) {
                //断开ws
                MobileirdcWebSocketManage.getInstance().disconnect()
                // Marks the socket as closed in the shared app view model before the base class's
                // disconnect hook runs.
                appViewModel().webSocketClosed().value = true
                onWebSocketDisconnected()
            }
        }
        // Runs last, so toolbar setup and source handling finish before the page starts loading.
        initWeb()
    }

    private fun initWeb() {
        // AgentWeb fills the linear_layout container with match-parent (-1) sizes, draws a blue
        // progress indicator, routes page events through PayWebViewClient and starts loading the
        // launch URL with go.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linear_layout), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3)
            .setWebViewClient(PayWebViewClient())
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra(EXTRA_URL))
        // The bridge is registered after go has started the load, and page scripts call it under
        // the name "android", for example window.android.toPay(). The !! depends on the assignment
        // just above having set mAgentWeb.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", JsInterface(this, mAgentWeb!!))

        // Turns off the overscroll glow and lets the page's viewport meta tag control its width.
        mAgentWeb?.webCreator?.webView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    override fun layoutId(): Int = R.layout.activity_web

    /**
     * Forwards pause and resume to the WebView, so its timers and media stop while the activity is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the one toCloudPay uses. When the started screen returns result
        // code 11, the page reloads from its launch URL.
        if (requestCode == 10 && resultCode == 11) {
            mAgentWeb?.webCreator?.webView?.loadUrl(intent.getStringExtra(EXTRA_URL))
        }
    }

    /**
     * Only onPageStarted is overridden, so loading keeps the default WebViewClient behaviour apart
     * from recording the URL.
     */
    private inner class PayWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            currentPageUrl = url
        }
    }

    /**
     * Compares only the scheme and host, ignoring case, so a page with the same scheme and host
     * passes whatever its path or query. It returns false when either URL is missing or the launch
     * URL has no host.
     */
    private fun isTrustedPage(): Boolean {
        val expected = Uri.parse(intent?.getStringExtra(EXTRA_URL) ?: return false)
        val current = Uri.parse(currentPageUrl ?: return false)
        val host = expected.host ?: return false
        return expected.scheme.equals(current.scheme, ignoreCase = true) &&
                host.equals(current.host, ignoreCase = true)
    }

    /**
     * 传递客户端
     */
    inner class JsInterface(private val context: Context, private val agent: AgentWeb) {
        /**
         * 微信支付
         */
        @JavascriptInterface
        fun weiXinPay(payInfo: String) {
            // This header map goes only with the WeChat pay URL load below.
            val extraHeaders: MutableMap<String, String> = HashMap()
            extraHeaders["Referer"] = "http://shop.example"
            //微信app是否安装
            if (AppUtils.isWeChatInstalled()) {
                // Bridge methods run off the main thread, and WebView calls must run on it, hence
                // the post.
                ThreadUtils.getMainHandler().post {
                    // The token is appended with "&", which gives a valid query only when payInfo
                    // already contains one.
                    val wxPayInfo = payInfo + "&token=" + Config.token()
                    agent.webCreator?.webView?.loadUrl(wxPayInfo, extraHeaders)
                }
            } else {
                // Without WeChat installed, only a toast appears and the page gets no callback.
                ToastUtils.showShort("请先安装微信")
            }
        }

        /**
         * 支付宝支付
         */
        @JavascriptInterface
        fun aliPay(payInfo: String) {
            val decodePayInfo = payInfo
            // The PayTask is bound to this activity. payInterceptorWithUrl lets the Alipay SDK
            // take over the H5 pay URL and later call back with the result model.
            val alipay = PayTask(this@CloudPayByTikTokActivity)
            alipay.payInterceptorWithUrl(decodePayInfo, true, object : H5PayCallback {
                override fun onPayResult(h5PayResultModel: H5PayResultModel) {
                    val url = h5PayResultModel.returnUrl
                    // Only a non-empty return URL reloads the page. The token here comes from
                    // SPStaticUtils rather than Config.token(), and source=1 and isPay=1 are added
                    // to the query.
                    if (url.isNotEmpty()) {
                        ThreadUtils.getMainHandler().post {
                            val aliPayInfo = url + "&token=" + SPStaticUtils.getString("token") + "&source=1&isPay=1"
                            agent.webCreator?.webView?.loadUrl(aliPayInfo)
                        }
                    }
                }
            })
        }

        /**
         * JS调用跳转到其它页面
         */
        @JavascriptInterface
        fun toOtherPage(url: String, title: String, id: Int) {
            // URLs that fail the check are dropped silently. The BannerData is built from the
            // current time in milliseconds as text, plus the page's id, URL and title.
            if (URLUtil.isValidUrl(url)) {
                val bannerData = BannerData(
                    System.currentTimeMillis().toString(),
                    id, url, title, "", 0, 1
                )
                // This one title opens PlayNightActivity and ignores the URL, and every other
                // title opens BannerWebViewActivity with the built data.
                if ("VIP夜间畅玩特权" == title) {
                    openPlayNight()
                } else {
                    openBannerPage(bannerData)
                }
            }
        }

        /**
         * JS调用原生去付款
         */
        @JavascriptInterface
        fun toPay() {
            // Starts CloudPayActivity through the context given at construction without waiting
            // for a result. toCloudPay is the variant whose return can reload this page.
            val intent = Intent(context, CloudPayActivity::class.java)
            //来自抖音备案会员支付页面
            intent.putExtra("source", 6)
            context.startActivity(intent)
        }

        /**
         * JS调用原生去付款
         */
        @JavascriptInterface
        fun toCloudPay() {
            val intent = Intent(this@CloudPayByTikTokActivity, CloudPayActivity::class.java)
            //来自抖音备案会员支付页面
            intent.putExtra("source", 6)
            // Request code 10 is the value onActivityResult checks.
            startActivityForResult(intent, 10)
        }

        /**
         * JS调用原生获取跳转来源
         */
        @JavascriptInterface
        fun getFromSource(): Int {
            // Reads the activity's launch intent. It returns -1 only when that intent is null, and
            // 0 when the source extra is missing.
            val intent = intent
            if (intent != null) {
                return intent.getIntExtra("source", 0)
            }
            return -1
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        fun getUserData(data: String): String {
            // Pages that fail the origin check get an empty string, the same answer as an unknown
            // key.
            if (!isTrustedPage()) return ""
            return when (data) {
                "userid" -> {
                    // The user id comes from the parcelable cached under "user_info_data".
                    val userInfoData = CacheDoubleStaticUtils.getParcelable("user_info_data", UserCache.userInfoCreator())
                    userInfoData.userId

                }
                "token" -> {
                    Config.token()
                }
                else -> ""
            }
        }

        /**
         * JS调用原生
         */
        @JavascriptInterface
        fun payResult(resultCode: Int) {
            // Only 1 counts as success, and every other value, including 0 and negatives, shows
            // the failure toast.
            if (resultCode == 1) {
                ToastUtils.showShort(R.string.pay_success)
                appViewModel().onPaySuccess()
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }

        /**
         * @param resultCode 1:支付成功， 其它：支付失败
         * @param productJson 套餐详情
         */
        @JavascriptInterface
        fun payResult(resultCode: Int, productJson: String) {
            if (resultCode == 1) {
                // Drops the first and last characters, such as the quotes around a JSON string,
                // then removes every backslash. For example, "{\"id\":1}" with its outer quotes
                // becomes {"id":1} before Gson parses it as ProductData.
                val substring = productJson.substring(1, productJson.length - 1)
                val replace = substring.replace("\\", "")
                val productInfo = GsonUtils.fromJson(replace, ProductData::class.java)
                showPayResult(
                    "付款成功",
                    "套餐信息: $productInfo"
                )

                // The channel SDK picks the reporting path. The app view model receives whole
                // cents as an Int, so a product_price of 12.5 becomes 1250. Otherwise the SDK
                // receives the price in yuan along with the fixed "cloudpay" and "unknow" strings.
                if (ChannelSdk.getInstance().useAppPayReport()) {
                    //支付实付金额, int 单位：分
                    val payPrice = (productInfo.product_price * 100).toInt()
                    appViewModel().reportPay(payPrice)
                } else {
                    //支付实付金额，单位：元
                    val payPrice = productInfo.product_price
                    ChannelSdk.getInstance().reportPay(
                        "cloudpay",
                        productInfo.product_name,
                        productInfo.id.toString(),
                        "unknow",
                        payPrice,
                        true
                    )
                }

            } else {
                showPayResult(
                    "付款失败",
                    "resultCode: $resultCode 套餐信息: $productJson"
                )
            }
            // Falls through to the one-argument overload, so the toast and onPaySuccess run for
            // both outcomes after the popup.
            payResult(resultCode)
        }
    }

    /**
     * 向测试账号展示支付的套餐信息
     */
    private fun showPayResult(payResultTitle: String, payResultInfo: String) {
        // 仅测试账号可见
        val userinfoData = CacheDoubleStaticUtils.getParcelable("user_info_data", UserCache.userInfoCreator())
        // The popup appears only when the cached user's phone matches one of the three listed
        // numbers, and every other user sees nothing.
        if (null != userinfoData && (userinfoData.phone == "13800000001" || userinfoData.phone == "13800000002" || userinfoData.phone == "13800000003")) {
            // Builds a confirm dialog with cancel and confirm buttons and no listeners, which is
            // destroyed when dismissed by an outside touch or the back key.
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asConfirm(payResultTitle, payResultInfo,
                    "取消", "确定", null, null, false
                )
                .show()
        }
    }

    /**
     * The banner data travels under the "banner_data" key, which is the key BannerWebViewActivity
     * must read.
     */
    private fun openBannerPage(bannerData: BannerData) {
        val intent = Intent(this, BannerWebViewActivity::class.java)
        intent.putExtra("banner_data", bannerData)
        startActivity(intent)
    }

    private fun openPlayNight() {
        val intent = Intent(this, PlayNightActivity::class.java)
        startActivity(intent)
    }
}
