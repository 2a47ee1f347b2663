/*
 * A developer settings screen that turns four machine-room flags on and off and switches the
 * global web base URL between two fixed addresses. It can also open any typed URL in the banner
 * web view and shows the channel id, with a button that copies a channel id. Changes are written
 * straight into shared static state, namely SPStaticUtils preference keys and
 * ApiConfig.webBaseUrl, as soon as a switch changes. Nothing is held in the activity or saved on
 * exit.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.hjq.toast.Toaster
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.ChannelManager
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.databinding.ActivityDevelopBinding
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.timmy.customlayout.shapeRectangle
import me.jessyan.autosize.utils.AutoSizeUtils

class DevelopActivity : BaseActivity<EmptyViewModel, ActivityDevelopBinding>() {

    /**
     * The room keys are public constants naming SPStaticUtils preference entries, and start opens
     * this screen from any Context.
     */
    companion object DevelopLauncher {
        // 腾讯房间key
        const val TENCENT_ROOM_KEY = "machine_room_tencent"

        // 靠谱云房间key
        const val KAOPUYUN_ROOM_KEY = "machine_room_kaopuyun"

        // easyPlay云房间key
        const val EASY_PLAY_ROOM_KEY = "machine_room_easy_play"

        // buakyun房间key
        const val BUAKYUN_ROOM_KEY = "machine_room_buakyun"

        fun start(context: Context) {
            val intent = Intent(context, DevelopActivity::class.java)
            context.startActivity(intent)
        }

    }
    /**
     * Makes the status bar transparent with light-mode icons and pushes topBar down by the status
     * bar height so it is not drawn underneath.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar)
        BarUtils.setStatusBarLightMode(this, true)

        binding.btnClose.setOnClickListener {
            finish()
        }

        // White rounded-rectangle background whose 10dp corner radius is converted to pixels
        // through AutoSizeUtils.
        binding.backgroundView.background = GradientDrawable().apply {
            shape = shapeRectangle
            setColor(ContextCompat.getColor(this@DevelopActivity, R.color.white))
            cornerRadius = AutoSizeUtils.dp2px(this@DevelopActivity, 10f).toFloat()
        }

        initRoomSwitches()

        // Passes the typed text unchanged, including an empty string, to the banner web view.
        binding.btnOpenBanner.setOnClickListener {
            val urlText = binding.etUrl.text.toString()
            BannerWebViewActivity.startWebPage(this, urlText)
        }

        // 设置渠道
        binding.tvChannelId.text = "渠道id: ${ChannelManager.getChannel2()}"

        binding.switchTestEnv.setOnCheckedChangeListener { _, isChecked ->
            // 切换h5地址
            if (isChecked) {
                ApiConfig.webBaseUrl = "https://www-test.vendor.example/"
            } else {
                ApiConfig.webBaseUrl = "https://h5.vendor.example/"
            }
            binding.tvUrl.text = ApiConfig.webBaseUrl
        }


        // The listener is already attached here, and checked-change listeners fire only when the
        // state actually changes. If the current URL is the test address, setting true reassigns
        // that same URL. Any other URL leaves the switch unchecked, and if it was already off the
        // listener does not run, so an address that is neither of the two stays in place until the
        // switch is touched.
        binding.switchTestEnv.isChecked = (ApiConfig.webBaseUrl == "https://www-test.vendor.example/")

        // Shown directly because the listener above may not have run during setup.
        binding.tvUrl.text = ApiConfig.webBaseUrl

        // Copies the value from Config.channelId2(), which is a separate call from the
        // ChannelManager value shown in tvChannelId.
        binding.btnCopy.setOnClickListener {
            ClipboardUtils.copyText(Config.channelId2())
            Toaster.show("copy success")
        }
    }

    /**
     * Each flag defaults to true when its key is absent. The checked states are restored before
     * the listeners are attached, so restoring writes nothing back, and every later toggle is
     * written to its key at once.
     */
    private fun initRoomSwitches() {
        binding.switchBuakyun.setChecked(SPStaticUtils.getBoolean(BUAKYUN_ROOM_KEY, true))
        binding.switchTencent.setChecked(SPStaticUtils.getBoolean(TENCENT_ROOM_KEY, true))
        binding.switchEasyPlay.setChecked(SPStaticUtils.getBoolean(EASY_PLAY_ROOM_KEY, true))
        binding.switchKaopuyun.setChecked(SPStaticUtils.getBoolean(KAOPUYUN_ROOM_KEY, true))

        binding.switchBuakyun.setOnCheckedChangeListener { _, isChecked -> SPStaticUtils.put(BUAKYUN_ROOM_KEY, isChecked) }
        binding.switchTencent.setOnCheckedChangeListener { _, isChecked -> SPStaticUtils.put(TENCENT_ROOM_KEY, isChecked) }
        binding.switchEasyPlay.setOnCheckedChangeListener { _, isChecked -> SPStaticUtils.put(EASY_PLAY_ROOM_KEY, isChecked) }
        binding.switchKaopuyun.setOnCheckedChangeListener { _, isChecked -> SPStaticUtils.put(KAOPUYUN_ROOM_KEY, isChecked) }

    }

    override fun layoutId(): Int {
        return R.layout.activity_develop
    }
}
