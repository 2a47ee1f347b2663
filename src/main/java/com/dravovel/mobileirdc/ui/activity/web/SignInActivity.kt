package com.dravovel.mobileirdc.ui.activity.web

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import kotlinx.android.synthetic.main.activity_web.*

class SignInActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {

    private var agentWeb: AgentWeb? = null

    // Created with the activity so the client already exists when loadSignInPage hands it to the
    // AgentWeb builder.
    private val webClient: SignInWebViewClient = SignInWebViewClient()

    private inner class SignInWebViewClient : WebViewClient() {

        // Both overloads send the URL to handleJsMessage, so devices that call either callback
        // treat message links the same way. Returning true stops the WebView from loading the URL.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            return handleJsMessage(request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleJsMessage(Uri.parse(url))
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        binding.toolbarData = ToolbarData(getString(R.string.sign_in_with_prizes), Color.BLACK, Color.WHITE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The let skips teardown when initView never built agentWeb.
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

    override fun initView(savedInstanceState: Bundle?) {
        // Fits the toolbar below the status bar and asks for dark status-bar icons, with 0.2 as
        // the darkening amount passed along.
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()

        toolbar_back.setOnClickListener {
            finish()
        }
        loadSignInPage()
    }

    override fun getLayoutResId(): Int = R.layout.activity_web

    private fun loadSignInPage() {
        // The -1 layout params make the web view fill linear_layout on both axes. The builder
        // chain ends in go, which starts loading the sign-in URL.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(linear_layout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3)
            .setWebViewClient(webClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getSignInUrl())

        // These settings are applied to the WebView after go has already been called.
        agentWeb?.webCreator?.webView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    private fun getSignInUrl(): String {
        return "https://www.signin-host.example/webApp/signIn.html?token=" + Config.getToken()
    }

    // Handles "js://message?..." links from the page: shows the first query parameter's value.
    fun handleJsMessage(uri: Uri): Boolean {
        try {
            if (uri.scheme == "js" && uri.authority == "message") {
                uri.queryParameterNames.forEach { parameterName ->
                    ToastUtils.showShort(uri.getQueryParameter(parameterName))
                    appViewModel.refreshUserInfo()
                    return true
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while reading the URI is printed, and the method returns false,
            // so the WebView handles the URL itself.
            e.printStackTrace()
        }
        return false
    }
}
