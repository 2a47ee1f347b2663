package com.dravovel.mobileirdc.ui.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

abstract class BaseWebScene : BaseToolbarScene() {
    protected var agentWeb: AgentWeb? = null
        private set
    private lateinit var webContainer: LinearLayout

    /**
     * The safe call skips cleanup when agentWeb was never created. Web teardown happens before
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        agentWeb?.run {
            clearWebCache()
            webLifeCycle.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // agentWeb must already exist from initData or !! throws. The web view pauses before
        // super.onPause() reports page end.
        agentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The web view resumes before super.onResume() reports page start.
        agentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_webview_agent
    }

    override fun onViewReady(savedInstanceState: Bundle?, contentView: View?) {
        super.onViewReady(savedInstanceState, contentView)
        // root_layout must be a LinearLayout, because initData parents the web view in it.
        webContainer = requireViewById(R.id.root_layout) as LinearLayout
    }

    override fun initData() {
        // The web view fills its container, and the progress indicator is 3 high.
        agentWeb = AgentWeb.with(getActivity()!!)//传入Activity
            .setAgentWebParent(webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
            .let {
                if (isProgressEnabled()) it.useDefaultIndicator(
                    ContextCompat.getColor(requireSceneContext(), android.R.color.holo_blue_light),
                    3
                ) else it
            }// 使用默认进度条
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready().go(getUrl())

        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER

        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    abstract fun getUrl(): String

    /** Whether the page shows the loading progress bar. */
    open fun isProgressEnabled() = true

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Both overloads return the result of onUrlOverride, so the WebView navigates by
            // itself only when it returns false. Every link goes to onUrlOverride.
            return onUrlOverride(request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return onUrlOverride(Uri.parse(url))
        }
    }

    abstract fun onUrlOverride(uri: Uri): Boolean
}
