/*
 * Runs the cloud-game home screen: a skeleton placeholder covers the content until a
 * "load_data_finish" event arrives, and a ViewPager with a magic-indicator strip is built from the
 * sorted spareadData tabs. The top bar fades between transparent and white according to an alpha
 * that child pages push in through onPageTopChanged or updateAlphaForTab. tabIds, currentPosition,
 * lastAlpha and barMode are shared state across these calls. setupViewPager must fill tabIds
 * before page events or child callbacks index it by currentPosition. Observers also chain sign-in
 * loads, sign logging and the top-right pay or welfare entrance, whose click behavior ProxyClick
 * picks from the same flags.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.common.CommonState
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadData
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.FragmentHomeBinding
import com.dravovel.mobileirdc.ui.activity.WelfareActivity
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity
import com.dravovel.mobileirdc.ui.activity.game.GameTypeActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.NotSignedTodayDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.CountDownTimer2
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomDialog
import com.dravovel.mobileirdc.ui.view.skeleton.Skeleton
import com.dravovel.mobileirdc.ui.view.skeleton.SkeletonScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import eventbus.EventBusManager
import jonathanfinerty.once.Once
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 首页
 */
@SensorsDataFragmentTitle(title = "首页云游戏")
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Tab codes for selectTab: TAB_MAIN moves the pager to item 0 and TAB_SECOND to item 1.
     */
    companion object {
        const val TAB_SECOND = 1
        const val TAB_MAIN = 2
    }

    /**
     * Starts at 0, which matches neither constant, so the first selectTab call is never skipped.
     */
    private var currentTab: Int = 0
    private var skeletonScreen: SkeletonScreen? = null
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Holds the page ids in display order and is rebuilt by setupViewPager, so
     * tabIds[currentPosition] is the id of the selected page.
     */
    var tabIds = mutableListOf<Int>()
    private var signComponent: CountDownTimer2? = null
    /**
     * Starts from App.notifyEnabled and is then overwritten by showCloudEntrance each time
     * payEntrance emits.
     */
    private var showCloudBtn = App.notifyEnabled
    /**
     * A value of 2 means the bar is past half opacity, with dark search icon and grey text; 1
     * means mostly transparent, with light icon and white text. updateTitleAlpha restyles views
     * only when this value flips.
     */
    var barMode = 2
    /**
     * -1 lies outside the 0..1 alpha range, so the first updateTitleAlpha call never equals it and
     * is never skipped.
     */
    private var lastAlpha: Float = -1f
    var currentPosition: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Stays visible until the "load_data_finish" bus event calls hide in createObserver.
        skeletonScreen =
            Skeleton.bind(mDatabind.contentLayout)
                .load(R.layout.home_view_skeleton)//骨架屏view
                .duration(1000)//动画时间
                .color(R.color.shimmer_color_for_image)
                .angle(0).show()
        mDatabind.setShareViewModel(shareViewModel)
        mDatabind.setClick(ProxyClick())
        // Records TAB_MAIN in currentTab and moves the pager to item 0 without animation.
        selectTab(TAB_MAIN, true)
        mDatabind.ivSearch.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, GameSearchActivity::class.java))
            logViewModel.logHomeClick(4)
        }
        mDatabind.tvGameType.apply {
            typeface = Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL)
            setTextSize(16f)
            setTextColor(ContextCompat.getColor(context, R.color.color_9e))
            setOnClickListener {
                logViewModel.logHomeClick(1)
                startActivity(Intent(requireContext(), GameTypeActivity::class.java))
            }
        }
        shareViewModel.homeVisible().set(true)
        // Sign status is preloaded only when both App flags are set; onSignClick uses the same
        // condition to pick the sign path.
        if (App.shownFlag && App.notifyEnabled) {
            mViewModel.loadSigned()
        }
    }

    override fun createObserver() {
        super.createObserver()
        EventBusManager.observeBoolean(this, "load_data_finish") {
            skeletonScreen?.hide()
        }
        shareViewModel.homeRefreshEvent().observe(this) {
        }

        // A non-null user triggers the advertising, assets and tags loads and sets the SDK
        // channel; the app config is requested only while CommonState reports it as not yet
        // loaded.
        shareViewModel.getUserInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                mViewModel.loadHomePageAdvertising()
                if (!CommonState.isAppConfigLoaded()) {
                    shareViewModel.loadAppConfig()
                }
                shareViewModel.loadUserAssets()
                shareViewModel.loadUserTags()
                ChannelManager.getInstance().setChannel(it.channel)
            }
        }

        // One sorted list feeds both the navigator and the pager, so indicator titles line up with
        // pages. An empty list leaves the current tabs as they are.
        mViewModel.spareadData.observe(viewLifecycleOwner) {
            if (!it.spareads.isEmpty()) {
                val tabs = it.spareads.sortedWith(SparePriorityComparator<SpareadData.Sparead>())
                    .toMutableList()
                setupNavigator(tabs)
                setupViewPager(tabs)
            }
        }

        // Runs only when the main tab becomes "云游戏" while this fragment is resumed. The last alpha
        // is reapplied with force because the status bar may have been recolored elsewhere, and
        // the current sub-tab is reported only when it is not the first page.
        mainViewModel.currentMainTab()
            .observe(this, Observer {
                if (it == "云游戏") {
                    if (isResumed) {
                        updateTitleAlpha(getAlpha(), true)
                        mViewModel.payEntrance.value?.let {
                            logViewModel.sendAdShowLog(it.position, it.id)
                        }
                        if (currentPosition != 0) {
                            mainViewModel.onHomeTabShown(tabIds[currentPosition])
                        }
                        (mActivity as? MainActivity)?.onCloudTabShown()
                    }
                }
            })

        // The welfare flag in SharedPreferences wins: it hides the cloud entrance and loads the
        // welfare red dot for logged-in users. Otherwise a non-null entrance is shown, and Once
        // limits its show log to one per app session.
        mViewModel.payEntrance.observe(viewLifecycleOwner) {
            if (SPStaticUtils.getBoolean("is_Show_Welfare_Top_Left_Corner", false)) {
                logViewModel.sendWelfareRightEntryBtnShow()
                showCloudEntrance(false)
                if (Config.token.isNotEmpty()) {
                    mViewModel.loadWelfareRedStatus()
                }
            } else if (it != null) {
                showCloudEntrance(true)
                if (!Once.beenDone(Once.THIS_APP_SESSION, "homeTopAdvertTag")) {
                    logViewModel.sendAdShowLog(
                        it.position,
                        it.id
                    )
                    Once.markDone("homeTopAdvertTag")
                }
                if (it.url.isNotEmpty()) {
                }
            }
            if (isCloudEntranceShown()) {
                if (App.shownFlag) {
                    if (App.notifyEnabled) {
                    }
                }
            }
        }

        // A null event or any signed value other than 0 shows TomorrowRewardTipsDialog; only
        // signed == 0 shows NotSignedTodayDialog. isAdded guards requireActivity.
        mViewModel.signedStatusEvent.observe(this) {
            if (isAdded) {
                if (it?.signed != 0) {
                    TomorrowRewardTipsDialog().show(requireActivity().supportFragmentManager,
                        "TomorrowRewardTipsDialog")
                } else {
                    NotSignedTodayDialog.show(mActivity)
                }
            }
        }

        // Forwards the signed flag of each non-null result to loadSignCount, which feeds
        // signCountEvent below.
        mViewModel.signedEvent.observe(this,
            {
                if (it != null) {
                    mViewModel.loadSignCount(it.signed)
                }
            })
        mViewModel.signCountEvent.observe(this) {
            if (isCloudEntranceShown() && App.notifyEnabled) {
                mViewModel.signStatus.value?.let {
                }
            }
        }
        // The null check on signComponent keeps later "sign_plus_event" posts from starting a
        // second countdown for this fragment.
        EventBusManager.observe<Int>(this, "sign_plus_event") {
            if (showCloudBtn && App.notifyEnabled && signComponent == null) {
                signComponent = RewardCountDownTimer(this)
                signComponent!!.start()
            }
        }
        // Both the ad-continue and sign-success events refresh the count as if already signed,
        // passing 1.
        EventBusManager.observeBoolean(this, "do_next_ad_event") {
            mViewModel.loadSignCount(1)
        }
        EventBusManager.observeBoolean(this, "sign_success_refresh_event") {
            mViewModel.loadSignCount(1)
        }

        // Starts the logging chain: a non-null status leads to loadSignCountForLog, which emits
        // signCountLogEvent.
        mViewModel.signedStatusLogEvent.observe(this, {
            if (it != null) {
                mViewModel.loadSignCountForLog(it.signed)
            }
        })
        // signCountLog equal to 1 logs "已签", and any other value, null included, logs "未签"; total
        // comes from the emitted count.
        mViewModel.signCountLogEvent.observe(this, {
            mViewModel.signCountLog.value.let { signed ->
                val total = it?.total

                if (signed == 1) {
                    logViewModel.sendSignEntryShow("云游戏右上角",
                        MainActivity.cloudPageSource.toString(),
                        "累计${total}次",
                        "已签")
                } else {
                    logViewModel.sendSignEntryShow("云游戏右上角",
                        MainActivity.cloudPageSource.toString(),
                        "累计${total}次",
                        "未签")
                }
            }
        })


        mViewModel.welfareRedStatus.observe(this) {
        }
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        // Pushes topBar down by the status bar height so the bar can draw under it.
        ImmersionBar.with(this).titleBarMarginTop(mDatabind.topBar).init()
    }


    override fun layoutId(): Int = R.layout.fragment_home

    fun isCloudEntranceShown() = showCloudBtn

    inner class ProxyClick {
        /**
         * Not logged in leads to login. With the welfare flag set and the cloud entrance hidden,
         * WelfareActivity opens. With both App flags set, the sign status loads. Otherwise the
         * click is logged and payKind decides the action: 1 opens a web page, 2 or 3 the pay
         * dialog, 6 requests new sign data, and other kinds only log.
         */
        fun onSignClick() {
            shareViewModel.clickSource().value = "右上角签到图标"
            if (Config.token.isNotEmpty()) {
                if (!isCloudEntranceShown() &&
                    SPStaticUtils.getBoolean("is_Show_Welfare_Top_Left_Corner",
                        false)
                ) {
                    logViewModel.sendWelfareRightEntryBtnClick()
                    WelfareActivity.start(requireContext())
                    return
                }
                if (App.shownFlag && App.notifyEnabled) {
                    mViewModel.loadSignedStatus()
                } else {
                    mViewModel.payEntrance.value?.let {
                        logViewModel.logCustomWithMap("ad_click",
                            0,
                            hashMapOf("position_id" to it.position,
                                "ad_id" to it.id,
                                "payKind" to it.payKind,
                                "payUrl" to it.payUrl))
                        when (it.payKind) {
                            1 -> {
                                BannerWebViewActivity.start(requireContext(),
                                    it)
                            }
                            2, 3 -> {
                                showPayEntrance(it)
                            }
                            6 -> {
                                shareViewModel.requestNewSignData()
                            }
                        }
                    }
                }
            } else {
                (activity as MainActivity).toLogin()
            }
        }
    }

    /**
     * The adapter gets the fragment so tab views can read its state, such as barMode, when
     * notifyDataSetChanged redraws them.
     */
    private fun setupNavigator(spareads: MutableList<SpareadData.Sparead>) {
        mDatabind.magicIndicator.setBackgroundColor(Color.TRANSPARENT)
        val navigator = CommonNavigator(requireContext())
        // 自定义的 Adapter
        navigator.adapter = SpareadTabAdapter(spareads, this)
        mDatabind.magicIndicator.navigator = navigator
        mDatabind.viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Tab id 25 present in the list triggers a one-off exposure log for the top tab strip.
     */
    private fun setupViewPager(spareads: MutableList<SpareadData.Sparead>) {
        tabIds.clear()
        tabIds.addAll(spareads.map { it.id })
        mDatabind.viewPager.adapter =
            SpareadPagerAdapter(spareads,
                this,
                childFragmentManager)
        if (tabIds.contains(25)) {
            logViewModel.logTabExposure("云游戏顶部tab")
        }
    }

    override fun lazyLoadData() {
        if (App.shownFlag && App.notifyEnabled && Config.token.isEmpty()) {
            SPStaticUtils.getBoolean(
                "is_register", false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the shared listener added in setupNavigator.
        mDatabind.viewPager.removeOnPageChangeListener(onPageChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 当tab 界面发生变化的时候
     */
    private val onPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // The pager's selection is forwarded to the indicator by hand because the two widgets
            // are not otherwise linked. Page id 23 always gets an opaque bar.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                mainViewModel.onHomeTabSelected(tabIds[currentPosition])
                mDatabind.magicIndicator.onPageSelected(position)
                if (tabIds[position] == 23) {
                    updateTitleAlpha(1f)

                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // The shown event fires only once scrolling settles, so a swipe across several
                // pages reports just the final one.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mainViewModel.onHomeTabShown(tabIds[currentPosition])
                }
            }
        }

    /**
     * Skips unchanged values unless forced. alpha 0 gives a fully transparent bar and 1 opaque
     * white; 0.5 is not above 0.5, so it takes the transparent-style branch and sets barMode to 1.
     * The light-mode checks avoid reapplying an unchanged status bar mode.
     */
    fun updateTitleAlpha(alpha: Float, force: Boolean = false) {
        if (lastAlpha == alpha && !force) return
        lastAlpha = alpha
        val barColor = ArgbEvaluator().evaluate(
            alpha,
            Color.parseColor("#00000000"),
            Color.parseColor("#FFFFFFFF")) as Int
        mDatabind.topBar.setBackgroundColor(barColor)
        ImmersionBar.with(this).statusBarColorInt(barColor).init()
        if (alpha > 0.5f) {
            if (barMode == 1) {
                barMode = 2
                mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                mDatabind.tvGameType.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_9e))
                mDatabind.ivSearch.setImageResource(R.mipmap.home_search_dark)
            }
            if (!BarUtils.isStatusBarLightMode(requireActivity())) {
                BarUtils.setStatusBarLightMode(requireActivity(), true)
            }
        } else {
            if (barMode == 2) {
                barMode = 1
                if (mDatabind.magicIndicator.navigator != null) {
                    mDatabind.magicIndicator.navigator.notifyDataSetChanged()
                }
                mDatabind.tvGameType.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.color_60_white))
                mDatabind.ivSearch.setImageResource(R.mipmap.home_search)
            }
            if (BarUtils.isStatusBarLightMode(requireActivity())) {
                BarUtils.setStatusBarLightMode(requireActivity(), false)
            }
        }
    }

    /**
     * Reapplies the icon mode that matches barMode, since status bar light mode is a window
     * setting that other screens can change.
     */
    override fun onResume() {
        super.onResume()
        if (barMode == 2) {
            BarUtils.setStatusBarLightMode(requireActivity(), true)
        } else {
            BarUtils.setStatusBarLightMode(requireActivity(), false)
        }

    }

    /**
     * 根据页面顶部状态更新标题栏透明度
     */
    fun onPageTopChanged(pageTop: PageTop, alpha: Float = 0f) {
        // Only the visible tab may drive the bar. Mode 1 passes its scroll alpha through, and any
        // other mode forces an opaque bar.
        if (tabIds[currentPosition] == pageTop.tabId) {
            if (pageTop.mode != 1) {
                updateTitleAlpha(1f)
            } else {
                updateTitleAlpha(alpha)
            }
        }
    }

    /**
     * Gives -1 until the first updateTitleAlpha call.
     */
    private fun getAlpha(): Float {
        return lastAlpha
    }

    /**
     * For the visible tab, a scrolling report applies success as the alpha, and a non-scrolling
     * one forces an opaque bar.
     */
    fun updateAlphaForTab(reportScroll: Boolean, tabId: Int, success: Float) {
        if (tabIds[currentPosition] == tabId) {
            if (reportScroll) {
                updateTitleAlpha(success)
            } else {
                updateTitleAlpha(1f)
            }
        }
    }

    /**
     * Repeat calls for the current tab return early without touching the pager.
     */
    private fun selectTab(tabIndex: Int, force: Boolean = false) {
        if (tabIndex == currentTab) {
            return
        }
        when (tabIndex) {
            TAB_SECOND -> {
                mDatabind.viewPager.setCurrentItem(1, false)
            }
            TAB_MAIN -> {
                mDatabind.viewPager.setCurrentItem(0, false)
            }
        }
        currentTab = tabIndex
    }

    fun showCloudEntrance(show: Boolean) {
        this.showCloudBtn = show
    }

    /**
     * Bottom edge of the top bar in pixels relative to its parent, which is 0 before layout.
     */
    fun getTopBarBottom(): Int {
        return mDatabind.topBar.bottom
    }

    private fun showPayEntrance(item: PayEntranceAppBean) {
        PayWebBottomDialog.newInstanceForPayEntrance(requireContext(), item, null)
    }
}
