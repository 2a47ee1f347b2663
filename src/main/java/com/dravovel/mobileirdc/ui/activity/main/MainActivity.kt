/*
 * Builds the bottom navigation from server nav configs and keeps one fragment per entry in
 * main_container, found again by its enterName tag. Each config emission rebuilds the bar and
 * selects the home entry. Selecting a tab hides the previous fragment, shows or adds the new one,
 * updates the highlight, logs the switch and publishes the tag to the view model. Pop-up events
 * only add actions to dialogQueue. The "exit" navigation action then links the actions in arrival
 * order and starts the chain.
 */
package com.dravovel.mobileirdc.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.utils.dialog.queue.AppUpdateDialogAction
import com.dravovel.mobileirdc.app.utils.dialog.queue.AppUpdateNewDialogAction
import com.dravovel.mobileirdc.app.utils.dialog.queue.ArchiveConvertDialogAction
import com.dravovel.mobileirdc.app.utils.dialog.queue.AuthenticationPopup
import com.dravovel.mobileirdc.app.utils.dialog.queue.CloudGameReconnectDialogAction
import com.dravovel.mobileirdc.app.utils.dialog.queue.DialogAction
import com.dravovel.mobileirdc.app.utils.dialog.queue.QueueHistoryInfoPopup
import com.dravovel.mobileirdc.app.utils.dialog.queue.SignDialogAction
import com.dravovel.mobileirdc.data.model.bean.BannerData
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.MainNavConfig
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.ActivityMainBinding
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudComputerFragment
import com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import com.dravovel.mobileirdc.ui.fragment.main.webgame.WebGameFragment
import com.dravovel.mobileirdc.ui.view.MainNavItemView
import kotlinx.coroutines.launch

/**
 * 主页：底部导航由服务端的导航配置生成，每个入口对应一个 Fragment；启动后依次弹出首页弹窗。
 */
class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>() {

    companion object {
        /** 进入主页的来源（intent 的 source），上报云游戏页入口时带上 */
        var cloudPageSource = 0
    }

    /** 首页弹窗队列：各流程的结果依次加入，流程结束（exit）后串联并延迟弹出 */
    val dialogQueue = mutableListOf<DialogAction>()

    /**
     * Holds each config with its view, in bar order. The index here is the tab position sent with
     * the switch log.
     */
    private val navItems = mutableListOf<Pair<MainNavConfig, MainNavItemView>>()

