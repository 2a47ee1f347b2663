/*
 * Shows a help center screen that lists FAQ categories. initViews styles the status bar, sets the
 * title, attaches the list adapter and then asks the view model to load help text. observeData
 * forwards each helpTexts emission into that same adapter. Data binding sends the layout's clicks
 * to HelpCenterClickHandler, which closes the screen, copies text or opens the contact page.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.ClipboardUtils
import com.dravovel.mobileirdc.databinding.ActivityHelpCenterBinding
import com.dravovel.mobileirdc.event.HelpCenterViewModel
import me.jessyan.autosize.utils.AutoSizeUtils

class HelpCenterActivity
    : BaseActivity<HelpCenterViewModel, ActivityHelpCenterBinding>() {

    // Created on first access and shared by setupRecyclerView and the helpTexts observer, so both
    // work on one instance.
    private val helpCenterAdapter by lazy { HelpCenterAdapter() }

    override fun getLayoutId() = R.layout.activity_help_center

    override fun initViews(savedInstanceState: Bundle?) {
        // Pads the toolbar below the status bar and switches to dark status bar icons.
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        title = getString(R.string.help_center_title)
        setupRecyclerView()
        viewModel.getHelpText()
        // The second assignment wins, so the submit button ends up hidden.
        binding.btnSubmit.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.GONE
    }

    override fun bindEvents() {
        super.bindEvents()
        binding.clickHandler = HelpCenterClickHandler()
    }

    private fun setupRecyclerView() {
        binding.faqRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@HelpCenterActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds 19dp above every row, including the first, converted to pixels through
                    // AutoSize for the current screen.
                    outRect.top = AutoSizeUtils.dp2px(this@HelpCenterActivity, 19f)
                }
            })
            adapter = helpCenterAdapter
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.helpTexts.observe(this@HelpCenterActivity) {
            // Copies the emitted list into a new mutable list for the adapter; a null emission is
            // passed on as null.
            helpCenterAdapter.setNewInstance(it?.toMutableList())
        }
    }

    // Set as the layout's clickHandler variable in bindEvents.
    inner class HelpCenterClickHandler {
        fun finishActivity() {
            finish()
        }

        fun copyAppTitle() {
            // Copies the app title plus a fixed suffix to the clipboard, then confirms with a
            // short toast.
            ClipboardUtils.setClipText(getString(R.string.app_title) + "游戏")
            ToastUtils.showShort("复制成功")
        }

        fun openContactUs() {
            startActivity(Intent(this@HelpCenterActivity, ContactUsActivity::class.java))
        }

        /**
         * Opens the same ContactUsActivity as openContactUs.
         */
        fun openSupportPage() {
            startActivity(Intent(this@HelpCenterActivity, ContactUsActivity::class.java))
        }
    }

    companion object {
        /**
         * Lets other screens open this one without passing extras.
         */
        fun start(context: Context) = context.startActivity(Intent(context, HelpCenterActivity::class.java))
    }
}
