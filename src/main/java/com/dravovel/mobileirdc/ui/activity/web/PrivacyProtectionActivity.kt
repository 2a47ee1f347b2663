/*
 * Shows the privacy protection agreement page, whose address comes from a string resource, in an
 * AgentWeb view under a toolbar with dark status-bar text. Other screens open it with start.
 * initView sets up the status bar, title and back button, then builds the web view. Its client
 * cancels loading on SSL errors and keeps every link inside this web view. Pause, resume and
 * destroy are passed on to the AgentWeb lifecycle.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

class PrivacyProtectionActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {
    private var agentWeb: AgentWeb? = null
    /**
     * One client is made with the activity and handed to the builder in initWebView.
     */
    private val webViewClient: WebViewClient = PrivacyWebViewClient()

    /**
     * Read from resources each time it is used, so it follows the current configuration.
     */
    private val secretUrl: String
        get() = getString(R.string.secret_url)

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbarData = ToolbarData(
            getString(R.string.privacy_protection_agreement),
            Color.BLACK,
            Color.WHITE
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            // Uses dark status-bar text to suit a light toolbar.
            statusBarDarkFont(true, 0.2f)
            init()
        }
        // This sets the activity title; the toolbar text comes from toolbarData.
        title = "保护隐私协议"
        // 返回事件
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { finish() }
        initWebView()
    }

    private fun initWebView() {
        // Unlike the free-night page, no JavaScript object is added here, so the page cannot call
        // into the app.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linear_layout), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(
                    this,
                    android.R.color.holo_blue_light
                ), 3
            )
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(secretUrl)
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the web lifecycle is destroyed; the web cache is not cleared here.
        agentWeb?.run { webLifeCycle.onDestroy() }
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
     * On an SSL error the load is cancelled instead of going on with an unverified certificate.
     */
    private class PrivacyWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书校验失败时中止加载
            handler?.cancel()
        }

        /**
         * Both overloads return false, so every link opens in this web view. The String form
         * serves older API levels and the request form serves newer ones.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return false
        }
    }

    companion object {
        /**
         * No extras are passed; the page shown is always secretUrl.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyProtectionActivity::class.java))
        }
    }
}
