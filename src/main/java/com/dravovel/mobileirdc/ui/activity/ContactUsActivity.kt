/*
 * A contact screen that loads a QR code image from a remote address with Glide. Through the
 * data-bound ContactUsActions handler it offers two actions: closing the screen and copying a
 * fixed text to the clipboard.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.ClipboardUtils
import com.dravovel.mobileirdc.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseActivity<EmptyViewModel, ActivityContactUsBinding>() {

    override fun initDataBind() {
        super.initDataBind()
        binding.setClickHandler(ContactUsActions())
    }

    /**
     * Bound to the layout through setClickHandler in initDataBind.
     */
    inner class ContactUsActions {
        fun close() {
            finish()
        }

        /**
         * Copies the app_title string with a fixed suffix appended, then confirms with a short
         * toast.
         */
        fun copy() {
            ClipboardUtils.setClipText(getString(R.string.app_title) + "游戏")
            ToastUtils.showShort("复制成功")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this)
        bar.titleBar(binding.toolbar)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()

        // Glide ties this image request to the activity's lifecycle.
        Glide.with(this).load("https://dl.vendor.example/Android/img/erwn.png").into(binding.viewQrCode)
    }

    override fun layoutId(): Int = R.layout.activity_contact_us
}
