/*
 * Builds the user's account page: membership header, gift and play time, a function menu, recently
 * played games, an advert entrance and code to load an express banner ad. Data reaches the view
 * through observers registered in createObserver. They read UserCenterViewModel, the shared view
 * model and MainActivityViewModel. Each user-info emission picks one show*State method to redraw
 * the header. The menu is built in lazyLoadData and is patched in place when sign, red-dot or
 * task-center events arrive. Header, menu and advert taps go through ClickHandler, onMenuClick and
 * handleAdClick, which usually log an event before opening a screen or dialog.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.utils.DateUtil
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.TTAdManagerHolder
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ServiceConfig
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.network.ApiConfig.webPayUrlForDuration
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBinding
import com.dravovel.mobileirdc.ui.activity.DevelopActivity
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity
import com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity
import com.dravovel.mobileirdc.ui.activity.PersonalInformationActivity
import com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.WelfareActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.memberprivilege.MemberPrivilegeActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.NotSignedTodayDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog
import com.dravovel.mobileirdc.ui.activity.wallet.ui.MyWalletActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.activity.web.BelreVioMallActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudOrderActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayActivity
import com.dravovel.mobileirdc.ui.activity.web.TaskCenterActivity
import com.dravovel.mobileirdc.ui.adapter.UserCenterMenuAdapter
import com.dravovel.mobileirdc.ui.adapter.UserCenterOftenPlayAdapter
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomSheetDialogFragment
import com.dravovel.mobileirdc.ui.dialog.TeenagersDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.umeng.socialize.UMShareAPI
import app.game.GameRecord
import jonathanfinerty.once.Once
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 首页我的
 */
