/*
 * Shows a web game in a single WebGameFragment under a toolbar drawn over a transparent status
 * bar. Callers come in through start. The URL overload stores the link as an extra, and
 * loadGameFragment reads its gid query parameter to choose which newInstance overload builds the
 * fragment.
 */
package com.dravovel.mobileirdc.ui.fragment.main.webgame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityWebGameBinding

class WebGameActivity : BaseActivity<WebGameViewModel, ActivityWebGameBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // The status bar becomes transparent with dark icons, and the toolbar gets a top margin
        // equal to the status bar height so it is not drawn under it.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        loadGameFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_game
    }

    private fun loadGameFragment() {
        //检查游戏
        val gid = runCatching {
            val url = intent.getStringExtra(URL_KEY) ?: ""
            val uri = Uri.parse(url)
            uri.getQueryParameter(GID_KEY) ?: ""
        }.getOrDefault("")
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        // On recreation the FragmentManager restores the fragment it already held, so adding
        // another would stack a second game. The back listener is set above this return so the new
        // binding still gets it.
        if (supportFragmentManager.findFragmentById(R.id.layout_frame) != null) return
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            if (gid.isNotEmpty()) {
                add(
                    R.id.layout_frame,
                    WebGameFragment.newInstance(gid)
                )
            } else {
                add(
                    R.id.layout_frame,
                    WebGameFragment.newInstance()
                )
            }
        }.commit()
    }

    companion object {
        private const val URL_KEY = "url"
        private const val GID_KEY = "gid"
        fun start(
            context: Context
        ) {
            val starter = Intent(context, WebGameActivity::class.java)
            context.startActivity(starter)
        }

        fun start(
            context: Context,
            url: String
        ) {
            val starter = Intent(context, WebGameActivity::class.java).apply {
                putExtra(URL_KEY, url)
            }
            context.startActivity(starter)
        }
    }
}
