package com.dravovel.mobileirdc.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityWebBinding
import com.dravovel.mobileirdc.event.BannerWebViewViewModel
import com.dravovel.mobileirdc.event.Event
import com.dravovel.mobileirdc.ui.activity.main.MainActivity

/**
 * Web page host for banners, adverts, pay entrances and plain links: the url comes as "banner_data"
 * (a BannerData) or under EXTRA_URL, with an optional title.
 */
open class BannerWebViewActivity : BaseActivity<BannerWebViewViewModel, ActivityWebBinding>() {

    /**
     * Created in initViews rather than in the layout, and destroyed in onDestroy.
     */
    private lateinit var webView: WebView
    private var backToMain = false

    /** The result that a page's pay success message sets. */
    protected open val paidResult = 12

    /**
     * banner_data wins over EXTRA_URL; with neither, the url is "", which withToken leaves as it
     * is.
     */
    protected open fun pageUrl() =
        intent.getParcelableExtra<BannerData>("banner_data")?.link_url ?: intent.getStringExtra(EXTRA_URL) ?: ""

    protected open fun pageTitle() =
        intent.getParcelableExtra<BannerData>("banner_data")?.name ?: intent.getStringExtra(EXTRA_TITLE) ?: ""

    override fun getLayoutId() = R.layout.activity_web

    override fun initViews(savedInstanceState: Bundle?) {
        val url = pageUrl()
        backToMain = intent.getBooleanExtra(EXTRA_BACK_TO_MAIN, false)
        binding.toolbarTitle.text = pageTitle()
        // Back steps through the WebView history before closing; the lambda reads webView only
        // when tapped, after it has been created below.
        binding.toolbarBack.setOnClickListener { if (webView.canGoBack()) webView.goBack() else finish() }
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                onUrlOverride(request.url)
        }
        // Only image hits with a valid url are saved, named after the current time in
        // milliseconds; returning false lets the WebView carry on with its own long-press
        // handling.
        webView.setOnLongClickListener {
            val hit = webView.hitTestResult
            val imageUrl = hit.extra
            if ((hit.type == WebView.HitTestResult.IMAGE_TYPE || hit.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) &&
                URLUtil.isValidUrl(imageUrl)
            ) {
                Glide.with(this).asBitmap().load(imageUrl)
                    .into(SaveBitmapTarget(this, imageUrl!!, "${System.currentTimeMillis()}.png"))
            }
            false
        }
        binding.linearLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))
        when {
            url.startsWith(ApiConfig.dollUnionUrl) -> {
                mViewModel.getUrlEvent().observe(this) { loadJwwunionHtml(it) }
                mViewModel.loadJwwunionHtml()
            }
            // Example: a url carrying ?gid=5 takes this branch without a token, and
            // GidResultHandler receives the status that searchUserVerified publishes.
            Uri.parse(url).getQueryParameter("gid") != null -> {
                val handler = GidResultHandler(url, this)
                @Suppress("UNCHECKED_CAST")
                mViewModel.getVerifiedStatus().observe(this) { handler(it as Event<Int?>) }
                mViewModel.searchUserVerified()
            }
            else -> loadJwwunionHtml(withToken(url))
        }
    }

    private fun withToken(url: String) =
        if (url.isEmpty()) url else url + (if (url.contains("?")) "&" else "?") + "token=" + Config.token()

    /** The page's links: js:// asks the app to act, pay schemes go to their apps, others load here. */
    private fun onUrlOverride(uri: Uri): Boolean {
        val link = uri.toString()
        if (uri.scheme == "js") {
            when (uri.authority) {
                "webview" -> loadJwwunionHtml(link.substringAfter("js://webview?url="))
                "message" -> uri.queryParameterNames.mapNotNull { uri.getQueryParameter(it) }.forEach {
                    ToastUtils.showShort(it)
                    if (it == getString(R.string.pay_success)) setResult(paidResult)
                }
            }
            return true
        }
        if (link.startsWith("weixin://") || link.startsWith("alipays://")) {
            runCatching {
                // The link is parsed as an intent URI and limited to browsable targets; if parsing
                // fails or no app can take it, a toast is shown instead.
                startActivity(Intent.parseUri(link, Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE))
            }.onFailure { ToastUtils.showShort("当前支付方式异常,请更换支付方式") }
            return true
        }
        // Returning false lets the WebView load every other link in place.
        return false
    }

    fun getAuthUrl(resultCode: Int, gid: Int) =
        "${ApiConfig.shandwAuthUrl}?gid=$gid&sdw_simple=$resultCode&token=${Config.token()}"

    fun loadJwwunionHtml(url: String) {
        webView.loadUrl(url)
    }

    fun saveBitmap(bitmap: Bitmap, url: String, name: String) {
        // The image is saved to the album as PNG; a thrown exception or a null result shows the
        // failure toast.
        val saved = runCatching { ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) }.getOrNull()
        ToastUtils.showShort(if (saved != null) R.string.qr_code_screenshot_save_success else R.string.qr_code_screenshot_save_failed)
    }

    override fun finish() {
        // MainActivity is started before the normal finish when the opener asked for back_to_main.
        if (backToMain) startActivity(Intent(this, MainActivity::class.java))
        super.finish()
    }

    override fun onDestroy() {
        // The guard covers an activity destroyed before initViews created the WebView.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_BACK_TO_MAIN = "back_to_main"

        /**
         * A null url becomes "", and a null title is stored as null, which pageTitle turns into
         * "".
         */
        private fun intent(context: Context, url: String?, title: String? = null, backToMain: Boolean = false) =
            Intent(context, BannerWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url ?: "")
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_BACK_TO_MAIN, backToMain)

        fun startWebPage(context: Context, url: String?, title: String? = null, backToMain: Boolean = false) =
            context.startActivity(intent(context, url, title, backToMain))

        fun start(context: Context, url: String) = startWebPage(context, url)
        fun startUrl(context: Context, url: String) = startWebPage(context, url)
        fun startWithUrl(context: Context, url: String) = startWebPage(context, url)
        fun startWithTitle(context: Context, url: String, title: String, backToMain: Boolean) =
            startWebPage(context, url, title, backToMain)

        /** A pay entrance opens its payUrl under its name. */
        fun start(context: Context, bean: PayEntranceAppBean) = startWebPage(context, bean.payUrl, bean.name)
        fun startPayEntrance(context: Context, bean: PayEntranceAppBean) = start(context, bean)

        fun startForResult(activity: Activity, requestCode: Int, url: String) =
            activity.startActivityForResult(intent(activity, url), requestCode)

        fun startWebPageForResult(fragment: Fragment, url: String, requestCode: Int) =
            fragment.startActivityForResult(intent(fragment.requireContext(), url), requestCode)
    }

    /**
     * Launcher and Companion1 only forward to the companion's functions.
     */
    object Launcher {
        fun startWebPage(context: Context, url: String?, title: String? = null, backToMain: Boolean = false) =
            Companion.startWebPage(context, url, title, backToMain)
    }

    object Companion1 {
        fun startPayEntrance(context: Context, bean: PayEntranceAppBean) = Companion.start(context, bean)
    }
}
