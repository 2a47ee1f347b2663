/*
 * Hosts a streamed cloud-phone game session. It builds the screen in code, receives an
 * IMobileTcgSdk from CloudTencentViewModel, binds it to a MobileSurfaceView and starts it with the
 * session string passed through startSession. Once the connection is reported, it polls the user's
 * usage detail every minute; depending on the remaining coins it may slide in a low-balance bar or
 * raise a lock view whose countdown ends the session. Events from SettingsViewModel, AppViewModel
 * and EventBusManager change volume, scale, frame rate and stream profile, or open pay screens and
 * dialogs. The finish helpers set numeric result codes with is_cloud_game false, and onDestroy
 * stops the poller and countdown and releases the view and view model.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.tencent

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TouchUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.observeOnce
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.network.ApiConfig
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.CloudPhoneGameViewModel
import com.dravovel.mobileirdc.event.CloudTencentViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.factory.CloudTencentFactory
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.repository.CloudTencentRepository
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.wallet.conponent.CountDownTimer2
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.NewGetOffDialog
import com.dravovel.mobileirdc.ui.dialog.PayWebHorizontalDialogFragment
import com.dravovel.mobileirdc.ui.dialog.SignDialog
import com.dravovel.mobileirdc.ui.dialog.TencentPhoneGameSettingDialog
import com.dravovel.mobileirdc.ui.view.MobileirdcFloatView
import com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView
import com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceView
import com.tencent.tcgsdk.api.BitrateUnit
import com.tencent.tcgsdk.api.IStatsListener
import com.tencent.tcgsdk.api.PerfValue
import com.tencent.tcgsdk.api.ScaleType
import com.tencent.tcgsdk.api.VideoRotation
import com.tencent.tcgsdk.api.mobile.IMobileTcgSdk
import com.tencent.tcgsdk.api.mobile.MobileSurfaceView
import com.timmy.customlayout.*
import eventbus.EventBusManager
import jonathanfinerty.once.Once

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Activity that also acts as the SDK's stats listener and as the float view's item-click listener.
 * Its lateinit views exist only after contentView has been read, which setContentView does at the
 * start of onCreate.
 */
class TencentPhoneGameActivity : AppCompatActivity(), IStatsListener, MobileirdcFloatView.FloatViewItemClickListener {

    /**
     * Cache used only by getViewCache, keyed by view id. clearViewCache empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Returns the cached view for the id, or else looks it up with findViewById. A found view is
     * cached, so later calls skip the tree search. A missing id caches nothing, so the lookup runs
     * again on the next call.
     */
    fun getViewCache(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Scoped to the Application's store rather than this activity, so this ViewModel outlives the
     * screen and release() in onDestroy is what ends the game it holds.
     */
    private val cloudTencentViewModel by lazy {
        val app = application as App
        val factory = CloudTencentFactory(app, CloudTencentRepository.getInstance())
        ViewModelProvider(app, factory).get(CloudTencentViewModel::class.java)
    }

    /**
     * Both app-scoped view models require the Application to be a BaseApp. Otherwise the first
     * access throws NullPointerException with the given message instead of returning null.
     */
    private val logViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }
    private val appViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Activity-scoped view models, unlike the application-scoped ones above. They are recreated
     * with this activity.
     */
    private val settingsViewModel by viewModels<SettingsViewModel>()
    private val cloudPhoneGameViewModel by viewModels<CloudPhoneGameViewModel>()

    private lateinit var gameView: MobileSurfaceView
    /**
     * Set by the first showInsufficientBalance call and never cleared, so the bar's text and
     * slide-in animation run at most once per activity instance.
     */
    private var insufficientBalanceShown: Boolean = false
    /**
     * Assigned only when getMobileSdk emits. Lifecycle callbacks check isInitialized before using
     * it. Observers such as muteEvent and applyStreamProfile use it directly, so they rely on the
     * SDK having arrived first.
     */
    private lateinit var mobileTcgSdk: IMobileTcgSdk
    /**
     * Created lazily by startPolling and shut down in onDestroy. A null value means polling has
     * not started.
     */
    private var scheduler: ScheduledExecutorService? = null
    private lateinit var mobileirdcFloatView: MobileirdcFloatView
    private lateinit var layoutInsufficientBalance: MobileirdcInsufficientBalanceView
    private lateinit var mobileirdcInsufficientBalanceLockView: MobileirdcInsufficientBalanceLockView