@SensorsDataFragmentTitle(title = "首页我的")
class UserCenterFragment :
    BaseFragment<UserCenterViewModel, FragmentUserCenterBinding>() {

    /**
     * banner广告
     */
    private var bannerAd: TTNativeExpressAd? = null

    /**
     * Assigned only inside loadBannerAd once the ad id is non-empty and ads are enabled, so it
     * must not be read before that method has run.
     */
    private lateinit var bannerCreateAdNative: TTAdNative
    /**
     * Zero means the fragment has not resumed yet; afterwards it holds the wall-clock time of the
     * last reload, which onResume uses to throttle reloads to one per minute.
     */
    private var lastResumeTime = 0L

    override fun layoutId(): Int {
        return R.layout.fragment_user_center
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * Bound to the layout through data binding in initView, so these methods are called from XML
     * click attributes rather than from Kotlin code.
     */
    inner class ClickHandler {
        fun onVipClick() {
            // The click is logged even when no entrance data has loaded; handleAdClick only runs,
            // and logs again, when the entrance value is non-null.
            getLogViewModel().sendUserInfoPageAdvertisingSpaceLog()
            mViewModel.getPayEntranceApp().value?.let {
                handleAdClick(it)
            }
        }

        fun onMessageClick() {
            val intent = Intent(requireContext(), MessageNotifyActivity::class.java)
            // Request code 100 is also forwarded to UMShareAPI by onActivityResult, which receives
            // every result this fragment gets.
            startActivityForResult(intent, 100)
        }

        fun onRechargeClick() {
            // Without loaded user info the pay page is not opened at all; the toast is the only
            // feedback.
            if (mViewModel.getUserInfoLiveData().value == null) {
                ToastUtils.showShort("当前无用户数据")
                return
            }
            getLogViewModel().sendPayWebLog(
                "ad_click",
                0,
                hashMapOf("position_id" to 100001)
            )
            BannerWebViewActivity.startUrl(mActivity, webPayUrlForDuration())
        }

        fun onPersonalInfoClick() {
            val intent =
                Intent(requireContext(), PersonalInformationActivity::class.java)
            startActivity(intent)
        }
    }

    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The viewModel and click variables must be set before the layout's bindings evaluate,
        // otherwise bound click attributes have no handler.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        getLogViewModel().sendPageShowLog("我的", "", "", "")
        menuAdapter = UserCenterMenuAdapter().apply {
            // The adapter's backing list holds UserCenterMenuBean items, so the cast matches
            // whatever setList was given from getMenuItems.
            setOnItemClickListener { adapter, _, position ->
                onMenuClick(adapter.data[position] as UserCenterMenuBean, position)
            }
        }
        mDatabind.rvList.adapter = menuAdapter
        getLogViewModel().sendUserCenterInitLog()
    }

    override fun lazyLoadData() {
        // Reads the shared view model's current values once; a null taskCenterFinished is treated
        // as false, so the task entry counts as unfinished until told otherwise.
        mViewModel.buildUserCenterMenu(
            getShareViewModel().functionMenuAdvert.value,
            getShareViewModel().extraMenuEnabled.value,
            getShareViewModel().taskCenterFinished.value ?: false,
            getShareViewModel().serverDate.value
        )
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Collection only runs while the fragment is resumed, so user-info changes made while
        // another screen is on top are applied when the user returns.
        lifecycle.coroutineScope.launchWhenResumed {
            mViewModel.getUserInfoFlow().collect { userInfo ->
                // Signing in or out changes the user's row: the menu, whose 签到 shows only while signed in, follows.
                if (mViewModel.getMenuItems().any { it?.type == "sign" } != App.loggedIn) lazyLoadData()
                // Order matters: a positive freeTime wins over a positive vipResidueTime. A user
                // with both shows the 畅玩会员 header. A null user falls to the non-member branch,
                // where showGiveTime prints 0 minutes.
                when {
                    userInfo != null && userInfo.freeTime > 0 -> {
                        showSvipState(userInfo)
                        showGiveTime(userInfo)
                    }
                    userInfo != null && userInfo.vipResidueTime > 0 -> showVipState(userInfo)
                    else -> {
                        showNonVipState(userInfo)
                        showGiveTime(userInfo)
                    }
                }
            }
        }
        // The observer is tied to the view lifecycle because updateOftenPlay touches mDatabind
        // views.
        mViewModel.getGameOftenList().observe(viewLifecycleOwner) { spareadRecordList ->
            updateOftenPlay(spareadRecordList)
        }
        // The first emission in an app session logs an ad-show event even when the data is null
        // (id -1); later emissions only update visibility.
        mViewModel.getPayEntranceApp().observe(viewLifecycleOwner) { data ->
            if (!Once.beenDone(Once.THIS_APP_SESSION, "userCenterAdvertTag")) {
                getLogViewModel().sendAdShowLog(2, data?.id ?: -1)
                Once.markDone("userCenterAdvertTag")
            }
            // The advert row is shown only when an image URL is present; an empty URL hides the
            // row instead of loading a blank image.
            if (data != null && data.url.isNotEmpty()) {
                mDatabind.llAdvert.visibility = View.VISIBLE
                Glide.with(this).load(data.url).into(mDatabind.ivImg)
            } else {
                mDatabind.llAdvert.visibility = View.GONE
            }
        }
        // Observes with the fragment itself as owner, so the one-per-session show log can fire
        // even before the view exists.
        getShareViewModel().functionMenuAdvert.observe(this) {
            if (!Once.beenDone(Once.THIS_APP_SESSION, "myPageFunctionMenuTag")) {
                getLogViewModel().sendAdShowLog(30, it?.id ?: -1)
                Once.markDone("myPageFunctionMenuTag")
            }
        }

        // Each time the main screen switches to the 我的 tab, every advert slot on the page is
        // logged as shown again and the status bar is set to light mode for this page.
        mainViewModel.currentTabTag.observe(this) { currentTag ->
            if (currentTag == "我的") {
                (mActivity as? MainActivity)?.onUserCenterShow()
                getLogViewModel().sendAdShowLog(2, mViewModel.getPayEntranceApp().value?.id ?: -1)
                getLogViewModel().sendAdShowLog(30, getShareViewModel().functionMenuAdvert.value?.id ?: -1)
                getLogViewModel().sendAdShowLog(100001, -1)
                getLogViewModel().sendAdShowLog(100002, -1)
                getLogViewModel().sendAdShowLog(100003, -1)
                BarUtils.setStatusBarLightMode(mActivity.window, true)
            }
        }

        // The sign-in check result comes back here after onMenuClick calls loadSignedInfo; isAdded
        // guards requireActivity, which would throw on a detached fragment.
        mViewModel.getSignedEvent().observe(this) {
            if (isAdded) {
                // A null event or null signed value also takes this branch, because null is not
                // equal to 0; only an explicit 0 shows the not-signed dialog.
                if (it?.signed != 0) {
                    TomorrowRewardTipsDialog().show(
                        requireActivity().supportFragmentManager,
                        "TomorrowRewardTipsDialog"
                    )
                } else {
                    NotSignedTodayDialog.newInstances(mActivity)
                }
            }
        }

        // Replaces the whole menu list (nulls removed) and then asks for the welfare red-dot
        // status. That answer arrives through getWelfareRedDotEvent and marks the freshly set
        // items.
        mViewModel.getSignRedDotEvent().observe(viewLifecycleOwner) {
            menuAdapter?.setList(mViewModel.getMenuItems().filterNotNull())
            mViewModel.loadWelfareHasRedStatus()
            getLogViewModel().sendMenuRefreshLog("我的")
        }

        mViewModel.getWelfareRedDotEvent().observe(this) {
            // Only items of type toWelfare change; a null event value clears the red notice
            // because only true sets it.
            mViewModel.getMenuItems().forEach { menuItem ->
                if (menuItem?.type == "toWelfare") {
                    menuItem.isShowRedNotice = it == true
                    menuAdapter?.notifyItemChanged(mViewModel.getMenuItems().indexOf(menuItem))
                }
            }
        }

        // Task-center progress drives the red dot of the first toAdvertActivity entry: the dot
        // shows while the task is not finished. The loop stops after the first match, so any later
        // item of that type is left unchanged.
        getShareViewModel().taskCenterFinished.observe(viewLifecycleOwner) {
            if (menuAdapter != null) {
                for (index in 0 until menuAdapter!!.itemCount) {
                    val item = menuAdapter?.getItem(index)
                    if (item?.type == "toAdvertActivity") {
                        item.isShowRedNotice = !it
                        menuAdapter?.notifyItemChanged(index)
                        break
                    }
                }
            }
        }
    }

    /**
     * Created lazily by updateOftenPlay the first time data arrives, then reused so the click
     * listener and empty view stay on one instance.
     */
    private var oftenPlayAdapter: UserCenterOftenPlayAdapter? = null
    private var menuAdapter: UserCenterMenuAdapter? = null
    /**
     * An empty or null list installs the empty layout and clears the items. A non-empty list
     * replaces the items and re-registers the click listener; the listener is only ever set from
     * this branch.
     */
    private fun updateOftenPlay(multiGame: List<GameRecord>?) {
        if (oftenPlayAdapter == null) {
            oftenPlayAdapter =
                UserCenterOftenPlayAdapter(arrayListOf())
            mDatabind.rvOftenPlay.adapter = oftenPlayAdapter
        }
        if (multiGame.isNullOrEmpty()) {
            oftenPlayAdapter?.setEmptyView(R.layout.item_user_center_often_play_empty)
            oftenPlayAdapter?.setList(arrayListOf())
        } else {
            oftenPlayAdapter?.setList(multiGame.toMutableList())
            oftenPlayAdapter?.setOnItemClickListener { adapter, _, position ->
                if (SPStaticUtils.getBoolean("teenagers_state")) {
                    TeenagersDialog.show(requireContext()) {
                    }
                } else if (context != null) {
                    // Records passed to the adapter are GameRecord, so the cast holds; gameId and
                    // game.name are required non-null here or the tap throws.
                    val item = adapter.getItem(position) as GameRecord
                    GameDetailActivity.startWithStatus(
                        requireContext(),
                        item.gameId!!,
                        item.game!!.name!!,
                        1,
                        0,
                        3
                    )
                    // Two logs are sent per tap: a page-specific one and a generic game_click
                    // event carrying element, source, id and name.
                    getLogViewModel().sendUserCenterOftenLog(item.gameId!!, item.game!!.name!!)
                    val params = HashMap<String, Any>()
                    params["element"] = "最近常玩"
                    params["source"] = "我的"
                    params["game_id"] = item.gameId.toString()
                    params["gameName"] = item.game!!.name.toString()
                    getLogViewModel().sendLog("game_click", 1, params, true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the loaded banner ad with the view; bannerAd is set to null when the user
        // dismisses it, so the call is skipped in that case.
        bannerAd?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // On first resume only the time is recorded. Later, a reload happens only if at least
        // 60,000 ms have passed. Example: a return after 30 s reloads nothing; a return after 90 s
        // reloads user info and adverts and restarts the timer.
        if (lastResumeTime == 0L) {
            lastResumeTime = System.currentTimeMillis()
        } else if (System.currentTimeMillis() - lastResumeTime >= 1 * 60 * 1000) {
            mViewModel.loadUserCenterInfo()
            getShareViewModel().refreshAdverts()
            lastResumeTime = System.currentTimeMillis()
        }
        // User state is refreshed on every resume, independent of the one-minute throttle above.
        getShareViewModel().refreshUserState()
        //如果福利中心入口开关为true
        val canShowWelfare = SPStaticUtils.getBoolean("is_Show_Welfare_In_Mine", false)
        // The welfare entry show log depends only on the stored switch, read with false as the
        // default when never set.
        if (canShowWelfare) {
            getLogViewModel().sendWelfareMyEntryBtnShow()
        }
    }

    /**
     * Dispatches on the menu item's type string; a null item or an unknown type does nothing, and
     * position is not used.
     */
    fun onMenuClick(item: UserCenterMenuBean?, position: Int) {
        when (item?.type) {
            "sign" -> {
                // The source is stored before either branch, so the sign flow started from here is
                // attributed to 我的-签到.
                getShareViewModel().signSource.value = "我的-签到"
                // Only when both App flags are true is the sign-in status loaded, with its result
                // handled by the getSignedEvent observer; otherwise the inherited getSignData path
                // is used.
                if (App.shownFlag && App.notifyEnabled) {
                    getLogViewModel().sendSignEntryClick("我的", "", "", "")
                    mViewModel.loadSignedInfo()
                } else {
                    getSignData()
                }
            }
            "gameLeveling" -> {
                val yunToken = getShareViewModel().yunToken.value
                var h5Url = "https://yyx.dailianwanzi.cn/order/index?h5channel=${7}"
                // Without a yunToken the page opens with only the channel parameter; with one, the
                // token is appended as an extra query parameter.
                if (yunToken != null) {
                    h5Url += "&yunToken=$yunToken"
                }
                // The URL is wrapped in a PayEntranceAppBean so BannerWebViewActivity.start can
                // open it the same way as an advert entry; fields other than the id and URL are
                // filled with -1 or empty strings.
                val banMap = PayEntranceAppBean(
                    0, 100015, -1, h5Url, -1, "", -1, -1, "", "", "",
                    -1, "", "", "", ""
                )
                BannerWebViewActivity.start(requireContext(), banMap)
                getLogViewModel().sendGameLevelingClickLog("我的")
            }
            "game_mall" -> {
                getLogViewModel().reportGameMallEntryClick("我的", item?.isShowRedNotice == true)
                val advertData = PayEntranceAppBean(
                    0, 100007, -1, Config.getGameMallUrl(), -1, "", -1, -1, "", "", "",
                    -1, "", "", "", ""
                )
                BannerWebViewActivity.start(requireContext(), advertData)
            }
            "toWelfare" -> {
                getLogViewModel().sendWelfareMyEntryBtnClick()
                WelfareActivity.start(requireContext())
            }
            "toSystemSetting" -> {
                SystemSettingActivity.start(requireContext())
            }
            "toRedemptionCode" -> {
                startActivity(Intent(requireContext(), RedemptionCodeActivity::class.java))
            }
            "toMyWallet" -> {
                startActivity(Intent(requireContext(), MyWalletActivity::class.java))
            }
            "toAdvertActivity" -> {
                TaskCenterActivity.start(requireContext())
            }
            "toCloudOrder" -> {
                startActivity(Intent(requireContext(), CloudOrderActivity::class.java))
            }
            "toCloudPay" -> {
                getLogViewModel().sendPayWebLog(
                    "ad_click",
                    0, hashMapOf("position_id" to 100002)
                )
                val intent = Intent(requireContext(), CloudPayActivity::class.java)
                intent.putExtra("source", 1)
                startActivity(intent)
            }
            "toSecondAdvance" -> {
                // The shared advert value may be null; handleAdClick then only logs with -1
                // defaults and opens nothing.
                getShareViewModel().functionMenuAdvert.value.run {
                    handleAdClick(this)
                }
            }
            "toFeedback" -> {
                // The switch in ServiceConfig chooses between an online customer-service web page
                // and the in-app help center.
                if (ServiceConfig.useOnlineService()) {
                    BannerWebViewActivity.startWithTitle(
                        mActivity,
                        "https://qiyukf.com/client?k=YOUR_QIYU_APP_KEY&u=&d=YOUR_DEVICE_ID&uuid=YOUR_UUID&gid=0&sid=0&qtype=0&welcomeTemplateId=0&dvctimer=0&robotShuntSwitch=0&hc=0&robotId=0&pageId=1657793108631912s7ApSrc&shuntId=0&ctm=LS0xNjU3NzkzMTExOTkz&wxwId=&language=&spkf=0&t=%E9%A6%96%E9%A1%B5",
                        "客服中心", false
                    )
                } else {
                    HelpCenterActivity.start(requireContext())
                }
            }
            "toMallPage" -> {
                getLogViewModel().sendPayWebLog(
                    "ad_click",
                    0, hashMapOf("position_id" to 100003)
                )
                BelreVioMallActivity.start(requireContext())
            }
            "develop" -> {
                DevelopActivity.start(mActivity)
            }
        }
    }

    fun openMemberPrivilege() {
        MemberPrivilegeActivity.start(requireContext(), 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance obtained for this context when the fragment is
        // destroyed.
        UMShareAPI.get(context).release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, is handed to UMShareAPI after the base
        // handling.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    private fun loadBannerAd() {
        // Nothing is requested unless the ad id string is non-empty and Config reports ads
        // enabled.
        val aId = getString(R.string.HOME_USER_CENTER_ID)
        if (aId.isNotEmpty() && Config.isAdOpen()) {
            bannerCreateAdNative = TTAdManagerHolder.get().createAdNative(context)
            // The slot width is the screen width minus a 15 dp margin on each side, converted to
            // dp, and the height is half that. Example: a 1080 px screen at density 3 gives 1080 -
            // 90 = 990 px, which is 330 dp wide by 165 dp high.
            val itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(15F) * 2)
            val width = ConvertUtils.px2dp(itemWidth.toFloat())
            val height = width / 2.0F
            val option = AdSlot.Builder().setCodeId(aId)
                .setDownloadType(1)
                .setSupportDeepLink(true).setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD).setExpressViewAcceptedSize(width.toFloat(), height).build()
            // Three log points bracket the request: a request log here, an error log in onError
            // and a loaded log in onNativeExpressAdLoad.
            getLogViewModel().sendADLog(1, aId, 0, "", true)
            bannerCreateAdNative.loadBannerExpressAd(option, object : TTAdNative.NativeExpressAdListener {
                override fun onError(errorCode: Int, errorMessage: String) {
                    getLogViewModel().sendADLog(-1, aId, errorCode, errorMessage, false)
                    LogUtils.d("id: $aId loadBannerTTAd errorCode: $errorCode errorMessage: $errorMessage")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    getLogViewModel().sendADLog(2, aId, 0, "", true)
                    // Only one ad is requested, so the first element is used; a null or empty list
                    // stops here with nothing shown.
                    val ad = ads?.firstOrNull() ?: return
                    bannerAd = ad
                    ad.setSlideIntervalTime(30 * 1000)
                    // Listeners are attached before render so that onRenderSuccess, which inserts
                    // the view into the layout, is already registered when rendering finishes.
                    bindBannerAd(ad)
                    ad.render()
                }

            })
        }
    }

    private fun showPayDialog(data: PayEntranceAppBean) {
        PayWebBottomSheetDialogFragment.newInstance(data)
            .show(childFragmentManager, PayWebBottomSheetDialogFragment.TAG)
    }

    /**
     * The click is always logged first, with -1 or empty defaults for a null bean. Then payKind
     * picks the action: 2 or 3 opens the pay bottom sheet, 1 opens the web activity, 6 starts the
     * sign data flow, and any other kind is logged only.
     */
    private fun handleAdClick(data: PayEntranceAppBean?) {
        getLogViewModel().sendPayWebLog(
            "ad_click",
            0,
            hashMapOf(
                "position_id" to (data?.position ?: -1),
                "ad_id" to (data?.id ?: -1),
                "payKind" to (data?.payKind ?: -1),
                "payUrl" to (data?.payUrl ?: ""),
            )
        )
        if (data != null) {
            when (data.payKind) {
                2, 3 -> {
                    showPayDialog(data)
                }
                1 -> {
                    BannerWebViewActivity.start(requireContext(), data)
                }
                6 -> {
                    getSignData()
                }
            }
        }
    }

    private fun showGiveTime(data: UserInfoData?) {
        var giveTime = 0
        // The guard keeps the result at 0 when usedCoin reaches or passes the granted coins, or
        // when no user is stored.
        if (data != null && (data.giveCoin + data.cyCount) > data.usedCoin) {
            // Every 5 coins left count as one gift minute, rounded down. Example: giveCoin 20 +
            // cyCount 7 - usedCoin 3 = 24 coins, and 24 / 5 = 4.8, which shows 4 minutes.
            giveTime = Math.floor((data.giveCoin + data.cyCount - data.usedCoin) / 5.0).toInt()
        }
        mDatabind.tvUserTime1.text = "赠送游戏时长：${giveTime}分钟"
    }

    private fun showVipState(data: UserInfoData) {
        mDatabind.clVip.setBackgroundResource(R.mipmap.img_user_center_vip_user_member_privilege_normal_bg)
        val content = data.vipIndate
        // vipIndate is parsed with this pattern, then measured against now in whole days and whole
        // hours.
        val vipOverTime = TimeUtils.getSafeDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val vipTime = TimeUtils.getTimeSpanByNow(content, vipOverTime, TimeConstants.DAY)
        val h = TimeUtils.getTimeSpanByNow(content, vipOverTime, TimeConstants.HOUR)
        val span = SpanUtils.with(mDatabind.tvVipOverTime)
                .append("会员")
                .setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_fae2ba))
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .appendSpace(AutoSizeUtils.dp2px(requireContext(), 7f))
        // More than 24 hours left shows the day count; otherwise a warning in a second colour.
        // Example: 30 hours left gives h = 30 and vipTime = 1, so 有效期1天 is shown.
        if (h > 24) {
                span.append("有效期${vipTime}天")
                .setFontSize(11, true)
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_fae2ba))
                    .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL))
                    .create()
        }else{
                span.append("有效期不足1天")
                    .setFontSize(11, true)
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_f7b500))
                    .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL))
                    .create()
            }
        mDatabind.ivVipImg.visibility = View.VISIBLE
        mDatabind.ivVipImg.setImageResource(R.mipmap.img_user_center_vip)
        mDatabind.tvVipState.text = "续费会员"
        val vipTime2 = data.vipResidueTime
        // vipResidueTime is split into quotient and remainder by 60. Example: 135 gives 2 小时 15 分.
        mDatabind.tvUserTime1.text = "会员时长: ${vipTime2/60} 小时 ${vipTime2%60} 分"
        // Each remaining coin counts as 12 seconds. Example: myCoin 40 + cyCount 10 - usedCoin 0 =
        // 50 coins, which is 600,000 ms. The two convertMillisToUnit calls (selectors 0 and 1)
        // supply the numbers shown as hours and minutes.
        val residueMill=(data.myCoin+data.cyCount-data.usedCoin)*12*1000L
        val playHours=DateUtils.convertMillisToUnit(residueMill,0)
        val playMin=DateUtils.convertMillisToUnit(residueMill,1)
        mDatabind.tvUserTime.text = "游戏时长：${playHours} 小时 ${playMin} 分"
    }

    /**
     * Only the header card is reset here; tvUserTime1 is filled by the showGiveTime call that
     * follows in the collector.
     */
    private fun showNonVipState(data: UserInfoData?) {
        mDatabind.clVip.setBackgroundResource(R.mipmap.img_user_center_vip_user_member_privilege_normal_bg)
        mDatabind.ivVipImg.visibility = View.GONE
        SpanUtils.with(mDatabind.tvVipOverTime)
                .append("开通会员·尊享游戏权益")
                .setFontSize(15, true)
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_fae2ba))
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .create()
        mDatabind.tvVipState.text = "立即开通"
    }

    private fun showSvipState(data: UserInfoData) {
        // The expiry instant is now plus freeTime, with freeTime taken as seconds and converted to
        // milliseconds.
        val content = System.currentTimeMillis() + data.freeTime * 1000L
        val overTimeDay = DateUtil.getDayStartTime(content)
        val nowTimeDay =
            DateUtil.getDayStartTime(System.currentTimeMillis())

        val overTimeHour =
            TimeUtils.getTimeSpanByNow(content, TimeConstants.HOUR)
        // Days are counted between the start of the expiry day and the start of today, so the
        // figure is in calendar days rather than 24-hour blocks.
        val leftDays =
            TimeUtils.getTimeSpan(overTimeDay, nowTimeDay, TimeConstants.DAY)
        val span = SpanUtils.with(mDatabind.tvVipOverTime)
                .append("畅玩会员")
                .setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_fae2ba))
                .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.BOLD))
                .appendSpace(AutoSizeUtils.dp2px(requireContext(), 7f))
        // Example: freeTime 172,800 gives an expiry 48 hours ahead. overTimeHour is 48, which is
        // above 24, so the text shows the calendar-day gap. At 24 hours or less the warning text
        // and colour are used instead.
        if (overTimeHour>24){
                span.append("有效期${leftDays}天")
                .setFontSize(11, true)
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_fae2ba))
                    .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL))
                    .create()
        }else{
                span.append("有效期不足1天")
                    .setFontSize(11, true)
                    .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.color_f7b500))
                    .setTypeface(Typeface.create("PingFangSC-Semibold, sans-serif;", Typeface.NORMAL))
                    .create()
            }
        mDatabind.tvVipState.text = "立即续费"
        mDatabind.clVip.setBackgroundResource(R.mipmap.img_user_center_vip_user_member_privilege_bg)
        mDatabind.ivVipImg.visibility = View.VISIBLE
        mDatabind.ivVipImg.setImageResource(R.mipmap.img_user_center_svip)
        // The play-time line is cleared for this membership kind, while the gift line is still set
        // by showGiveTime right after.
        mDatabind.tvUserTime.text = ""
    }

    private fun bindBannerAd(it: TTNativeExpressAd) {
        it.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(ad: View?, type: Int) {
            }

            override fun onAdShow(p0: View?, p1: Int) {
            }

            // Each successful render replaces whatever the container already holds, so a re-render
            // never stacks two ad views.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                mDatabind.flBannerLayoutUc.visibility = View.VISIBLE
                // 需要移除已经存在的内容
                mDatabind.flBannerLayoutUc.removeAllViews()
                mDatabind.flBannerLayoutUc.addView(view)
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
            }
        })
        // The dislike callback needs an attached activity, so it is registered only while the
        // fragment is added; otherwise the ad has no dislike handling.
        if (isAdded) {
            it.setDislikeCallback(requireActivity(), object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                override fun onCancel() {
                }

                // Choosing a dislike reason removes and hides the banner and destroys the ad.
                // Clearing bannerAd keeps onDestroyView from destroying it a second time.
                override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
                    mDatabind.flBannerLayoutUc.removeAllViews()
                    mDatabind.flBannerLayoutUc.visibility = View.GONE
                    it.destroy()
                    bannerAd = null
                }
            })
        }
    }
}
