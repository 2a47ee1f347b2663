/*
 * Shows an information detail page: a toolbar under an immersive status bar, click actions bound
 * through data binding, and optional web content in an AgentWeb WebView whose pause, resume and
 * destroy follow the activity's. The share action opens a popup, and picking a platform sends a
 * web card through Umeng's ShareAction. popupView is the state shared between showSharePopup,
 * which sets it, and shareListener, which dismisses it. Umeng also receives the activity results
 * and is released on destroy.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityInformationDetailsBinding
import com.dravovel.mobileirdc.ui.dialog.ShareDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class InformationDetailsActivity : BaseActivity<InformationDetailsViewModel, ActivityInformationDetailsBinding>() {
    /**
     * Stays null until setupWebView runs, so the lifecycle forwards below use safe calls and do
     * nothing before then.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Each call to showSharePopup replaces this reference.
     */
    private var popupView: BasePopupView? = null

    /**
     * WebView 客户端
     */
    private val webViewClient = object : WebViewClient() {
        // Returning false lets the WebView load every link itself. Both overloads answer the same
        // way so that old and new API levels behave alike.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        // Cancelling aborts the page load on any certificate error instead of continuing.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }

    /**
     * 分享监听回调
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {}

        // Each outcome callback shows its own toast and dismisses the popup, so the dialog closes
        // on success, failure or cancel alike.
        override fun onResult(media: SHARE_MEDIA?) {
            ToastUtils.showShort(R.string.share_success)
            popupView?.dismiss()
        }

        override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            ToastUtils.showShort(R.string.share_failed)
            popupView?.dismiss()
        }

        override fun onCancel(media: SHARE_MEDIA?) {
            ToastUtils.showShort(R.string.share_cancel)
            popupView?.dismiss()
        }

    }

    /**
     * 页面点击事件，通过 DataBinding 绑定到布局
     */
    inner class ActivityActions {
        fun finishActivity() {
            this@InformationDetailsActivity.finish()
        }

        fun showSharePopup() {
            this@InformationDetailsActivity.also { activity ->
                // 弹出分享弹框
                popupView = XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .asCustom(ShareDialog(activity, object: ShareDialog.ShareListener {
                            override fun onShare(shareMedia: SHARE_MEDIA) {
                                activity.doShare(shareMedia)
                            }

                            // onShare performs the real share, while this only logs the chosen
                            // platform name with the category tag "资讯".
                            override fun onShareAction(shareMedia: String) {
                                logViewModel2.sendShareLog(shareMedia, "资讯")
                            }
                        }))
                popupView?.show()
            }
        }

        fun onPlaceholderOne() {

        }

        fun onPlaceholderTwo() {

        }
    }

    /**
     * 执行分享操作
     */
    private fun doShare(media: SHARE_MEDIA) {
        // The shared link is always ApiConfig.downloadUrl, not the page being shown. The title,
        // thumbnail and description come from app resources.
        val webContent = UMWeb(ApiConfig.downloadUrl)
        webContent.title = getString(R.string.user_share_title)
        webContent.setThumb(UMImage(this, R.mipmap.icon_share))
        webContent.description = getString(R.string.user_share_description)
        // 开始分享
        ShareAction(this).withMedia(webContent)
                .setPlatform(media)
                .setCallback(shareListener)
                .share()
    }

    /**
     * 为 WebView 设置各种配置
     */
    private fun setupWebView(url: String) {
        // The WebView fills layout_information_web; the progress bar is 3 high.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById<LinearLayout>(R.id.layout_information_web), LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, android.R.color.holo_blue_light), 3)
                .setWebViewClient(webViewClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url)
        // These settings run after go(url) because the WebView exists only once createAgentWeb has
        // built it. The first line turns off over-scroll effects, and the second lets the page's
        // viewport settings apply.
        agentWeb?.webCreator?.webView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
    }

    override fun initListener() {
        super.initListener()
        // The layout's click bindings call into this ActivityActions instance.
        binding.clickHandler = ActivityActions()
    }

    override fun initImmersionBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).also {
            it.titleBar(findViewById<Toolbar>(R.id.toolbar))
            it.statusBarDarkFont(true, 0.2f)
            it.init()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 友盟授权回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down first, then release drops Umeng's hold on this activity.
        agentWeb?.let { it.webLifeCycle.onDestroy() }
        UMShareAPI.get(this).release()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_information_details
    }
}
