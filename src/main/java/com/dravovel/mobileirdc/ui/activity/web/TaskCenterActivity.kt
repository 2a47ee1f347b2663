/*
 * Shows the task-center web page in an AgentWeb view and lets the page drive native features
 * through a bridge object named android. The page calls TaskCenterJsBridge, wrapped in
 * WebGameJsBridge, to start ad loads, read native values, pay by web or Alipay, and send commands
 * that close the activity or return a result to its caller. Ad results arrive on the
 * personal_center_advert event channel and are pushed back to the page with callbackJs. The
 * WebView's pause, resume and destroy follow the activity, and agentWeb stays null until initData
 * calls initAgentWeb.
 */
package com.dravovel.mobileirdc.ui.activity.web

import alipay.H5PayResult
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.dravovel.mobileirdc.ui.fragment.main.webgame.WebGameBridgeListener
import com.dravovel.mobileirdc.ui.fragment.main.webgame.WebGameJsBridge
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import eventbus.EventBusManager
import org.json.JSONObject
import java.util.HashMap

class TaskCenterActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    /**
     * Null until initAgentWeb runs; every later use goes through ?. so calls made before then do
     * nothing.
     */
    private var agentWeb: AgentWeb? = null
    private val jsBridge = TaskCenterJsBridge()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val url = ApiConfig.missionUrl

    /** 广告流程是否在本页发起 */
    private var advertPending = false

    companion object {
        /**
         * Use this when the caller needs the result that onCommand sets for cmd 1 to 3: code 666
         * with the raw JSON in extra info.
         */
        fun startForResult(context: Context, resultLauncher: androidx.activity.result.ActivityResultLauncher<Intent>) {
            val intent = Intent(context, TaskCenterActivity::class.java)
            resultLauncher.launch(intent)
        }

        fun start(context: Context) {
            val intent = Intent(context, TaskCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initData(intentBundle: Bundle?) {
        BarUtils.transparentStatusBar(this)

        binding.toolbar.visibility = View.GONE
        setTitle(getString(R.string.task_center))
        // The back button closes the activity; it does not step back through WebView history.
        findViewById<View>(R.id.nav_back).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        initAgentWeb()

        // Records when the task center was opened, in epoch milliseconds.
        appViewModel.updateTaskCenterTime(System.currentTimeMillis())
        // Every string posted on this channel is passed unchanged to the page's callbackAndroid
        // function.
        EventBusManager.observe<String>(this, "personal_center_advert") {
            callbackJs(it)
        }
    }

    private fun initAgentWeb() {

        // The local url shadows the field and appends ?flavor=7, so it relies on the field having
        // no query string of its own.
        val url = "${this.url}?flavor=7"
        agentWeb = AgentWeb.with(this).setAgentWebParent(findViewById<ViewGroup>(R.id.web_container), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3)
            .setWebViewClient(IgnoreSslWebViewClient())
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)

        // The wrapper is exposed to page scripts as window.android, and the page reaches
        // this.jsBridge through it.
        val jsBridge = WebGameJsBridge(this.jsBridge)
        agentWeb?.let { agentWeb ->
            agentWeb.jsInterfaceHolder?.addJavaObject("android", jsBridge)
            agentWeb.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
            agentWeb.agentWebSettings?.webSettings?.useWideViewPort = true
        }
    }

    private inner class TaskCenterJsBridge : WebGameBridgeListener() {

        /**
         * The work is posted to the main thread before it touches activity state. An empty
         * advertId is ignored here, unlike in requestYoulianghuiAdvert.
         */
        override fun requestAdvert(advertId: String) {
            ThreadUtils.getMainHandler().post {
                if (advertId.isNotEmpty()) {
                    advertPending = true
                    loadAdvertising(
                        adId = advertId,
                        type = 3,
                        platform = "slot",
                    )
                }
            }
        }

        override fun requestYoulianghuiAdvert(advertId: String) {
            ThreadUtils.getMainHandler().post {
                advertPending = true
                loadAdvertising(
                    adId = advertId,
                    type = 3,
                    platform = "youlianghui",
                )
            }
        }

        /**
         * Unknown keys and a missing user both return an empty string rather than null.
         */
        override fun getNativeValue(key: String): String {
            return when (key) {
                "token" -> Config.getToken()
                "userid" -> AppDatabase.instance.userInfoDao().getUserInfo()?.userId ?: ""
                "statusBarHeight" -> BarUtils.getStatusBarHeight().toString()
                else -> ""
            }
        }

        /**
         * param is loaded as a URL with a Referer header, but only when WeChat is installed.
         * Otherwise a toast asks the user to install it.
         */
        override fun openWebPay(param: String) {
            val extraHeaders = HashMap<String, String>()
            extraHeaders["Referer"] = "http://referer.example"
            if (AppUtils.isWeChatInstalled()) {
                mainHandler.post {
                    agentWeb?.webCreator?.webView?.let { webView ->
                        webView.loadUrl(param, extraHeaders)
                        SensorsDataAutoTrackHelper.loadUrl2(webView, param, extraHeaders)
                    }
                }
            } else {
                ToastUtils.showShort("请先安装微信")
            }
        }

        override fun onCommand(result: String) {
            // Malformed JSON or a missing cmd field throws inside runCatching and gives an empty
            // cmd. An empty cmd matches no branch, so the command is ignored.
            val cmd = runCatching {
                JSONObject(result).getString("cmd") ?: ""
            }.getOrDefault("")
            when (cmd) {
                "1", "2", "3" -> {
                    val intent = Intent()
                    intent.putExtra("info", result)
                    // A caller that used startForResult receives this code 666 along with the raw
                    // command JSON.
                    setResult(666, intent)
                    finish()
                }
                "4" -> {
                    BannerWebViewActivity.startWebPage(this@TaskCenterActivity, ApiConfig.webBaseUrl + "/h5Android/index.html#/shopCard")
                    finish()
                }
                "5" -> finish()
            }
        }

        /**
         * Only 1 counts as success; any other value shows the failure toast and skips the account
         * refresh.
         */
        override fun onPayResult(payResult: Int) {
            if (payResult == 1) {
                ToastUtils.showShort(R.string.pay_success)
                appViewModel.refreshAccountInfo()
            } else {
                ToastUtils.showShort(R.string.pay_failure)
            }
        }

        override fun aliPay(param: String) {
            val secondOrderPayTask = PayTask(this@TaskCenterActivity)
            // The SDK hands back an H5PayResult, and onPayReturn acts only if it carries a
            // non-empty return URL.
            secondOrderPayTask.payInterceptorWithUrl(param, true) { payResult ->
                onPayReturn(this@TaskCenterActivity, payResult)
            }
        }

        override fun refreshOrders() {
            appViewModel.refreshAccountInfo()
        }

        override fun closePage() {
            finish()
        }

        private fun onPayReturn(activity: TaskCenterActivity, result: H5PayResult) {
            val url = result.returnUrl
            if (url.isNotEmpty()) {
                // Loading is posted to the main handler because WebView methods must run on the
                // main thread.
                activity.mainHandler.post {
                    loadReturnUrl(url, activity)
                }
            }
        }

        private fun loadReturnUrl(url: String, activity: TaskCenterActivity) {
            val sb = StringBuilder(url)
            // This assumes url already has a query string, so a return URL ending in ?a=1 becomes
            // ?a=1&token=<saved token>&source=1&isPay=1. The token comes from SPStaticUtils, not
            // from Config.getToken as in getNativeValue.
            sb.append("&token=${SPStaticUtils.getString("token")}&source=1&isPay=1")
            val returnUrl = sb.toString()
            val webView = activity.agentWeb?.webCreator?.webView
            webView?.let {
                it.loadUrl(returnUrl)
                SensorsDataAutoTrackHelper.loadUrl2(webView, returnUrl)
            }
        }

    }

    private fun callbackJs(result: String) {
        // Calls the page's global callbackAndroid function with result as its argument, and does
        // nothing before initAgentWeb.
        agentWeb?.jsAccessEntrace?.quickCallJs("callbackAndroid", result)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's resources after the activity's own teardown.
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

    class IgnoreSslWebViewClient internal constructor() : WebViewClient() {
        /**
         * Cancelling instead of proceeding means any page with a certificate error does not load.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }
}
