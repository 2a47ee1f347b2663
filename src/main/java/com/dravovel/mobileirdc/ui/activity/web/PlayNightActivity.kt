/*
 * Shows the free-night web page in an AgentWeb view under a dark toolbar, and lets the page call
 * into the app through a JavaScript object named "android". initView styles the toolbar and then
 * builds the web view. Through the bridge the page can ask for the login token or the user id, or
 * open CloudPayActivity for a result. When that activity comes back with the matching request and
 * result codes, the same URL is loaded again. Pause, resume and destroy are passed on to the
 * AgentWeb lifecycle, and the web cache is cleared on destroy.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

class PlayNightActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {
    /**
     * Stays null until initWebView runs, so the lifecycle methods use safe calls and do nothing if
     * the view was never built.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * The same address is used for the first load and for the reload after payment, so both always
     * show the same page.
     */
    private val freeNightUrl: String
        get() = "https://h5.webapp.example/h5Android/index.html#/freeNight"

    override fun initToolbar() {
        super.initToolbar()
        // initView also sets the title color, the toolbar background and the back icon tint
        // directly on the views.
        binding.toolbarData = ToolbarData(
            getString(R.string.play_night),
            Color.BLACK,
            Color.WHITE
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            init()
        }
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        findViewById<TextView>(R.id.toolbar_title).typeface =
            Typeface.create("PingFangTC-Medium, sans-serif;", Typeface.NORMAL)
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_2e3141
            )
        )
        findViewById<ImageView>(R.id.toolbar_back).setColorFilter(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        // 返回事件
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        // The web view is built last, after the toolbar styling is done.
        initWebView()
    }

    private fun initWebView() {
        // -1 is MATCH_PARENT, so the web view fills linear_layout. The progress indicator is holo
        // blue and 3 high, and go starts loading the page.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linear_layout), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    android.R.color.holo_blue_light
                ), 3
            )
            .interceptUnkownUrl()
            .setWebViewClient(PlayNightWebViewClient())
            .createAgentWeb()
            .ready()
            .go(freeNightUrl)
        agentWeb?.run {
            // Scripts can reach JsBridge as window.android, but only the methods marked
            // @JavascriptInterface can be called.
            jsInterfaceHolder?.addJavaObject("android", JsBridge(this@PlayNightActivity, this))
            webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
            agentWebSettings?.webSettings?.useWideViewPort = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The page reloads only when both codes match; a cancelled or other result leaves it as it
        // is.
        if (requestCode == REQUEST_CLOUD_PAY && resultCode == RESULT_CLOUD_PAY_DONE) {
            // 从充值页返回后重新加载页面
            agentWeb?.webCreator?.webView?.loadUrl(freeNightUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.run {
            // The cache is cleared before the web view is destroyed.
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

    override fun getLayoutResId(): Int {
        return R.layout.activity_web
    }

    /**
     * Cancels on every SSL error, so a page with a bad certificate is not shown. All other
     * callbacks keep AgentWeb's behaviour.
     */
    private class PlayNightWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书校验失败时中止加载
            handler?.cancel()
        }
    }

    // 提供给网页调用的接口
    inner class JsBridge(private val context: Context, private val agent: AgentWeb) {
        @Suppress("UNUSED")
        @JavascriptInterface
        fun getUserData(data: String): String {
            // The match is exact and case-sensitive. "token" gives Config.token, "userid" gives
            // the userId of the user info cached under "user_info_data", and any other key gives
            // an empty string.
            return if (data == "token") {
                Config.token
            } else if (data == "userid") {
                CacheDoubleStaticUtils.getParcelable("user_info_data", ParcelableCreators.getUserInfoCreator()).userId
            } else {
                ""
            }
        }

        @Suppress("UNUSED")
        @JavascriptInterface
        fun toCloudPay() {
            // Sends source 8 to CloudPayActivity. The result comes back to onActivityResult under
            // REQUEST_CLOUD_PAY.
            val intent = Intent(this@PlayNightActivity, CloudPayActivity::class.java)
            intent.putExtra("source", 8)
            startActivityForResult(intent, REQUEST_CLOUD_PAY)
        }
    }

    companion object {
        /**
         * Only this request code together with RESULT_CLOUD_PAY_DONE makes onActivityResult reload
         * the page.
         */
        const val REQUEST_CLOUD_PAY = 10
        const val RESULT_CLOUD_PAY_DONE = 11
    }

}
