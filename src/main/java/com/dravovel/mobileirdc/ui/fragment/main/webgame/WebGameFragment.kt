/*
 * Shows an H5 game in a WebView and answers the page's calls through a JavaScript interface.
 * initView sets up the WebView and, on each page start, records whether the page's host is one of
 * the two ApiConfig hosts. It then loads the platform or game URL with the user's token. Bridge
 * calls arrive off the main thread: getUserData answers directly, gated by that flag, and every
 * other call is posted to the UI thread through ui.
 */
package com.dravovel.mobileirdc.ui.fragment.main.webgame

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.FragmentWebGameBinding
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity

/**
 * An H5 game: the game with the given gid, or the game platform's home page without one. The page
 * reaches the app through WebGameJsBridge under the name "android".
 */
class WebGameFragment : BaseFragment<WebGameViewModel, FragmentWebGameBinding>() {

    private lateinit var webView: WebView

    @Volatile
    private var pageTrusted = false

    override fun layoutId() = R.layout.fragment_web_game

    /**
     * Compares hosts only. A null URL, or one with no host such as about:blank, gives false.
     */
    private fun isTrustedUrl(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return host == Uri.parse(ApiConfig.shandwPlatformUrl).host || host == Uri.parse(ApiConfig.shandwWebUrl).host
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        webView = mDatabind.root.findViewById(R.id.web_game_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageTrusted = isTrustedUrl(url)
                super.onPageStarted(view, url, favicon)
            }
        }
        webView.addJavascriptInterface(WebGameJsBridge(Bridge()), "android")
        // Empty when built by newInstance() without a gid; newInstance("12") loads shandwWebUrl
        // with ?gid=12&token= and the token appended.
        val gid = arguments?.getString(GID_KEY) ?: ""
        webView.loadUrl(
            if (gid.isEmpty()) ApiConfig.shandwPlatformUrl + "?token=" + Config.token()
            else ApiConfig.shandwWebUrl + "?gid=" + gid + "&token=" + Config.token()
        )
    }

    /**
     * webView is lateinit, so this expects initView to have run for this view.
     */
    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }

    /** The page's calls into the app; they come on a background thread. */
    private inner class Bridge : WebGameBridgeListener() {
        /**
         * Answers only while the page that last started loading has a matching host. Otherwise,
         * and for any key but userid and token, it returns an empty string.
         */
        override fun getUserData(data: String) = if (!pageTrusted) "" else when (data) {
            "userid" -> AppDatabase.getInstance().userDao().getUserInfo().userId
            "token" -> Config.token()
            else -> ""
        }

        override fun back() = ui { activity?.finish() }

        override fun toMain() = ui { startActivity(Intent(requireContext(), MainActivity::class.java)) }

        override fun copyText(copyText: String) = ui {
            ClipboardUtils.copyText(copyText)
            ToastUtils.showShort("复制成功")
        }

        override fun jumpGameDetail(gameId: String) = ui { GameDetailActivity.start(requireContext(), gameId.toInt()) }

        override fun toOtherPage(url: String, title: String, type: Int) =
            ui { BannerWebViewActivity.startWebPage(requireContext(), url, title) }

        override fun openHelpCenter() = ui { HelpCenterActivity.start(requireContext()) }

        override fun refreshUserInfo() = ui { appViewModel.refreshUserInfo() }

        /**
         * Drops the action when the fragment has no activity. It checks isAdded again on the UI
         * thread, because the fragment may detach between posting and running, and the actions
         * call requireContext, which would throw once detached.
         */
        private fun ui(action: () -> Unit) {
            activity?.runOnUiThread { if (isAdded) action() }
        }
    }

    companion object {
        private const val GID_KEY = "gid"

        fun newInstance() = WebGameFragment()

        fun newInstance(gid: String) = WebGameFragment().apply { arguments = Bundle().apply { putString(GID_KEY, gid) } }
    }
}