    /**
     * This is the enterName of the fragment now shown. It is null until the first selectTab call.
     */
    private var currentTag: String? = null

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // Kept in the companion, so each new MainActivity overwrites it. A missing extra gives 0.
        cloudPageSource = intent.getIntExtra("source", 0)
        mViewModel.getMainNavConfigs().observe(this) { configs -> setupNavigation(configs) }
        mViewModel.getHomeAllDialog()
    }

    override fun createObserver() {
        super.createObserver()
        // None of these observers shows anything. The queue order is simply the order in which the
        // events fire before "exit".
        mViewModel.getUpdateDataInfoEvent().observe(this) {
            dialogQueue.add(AppUpdateDialogAction(this, it))
        }
        mViewModel.getFirstRechargeBean().observe(this) {
            dialogQueue.add(AppUpdateNewDialogAction(this, it))
        }
        mViewModel.getNewSignDataEvent().observe(this) {
            dialogQueue.add(SignDialogAction(this, it, this, shareViewModel))
        }
        mViewModel.getQueueHistoryEvent().observe(this) {
            dialogQueue.add(QueueHistoryInfoPopup(this, it, mViewModel))
        }
        mViewModel.getCloudGameReconnectStateEvent().observe(this) {
            dialogQueue.add(CloudGameReconnectDialogAction(this, shareViewModel, logViewModel, it, mViewModel))
        }
        // Only an entry named CLOUD_PC gets the red point. If the bar has no such entry, the event
        // is dropped.
        mViewModel.noticeEvent.observe(this) { show ->
            navItems.firstOrNull { it.first.enterName == MainNavConfig.CLOUD_PC }?.second?.setRedPointVisible(show)
        }
        // Action strings other than these three are ignored.
        mViewModel.getNavigationAction().observe(this) { action ->
            when (action) {
                "auth" -> dialogQueue.add(AuthenticationPopup(this))
                "user_archive_convert" -> dialogQueue.add(ArchiveConvertDialogAction(this, mViewModel))
                "exit" -> startDialogQueue()
            }
        }
    }

    /** 串联弹窗并在延迟后弹出第一个 */
    private fun startDialogQueue() {
        if (dialogQueue.isEmpty()) return
        // zipWithNext pairs neighbours. For example, [A, B, C] gives A→B and B→C, so C ends the
        // chain. A single action gets no setNext call.
        dialogQueue.zipWithNext { action, next -> action.setNext(next) }
        // The delay and the first pop-up run in a coroutine tied to this activity's lifecycle.
        lifecycleScope.launch { startDialogQueueAfterDelay() }
    }

    /**
     * Returns a new fragment on every call. A null marks an entry this screen cannot show.
     */
    private fun fragmentFor(config: MainNavConfig): Fragment? = when (config.enterName) {
        MainNavConfig.CLOUD_GAME -> HomeFragment()
        MainNavConfig.CLOUD_PC -> CloudComputerFragment()
        MainNavConfig.USER_CENTER -> UserCenterFragment()
        MainNavConfig.H5_GAME -> WebGameFragment()
        else -> null
    }

    private fun setupNavigation(configs: List<MainNavConfig>) {
        val navBar = mDatabind.mainNavBar
        // The bar is rebuilt from scratch on each emission, so its views and navItems always
        // match.
        navBar.removeAllViews()
        navItems.clear()
        // Unmapped entries are dropped here. This is what lets selectTab's fragmentFor(config)!!
        // rely on a mapped config.
        configs.filter { fragmentFor(it) != null }.forEach { config ->
            val item = MainNavItemView(this)
            item.setText(config.enterName)
            // A width of 0 with weight 1 gives every item an equal share of the bar.
            item.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            Glide.with(this).downloadOnly().load(config.icon)
                .listener(SelectedIconLoadListener(item, this, config)).submit()
            Glide.with(this).downloadOnly().load(config.iconUnselected)
                .listener(UnselectedIconLoadListener(item, this, config)).submit()
            item.setOnClickListener { onNavClick(config) }
            navBar.addView(item)
            navItems.add(config to item)
        }
        // The first config with isHomePage 1 opens first; otherwise the first item does. With no
        // items, nothing is selected.
        val home = navItems.firstOrNull { it.first.isHomePage == 1 } ?: navItems.firstOrNull()
        home?.let { selectTab(it.first) }
    }

    private fun onNavClick(config: MainNavConfig) {
        // Entries that need an account ask for login first and stay on the current tab.
        if (config.isLoginRequire == 1 && Config.getToken().isEmpty()) {
            requestLogin()
            return
        }
        selectTab(config)
    }

    private fun selectTab(config: MainNavConfig) {
        val tag = config.enterName
        // Selecting the tab already shown does nothing: no transaction, no log and no view-model
        // update.
        if (tag == currentTag) return
        val transaction = supportFragmentManager.beginTransaction()
        // The old fragment is hidden, not removed, so each tab's fragment and its state survive
        // switches.
        currentTag?.let { old -> supportFragmentManager.findFragmentByTag(old)?.let { transaction.hide(it) } }
        val existing = supportFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            // On the first visit the fragment is added under its enterName tag, so later switches
            // find it and show it instead.
            transaction.add(R.id.main_container, fragmentFor(config)!!, tag)
        }
        // commitNow applies the change synchronously, so the fragment is visible to
        // findFragmentByTag before the next switch.
        transaction.commitNow()
        currentTag = tag
        navItems.forEach { (c, view) -> view.isSelected = c.enterName == tag }
        // The logged index is the tab's position in the bar. For example, the third item logs 2.
        logViewModel.sendHomeTabSwitchLog(navItems.indexOfFirst { it.first == config }, config)
        mViewModel.currentTabTag.value = tag
        mViewModel.tabTitleEvent.value = tag
    }

    fun onBannerClick(data: BannerData) {
        startActivity(Intent(this, BannerWebViewActivity::class.java).apply {
            putExtra("banner_data", data)
        })
    }

    fun openAdvert(id: String, type: Int) {
        loadAdvertising(id, type)
    }

    /** 云电脑页显示时切换支付悬浮窗 */
    fun toggleFloatView() {
        // If floatView is null, both calls are skipped.
        if (floatView?.isShowing == true) floatView?.dismiss() else floatView?.show()
    }

    fun requestLogin() {
        showLogin()
    }

    fun toLogin() {
        showLogin()
    }

    /** Called by HomeFragment each time its game page is shown; the main screen has nothing to refresh then. */
    fun onCloudTabShown() {
    }

    fun onUserCenterShow() {
        // Refreshes the user's assets through the shared view model each time the user center is
        // shown.
        shareViewModel.refreshUserAsset()
    }
}
