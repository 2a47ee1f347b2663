/*
 * Shows the service agreement page in a full-screen web view under a toolbar. initView sets up the
 * status bar and back button, then calls setupAgentWeb, which builds the AgentWeb view inside
 * linear_layout and loads the page whose address comes from the serve_url string resource. The
 * WebClient keeps link clicks inside the view and cancels loading on any SSL error. The pause,
 * resume and destroy callbacks are passed on to AgentWeb's web lifecycle.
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

/**
 * @desc  服务协议.
 */
class ServiceAgreementActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {
    /**
     * A single instance is handed to AgentWeb in setupAgentWeb. It never overrides navigation and
     * stops loading when a certificate error occurs.
     */
    private val webClient: WebClient = WebClient()
    /**
     * Stays null until initView runs setupAgentWeb, so the lifecycle overrides below use null-safe
     * calls and do nothing before then.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * 获取web地址
     */
    private fun getServeUrl(): String = this.getString(R.string.serve_url)

    /**
     * The title and the two colours reach the layout through data binding on ToolbarData.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        mBinding.toolbarData = ToolbarData(
            getString(R.string.game_service_agreement),
            Color.BLACK,
            Color.WHITE
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // init() is called last because ImmersionBar applies the settings made on the builder only
        // when init() runs.
        ImmersionBar.with(this).apply {
            titleBar(findViewById<Toolbar>(R.id.toolbar))
            statusBarDarkFont(true, 0.2f)
            init()
        }
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { view ->
            finish()
        }
        setupAgentWeb()
    }

    private fun setupAgentWeb() {
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills linear_layout. go()
        // starts loading the URL at once.
        agentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(
                    findViewById<LinearLayout>(R.id.linear_layout),
                    LinearLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light),3)//3dp高度的蓝色进度条
                .setWebViewClient(webClient)
                .interceptUnkownUrl() //拦截未知的scheme
                .createAgentWeb()
                .ready()
                .go(getServeUrl())

        // These settings are applied after go() has started the load, on the WebView that AgentWeb
        // created.
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.agentWebSettings?.webSettings?.setUseWideViewPort(true)

    }

    override fun getLayoutId(): Int = R.layout.activity_web

    class WebClient : WebViewClient() {
        /**
         * Returning false from both overloads, the String form and the WebResourceRequest form,
         * lets the WebView load every link itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean = false

        /**
         * Cancelling on every SslError stops the load, so a page with any certificate problem is
         * never shown.
         */
        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?,
            error: SslError?,
        ) {
            handler?.cancel()
        }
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

    companion object {
        /**
         * No extras are passed because the page address comes from resources.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceAgreementActivity::class.java))
        }
    }
}
