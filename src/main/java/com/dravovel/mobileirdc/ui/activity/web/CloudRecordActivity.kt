/*
 * Shows the current user's usage record web page in an AgentWeb view. initView styles the status
 * bar and back button and then calls setupAgentWeb, which loads the URL built by buildRecordUrl.
 * The pause, resume and destroy callbacks pass on to AgentWeb's web lifecycle. Unlike the order
 * screen, it registers no JavaScript bridge.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb

import kotlinx.android.synthetic.main.activity_web.*

class CloudRecordActivity :
    BaseActivity<EmptyViewModel, ActivityWebBinding>() {
    // Null until setupAgentWeb runs, so the lifecycle callbacks use safe calls.
    private var agentWeb: AgentWeb? = null
    private val webViewClient = CloudRecordWebViewClient()

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbarData = ToolbarData(getString(R.string.usage_record), Color.BLACK, Color.WHITE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true, 0.2f)
            .init()
        toolbar_back.setOnClickListener { onBackClick(it) }
        setupAgentWeb()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun buildRecordUrl(): String {
        // Uses the LiveData's current value only; if no user info is loaded yet, the id is empty
        // and the URL ends in "?user_id=". The id is appended without URL encoding.
        val userInfo = appViewModel.getUserInfo().value
        val userId = userInfo?.userId ?: ""
        return ApiConfig.cloudRecordUrl + "?user_id=" + userId
    }

    private fun setupAgentWeb() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(linear_layout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3) //参数1 ： 进度条颜色值，参数2： 进度条高度
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(buildRecordUrl())

        // Turns off the overscroll glow and bounce at the page edges.
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity's own teardown runs first, then the web view's.
        agentWeb?.let { it.webLifeCycle.onDestroy() }
    }
}
