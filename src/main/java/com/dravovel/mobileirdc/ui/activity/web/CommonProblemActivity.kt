/*
 * Shows the common-problem web page in an AgentWeb view under the app toolbar, with the current
 * token added to the question URL as a query parameter. initViews styles the status bar, wires the
 * back button and then builds AgentWeb, which starts loading the page at once. The pause, resume
 * and destroy callbacks are passed on to AgentWeb's lifecycle, so the web view follows the
 * activity.
 */
package com.dravovel.mobileirdc.ui.activity.web

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel
import com.just.agentweb.AgentWeb
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonProblemActivity : BaseActivity<EmptyViewModel, ActivityWebBinding>() {
    /**
     * Built once when the activity instance is constructed, so the token is read at that moment; a
     * later token change is not picked up until the activity is recreated.
     */
    private val url = ApiConfig.questionUrl + "?token=" + Config.token()

    /**
     * Returns false for every URL-loading check, so the WebView follows all links itself, and
     * cancels the load on any SSL error.
     */
    private val webClient = CommonProblemWebClient()

    /**
     * Null until initAgentWeb runs, which is why the lifecycle callbacks use safe calls.
     */
    private var agentWeb: AgentWeb? = null

    override fun getLayoutId() = R.layout.activity_web

    override fun initDataBind() {
        super.initDataBind()
        getBinding().setToolbarData(ToolbarData(getString(R.string.common_problem), -16777216, -1))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar>(R.id.toolbar))
            .statusBarDarkFont(true, 0.2f)
            .init()

        // Closes the page, then reports the click to the Sensors analytics helper.
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        initAgentWeb()
    }

    private fun initAgentWeb() {
        // The parent LinearLayout gets the web view with -1 for both sizes, which is MATCH_PARENT,
        // so it fills the layout; go(url) starts the load and returns the AgentWeb that is stored.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.linear_layout),
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(
                ContextCompat.getColor(this, android.R.color.holo_blue_light), 3
            )
            .setWebViewClient(webClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)

        // These settings are applied after go(url) has already started the load.
        agentWeb?.apply {
            webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
            agentWebSettings?.webSettings?.useWideViewPort = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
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

}
