/*
 * Wallet screen that shows the coin balance and a paged list of withdrawal records, and opens the
 * withdrawal dialog. initView asks for the balance, sets up load-more and requests page 0. The
 * load-more callback increments the page and requests the next one. The records observer reads the
 * same page counter to decide whether to replace or append the list. A withdrawal-success event
 * from SettingsViewModel dismisses the dialog, reloads the balance and restarts paging from page
 * 0.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.databinding.ActivityMyWalletBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.wallet.adapter.WithdrawalRecordAdapter
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.MoneyFormatter
import com.dravovel.mobileirdc.ui.activity.wallet.ui.dialog.WithdrawalDialog
import com.dravovel.mobileirdc.ui.activity.wallet.viewmodel.MyWalletViewModel

import app.recycler.ActionCallback

/**
 *Description :钱包界面
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>(),
    ActionCallback {

    private var withdrawalDialog: WithdrawalDialog? = null

    // 获取 SettingsViewModel
    private val settingsViewModel: SettingsViewModel by viewModels()

    private val withdrawalRecordAdapter: WithdrawalRecordAdapter by lazy { WithdrawalRecordAdapter() }
    /**
     * 分页状态管理类
     */
    inner class PageState {
        var count: Int = 0  // 当前页码，从0开始

        fun isFirstPage(): Boolean = count == 0

        fun increment() {
            count++
        }

        fun reset() {
            count = 0
        }
    }

    private val pageState = PageState()
    var jumpMode:Int = -1

    companion object {

        const val JUMP_MODE = "Jump_mode"

        const val PAGE_SIZE = 20 // 每页数据量

        /**
         * A jumpMode of 1 makes the balance observer open the withdrawal dialog as soon as the
         * balance arrives.
         */
        fun start(context: Context, jumpMode: Int) {
            val intent = Intent(context, MyWalletActivity::class.java)
            intent.putExtra(JUMP_MODE, jumpMode)
            context.startActivity(intent)
        }
    }

    private fun initData() {
        // Falls back to -1 when the extra is absent, so the dialog is not opened automatically.
        jumpMode = intent.getIntExtra(JUMP_MODE, -1)
        // Resetting before the request makes the observer treat the reply as page 0 and replace
        // the list, which matters when this runs again after a withdrawal.
        pageState.reset()

        viewModel.loadWithdrawalRecordList(PAGE_SIZE, pageState.count)
    }

    private fun setupAdapter() {
        withdrawalRecordAdapter.run {
            // The activity acts as the ActionCallback, so its invoke() runs when the list nears
            // its end.
            loadMoreModule.setOnLoadMoreListener(this@MyWalletActivity)
            loadMoreModule.isAutoLoadMore = true
            // When page 0 does not fill the screen, no extra page is requested automatically.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * 加载下一页数据
     */
    private fun loadNextPage() {
        withdrawalRecordAdapter.loadMoreModule.isEnableLoadMore = true
        // The page is incremented before the request, so the observer sees a later page and
        // appends the rows instead of replacing them.
        pageState.increment()
        viewModel.loadWithdrawalRecordList(PAGE_SIZE, pageState.count)
    }

    override fun invoke() {
        loadNextPage()
    }

    override fun observeViewModel() {

        // 红包数据观察
        viewModel.redPackageLiveData.observe(this) { coinAccount ->
            val typeface = Typeface.createFromAsset(assets, "font/hyyakuhei_85w.ttf")
            binding.balanceText.typeface = typeface
            // The `!!` throws if coinCount is null. The text set here is what the withdrawal click
            // later parses.
            binding.balanceText.text = MoneyFormatter.format(coinAccount.coinCount!!).toString()
            // 将余额同步到 SettingsViewModel
            settingsViewModel.setBalance(coinAccount.coinCount.toString())
            if(jumpMode == 1){
                withdrawalDialog?.show(supportFragmentManager, "withdrawalDialog")
            }

        }

        // 提现记录数据观察
        viewModel.withdrawalRecords.observe(this) { records ->
            records?.let {

                // The empty view is shown only when the first page has no records.
                if (it.isEmpty() && pageState.isFirstPage()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }else{
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }

                // Page 0 replaces the whole list. Later pages are appended to the end.
                if (pageState.isFirstPage()) {
                    withdrawalRecordAdapter.setList(it.toMutableList())
                } else {
                    withdrawalRecordAdapter.addData(it.toMutableList())
                }

                // The threshold is 10 while pages ask for 20. For example, 15 rows keeps load-more
                // open, but 9 rows ends it.
                if (it.size < 10) {
                    withdrawalRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    withdrawalRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        // 监听体现成功事件
        settingsViewModel.withdrawalSuccessEvent.observe(this) {
            withdrawalDialog?.dismiss()
            viewModel.loadUserRedPackage()
            // Calling initData here resets paging, so the refreshed records replace the old list.
            initData()
        }
    }



    override fun getLayoutId(): Int = R.layout.activity_my_wallet

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true, 0.2f)
            init()
        }
        setTitle("我的钱包")
        // The layout's click bindings call ClickProxy.onClick with the tapped view.
        binding.click = ClickProxy()

        binding.recyclerView.adapter = withdrawalRecordAdapter
        viewModel.loadUserRedPackage()
        setupAdapter()
        initData()
        withdrawalDialog = WithdrawalDialog()
        binding.tipText.text = "账号余额1元以上时才能提现哦"

    }

    inner class ClickProxy {
        fun onClick(view: View) {
            when (view.id) {
                R.id.withdrawal -> {

                    val balance = binding.balanceText.text
                    // Only a balance of exactly zero is blocked here. Any positive amount opens
                    // the dialog.
                    if (balance.toString().toDouble()==0.0){
                        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0).show("当前余额达不到提现要求!")
                        return
                    }

                    withdrawalDialog?.show(
                        supportFragmentManager,
                        "withdrawalDialog"
                    )
                }
                R.id.title_left_iv ->{
                    // The toolbar's left icon closes the screen.
                    finish()
                }
            }
        }
    }


}
