/*
 * Builds the about screen. It sets up the toolbar and the immersive status bar and fills the text
 * fields from string resources. A long press on the logo asks the view model to zip and upload the
 * log files, and the uploadState outcome is shown as a toast. The agreement line is a span string
 * whose two titles open their own web activities. Repeated taps on the company URL row set a
 * stored develop flag.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.ToolbarData
import com.dravovel.mobileirdc.databinding.ActivityAboutAppBinding
import com.dravovel.mobileirdc.ui.activity.web.PrivacyProtectionActivity
import com.dravovel.mobileirdc.ui.activity.web.ServiceAgreementActivity

class AboutAppActivity : BaseActivity<AboutAppViewModel, ActivityAboutAppBinding>() {
    private var clickCount = 0

    override fun initToolbar() {
        super.initToolbar()
        // The back button below calls close through a safe call on binding.clickListener, so if
        // this assignment has not run, tapping back does nothing.
        binding.clickListener = CloseAction()
        binding.toolbarData = ToolbarData(
            getString(R.string.about_app),
            Color.BLACK,
            Color.WHITE
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        setTitle("关于我们")
        binding.toolbarBack.setOnClickListener {
            binding.clickListener?.close()
        }

        binding.tvAppVersion.text = getString(R.string.app_version, "4.3.35.2")

        binding.tvCompanyQq.text =
            getString(R.string.company_qq_title, getString(R.string.company_qq))

        binding.tvCompanyUrl.text =
            getString(R.string.company_url_title, getString(R.string.company_url))

        binding.ivLogo.setOnLongClickListener {
            viewModel.uploadLogFiles()
            true
        }

        // A true value comes only from a successful zip, upload and report. Every failure path in
        // the view model posts false, so it shows the failure toast.
        viewModel.uploadState.observe(this) {
            if (it) {
                ToastUtils.showShort(R.string.upload_log_success)
            } else {
                ToastUtils.showShort(R.string.upload_log_failed)
            }
        }

        // Only the two titles get click spans, and the separator gets just a foreground color, so
        // it does not react to taps. The false argument turns off the underline on the clickable
        // titles.
        SpanUtils.with(binding.tvLoginServicePrivacy)
            .append("《${getString(R.string.game_service_agreement)}》")
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_3c),
                false
            ) {
                startActivity(Intent(this, ServiceAgreementActivity::class.java))
            }
            .append("&")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_9e))
            .append("《隐私保护指引》")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_3c))
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_3c),
                false
            ) {
                startActivity(Intent(this, PrivacyProtectionActivity::class.java))
            }
            .create()

        // The 20th tap switches on the stored "develop" flag
        binding.layoutCompanyUrl.setOnClickListener {
            // The check uses == rather than >=, so the toast and the stored write happen only on
            // exactly the 20th tap. The counter belongs to this activity instance, so it starts
            // again at zero whenever the activity is recreated.
            clickCount++
            if (clickCount == 20) {
                Toaster.show("开启成功,请重新启动 App")
                SPStaticUtils.put("develop", true)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_about_app

    inner class CloseAction {
        fun close() {
            finish()
        }
    }
}