    /**
     * Built on first access; each view assignment below also initializes the matching lateinit
     * field. Children are stacked in the order they are added, so the game surface is at the
     * bottom and the float view is on top. A width and height of 0 with constraints to all four
     * parent edges makes a child fill the ConstraintLayout.
     */
    private val contentView by lazy {
        ConstraintLayout(this).apply {
            layout_width = match_parent
            layout_height = match_parent

            gameView = MobileSurfaceView(context).apply {
                layout_width = 0
                layout_height = 0
                // The stored scale choice defaults to 2049. 2049 selects ASPECT_FIT and 2050
                // selects ASPECT_FILL; any other stored value leaves the surface's default scale
                // type.
                when (SPStaticUtils.getInt("key_screen_size_for_tencent", 2049)) {
                    2049 -> {
                        setScaleType(ScaleType.ASPECT_FIT)
                    }
                    2050 -> {
                        setScaleType(ScaleType.ASPECT_FILL)
                    }
                }
                top_toTopOf = parent_id
                start_toStartOf = parent_id
                end_toEndOf = parent_id
                bottom_toBottomOf = parent_id
            }
            addView(gameView)

            // A view with no content that covers the whole game surface, placed between the
            // surface and the overlays.
            View(context).apply {
                layout_width = 0
                layout_height = 0
                top_toTopOf = parent_id
                start_toStartOf = parent_id
                end_toEndOf = parent_id
                bottom_toBottomOf = parent_id
            }.also {
                addView(it)
            }

            // 余额不足悬浮条
            layoutInsufficientBalance = MobileirdcInsufficientBalanceView(context).apply {
                layout_width = wrap_content
                layout_height = wrap_content
                top_toTopOf = parent_id
                start_toStartOf = parent_id
                end_toEndOf = parent_id
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 14f)
                visibility = View.GONE
            }
            addView(layoutInsufficientBalance)

            // The lock view fills the screen above the balance bar and stays GONE until
            // showLockView runs.
            mobileirdcInsufficientBalanceLockView = MobileirdcInsufficientBalanceLockView(context).apply {
                layout_width = 0
                layout_height = 0
                top_toTopOf = parent_id
                start_toStartOf = parent_id
                end_toEndOf = parent_id
                bottom_toBottomOf = parent_id
                visibility = View.GONE
            }
            addView(mobileirdcInsufficientBalanceLockView)

            mobileirdcFloatView = MobileirdcFloatView(context).apply {
                layout_width = wrap_content
                layout_height = wrap_content
                // The keyboard and archive entries of the float view are hidden for this screen.
                mobileKeyboardView.visibility = View.GONE
                mobileArchiveView.visibility = View.GONE
            }
            addView(mobileirdcFloatView)

        }
    }

    /**
     * Re-applies AutoSize density on each resource lookup, based on a 360dp design size. In
     * portrait the size is matched to the width, and in landscape to the height. Off the main
     * thread the conversion is posted to the main handler, and the resources are returned without
     * waiting for it.
     */
    override fun getResources(): Resources {
        val isScreenVertical = ScreenUtils.isPortrait()
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.getMainHandler().post { AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, isScreenVertical) }
        } else {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, isScreenVertical)
        }
        return super.getResources()
    }

    /**
     * The first lambda returns home through finishToHome and the second opens the get-off
     * confirmation.
     */
    override fun onSettingClick() {
        TencentPhoneGameSettingDialog.create(this, {
            finishToHome()
        }) {
            showGetOffDialog()
        }
    }

    override fun onFloatGetOffClick() {
        showGetOffDialog()
    }

    /**
     * Chooses the result code from the given seconds. For example, 120 is under 3 * 60 = 180 and
     * gives 992, while 200 gives 998. It then finishes with the transition.
     */
    fun finishWithResult(payLoadedTime: Long) {
        val data = Intent().also {
            it.putExtra("is_cloud_game", false)
        }
        if (payLoadedTime < 3 * 60) setResult(992, data)
        else setResult(998, data)
        finishAfterTransition()
    }

    /**
     * Result code 1000. Uses plain finish(), unlike the other two helpers, which call
     * finishAfterTransition.
     */
    fun finishToHome() {
        setResult(1000, Intent().also { it.putExtra("is_cloud_game", false) })
        finish()
    }

    /**
     * Result code 994. It is triggered by appViewModel.needRefreshEvent.
     */
    fun finishWithRefresh() {
        setResult(994, Intent().also { it.putExtra("is_cloud_game", false) })
        finishAfterTransition()
    }


    /**
     * Order matters here. setContentView reads contentView, which creates the lateinit views,
     * before setupListeners, observeViewModels and the touch listener use them. The session-info
     * request over the WebSocket is sent last, once observers are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        FloatViewUtils.dismissCloudGameFloat()
        FloatViewUtils.dismissBackgroundFloat()
        setupListeners()
        refreshPaySettings()
        observeViewModels()
        TouchUtils.setOnTouchListener(mobileirdcFloatView, floatTouchListener)
        MobileirdcWebSocketManage.getInstance().sendMessage(2, CloudMessageBuilder.buildGetSessionInfoMessage())
    }

    /**
     * Teardown. It removes the layout listener added in setupListeners, stops the polling thread
     * and unregisters stats only if the SDK arrived. It then releases the surface and the
     * app-scoped CloudTencentViewModel and cancels any lock countdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        gameView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        scheduler?.shutdownNow()
        if (::mobileTcgSdk.isInitialized)
            mobileTcgSdk.unRegisterStatsListener(this)
        gameView.release()
        cloudTencentViewModel.release()
        cancelCountDown()
    }

    /**
     * The back key is swallowed. The session ends only through the float menu, the lock view, the
     * settings dialog or a finish helper.
     */
    override fun onBackPressed() {}

    /**
     * Portrait maps to ROTATION_0 and landscape to ROTATION_270. Other orientation values leave
     * the video rotation unchanged.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::gameView.isInitialized)
            when (newConfig.orientation) {
                android.content.res.Configuration.ORIENTATION_PORTRAIT -> gameView.setVideoRotation(VideoRotation.ROTATION_0)
                android.content.res.Configuration.ORIENTATION_LANDSCAPE -> gameView.setVideoRotation(VideoRotation.ROTATION_270)
            }
    }

    /**
     * Pausing and resuming the stream follows the activity lifecycle, but only after the SDK has
     * been delivered. A null argument is passed in both calls.
     */
    override fun onPause() {
        super.onPause()
        if (::mobileTcgSdk.isInitialized)
            mobileTcgSdk.pause(null)
    }

    override fun onResume() {
        super.onResume()
        if (::mobileTcgSdk.isInitialized)
            mobileTcgSdk.resume(null)
    }

    /**
     * Hides the system bars again each time the window regains focus, for example after a dialog
     * closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ImmersionBar.with(this).apply {
                hideBar(BarHide.FLAG_HIDE_BAR)
                init()
            }
        }
    }

    /**
     * Triggers signDataEvent, starts the load, then observes the event once. A SignDialog is
     * created only for non-null data when no dialog is currently showing. The `!= true` check also
     * covers the case where signDialog is still null.
     */
    fun loadSignData() {
        appViewModel.signDataEvent.call()
        appViewModel.loadSignData()
        appViewModel.signDataEvent.observeOnce(this) {
            if (it != null && signDialog?.isShow() != true) {
                signDialog = SignDialog.create(this, it, appViewModel, this)
            }
        }
    }

    private var signDialog: SignDialog? = null

    /**
     * Bytes received between the last two stats callbacks. The first callback yields the total so
     * far, because lastBytesReceived starts at 0.
     */
    private var bytesDelta = 0L
    /**
     * Runs for every SDK stats sample. Example: a previous total of 5,000,000 and a current total
     * of 5,400,000 gives bytesDelta 400,000, which is passed with the truncated fps to the float
     * view.
     */
    override fun onStats(perfValue: PerfValue, version: String, region: String, serverIp: String) {
        perfValue.apply {
            bytesDelta = bytesReceived - lastBytesReceived
            lastBytesReceived = bytesReceived
            val currentDelay = rtt
            // report the stats at most once every 10 seconds
            if (!Once.beenDone(TimeUnit.SECONDS, 10L, "tencent_stats")) {
                // Inside perfValue.apply, `this` is the PerfValue, so the raw sample is sent along
                // with the SDK version, region and server IP.
                logViewModel.sendTencentStatsInfo(
                    this,
                    version,
                    region,
                    serverIp
                )
                // Marking after the send means Once.beenDone stays true for the next 10 seconds,
                // so stats are reported at most once per window.
                Once.markDone("tencent_stats")
            }
            mobileirdcFloatView.updateNetworkStats(fps.toInt(), bytesDelta)
            // The float view's delay is updated only when rtt differs from the previous sample,
            // which avoids setting the same value repeatedly.
            if (lastRtt != currentDelay) {
                mobileirdcFloatView.currentNetworkDelayMs = currentDelay.toInt()
                lastRtt = currentDelay
            }
        }
    }

    private var lastRtt = 0L
    private var lastBytesReceived: Long = 0L

    private fun setupListeners() {
        // keep screen open
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mobileirdcFloatView.setMobileirdcFloatViewItemClickListener(this)
        gameView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // The bar's pay button uses whatever balanceBarPayEntrance holds at click time. If it is
        // null, handlePayEntrance falls back to the duration pay web page.
        layoutInsufficientBalance.buttonCardPay.setOnClickListener { handlePayEntrance(settingsViewModel.balanceBarPayEntrance.value) }
        layoutInsufficientBalance.closeImageView.setOnClickListener { hideBalanceBar() }

        mobileirdcInsufficientBalanceLockView.payView.setOnClickListener { handlePayEntrance(settingsViewModel.lockViewPayEntrance.value) }
        // Leaving from the lock view passes the current remaining time from the latest usage
        // detail.
        mobileirdcInsufficientBalanceLockView.getOffView.setOnClickListener { finishWithResult(getRemainingTime()) }
    }

    /**
     * Fetches usage detail immediately each time a connection is reported. The one-thread
     * scheduler is created only once, so repeated connected events do not add pollers. Its task
     * first runs at once and then every second.
     */
    private fun startPolling() {
        cloudPhoneGameViewModel.fetchUseDetail()
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1).also {
                it.scheduleAtFixedRate({ pollTick() }, 0, 1, TimeUnit.SECONDS)
            }
        }
        SPStaticUtils.remove("key_phone_game_voice_status")
    }

    /**
     * Remaining time from the latest usage detail, or 0 when none has been loaded.
     */
    private fun getRemainingTime(): Long = cloudPhoneGameViewModel.getUseDetail().value?.timeValue ?: 0L

    private var pollTickCount = 0

    /**
     * Runs on the scheduler thread once per second. The counter is incremented before the modulo,
     * so ticks 60, 120 and so on, one per minute, trigger a fetch; tick 0 does not.
     */
    private fun pollTick() {
        if (++pollTickCount % 60 == 0) { // Every minute
            cloudPhoneGameViewModel.fetchUseDetail()
        }
    }

    private fun observeViewModels() {
        // When the SDK arrives it is stored, bound to gameView and started with the "session"
        // extra written by startSession. It is then registered so that onStats receives samples.
        cloudTencentViewModel.getMobileSdk().observe(this) { sdk ->
            this.mobileTcgSdk = sdk
            mobileTcgSdk.replace(gameView)
            mobileTcgSdk.start(intent?.getStringExtra("session"))
            mobileTcgSdk.registerStatsListener(this)
        }

        cloudTencentViewModel.configuration.observe(this) { config ->
            requestedOrientation = when (config.orientation) {
                1 -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            }
        }

        cloudTencentViewModel.connected.observe(this) {
            startPolling()
        }

        // On the first video frame, the game id of the current connect config is uploaded if a
        // config exists. The saved fps and quality are then applied, defaulting to 30 and 10000.
        cloudTencentViewModel.firstFrame.observe(this) {
            val remoteDesk = AppDatabase.getInstance().connectConfigDao().getCurrentConfig()
            remoteDesk?.apply {
                val gameId = remoteDesk.gameId
                cloudTencentViewModel.uploadCloudGame(gameId)
            }
            applyStreamProfile(
                SPStaticUtils.getInt("fps", 30),
                SPStaticUtils.getInt("picture_quality", 10000)
            )
        }

        // Lock and low-balance checks apply only when the user has no free time, no VIP time left
        // and no card for this game. Minutes come from coins × 12, so 1 coin and 0 CyCoin give 12
        // minutes and time 12 × 1000 = 12,000.
        cloudPhoneGameViewModel.getUseDetail().observe(this) {
            it?.let { useDetailData ->
                val remoteDesk = AppDatabase.getInstance().connectConfigDao().getCurrentConfig()
                val gameId = remoteDesk?.gameId ?: 0
                val userInfoData = AppDatabase.getInstance().userInfoDao().queryUserInfo()
                val hasUseCardForGame = AppUtils.hasUseCardForGame(userInfoData!!.card, gameId)
                val userInfo = AppDatabase.getInstance().userInfoDao().getUserInfo()
                if (userInfo.freeTime == 0L && useDetailData.vipResidueTime <= 0 && !hasUseCardForGame) {
                    val mins: Int = (useDetailData.residueCoin + useDetailData.residueCyCoin) * 12
                    val time = mins * 1000L
                    // Continues only when the unit-0 conversion of time is not positive and
                    // cardStatus is not positive. The unit-1 conversion then picks the case.
                    if (DateUtils.convertMillisToUnit(time, 0) <= 0 && useDetailData.cardStatus <= 0) {
                        val minuteByMillis = DateUtils.convertMillisToUnit(time, 1)
                        LogUtils.d("minuteByMillis: $minuteByMillis")
                        // A value of 10–15 shows the low-balance bar. A value of 0–3 resets
                        // lockCountDown to 120 seconds and shows the lock view.
                        if (minuteByMillis in 10L..15L) {
                            showInsufficientBalance()
                        } else if (minuteByMillis in 4L..6L) {
                        } else if (minuteByMillis in 0L..3L) {
                            if (mins == 120) {
                                appViewModel.lockCountDown.value
                            }
                            appViewModel.lockCountDown.value = 120L
                            showLockView()
                        }
                    }
                }
            }
        }

        // A muted state sets the volume to 0 and an unmuted state sets it to full (1).
        settingsViewModel.muteEvent.observe(this) {
            if (it)
                mobileTcgSdk.setVolume(0f)
            else
                mobileTcgSdk.setVolume(1f)
        }

        // Applies the chosen scale with the same 2049/2050 mapping used at startup, then stores
        // the value so the next session starts with it.
        settingsViewModel.pictureAdaptationEvent.observe(this) {
            when (it) {
                2049 -> {
                    gameView.setScaleType(ScaleType.ASPECT_FIT)
                }
                2050 -> {
                    gameView.setScaleType(ScaleType.ASPECT_FILL)
                }
            }
            SPStaticUtils.put("key_screen_size_for_tencent", it)
        }

        // Uses the stored fps with the new quality value. applyStreamProfile also rewrites the
        // stored fps and quality.
        settingsViewModel.pictureQualityEvent.observe(this) {
            val fps = SPStaticUtils.getInt("fps", 30)
            applyStreamProfile(fps, it)
            when (it) {
                500 -> {
                    applyStreamProfile(fps, Config.getVeryLowBitRate(fps))
                }
                1500 -> {
                    applyStreamProfile(fps, Config.getLowBitRate(fps))
                }
                3000 -> {
                    applyStreamProfile(fps, Config.getMiddleBitRate(fps))
                }
                8000 -> {
                    applyStreamProfile(fps, Config.getHighBitRate(fps))
                }
                10000 -> {
                    applyStreamProfile(fps, Config.getNormalBitRate(fps))
                }
            }
        }

        // An fps change from the event bus keeps the stored picture quality, 10000 if none is
        // stored, and reapplies the profile.
        EventBusManager.observe(this, "fpsChange") { fps: Int ->
            val pic = SPStaticUtils.getInt("picture_quality", 10000)
            applyStreamProfile(fps, pic)
        }

        // Maps each pay-kind code to its stored entrance. Code 5 and any unlisted code do nothing.
        settingsViewModel.payKindEvent.observe(this) {
            when (it) {
                2 -> handlePayEntrance(settingsViewModel.timeLongPayEntrance.value)
                1 -> handlePayEntrance(settingsViewModel.monthPayEntrance.value)
                3 -> handlePayEntrance(settingsViewModel.timeCardPayEntrance.value)
                4 -> handlePayEntrance(settingsViewModel.mileagePayEntrance.value)
                6 -> handlePayEntrance(settingsViewModel.threeMonthPayEntrance.value)
                7 -> handlePayEntrance(settingsViewModel.oneDayPayEntrance.value)
                8 -> handlePayEntrance(settingsViewModel.sevenDayPayEntrance.value)
                9 -> handlePayEntrance(settingsViewModel.halfHourPayEntrance.value)
                10 -> handlePayEntrance(settingsViewModel.competitivePayEntrance.value)
                11 -> handlePayEntrance(settingsViewModel.specialPayEntrance.value)
            }
        }

        // Only a true value ends the screen, with result code 994.
        appViewModel.needRefreshEvent.observe(this) {
            if (it)
                finishWithRefresh()
        }
        // Clears the lock state. The countdown is cancelled so its onFinish can no longer end the
        // session, and the lock view is hidden.
        EventBusManager.observeBoolean(this, "refresh_lock_view") { _: Boolean ->
            cancelCountDown()
            mobileirdcInsufficientBalanceLockView.visibility = View.GONE
        }
    }

    /**
     * Every click is reported first, with -1 or an empty URL when the entrance or one of its
     * fields is null. Then payKind 1 opens the pay web activity, 2 and 3 open the horizontal pay
     * dialog, and 6 loads sign data. Other kinds are only reported.
     */
    private fun handlePayEntrance(it: PayEntranceAppBean?) {
        logViewModel.reportEvent("ad_click", 0,
            hashMapOf(
                "position_id" to (it?.position ?: -1),
                "ad_id" to (it?.id ?: -1),
                "payKind" to (it?.payKind ?: -1),
                "payUrl" to (it?.payUrl ?: "")
            ), true
        )
        if (it != null) {
            when (it.payKind) {
                1 -> BannerWebViewActivity.startPayEntrance(this, it)
                2, 3 -> showPayWebDialog(it)
                6 -> loadSignData()
            }
        } else BannerWebViewActivity.startWebPage(this, ApiConfig.webPayUrlForDuration())
    }

    /**
     * Registered on gameView in setupListeners and removed in onDestroy. It fires on every layout
     * pass, and updateFloatViewBounds filters out the passes that do not matter.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateFloatViewBounds()
    }

    /**
     * The dialog is shown under its TAG, with a payment result listener built from the same
     * entrance.
     */
    private fun showPayWebDialog(data: PayEntranceAppBean) {
        PayWebHorizontalDialogFragment.newInstance(data).also {
            it.setPayResultListener(InsufficientBalanceCallback(data, this))
        }.show(supportFragmentManager, PayWebHorizontalDialogFragment.TAG)
    }

    /**
     * gameView.tag holds the width used last time. Example: the first pass finds no Int tag,
     * stores 1080 and sends the bounds; later passes at width 1080 return early. A change in
     * height or position alone does not resend bounds.
     */
    private fun updateFloatViewBounds() {
        val viewIntTag = gameView.tag
        val currentWidth = gameView.width
        if (viewIntTag !is Int || currentWidth != viewIntTag.toInt()) {
            gameView.tag = currentWidth

            val left = gameView.x
            val right = gameView.x + gameView.width
            val top = gameView.y
            val bottom = gameView.y + gameView.height

            mobileirdcFloatView.setGameViewBounds(left, top, right, bottom)
        }
    }

    private var countDownTimer: CountDownTimer2? = null
    /**
     * Nulls the timer after cancelling so that showLockView can create a fresh one next time.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The remaining time is read once, when the dialog opens. That value is shown and also passed
     * to finishWithResult if the dialog's callback runs.
     */
    private fun showGetOffDialog() {
        val remainingTime = getRemainingTime()
        NewGetOffDialog.create(this, remainingTime) {
            finishWithResult(remainingTime)
        }
    }

    /**
     * Opens the channel page URL in the web activity and closes this screen with the transition,
     * without setting a result.
     */
    private fun openSpecialProduct() {
        ChannelManager.getInstance().pageUrl.also {
            BannerWebViewActivity.startWebPage(this, it)
            finishAfterTransition()
        }
    }

    /**
     * Drags the float view inside contentView and turns a short press into a click. Sizes are
     * captured on each press, so size changes between gestures are picked up.
     */
    private val floatTouchListener = object : TouchUtils.OnTouchUtilsListener() {
        private var viewWidth: Int = 0
        private var viewHeight: Int = 0
        private var contentViewWidth: Int = 0
        private var contentViewHeight: Int = 0
        // Despite the name, this holds the press time in milliseconds from
        // System.currentTimeMillis, which onStop uses to time taps.
        private var downRawX: Long = 0

        private var threshold: Int = 0

        override fun onDown(view: View, x: Int, y: Int, event: MotionEvent): Boolean {
            viewWidth = view.width
            viewHeight = view.height
            contentViewWidth = contentView.width
            contentViewHeight = contentView.height

            downRawX = System.currentTimeMillis()

            // The touch slop is read only on the first press and reused afterwards.
            if (threshold == 0) {
                threshold = ViewConfiguration.get(view.context).scaledTouchSlop
            }
            return true
        }

        // Adds the drag delta to the current position, then clamps it. The lower bound is 0, and
        // the upper bound is content size minus view size. Example: with content width 1000, view
        // width 100, x 880 and dx 50, x becomes 900.
        override fun onMove(view: View, direction: Int, x: Int, y: Int, dx: Int, dy: Int, totalX: Int, totalY: Int, event: MotionEvent): Boolean {
            val rawX = (view.x + dx).coerceAtLeast(0f).toInt()
            view.x = rawX.coerceAtMost(contentViewWidth - viewWidth).toFloat()
            val rawY = (view.y + dy).coerceAtLeast(0f).toInt()
            view.y = rawY.coerceAtMost(contentViewHeight - viewHeight).toFloat()

            (view as? MobileirdcFloatView)?.onDragMove()
            return true

        }

        // A release within 200 ms that has moved less than the touch slop on both axes counts as a
        // tap at (x, y). Any other release ends the drag, and onDragStop receives the view and
        // content widths.
        override fun onStop(view: View, direction: Int, x: Int, y: Int, totalX: Int, totalY: Int, vx: Int, vy: Int, event: MotionEvent): Boolean {
            //单击
            if (System.currentTimeMillis() - downRawX < 200 && totalX < threshold && totalY < threshold) {
                // click view
                (view as? MobileirdcFloatView)?.performClickAt(x, y)
                return true
            }

            // stop move view
            (view as? MobileirdcFloatView)?.onDragStop(view, viewWidth, contentViewWidth)
            return true
        }
    }

    /**
     * Chooses fps and stream parameters from the user's entitlements and saves the values actually
     * used. A request for 60 fps is stored and applied as 30 unless the user has free time or VIP
     * time. Any other fps is stored as given.
     */
    private fun applyStreamProfile(fps: Int, pic: Int) {
        val userInfoData = AppDatabase.getInstance().userInfoDao().getUserInfo()

        var realFps = fps
        if (realFps == 60) {
            // 60 fps only for free-time or vip users
            if (userInfoData.freeTime == 0L && userInfoData.vipTime <= 0) {
                realFps = 30
                SPStaticUtils.put("fps", 30)
            } else {
                SPStaticUtils.put("fps", realFps)
            }

        } else {
            SPStaticUtils.put("fps", fps)
        }

        val pictures: Int
        val streamIndex: Int

        var realPic = pic
        // Each quality value maps to a pair of stream index and picture count. 3000 needs free or
        // VIP time, and 8000 needs free time. Otherwise they fall back to index 1 with 2 pictures
        // and are stored as 10000. Example: 3000 with no free or VIP time is applied as (fps, 1,
        // 2). Unknown values use the same fallback but keep the requested value.
        when (pic) {
            500 -> {
                streamIndex = 1
                pictures = 1
            }
            1500 -> {
                pictures = 2
                streamIndex = 2
            }
            3000 -> {
                if (userInfoData.freeTime != 0L || userInfoData.vipTime > 0) {
                    pictures = 3
                    streamIndex = 3
                } else {
                    pictures = 2
                    streamIndex = 1
                    realPic = 10000
                }
            }
            8000 -> {
                if (userInfoData.freeTime != 0L) {
                    pictures = 8
                    streamIndex = 8
                } else {
                    pictures = 2
                    streamIndex = 1
                    realPic = 10000
                }
            }
            else -> {
                pictures = 2
                streamIndex = 1
            }
        }
        SPStaticUtils.put("picture_quality", realPic)
        // Requires mobileTcgSdk to have been assigned by the getMobileSdk observer. The values are
        // passed in order with BitrateUnit.MB.
        mobileTcgSdk.setStreamProfile(realFps, streamIndex, pictures, BitrateUnit.MB, null)
    }

    // 动画并隐藏
    private fun hideBalanceBar() {
        // Does nothing when the bar is not visible. The slide moves it up by twice its own height
        // over 1 second, and it is set GONE only when the animation ends. insufficientBalanceShown
        // stays true afterwards.
        if (layoutInsufficientBalance.visibility == View.VISIBLE) {
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -2f
            ).apply {
                duration = 1000
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        layoutInsufficientBalance.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }
                })
            }.also {
                layoutInsufficientBalance.startAnimation(it)
            }
        }
    }

    /**
     * On the first call it sets the message and slides the bar down from one bar-height above to
     * its place over 1 second. VISIBLE is set right away, while the animation is still running.
     */
    private fun showInsufficientBalance() {
        if (!insufficientBalanceShown) {
            insufficientBalanceShown = true
            layoutInsufficientBalance.setInsufficientBalanceText("\u60a8\u7684\u4f59\u989d\u4e0d\u8db3\uff0c\u5269\u4f5915\u5206\u949f")
            if (layoutInsufficientBalance.visibility != View.VISIBLE) {
                insufficientBalanceShown = true
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -1f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
                    .apply {
                        duration = 1000
                    }.also {
                        layoutInsufficientBalance.startAnimation(it)
                    }
                layoutInsufficientBalance.visibility = View.VISIBLE

            }
        }

        // The ad exposure is reported on every call, including repeats from the per-minute usage
        // refresh, whenever the bar's pay entrance is loaded.
        val it = settingsViewModel.balanceBarPayEntrance.value
        if (it != null) {
            logViewModel.reportAdExposure(it.position, it.id)
        }
    }

    /**
     * Shows the lock view on every call, but starts a timer only when none is running. The
     * duration comes from lockCountDown in seconds, which the usage observer sets to 120 just
     * before calling.
     */
    private fun showLockView() {
        mobileirdcInsufficientBalanceLockView.visibility = View.VISIBLE
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer2(appViewModel.lockCountDown.value!! * 1000L, 1000) {
                // Example: 95,000 ms left gives sec 95 and the display "01:35". The remaining
                // seconds are written back to lockCountDown on each tick.
                override fun onTick(millisUntilFinished: Long) {
                    val sec = millisUntilFinished / 1000
                    val format: NumberFormat = DecimalFormat("#00")
                    val minStr = format.format(sec / 60)
                    val secStr = format.format(sec % 60)
                    mobileirdcInsufficientBalanceLockView.setCountDown("$minStr:$secStr")
                    appViewModel.lockCountDown.value = sec
                }

                // When the countdown runs out, the timer is cleared and the session ends with the
                // current remaining time from the latest usage detail.
                override fun onFinish() {
                    cancelCountDown()
                    finishWithResult(getRemainingTime())
                }
            }
            countDownTimer?.start()
            val value = settingsViewModel.lockViewPayEntrance.value
            // The exposure uses the fixed position 35 and the lock entrance id, or -1 if that
            // entrance has not loaded.
            logViewModel.reportAdExposure(35, value?.id ?: -1)
        }
    }

    /**
     * Starts both pay-entrance loads so the bar, lock view and settings handlers have entrances to
     * read.
     */
    private fun refreshPaySettings() {
        settingsViewModel.loadPayEntrance()
        settingsViewModel.loadPayEntranceConfig()
    }

    companion object {
        private const val SESSION_KEY = "session"

        /**
         * Passes the session under SESSION_KEY, the same "session" key read when the SDK starts,
         * and uses request code 888 so the caller receives the result codes set by the finish
         * helpers.
         */
        fun startSession(activity: Activity, tencentRemoteSession: String) {
            val intent = Intent(activity, TencentPhoneGameActivity::class.java)
            intent.putExtra(SESSION_KEY, tencentRemoteSession)
            activity.startActivityForResult(intent, 888)
        }

        /**
         * Lets outside code cancel this activity's lock countdown.
         */
        fun callCancelCountDown(activity: TencentPhoneGameActivity) = activity.cancelCountDown()

        /**
         * Returns the lateinit lock view, which is valid only after the activity's onCreate has
         * read contentView.
         */
        fun getInsufficientBalanceLockView(activity: TencentPhoneGameActivity) =
            activity.mobileirdcInsufficientBalanceLockView
    }
}
