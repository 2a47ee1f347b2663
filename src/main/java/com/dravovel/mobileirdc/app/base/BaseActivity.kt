/*
 * Base activity for screens that pair a data-binding layout with a view model, and that turn
 * app-wide connection, queue, payment and advert events into dialogs and screen launches.
 * `initSteps` runs a fixed series of empty set-up hooks that subclasses override. `createObserver`
 * subscribes to the shared view models and the WebSocket manager; their events pass through the
 * queue-dialog logic, the anti-addiction check and the launch of the connection screens. Queue pay
 * dialogs mostly hand control back to the queue dialog through `showQueueDialog`. Most dialogs are
 * cached in fields that their dismiss callbacks or `onDestroy` clear. `onActivityResult` maps
 * result codes from the pay and connection screens to follow-up dialogs.
 */
package com.dravovel.mobileirdc.app.base

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.dialog.BaseBottomSheetViewDialogFragment
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.service.CloudPcForegroundService
import com.dravovel.mobileirdc.app.utils.isTopActivity
import com.dravovel.mobileirdc.app.utils.DateUtils
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.NotificationHelper
import com.dravovel.mobileirdc.app.utils.getLifecycleOwner
import com.dravovel.mobileirdc.app.utils.observeOnce
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.SingleEvent
import com.dravovel.mobileirdc.data.common.CacheCreators
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.ConnectIpConfig
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.DispatchData
import com.dravovel.mobileirdc.data.model.bean.HistoryQueueInfo
import com.dravovel.mobileirdc.data.model.bean.MobileirdcLogoutResult
import com.dravovel.mobileirdc.data.model.bean.NewSignData
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.model.bean.v2.CloudGameReconnectState
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.data.network.ApiConfig.webPayUrlForDuration
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.CloudTencentViewModel
import com.dravovel.mobileirdc.event.Event
import com.dravovel.mobileirdc.event.EventViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.event.MobileirdcViewModel1
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ext.advertise.ADManager
import com.dravovel.mobileirdc.ext.advertise.AdvertListener
import com.dravovel.mobileirdc.factory.CloudTencentFactory
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.mvvm.base.activity.BaseVmDbActivity
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.repository.CloudTencentRepository
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.kaopu.MobileirdcKaoPuActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.phone.tencent.TencentPhoneGameActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent.MobileirdcTencentActivity
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayActivity
import com.dravovel.mobileirdc.ui.dialog.AntiAddictionDialog
import com.dravovel.mobileirdc.ui.dialog.ChargeFailDialog
import com.dravovel.mobileirdc.ui.dialog.ChargeSuccDialog
import com.dravovel.mobileirdc.ui.dialog.CloudGameFlowViewSettingDialog
import com.dravovel.mobileirdc.ui.dialog.CloudPayDialog
import com.dravovel.mobileirdc.ui.dialog.GoldProductListBottomDialog1
import com.dravovel.mobileirdc.ui.dialog.InsufficientBalanceDialog
import com.dravovel.mobileirdc.ui.dialog.LoadingDialog
import com.dravovel.mobileirdc.ui.dialog.LoginDialog
import com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog
import com.dravovel.mobileirdc.ui.dialog.MobileirdcInsufficientBalanceDialog
import com.dravovel.mobileirdc.ui.dialog.NewUserProductDialog
import com.dravovel.mobileirdc.ui.dialog.PayDialog
import com.dravovel.mobileirdc.ui.dialog.PayWebBottomSheetDialogFragment
import com.dravovel.mobileirdc.ui.dialog.PayWebListener
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.dialog.QueueCancelDialog
import com.dravovel.mobileirdc.ui.dialog.QueueDialog
import com.dravovel.mobileirdc.ui.dialog.QueueFrozenQueueDialog
import com.dravovel.mobileirdc.ui.dialog.QueueItemCardPayBottomDialog
import com.dravovel.mobileirdc.ui.dialog.QueueReconnectDialog
import com.dravovel.mobileirdc.ui.dialog.QueueSVipProductPayBottomDialog
import com.dravovel.mobileirdc.ui.dialog.QueueVipProductPayBottomDialog
import com.dravovel.mobileirdc.ui.dialog.ReconnectDialog
import com.dravovel.mobileirdc.ui.dialog.ReconnectTipsVerticalDialog1
import com.dravovel.mobileirdc.ui.dialog.RemoteConnectionDialog
import com.dravovel.mobileirdc.ui.dialog.RemoteReconnectDialog
import com.dravovel.mobileirdc.ui.dialog.SignDialog
import com.dravovel.mobileirdc.ui.dialog.SpecialPackageDialog
import com.dravovel.mobileirdc.ui.dialog.UseEvaluationDialog
import com.dravovel.mobileirdc.ui.dialog.common.BuyGoldDialogHelper
import com.dravovel.mobileirdc.ui.dialog.common.OnDialogClickListener
import com.dravovel.mobileirdc.ui.dialog.common.PayResultListener
import com.dravovel.mobileirdc.ui.dialog.common.PlayAdvertDialog
import com.dravovel.mobileirdc.ui.dialog.common.PlayAdvertSuccessDialog
import com.dravovel.mobileirdc.ui.view.floatview.FloatBaseView
import com.dravovel.mobileirdc.ui.view.floatview.PayFloatWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import data.db.CurrentConnectConfigCopy
import eventbus.EventBusManager
import kotlinx.coroutines.launch
import launch.LaunchConfig
import me.jessyan.autosize.AutoSizeCompat
import org.json.JSONObject

/**
 * Generic over the screen's view model and binding. Subclasses inherit every observer that
 * `createObserver` registers, so each screen built on this class reacts to the shared queue and
 * connection events unless the code gates on `isTopActivity`.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Set by `showLogin` and cleared by the login dialog's dismiss callback. While it is non-null,
     * further `showLogin` calls build no second dialog.
     */
    var loginDialog: LoginDialog? = null
    /**
     * Kept only so `dismissQueuePayDialogs` can close it once a launch config or a session
     * arrives. Each show call overwrites the field with a new dialog.
     */
    private var queueItemCardPayDialog: QueueItemCardPayBottomDialog? = null
    private var queueVipProductPayDialog: QueueVipProductPayBottomDialog? = null
    private var queueSVipProductPayDialog: QueueSVipProductPayBottomDialog? = null
    private var newUserProductPopup: BasePopupView? = null
    private var queueFrozenDialog: QueueFrozenQueueDialog? = null
    /**
     * Created by `showLoading` only when no loading dialog is showing. `dismissLoading` dismisses
     * it and sets it back to null, so the next `showLoading` builds a fresh one.
     */
    private var loadingPopup: LoadingDialog? = null
    private var insufficientBalancePopup: BasePopupView? = null
    private var remoteReconnectDialog: RemoteReconnectDialog? = null
    private var queueDialog: QueueDialog? = null
    private var useEvaluationPopup: BasePopupView? = null                           //使用评估弹窗
    private var reconnectPopup: BasePopupView? = null
    private var reconnectTipsDialog: ReconnectTipsVerticalDialog1? = null
    private var payPopup: BasePopupView? = null                                   //支付弹窗
    private var breakagePopup: BasePopupView? = null
    private var noticePopup: BasePopupView? = null
    private var cloudPayPopup: BasePopupView? = null
    private var confirmPopup: BasePopupView? = null
    private var chargeFailPopup: BasePopupView? = null                         //充值失败弹窗
    private var tipsPopup: BasePopupView? = null
    private var pendingPopup: BasePopupView? = null
    private var queueReconnectDialog: QueueReconnectDialog? = null
    private var cloudGameFlowSettingDialog: CloudGameFlowViewSettingDialog? = null
    /**
     * Selects which branch the advert callbacks take. It is reset to 0 in `onCreate`, set to 2
     * when the play-advert dialog's pay action loads an ad, and returned to 0 by `onAdClose` after
     * the type-2 path runs.
     */
    private var adSourceType: Int = 0
    /**
     * The pay-entrance float. It is built at most once by `showPayFloatView` and nulled whenever
     * that float is torn down, so the next entrance builds a new window.
     */
    protected var floatView: PayFloatWindow? = null                //悬浮窗口
    /**
     * Becomes true when the advert flow freezes an active queue. While it is true, a close with
     * code 5 shows no "queue disconnected" tips. The "close_timer_queue_dialog" event with value 0
     * sets it back to false.
     */
    private var queueDisconnectNotified = false
    /**
     * The session held while an under-18 user waits for the anti-addiction check. The
     * indulge-state observer reads it back to start the game once the check reports false.
     */
    private var tencentSession: String? = null
    /**
     * The launch config kept for the same purpose on the non-Tencent path.
     * `startMobileirdcActivity` and the under-18 branch of `checkAntiAddictionAndConnect` store
     * it; the indulge-state observer retries with it.
     */
    private var pendingLaunchRequest: LaunchConfig? = null
    /**
     * Mirrors the `isShowCancel` argument of the most recent `showQueueDialog(config, …)` call.
     * The cancel path reports it as "status_now".
     */
    private var queueActive = false
    private var signDialog: SignDialog? = null
    private var chargeSuccessPopup: BasePopupView? = null                   //充值成功弹窗
    private var goldProductDialog: GoldProductListBottomDialog1? = null                       //点金弹窗
    private var queueCancelPopup: BasePopupView? = null                   //排队取消弹窗
    private var playAdvertDialog: PlayAdvertDialog? = null                          //广告弹窗

    /**
     * Resolved on first access from the provider that `BaseApp` supplies. A non-`BaseApp`
     * application fails here with a `NullPointerException` carrying the message shown, not at
     * class load.
     */
    val shareViewModel: AppViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Uses a hard cast to `App`, so a different application class throws `ClassCastException`. The
     * application itself is passed as the `ViewModelStoreOwner`, and the factory injects the
     * repository singleton.
     */
    val cloudTencentViewModel: CloudTencentViewModel by lazy {
        val app = application as App
        val factory = CloudTencentFactory(app, CloudTencentRepository.getInstance())
        ViewModelProvider(app, factory).get(CloudTencentViewModel::class.java)
    }

    val logViewModel: LogViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(LogViewModel::class.java)
    }

    val eventViewModel: EventViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    val mobileirdcViewModel: MobileirdcViewModel1 by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(MobileirdcViewModel1::class.java)
    }

    /**
     * Scoped to this activity, unlike the provider-backed view models above. Its indulge state and
     * `isTencentLaunch` flag are therefore separate for every screen instance.
     */
    val queueViewModel: QueueViewModel by viewModels()

    /**
     * Used only to delay dialog steps with `postDelayed`. The `Handler` binds to the looper of the
     * thread that constructs the activity, and its callback returns false, so posted runnables run
     * normally.
     */
    private val handler: Handler = Handler { false }

    /**
     * Registered with `observeForever`, so it fires for every live `BaseActivity`, even in the
     * background. The top-activity check must come before `getContentIfNotHandled`: otherwise a
     * background screen could consume the single event and the visible screen would never react to
     * the close.
     */
    private val wsStateObserver = Observer<SingleEvent<Int>> { event ->
        if (isTopActivity()) {
            val code = event.getContentIfNotHandled()
            if (code != null) {
                onConnectClose(code)
            }
        }
    }

    /**
     * Removes every observer this activity holds on `logoutState`, so it reacts to one delivery
     * per logout request. A null state counts as failure; either way the cloud-game float is
     * dismissed first.
     */
    private val logoutStateObserver = Observer<CloudGameReconnectState?> { state ->
        mobileirdcViewModel.logoutState.removeObservers(this)
        FloatViewUtils.dismissCloudGameFloat()
        if (state != null) {
            ToastUtils.showShort("云游戏下机成功")
        } else {
            ToastUtils.showShort("云游戏下机失败")
        }
    }

    /**
     * Layout resolution chain: `layoutId` → `getLayoutId` → `getLayoutResId`. A screen that
     * overrides none of them returns 0.
     */
    override fun layoutId(): Int = getLayoutId()

    /** Screens give their layout under one of these names, or override layoutId. */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    /** The data binding, under the names that some screens use. */
    @get:JvmName("dataBinding")
    val binding: DB get() = mDatabind

    /**
     * A plain `binding` getter would compile to the same JVM method as this function. The
     * `JvmName` annotation on `binding` keeps both spellings usable.
     */
    fun getBinding(): DB = mDatabind

    val mBinding: DB get() = mDatabind

    val mBind: DB get() = mDatabind

    /** The screen's and the app's view models, under the names that some screens use. */
    @get:JvmName("screenViewModel")
    val viewModel: VM get() = mViewModel

    /**
     * Same clash as `getBinding`, resolved by the `JvmName` on `viewModel`.
     */
    fun getViewModel(): VM = mViewModel

    val appViewModel: AppViewModel get() = shareViewModel

    val logViewModel2: LogViewModel get() = logViewModel

    /**
     * Left empty so the base class's own `initView` work is replaced by the `initSteps` sequence.
     */
    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * Screens name the steps of their set-up in several ways; each step they override runs here,
     * in this order, right after the screen's own initView.
     */
    override fun initSteps(savedInstanceState: Bundle?) {
        setupStatusBar(savedInstanceState)
        initImmersionBar(savedInstanceState)
        onCreateInit(savedInstanceState)
        initToolbar()
        setupToolbar()
        initDataBind()
        initData(savedInstanceState)
        initViews(savedInstanceState)
        setupView(savedInstanceState)
        setupViews(savedInstanceState)
        initSearchInput()
        initListener()
        initListeners()
        setupListeners()
        bindListeners()
        bindClickHandler()
        bindClickListeners()
        bindEventHandlers()
        bindEvents()
        bindBackClick()
        initEvents()
        // The observe hooks run last, after views, listeners and events are set up, so data that
        // arrives finds the views already bound.
        observeViewModel()
        observeViewModels()
        observeData()
    }

    open fun setupStatusBar(savedInstanceState: Bundle?) {}
    open fun initImmersionBar(savedInstanceState: Bundle?) {}
    open fun onCreateInit(savedInstanceState: Bundle?) {}
    open fun initToolbar() {}
    open fun setupToolbar() {}
    open fun initDataBind() {}
    open fun initData(savedInstanceState: Bundle?) {}
    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupView(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun initSearchInput() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun bindClickHandler() {}
    open fun bindClickListeners() {}
    open fun bindEventHandlers() {}
    open fun bindEvents() {}
    open fun bindBackClick() {}
    open fun initEvents() {}
    open fun observeViewModel() {}
    open fun observeViewModels() {}
    open fun observeData() {}

    /** Observers and the back handler that some screens set up under these names; run by createObserver. */
    open fun createObservers() {}
    /**
     * Runs from `createObserver` right after `createObservers` and before any base observer is
     * registered, so a screen's own handlers are in place first.
     */
    open fun bindBackCallback() {}

    /** The view cache that some screens keep for their views. */
    open fun clearViews() {}
    /**
     * The default keeps no cache and simply looks the view up each time.
     */
    open fun findCachedView(id: Int): android.view.View? = findViewById(id)

    /** True on the game detail screen. */
    open fun isGameDetailPage(): Boolean = false

    /**
     * The `Event` wrapper hands its content out once, so a token failure shows the reconnect
     * dialog at most once per posted event for each observing screen.
     */
    private fun checkTokenObserve() {
        shareViewModel.checkTokenEvent.observe(this) { event: Event<Boolean> ->
            if (event.getContentIfNotHandled() != null) {
                showBreakageReunionDialog()
            }
        }
    }

    /**
     * Only asks the WebSocket manager to re-check the queue. Any resulting state comes back
     * through the shared queue events observed in `createObserver`.
     */
    private fun refreshQueueState() {
        MobileirdcWebSocketManage.getInstance().checkQueueState()
    }

    /**
     * Runs when the WebSocket manager publishes a launch config. It clears every queue-related
     * dialog and stops the foreground service before choosing the connection screen from the
     * stored connect config's platform type. Types not listed, or no stored config, leave the
     * config unused.
     */
    private fun handleLaunchConfig(config: LaunchConfig) {
        dismissLoading()
        dismissQueueDialog()
        dismissQueuePayDialogs()
        queueCancelPopup?.dismiss()
        payPopup?.dismiss()
        pendingPopup?.dismiss()
        stopCloudPcService()
        when (getCurrentGameInfo()?.platformType) {
            PlatformType.BUKA_CLOUD_PC,
            PlatformType.BUKA_CLOUD_GAME,
            PlatformType.EASY_PLAYER_CLOUD_GAME -> startMobileirdcActivity(config)
            // This platform opens its screen without the launch config.
            PlatformType.KAO_PU_PLAYER_CLOUD_GAME -> MobileirdcKaoPuActivity.start(this)
            else -> {}
        }
    }

    /**
     * Closes the four queue pay dialogs that may sit on top of the queue dialog. A never-built one
     * is skipped by the null-safe calls.
     */
    private fun dismissQueuePayDialogs() {
        queueVipProductPayDialog?.dismiss()
        queueSVipProductPayDialog?.dismiss()
        goldProductDialog?.dismiss()
        queueItemCardPayDialog?.dismiss()
    }

    /**
     * Stores the config as pending first, so that an anti-addiction check finishing later can
     * retry with it. The start is logged even for a null config, but only a non-null config opens
     * the screen; its result returns through `onActivityResult`.
     */
    private fun startMobileirdcActivity(config: LaunchConfig?) {
        pendingLaunchRequest = config
        dismissLoading()
        dismissQueueDialog()
        dismissQueuePayDialogs()
        queueCancelPopup?.dismiss()
        payPopup?.dismiss()
        pendingPopup?.dismiss()
        stopCloudPcService()
        logViewModel.logStartConnect(config)
        if (config != null) {
            MobileirdcActivity.startActivityForResult(this, config)
        }
    }

    /**
     * Stores the session, then logs the entry type 2 twice (a generic log keyed by `game_id` and a
     * dedicated one) when a connect config exists. The stored platform type picks the phone or PC
     * game screen; any other type opens nothing.
     */
    private fun startTencentGame(session: String) {
        tencentSession = session
        val info = getCurrentGameInfo()
        if (info != null) {
            val gameId = info.gameId
            val map = HashMap<String, Any>()
            map["game_id"] = gameId
            logViewModel.sendLog("enter_game_entry_type", 2, map, true)
            logViewModel.sendEnterGameTypeLog(2, gameId)
        }
        when (info?.platformType) {
            PlatformType.TENCENT_CLOUD_GAME -> MobileirdcTencentActivity.start(this, session)
            PlatformType.TENCENT_PHONE_GAME -> TencentPhoneGameActivity.startSession(this, session)
            else -> {}
        }
    }

    /**
     * Reached only through `wsStateObserver`. It first marks the connection ended and clears the
     * queue UI and service. Code 4 shows a toast, 35 shows the insufficient-balance dialog, 36
     * shows the remote-connection dialog, and every other code goes to `mobileirdcConnectClose`
     * with an empty map. For example, code 8 ends in the "machine room connection failed" tips.
     */
    private fun onConnectClose(code: Int) {
        if (FloatViewUtils.isBackgroundFloatShowing()) {
            FloatViewUtils.dismissBackgroundFloat()
        }
        shareViewModel.connectEndState.value = true
        shareViewModel.setConnectingState(false)
        dismissQueueDialog()
        stopCloudPcService()
        when (code) {
            4 -> ToastUtils.showShort("当前没有可用的机器")
            35 -> showInsufficientBalanceDialog(1)
            36 -> showRemoteConnectionDialog()
            else -> mobileirdcConnectClose(code, HashMap())
        }
    }

    /**
     * The connect config of the current game, or null when none is stored. Most callers skip their
     * game-specific logging or launching on null.
     */
    private fun getCurrentGameInfo(): CurrentConnectConfigCopy? {
        return AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
    }

    /**
     * Both this screen's opt-in and the shared visible flag must be true, and the window is built
     * only once. Its close action clears the shared flag, so the next entrance update tears the
     * float down. A tap without a token requests login; with one, it follows the entrance.
     */
    private fun showPayFloatView(bean: PayEntranceAppBean) {
        if (isShowPayFloatView() && shareViewModel.payFloatViewVisible.get() == true) {
            if (floatView == null) {
                val window = PayFloatWindow(this, object : PayFloatWindow.OnCloseListener {
                    override fun onClose() {
                        shareViewModel.payFloatViewVisible.set(false)
                        floatView?.dismiss()
                    }
                })
                floatView = window
                window.setUrl(bean.url)
                floatView?.create()
                floatView?.getFloatView()?.setFloatClickListener(object : FloatBaseView.OnFloatClickListener {
                    override fun onFloatClick(view: FloatBaseView?) {
                        if (Config.getToken().isEmpty()) {
                            shareViewModel.showLoginEvent.value = true
                        } else {
                            onPayEntranceClick(bean)
                        }
                    }
                })
                floatView?.show()
                logViewModel.sendAdShowLog(31, bean.id)
            }
        } else {
            floatView?.dismiss()
            floatView = null
        }
    }

    /**
     * An empty ad id does nothing. Without a listener, `AdvertLoadListener` routes callbacks back
     * here tagged with `type`. The loading dialog shown here is dismissed by the show or
     * video-error callbacks.
     */
    fun loadAdvertising(
        adId: String,
        type: Int = 0,
        platform: String = "slot",
        listener: AdvertListener? = null
    ) {
        if (adId.isNotEmpty()) {
            val advertListener = listener ?: AdvertLoadListener(adId, type)
            showLoading("")
            logViewModel.sendADLog(1, adId, 0, "", true)
            ADManager.instance.loadAd(this, adId, platform, advertListener)
        }
    }

    /**
     * Starts the logout, then observes two results. Each observer removes its own registration
     * after the first delivery, so repeated logouts do not stack observers. The loading dialog
     * closes once the logout result arrives.
     */
    private fun logoutCloudGame() {
        FloatViewUtils.dismissCloudGameFloat()
        showLoading(getString(R.string.logout_cloud_pc_connecting))
        mobileirdcViewModel.requestLogout()
        mobileirdcViewModel.logoutState.observe(this, logoutStateObserver)
        mobileirdcViewModel.logoutResult.observe(this) { result: MobileirdcLogoutResult? ->
            mobileirdcViewModel.logoutResult.removeObservers(this)
            val sessionStr = result?.sessionStr
            // Traced with the rule above: `timeValue` 120 shows the evaluation and caches any
            // session; 600 with a session caches it, then shows the evaluation; 600 with no
            // session shows nothing. A null result counts as 0 and takes the first branch.
            val timeValue = result?.timeValue ?: 0L
            // 短时间下机直接弹评价，否则仅在有会话时弹
            if (timeValue < 180L) {
                showUseEvaluationDialog()
                if (!sessionStr.isNullOrEmpty()) {
                    CacheDoubleStaticUtils.put("connect_id", sessionStr)
                }
            } else if (!sessionStr.isNullOrEmpty()) {
                CacheDoubleStaticUtils.put("connect_id", sessionStr)
                showUseEvaluationDialog()
            }
            dismissLoading()
        }
    }

    /**
     * In the foreground, queue, loading and cancel dialogs are cleared first, then the error code
     * picks the follow-up. `errorCode` is passed to the tips dialog as both its code and its type,
     * and `logHashMap` only feeds the `reasonInfo` string.
     */
    fun mobileirdcConnectClose(errorCode: Int = 0, logHashMap: HashMap<String, Any> = HashMap()) {
        LogUtils.d("mobileirdcConnectClose errorCode: $errorCode")
        if (AppUtils.isAppForeground()) {
            // When AppUtils.isAppForeground() is false, only a notification and the "queue disconnected" tips
            // appear; no error is logged and the cached queue state is not consulted.
            dismissQueueDialog()
            dismissLoading()
            queueCancelPopup?.dismiss()
            queueCancelPopup = null
            when (errorCode) {
                // Code 39 reconnects straight away with no dialog and no log.
                39 -> shareViewModel.requestReconnectDevices()
                // These codes share the "acquisition failed" tips and a type-9 hindrance log. The
                // log carries the connect IP and, when a connect config is stored, its server,
                // room, WebRTC, host and dispatch addresses.
                1, 2, 3, 4, 6, 21, 33, 34 -> {
                    showReconnectTipsVerticalDialog(R.string.machine_room_acquisition_failed, errorCode, errorCode)
                    val map = HashMap<String, Any>()
                    map["reasonCode"] = errorCode
                    map["reasonInfo"] = logHashMap.toString()
                    map["connectIP"] = ConnectIpConfig.getConnectIp()
                    val info = getCurrentGameInfo()
                    if (info != null) {
                        map["serverConfigId"] = info.serverConfigId
                        map["serverRoomId"] = info.serverRoomId
                        map["webRTCAddress"] = info.webrtcAddress
                        map["webRTCBakAddress"] = info.webrtcAddressBackup
                        map["hostname"] = info.deviceHostName
                        val data: DispatchData? = info.dispatchData
                        if (data != null) {
                            map["dispatchAddress"] = data.dispatchAddress
                            map["dispatchAddressBackUp"] = data.dispatchAddressBackUp
                        }
                    }
                    logViewModel.sendPlayHindrance(9, map)
                }
                // Code 5 shows tips only when a queue is cached on disk and the advert flow has
                // not already frozen that queue. The type-35 log is sent in every case.
                5 -> {
                    val queueInfo: QueueInfoEvent? =
                        CacheDiskStaticUtils.getParcelable("queue_info", CacheCreators.getQueueInfoCreator())
                    if (queueInfo != null && !queueDisconnectNotified) {
                        showReconnectTipsVerticalDialog(R.string.your_queue_has_been_disconnected, errorCode, errorCode)
                    }
                    val map = HashMap<String, Any>()
                    map["reasonCode"] = errorCode
                    logViewModel.sendPlayHindrance(35, map)
                }
                // Same diagnostics map and type-9 log as the acquisition case, but the tips text
                // names a connection failure.
                7, 8, 9 -> {
                    showReconnectTipsVerticalDialog(R.string.machine_room_connection_failed, errorCode, errorCode)
                    val map = HashMap<String, Any>()
                    map["reasonCode"] = errorCode
                    map["reasonInfo"] = logHashMap.toString()
                    map["connectIP"] = ConnectIpConfig.getConnectIp()
                    val info = getCurrentGameInfo()
                    if (info != null) {
                        map["serverConfigId"] = info.serverConfigId
                        map["serverRoomId"] = info.serverRoomId
                        map["webRTCAddress"] = info.webrtcAddress
                        map["webRTCBakAddress"] = info.webrtcAddressBackup
                        map["hostname"] = info.deviceHostName
                        val data: DispatchData? = info.dispatchData
                        if (data != null) {
                            map["dispatchAddress"] = data.dispatchAddress
                            map["dispatchAddressBackUp"] = data.dispatchAddressBackUp
                        }
                    }
                    logViewModel.sendPlayHindrance(9, map)
                }
                else -> {}
            }
            FloatViewUtils.dismissBackgroundFloat()
        } else {
            NotificationHelper.showConnectClosedNotification(this)
            showReconnectTipsVerticalDialog(R.string.your_queue_has_been_disconnected, errorCode, errorCode)
            if (FloatViewUtils.isBackgroundFloatShowing()) {
                FloatViewUtils.dismissBackgroundFloat()
            }
        }
    }

    /**
     * Closes every socket, then marks connecting false so shared observers see the queue as ended.
     */
    private fun closeWebSocket() {
        MobileirdcWebSocketManage.getInstance().disconnectAll()
        shareViewModel.setConnectingState(false)
    }

    /**
     * With `adSourceType` 0, type 0 reports the show and type 1 posts message 1005; other types
     * only dismiss loading. Any other source type reports with source "2".
     */
    private fun onAdShow(type: Int) {
        LogUtils.d("onAdShow")
        dismissLoading()
        if (adSourceType == 0) {
            if (type == 0) {
                logViewModel.reportAdvert("100", "100001", "1", "2", "1")
            } else if (type == 1) {
                EventBusManager.postMessage("play_cloudpc_advert_sec", 1005)
            }
        } else {
            logViewModel.reportAdvert("100", "100001", "2", "2", "1")
        }
    }

    /**
     * Mirrors `onAdShow`: type 1 posts 1003 instead. No loading dialog is dismissed here.
     */
    private fun onSkippedVideo(type: Int) {
        LogUtils.d("onSkippedVideo")
        if (adSourceType == 0) {
            if (type == 0) {
                logViewModel.reportAdvert("200", "100001", "1", "2", "2")
            } else if (type == 1) {
                EventBusManager.postMessage("play_cloudpc_advert_sec", 1003)
            }
        } else {
            logViewModel.reportAdvert("200", "100001", "2", "2", "2")
        }
    }

    /**
     * Unlike its neighbours, this one tests `adSourceType` 2 first. So with source 0 or any other
     * value, type 1 posts 1004, type 0 reports, and types 2 or 3 do nothing.
     */
    private fun onAdVideoBarClick(type: Int) {
        LogUtils.d("onAdVideoBarClick")
        if (adSourceType == 2) {
            logViewModel.reportAdvert("200", "100001", "2", "2", "1")
        } else if (type != 0) {
            if (type == 1) {
                EventBusManager.postMessage("play_cloudpc_advert_sec", 1004)
            }
        } else {
            logViewModel.reportAdvert("200", "100001", "1", "2", "1")
        }
    }

    /**
     * Dismisses loading, then with source 0: type 0 reports, type 1 posts 1002, type 3 shows a
     * toast. Other types add nothing.
     */
    private fun onVideoError(type: Int) {
        LogUtils.d("onVideoError")
        dismissLoading()
        if (adSourceType == 0) {
            when (type) {
                0 -> logViewModel.reportAdvert("100", "100001", "1", "2", "2")
                1 -> EventBusManager.postMessage("play_cloudpc_advert_sec", 1002)
                3 -> ToastUtils.showShort(R.string.advert_play_error)
            }
        } else {
            logViewModel.reportAdvert("100", "100001", "2", "2", "2")
        }
    }

    /**
     * Built once and reused. Confirm reopens the duration recharge page for a result, so a new
     * outcome returns under `REQUEST_CODE_PAY`. Cancel hands off to the `goHangUp` hook.
     */
    private fun showChargeFailDialog() {
        if (chargeFailPopup == null) {
            chargeFailPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ChargeFailDialog(this, object : OnDialogClickListener {
                    override fun onConfirm(data: Any?) {
                        openDurationRechargePage()
                    }

                    override fun onCancel(data: Any?) {
                        goHangUp()
                    }
                }))
        }
        chargeFailPopup?.show()
    }

    /**
     * Shown without taking focus and closed by the handler 1.5 s later. Only then does the
     * `onChargeSuccess` hook run.
     */
    private fun showChargeSuccessDialog() {
        if (chargeSuccessPopup == null) {
            chargeSuccessPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isRequestFocus(false)
                .asCustom(ChargeSuccDialog(this))
        }
        chargeSuccessPopup?.show()
        handler.postDelayed({
            chargeSuccessPopup?.dismiss()
            onChargeSuccess()
        }, 1500L)
    }

    /**
     * Only a cached `HistoryQueueInfo` is changed and written back. With nothing cached, or
     * another type, nothing is stored.
     */
    private fun updateHistoryQueueInfo(vipType: Int) {
        val info = CacheDiskStaticUtils.getSerializable("history_queue_info", null)
        if (info is HistoryQueueInfo) {
            info.queueDialogIsShow = 0
            info.queueEvent = vipType
            CacheDiskStaticUtils.put("history_queue_info", info)
        }
    }

    /**
     * Every outcome returns to the queue dialog except web messages. Status 3 also rewrites the
     * history queue info with 1 and posts "buy_svip". A message whose JSON lacks a "cmd" string,
     * or fails to parse, becomes "" and is ignored.
     */
    private fun showPayWebDialog(bean: PayEntranceAppBean) {
        val fragment = PayWebBottomSheetDialogFragment.newInstance(bean, 1)
        fragment.setPayListener(object : PayWebListener() {
            override fun onPayResult(status: Int) {
                if (status == 3) {
                    updateHistoryQueueInfo(1)
                    queueViewModel.postEventMessage("buy_svip")
                    showQueueDialog()
                }
            }

            override fun onPaySuccess(productType: ProductType) {
                queueViewModel.postEventMessage("buy_svip")
                showQueueDialog()
            }

            override fun onClose() {
                showQueueDialog()
            }

            override fun onWebMessage(info: String) {
                val cmd = runCatching { JSONObject(info).getString("cmd") }.getOrElse { "" }
                if (cmd == "use_card") {
                    queueViewModel.postEventMessage("use_fast_queue_item_card")
                }
            }
        })
        fragment.show(supportFragmentManager, PayWebBottomSheetDialogFragment.TAG)
    }

    /**
     * An empty advert id string resource leaves the dialog unshown. Paying sets `adSourceType` to
     * 2 so the ad callbacks take the type-2 branch. For an active connection it also freezes the
     * queue and suppresses code-5 tips until `onAdClose` unfreezes it.
     */
    private fun showPlayAdvertDialog(bean: PayEntranceAppBean, info: CurrentConnectConfigCopy) {
        val advertId = getString(R.string.PLAY_GAME_ADVERT_QUEUE_ID)
        if (advertId.isNotEmpty()) {
            logViewModel.reportAdvert("100", "100001", "2", "1", "")
            playAdvertDialog = PlayAdvertDialog.show(this, bean, object : PlayAdvertDialog.PlayAdvertActionListener {
                override fun onPay(payKind: Int) {
                    adSourceType = 2
                    loadAdvertising(advertId)
                    logViewModel.reportAdvert("200", "100001", "2", "1", "1")
                    if (info.isActiveState) {
                        queueDisconnectNotified = true
                        MobileirdcWebSocketManage.getInstance().setQueueFrozen(true)
                        reconnectTipsDialog?.dismiss()
                    }
                }

                override fun onClose(time: Int) {
                    logViewModel.reportAdvert("200", "100001", "2", "1", "2")
                }
            }, true)
        }
    }

    /**
     * A new dialog is built only when none is showing. Its dismiss callback clears the field so
     * the next call can build again.
     */
    private fun showCloudGameFlowViewSettingDialog(listener: CloudGameFlowViewSettingDialog.FlowViewSettingListener) {
        if (cloudGameFlowSettingDialog?.isShow() != true) {
            cloudGameFlowSettingDialog = CloudGameFlowViewSettingDialog.create(this, listener) {
                cloudGameFlowSettingDialog = null
            }
        }
    }

    /**
     * The lifecycle owner must be non-null or the call throws. Payment logs from the helper are
     * forwarded as pay-web logs.
     */
    private fun showBuyGoldDialog(position: Int) {
        val owner = getLifecycleOwner()!!
        BuyGoldDialogHelper.show(this, position, shareViewModel, owner, object : BuyGoldDialogHelper.OnLogListener {
            override fun onLog(act: String, i: Int, hashMap: HashMap<String, Any>) {
                logViewModel.sendPayWebLog(act, i, hashMap)
            }
        })
    }

    /**
     * Success and close act the same: if the queue view model still holds an item-card gold
     * advert, the item-card pay dialog reopens; otherwise the duration recharge page opens.
     */
    private fun showGoldProductListDialog(bean: PayEntranceAppBean) {
        val dialog = GoldProductListBottomDialog1.newInstance(bean)
        dialog.setListener(object : GoldProductListBottomDialog1.GoldProductListBottomDialogListener() {
            override fun onPaySuccess() {
                val value = queueViewModel.getItemCardGoldPayAdvertising().value
                if (value != null) {
                    showQueueItemCardPayDialog(value)
                } else {
                    openRechargePage(null)
                }
            }

            override fun onClose() {
                val value = queueViewModel.getItemCardGoldPayAdvertising().value
                if (value != null) {
                    showQueueItemCardPayDialog(value)
                } else {
                    openRechargePage(null)
                }
            }
        })
        dialog.show(supportFragmentManager, GoldProductListBottomDialog1.TAG)
        goldProductDialog = dialog
    }

    /**
     * Paying refreshes user info and assets and closes the special package dialog when one was
     * passed.
     */
    private fun showPayDialog(bean: PaySetMealBean, specialPackageDialog: SpecialPackageDialog?) {
        payPopup = PayDialog.create(this, bean, shareViewModel, this, object : PayResultListener {
            override fun onPayStart() {
                shareViewModel.refreshUserInfo()
                specialPackageDialog?.dismiss()
                shareViewModel.refreshUserAsset()
            }
        })
    }

    /**
     * With a background or cloud-game float showing and no cancel request, no dialog appears; only
     * `GET_SERVER_LIST_FAILED` surfaces, as tips with code 4. Otherwise a missing dialog is built
     * unless a queue reconnect dialog is up, and an existing one just takes the new config. For
     * example, `START_QUEUE` while the float shows builds nothing.
     */
    private fun showQueueDialog(config: QueueEventConfig, isShowCancel: Boolean = false) {
        queueActive = isShowCancel
        if ((FloatViewUtils.isBackgroundFloatShowing() || FloatViewUtils.isCloudGameFloatShowing()) && !isShowCancel) {
            if (config == QueueEventConfig.GET_SERVER_LIST_FAILED) {
                showReconnectTipsVerticalDialog(R.string.machine_room_acquisition_failed, 4)
            }
        } else {
            val isReconnectShow = queueReconnectDialog?.isShow() ?: false
            val dialog = queueDialog
            if (dialog == null && !isReconnectShow) {
                if (config == QueueEventConfig.GET_CONNECT_CONFIG ||
                    config == QueueEventConfig.GET_SERVER_LIST ||
                    config == QueueEventConfig.GET_IDLE_SERVER_LIST ||
                    config == QueueEventConfig.START_QUEUE
                ) {
                    // App.firstLaunch makes this log fire once per queue.
                    // App.lastLoginTime, set here, is the start_time that the cancel path reports
                    // in "queue_stay".
                    if (App.firstLaunch) {
                        val queueInfo = getCurrentGameInfo()
                        val map = HashMap<String, Any>()
                        map["is_reconnect"] = queueInfo?.isReconnect ?: false
                        if (queueInfo != null) {
                            map["game_id"] = queueInfo.gameId
                        }
                        logViewModel.sendSensorsLogSimple("queue_popup_show", map)
                        App.lastLoginTime = System.currentTimeMillis()
                        App.firstLaunch = false
                    }
                }
                queueDialog = QueueDialog.show(this, config, object : QueueDialog.OnQueueListener {
                    override fun onExitQueue() {
                        queueDialog = null
                        closeWebSocket()
                        stopCloudPcService()
                    }

                    // The "AndroidPay" entries pay natively and freeze the queue first, so it
                    // pauses while the user pays. `payKind` 2 opens the VIP dialog and 3 the
                    // item-card dialog; other kinds freeze without a dialog. Every other URL opens
                    // the web pay sheet.
                    override fun onProductClick(payEntranceAppBean: PayEntranceAppBean) {
                        if (payEntranceAppBean.payUrl == "AndroidPay") {
                            MobileirdcWebSocketManage.getInstance().setQueueFrozen(true)
                            if (payEntranceAppBean.payKind == 2) {
                                showQueueVipProductPayDialog(payEntranceAppBean)
                            } else if (payEntranceAppBean.payKind == 3) {
                                showQueueItemCardPayDialog(payEntranceAppBean)
                            }
                        } else {
                            showPayWebDialog(payEntranceAppBean)
                        }
                    }

                    override fun onVipProductClick(payEntranceAppBean: PayEntranceAppBean) {
                        showQueueVipProductPayDialog(payEntranceAppBean)
                    }

                    override fun onDismiss() {
                        queueDialog = null
                    }

                    // With overlay permission the queue float is shown at once. Otherwise the
                    // settings dialog runs the permission request, and the float appears only if
                    // the permission comes back granted.
                    override fun onShowFloatClick() {
                        if (PermissionUtils.checkPermission(this@BaseActivity)) {
                            showQueueFloatView(true)
                        } else {
                            showCloudGameFlowViewSettingDialog(object : CloudGameFlowViewSettingDialog.FlowViewSettingListener {
                                override fun onCancel() {}

                                override fun onPermissionGranted() {
                                    PermissionUtils.requestPermission(this@BaseActivity, object : OnPermissionResult {
                                        override fun permissionResult(isOpen: Boolean) {
                                            if (isOpen) {
                                                showQueueFloatView(true)
                                            }
                                        }
                                    })
                                }
                            })
                        }
                    }

                    override fun onCancelClick() {
                        showQueueCancelDialog()
                    }

                    // The queue moves to the float with permission, or is frozen and its service
                    // stopped without it. The cloud pay screen opens with source 2 in both cases.
                    override fun onCloudPayClick() {
                        if (PermissionUtils.checkPermission(this@BaseActivity)) {
                            showQueueFloatView(true)
                        } else {
                            showQueueFrozenQueueDialog()
                            stopCloudPcService()
                        }
                        val intent = Intent(this@BaseActivity, CloudPayActivity::class.java)
                        intent.putExtra("source", 2)
                        startActivity(intent)
                    }

                    override fun onRechargeClick(bean: PayEntranceAppBean?) {
                        openRechargePage(bean)
                    }
                }, isShowCancel)
                // Any open float-settings dialog is closed once the queue dialog is built.
                cloudGameFlowSettingDialog?.dismiss()
            } else if (dialog != null) {
                dialog.setQueueEventConfig(config)
            }
        }
        // Runs whether or not a dialog was shown above, so starting a queue always records the
        // queue flag and starts the foreground service.
        if (config == QueueEventConfig.START_QUEUE) {
            CacheDoubleStaticUtils.put("is_queue_state", 1)
            startCloudPcService()
        }
    }

    /**
     * `isForce` skips the check that the queue dialog is not currently showing.
     */
    private fun showQueueFloatView(isForce: Boolean = false) {
        if (queueDialog?.isShow() != true || isForce) {
            FloatViewUtils.showQueueFloatByBackGround(applicationContext, null)
        }
    }

    private fun showQueueReconnectDialog() {
        queueReconnectDialog = QueueReconnectDialog.create(this, object : QueueReconnectDialog.ReconnectListener {
            override fun onConfirm() {
                reconnectServerDevices()
            }
        })
    }

    /**
     * `onThirdPayAd` routes like `onProductClick`, but `payKind` 2 opens the SVIP dialog rather
     * than the VIP one, and no queue freeze happens.
     */
    private fun showQueueItemCardPayDialog(bean: PayEntranceAppBean) {
        queueItemCardPayDialog = QueueItemCardPayBottomDialog.create(
            this,
            object : QueueItemCardPayBottomDialog.QueueItemCardPayBottomDialogListener() {
                override fun onQueueBought() {
                    showQueueDialog()
                }

                override fun onAlipayAd(payEntranceAppBean: PayEntranceAppBean) {
                    showGoldProductListDialog(payEntranceAppBean)
                }

                override fun onThirdPayAd(payEntranceAppBean: PayEntranceAppBean) {
                    if (payEntranceAppBean.payUrl == "AndroidPay") {
                        if (payEntranceAppBean.payKind == 2) {
                            showQueueSVipProductPayDialog(payEntranceAppBean)
                        } else if (payEntranceAppBean.payKind == 3) {
                            showQueueItemCardPayDialog(payEntranceAppBean)
                        }
                    } else {
                        showPayWebDialog(payEntranceAppBean)
                    }
                }

                override fun toWebPage(bean: PayEntranceAppBean?) {
                    openRechargePage(bean)
                }
            },
            bean
        )
    }

    private fun showQueueSVipProductPayDialog(bean: PayEntranceAppBean) {
        queueSVipProductPayDialog = QueueSVipProductPayBottomDialog.create(
            this,
            object : QueueSVipProductPayBottomDialog.Listener() {
                override fun onPayResult() {
                    showQueueDialog()
                }
            },
            bean
        )
    }

    /**
     * Success and close both unfreeze and reopen the queue dialog. `payKind` 2 moves on to the
     * SVIP dialog, and other kinds go to the recharge page.
     */
    private fun showQueueVipProductPayDialog(bean: PayEntranceAppBean) {
        queueVipProductPayDialog = QueueVipProductPayBottomDialog.create(
            this,
            object : QueueVipProductPayBottomDialog.PayDialogListener() {
                override fun onPaySuccess() {
                    showQueueDialog()
                }

                override fun onClose() {
                    showQueueDialog()
                }

                override fun onPayTypeTwo(payEntranceAppBean: PayEntranceAppBean) {
                    showQueueSVipProductPayDialog(payEntranceAppBean)
                }

                override fun onPayTypeOther(bean: PayEntranceAppBean?) {
                    openRechargePage(bean)
                }
            },
            bean
        )
    }

    /**
     * Each call builds a new tips dialog and overwrites the field. Confirm starts a device
     * reconnect, and the dismiss callback clears the field so others can tell whether one is up.
     */
    private fun showReconnectTipsVerticalDialog(tipsId: Int, errorCode: Int, type: Int = 0) {
        reconnectTipsDialog = ReconnectTipsVerticalDialog1.show(
            this,
            type,
            resources.getString(tipsId),
            errorCode,
            object : ReconnectTipsVerticalDialog1.ConfirmListener {
                override fun onConfirm() {
                    reconnectServerDevices()
                }

                override fun onDismiss() {
                    reconnectTipsDialog = null
                }
            }
        )
    }

    private fun showRemoteConnectionDialog() {
        RemoteConnectionDialog.show(this, object : RemoteConnectionDialog.ConnectListener {
            override fun connect() {
                reconnectServerDevices()
            }
        })
    }

    /**
     * Shows the no-operation notice and the gold purchase dialog for position 32 together.
     */
    private fun showLongTimeNoOperationDialog() {
        LongTimeNoOperationDialog().show(supportFragmentManager, "LongTimeNoOperationDialog")
        showBuyGoldDialog(32)
    }

    /**
     * 开启前台服务
     */
    private fun startCloudPcService() {
        // The service's own `isRunning` flag prevents a second start. From Android O the service
        // has to be started with `startForegroundService`.
        if (!CloudPcForegroundService.isRunning) {
            val intent = Intent(this, CloudPcForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }

    private fun restartMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("source", 2)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * With overlay permission, the queue stays visible as a float. Without it, the queue is
     * frozen, the service stopped and the queue state re-checked. A null bean opens the duration
     * pay URL, except when this screen is already that web activity; a bean opens its own
     * entrance.
     */
    private fun openRechargePage(bean: PayEntranceAppBean?) {
        if (PermissionUtils.checkPermission(this)) {
            showQueueFloatView(true)
        } else {
            showQueueFrozenQueueDialog()
            stopCloudPcService()
            refreshQueueState()
        }
        if (bean == null) {
            if (this !is BannerWebViewActivity) {
                BannerWebViewActivity.startWithUrl(this, webPayUrlForDuration())
            }
        } else {
            BannerWebViewActivity.start(this, bean)
        }
    }

    /**
     * The result comes back under `REQUEST_CODE_PAY`: result code 12 shows the success dialog, and
     * anything else shows the failure dialog.
     */
    private fun openDurationRechargePage() {
        BannerWebViewActivity.startForResult(this, REQUEST_CODE_PAY, webPayUrlForDuration())
    }

    /**
     * The first callback clears the field and marks connecting false. The second restarts the
     * connection only when a connect config is stored, posting `START_CONNECT_SERVER` before
     * reconnecting the socket.
     */
    private fun showQueueFrozenQueueDialog() {
        queueFrozenDialog = QueueFrozenQueueDialog.show(this, {
            queueFrozenDialog = null
            shareViewModel.setConnectingState(false)
        }, {
            if (getCurrentGameInfo() != null) {
                shareViewModel.postQueueEvent(QueueEventConfig.START_CONNECT_SERVER)
                shareViewModel.setConnectingState(true)
                MobileirdcWebSocketManage.getInstance().connectWebSocket()
            }
        })
    }

    /**
     * Subclass observers and the back callback are registered before the base subscriptions below.
     */
    override fun createObserver() {
        createObservers()
        bindBackCallback()
        shareViewModel.showPushPermission.observe(this) { isOpen: Boolean ->
            if (Config.getToken().isNotEmpty()) {
                // Asks only logged-in users, and only when the request is open and the push SDK
                // reports notifications as disabled (0).
                if (isOpen && JPushInterface.isNotificationEnabled(this) == 0) {
                    MessagePushPermissionDialog().show(supportFragmentManager, "MessagePushPermissionDialog")
                }
            }
        }
        shareViewModel.showLoadingEvent.observe(this) { message: String ->
            showLoading(message)
        }
        shareViewModel.dismissLoadingEvent.observe(this) { _: String? ->
            dismissLoading()
        }
        shareViewModel.closeQueueDialogEvent.observe(this) { state: Boolean ->
            if (state) {
                dismissQueueDialog()
            }
        }
        // A null entrance removes the pay float, so a later entrance builds a new window.
        shareViewModel.payFloatEntrance.observe(this) { bean: PayEntranceAppBean? ->
            if (bean != null) {
                showPayFloatView(bean)
            } else {
                floatView?.dismiss()
                floatView = null
            }
        }
        // The play info itself is unused; its arrival only swaps the loading dialog for the remote
        // reconnect dialog.
        cloudTencentViewModel.playInfo.observe(this) { _: CurrentConnectConfigCopy? ->
            dismissLoading()
            showRemoteReconnectDialog()
        }
        // Clears the queue UI and marks the launch as Tencent, so the indulge observer resumes
        // this path. An empty birthday starts the game directly. For example, age 16 with
        // anti-addiction type 3 and state 1 stores the session and checks first; state 2 or any
        // other type starts the game now.
        cloudTencentViewModel.serverSession.observe(this) { tencentSession: String ->
            dismissLoading()
            queueDialog?.dismiss()
            queueCancelPopup?.dismiss()
            payPopup?.dismiss()
            pendingPopup?.dismiss()
            stopCloudPcService()
            queueViewModel.isTencentLaunch.value = true
            val data: UserInfoData = AppDatabase.getInstance().userInfoDao().queryUserInfo()
            if (data.birthday.isNotEmpty()) {
                // 未成年用户需先通过防沉迷校验
                if (DateUtils.getAge(data.birthday) < 18) {
                    if (shareViewModel.antiAddictionType.value == 3) {
                        if (shareViewModel.antiAddictionState.value != 2) {
                            this@BaseActivity.tencentSession = tencentSession
                            queueViewModel.checkIndulge()
                            return@observe
                        }
                        startTencentGame(tencentSession)
                        return@observe
                    }
                }
                startTencentGame(tencentSession)
            } else {
                startTencentGame(tencentSession)
            }
        }
        // "timeout" shows a network toast and a non-empty IP logs that room out. An empty value
        // runs the auto-logout flow: gold dialog, toast, queue close, plus reconnect-state reset
        // on the game detail screen.
        shareViewModel.logoutRoomIpEvent.observe(this) { roomIp: String ->
            if (roomIp == "timeout") {
                ToastUtils.showShort("注销失败，网络异常")
            } else if (roomIp.isNotEmpty()) {
                shareViewModel.logoutCloudPc(roomIp, true)
            } else {
                showBuyGoldDialog(32)
                ToastUtils.showShort("云游戏超时已自动下机，请重新连接")
                dismissQueueDialog()
                if (this is GameDetailActivity) {
                    updateReconnectState(false)
                    shareViewModel.cloudGameRunning.value = false
                }
            }
        }
        // True shows the anti-addiction dialog. False resumes the waiting launch: the stored
        // Tencent session when `isTencentLaunch` is true, otherwise the pending launch config.
        queueViewModel.getIndulgeState().observe(this) { it: Boolean ->
            if (it) {
                AntiAddictionDialog().show(supportFragmentManager, "AntiAddictionDialog")
            } else if (queueViewModel.isTencentLaunch.value == true) {
                val session = tencentSession
                if (session != null) {
                    startTencentGame(session)
                }
            } else {
                startMobileirdcActivity(pendingLaunchRequest)
            }
        }
        shareViewModel.showLoginEvent.observe(this) { _: Boolean? ->
            showLogin()
        }
        // Only the top activity opens the queue dialog, so background screens ignore the shared
        // event, and `UN_KNOW` is skipped.
        shareViewModel.showQueueEventConfig.observe(this) { queueEventConfig: QueueEventConfig ->
            val isTop = isTopActivity()
            if (queueEventConfig != QueueEventConfig.UN_KNOW && isTop) {
                showQueueDialog(queueEventConfig)
            }
        }
        EventBusManager.observeBoolean(this, "exit_the_game_by_levitating_the_ball", observer = Observer<Boolean> {
            logoutCloudGame()
        })
        // Any value closes the advert dialog; only 0 also re-enables the code-5 disconnect tips.
        EventBusManager.observe(this, "close_timer_queue_dialog", observer = Observer<Int> { value ->
            playAdvertDialog?.dismiss()
            if (value == 0) {
                queueDisconnectNotified = false
            }
        })
        // `SingleEvent` hands the config to the first observer that reads it, so one screen
        // handles each launch.
        MobileirdcWebSocketManage.getInstance().launchConfigEvent.observe(this) { event: SingleEvent<LaunchConfig> ->
            val config = event.getContentIfNotHandled()
            if (config != null) {
                handleLaunchConfig(config)
            }
        }
        // Kept forever so closes are seen while stopped. `onDestroy` removes it; otherwise the
        // manager would keep this activity alive.
        MobileirdcWebSocketManage.getInstance().connectCloseEvent.observeForever(wsStateObserver)
        // A true hang-up state opens the connection screen in hang-up mode. False only clears
        // loading.
        shareViewModel.hangUpState.observe(this) { hangUpState: Boolean ->
            dismissLoading()
            if (hangUpState) {
                MobileirdcActivity.startHangUp(this)
            }
        }
        // Success resumes the queue with `START_CONNECT_SERVER` and a new socket. Failure clears
        // the queue UI and connect flags and shows the error toast.
        shareViewModel.reconnectState.observe(this) { reconnectState: Boolean ->
            if (reconnectState) {
                dismissLoading()
                shareViewModel.postQueueEvent(QueueEventConfig.START_CONNECT_SERVER)
                MobileirdcWebSocketManage.getInstance().connectWebSocket()
            } else {
                dismissLoading()
                dismissQueueDialog()
                shareViewModel.setConnectingState(false)
                shareViewModel.connectEndState.value = false
                LogUtils.d(getString(R.string.reconnect_failed_on_devices_error))
                ToastUtils.showShort(R.string.reconnect_failed_on_devices_error)
            }
        }
        checkTokenObserve()
    }

    /**
     * Nulling after dismissing lets the next `showLoading` build a fresh dialog.
     */
    override fun dismissLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    /**
     * Density is rescaled on every call, but only on the main thread; other threads get the
     * unconverted resources. The base width is 667 when ScreenUtils.isLandscape() is true, otherwise
     * 360.
     */
    override fun getResources(): Resources {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (ScreenUtils.isLandscape()) {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 667f, true)
            } else {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, true)
            }
        }
        return super.getResources()
    }

    /**
     * Does nothing unless a spare game with detail is stored. With overlay permission the float
     * shows at once; without it, the settings prompt is rate-limited.
     */
    fun showCloudGameFloatView() {
        val spareadGame = AppDatabase.getInstance().currentConnectConfigDao().getSpareadGameWithDetail()
        if (spareadGame != null) {
            if (!PermissionUtils.checkPermission(this)) {
                // 每天最多提示一次悬浮窗权限设置
                if (Math.abs(TimeUtils.getTimeSpanByNow(SPStaticUtils.getLong("cloud_game_float_view_show_time_1", 0L), 86400000)) != 0L) {
                    showCloudGameFlowViewSettingDialog(object : CloudGameFlowViewSettingDialog.FlowViewSettingListener {
                        override fun onCancel() {
                            SPStaticUtils.put("cloud_game_float_view_show_time_1", System.currentTimeMillis())
                        }

                        override fun onPermissionGranted() {
                            SPStaticUtils.put("cloud_game_float_view_show_time_1", System.currentTimeMillis())
                            showCloudGameFloat(spareadGame)
                        }
                    })
                }
            } else {
                showCloudGameFloat(spareadGame)
            }
        }
    }

    fun dismissQueueDialog() {
        queueDialog?.dismiss()
    }

    fun dismissNewUserProductDialog() {
        newUserProductPopup?.dismiss()
    }

    /**
     * Requests the sign data and reacts to one delivery only. A sign dialog is built only when
     * none is showing, and null data shows nothing.
     */
    fun getSignData() {
        shareViewModel.newSignData.call()
        shareViewModel.requestNewSignData()
        shareViewModel.newSignData.observeOnce(this) { data: NewSignData? ->
            if (data != null) {
                if (signDialog?.isShow() != true) {
                    signDialog = SignDialog.create(this, data, shareViewModel, this)
                }
            }
        }
    }

    /**
     * Moves the queue to a float only when all four hold: the queue has started, overlay
     * permission is granted, the shared state says in-queue, and a connect config is stored.
     */
    open fun checkQueueFloatView() {
        val value = shareViewModel.showQueueEventConfig.value ?: QueueEventConfig.UN_KNOW
        val checkPermission = PermissionUtils.checkPermission(this)
        val inQueue = shareViewModel.inQueueState.value == true
        if (value == QueueEventConfig.START_QUEUE && checkPermission && inQueue && getCurrentGameInfo() != null) {
            FloatViewUtils.showQueueFloatByBackGround(this, null)
            dismissQueueDialog()
        }
    }

    open fun onChargeSuccess() {}

    /**
     * Cancels the notification whose id equals `REQUEST_CODE_PAY` and drops the background float.
     * The dialog is reopened with the cancel option only when still in queue.
     */
    open fun restoreQueueDialog() {
        NotificationManagerCompat.from(this).cancel(REQUEST_CODE_PAY)
        if (FloatViewUtils.isBackgroundFloatShowing()) {
            FloatViewUtils.dismissBackgroundFloat()
        }
        if (shareViewModel.inQueueState.value == true) {
            showQueueDialog(true)
        }
    }

    open fun goHangUp() {}

    /**
     * The outcome arrives through the `reconnectState` observer, which also dismisses the loading
     * dialog shown here.
     */
    fun reconnectServerDevices(isReconnect: Boolean = false) {
        FloatViewUtils.dismissCloudGameFloat()
        showLoading(getString(R.string.get_cloud_game_connecting))
        shareViewModel.requestReconnectDevices()
    }

    /**
     * 显示重连弹窗
     */
    fun showBreakageReunionDialog() {
        if (reconnectPopup == null) {
            reconnectPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        breakagePopup = null
                    }
                })
                .asCustom(ReconnectDialog(this, object : ReconnectDialog.ReconnectListener {
                    override fun logout() {
                        lifecycleScope.launch {
                            AppDatabase.getInstance().userInfoDao().deleteAll()
                        }
                        shareViewModel.userInfoData.value = null
                        if (FloatViewUtils.isFloatShow()) {
                            FloatViewUtils.dismissAllFloat()
                        }
                        startMainActivity()
                    }
                }))
        }
        reconnectPopup?.show()
    }

    fun showCloudGameFloat(currentCloudGame: SpareadGame) {
        FloatViewUtils.showCloudGameFloat(this, currentCloudGame)
    }

    /**
     * Back press is consumed. On dismiss, a `cancelResult` of 1 opens the duration recharge page
     * and anything else runs `goHangUp`. The field is then nulled so the next call builds a new
     * dialog.
     */
    fun showInsufficientBalanceDialog(type: Int) {
        if (insufficientBalancePopup == null) {
            insufficientBalancePopup = XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        dismissQueueDialog()
                        if (popupView is InsufficientBalanceDialog) {
                            if (popupView.cancelResult == 1) {
                                openDurationRechargePage()
                            } else {
                                goHangUp()
                            }
                        }
                        insufficientBalancePopup = null
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return true
                    }
                })
                .asCustom(InsufficientBalanceDialog(this))
        }
        insufficientBalancePopup?.show()
    }

    fun showLoginDialog() = showLogin()

    fun showLogin() {
        if (loginDialog == null) {
            loginDialog = LoginDialog.showDialog(this, dismissCallback = {
                loginDialog = null
            })
        }
    }

    /**
     * "Keep" reopens the queue dialog with the current config, or `GET_CONNECT_CONFIG` when none
     * is set. "Cancel" logs, closes the socket, dialog and service, then sends "queue_stay" with
     * `gametype` 1 for inactive or 2 for active. Times are added only when a queue start time was
     * recorded.
     */
    fun showQueueCancelDialog() {
        if (queueCancelPopup == null) {
            queueCancelPopup = QueueCancelDialog.show(this, object : QueueCancelDialog.QueueCancelDialogListener {
                override fun onKeepQueue() {
                    val value = shareViewModel.showQueueEventConfig.value ?: QueueEventConfig.GET_CONNECT_CONFIG
                    showQueueDialog(value)
                }

                override fun onCancelQueue() {
                    val event: QueueInfoEvent? =
                        CacheDiskStaticUtils.getParcelable("queue_info", CacheCreators.getQueueInfoCreator())
                    logViewModel.sendQueueLog(3, event, 0)
                    closeWebSocket()
                    dismissQueueDialog()
                    stopCloudPcService()
                    val info = getCurrentGameInfo()
                    if (info != null) {
                        val map = HashMap<String, Any>()
                        map["source"] = shareViewModel.queueSource.value.toString()
                        map["game_id"] = info.gameId
                        if (!info.isActiveState) {
                            map["gametype"] = "1"
                        } else {
                            map["gametype"] = "2"
                        }
                        map["is_reconnection"] = info.isReconnect
                        map["status_now"] = queueActive.toString()
                        if (App.lastLoginTime != null) {
                            val startTime = App.lastLoginTime!!
                            map["start_time"] = startTime
                            map["end_time"] = System.currentTimeMillis()
                        }
                        logViewModel.sendSensorsLogSimple("queue_stay", map)
                    }
                }

                override fun onDismiss() {
                    queueCancelPopup = null
                }
            })
        }
        // A cached dialog that is still up is not shown twice.
        if (queueCancelPopup?.isShow() != true) {
            queueCancelPopup?.show()
        }
    }

    /**
     * Built once per display; the callback clears the field before dismiss, so the next product
     * gets a new dialog.
     */
    fun showNewUserProductDialog(productData: ProductData) {
        if (newUserProductPopup == null) {
            newUserProductPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        newUserProductPopup = null
                    }
                })
                .asCustom(NewUserProductDialog(this, productData))
        }
        newUserProductPopup?.show()
    }

    /**
     * Logs the click with -1 or "" for a null bean. `payKind` 1 opens the web screen, 2 and 3 the
     * pay sheet, and 6 the sign flow; other kinds do nothing.
     */
    fun onPayEntranceClick(bean: PayEntranceAppBean?) {
        logViewModel.sendPayWebLog(
            "ad_click", 0, hashMapOf<String, Any>(
                "position_id" to (bean?.position ?: -1),
                "ad_id" to (bean?.id ?: -1),
                "payKind" to (bean?.payKind ?: -1),
                "payUrl" to (bean?.payUrl ?: "")
            )
        )
        if (bean != null) {
            when (bean.payKind) {
                1 -> BannerWebViewActivity.start(this, bean)
                2, 3 -> showPayWebBottomSheetDialog(bean)
                6 -> getSignData()
            }
        }
    }

    /**
     * Same gate as the Tencent session path, but it marks the launch as non-Tencent. For example,
     * a user aged 15 with type 3 and state 0 has the config stored and the check started; aged 20
     * or with an empty birthday, the connection screen starts now.
     */
    @Throws(Exception::class)
    fun checkAntiAddictionAndConnect(config: LaunchConfig?) {
        if (this is GameDetailActivity) {
            trackQuickPlayClick()
        }
        queueViewModel.isTencentLaunch.value = false
        val data: UserInfoData = AppDatabase.getInstance().userInfoDao().queryUserInfo()
        val birthday: CharSequence? = data.birthday
        if (birthday.isNullOrEmpty()) {
            startMobileirdcActivity(config)
        } else {
            if (DateUtils.getAge(data.birthday) < 18) {
                if (shareViewModel.antiAddictionType.value == 3) {
                    if (shareViewModel.antiAddictionState.value != 2) {
                        pendingLaunchRequest = config
                        queueViewModel.checkIndulge()
                        return
                    }
                    startMobileirdcActivity(config)
                    return
                }
            }
            startMobileirdcActivity(config)
        }
    }

    /**
     * Delegates to `canShowFloatAd`, which returns false unless a screen overrides it, so the pay
     * float stays off by default.
     */
    open fun isShowPayFloatView(): Boolean {
        return canShowFloatAd()
    }

    /** Shows the pay float again if this screen has one. */
    fun showFloatView() {
        floatView?.show()
    }

    /** The name some screens use to opt in to the pay float. */
    open fun canShowFloatAd(): Boolean = false

    /**
     * Built once. Reconnect clears the field before reconnecting, so the next call builds a new
     * dialog. Each call shows it.
     */
    fun showRemoteReconnectDialog() {
        if (remoteReconnectDialog == null) {
            remoteReconnectDialog = RemoteReconnectDialog.show(this, object : RemoteReconnectDialog.RemoteReconnectListener {
                override fun onDialogEvent(event: String, status: Int, params: HashMap<String, Any>) {
                    logViewModel.sendRemoteReconnectDialogLog(event, status, params)
                }

                override fun onReconnect() {
                    remoteReconnectDialog = null
                    reconnectServerDevices()
                }
            })
        }
        remoteReconnectDialog?.show()
    }

    /**
     * Shown only when not already up; the callback clears the field before dismiss.
     */
    fun showCloudPayDialog() {
        if (cloudPayPopup == null) {
            cloudPayPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        cloudPayPopup = null
                    }
                })
                .asCustom(CloudPayDialog(this, shareViewModel, this, object : PayResultListener {}))
        }
        if (cloudPayPopup?.isShow() != true) {
            cloudPayPopup?.show()
        }
    }

    /**
     * Skips while one is showing and drops the cloud-game float. On dismiss, the dialog's own flag
     * and product data decide whether the new-user product dialog follows.
     */
    fun showUseEvaluationDialog() {
        if (useEvaluationPopup?.isShow() == true) {
            return
        }
        FloatViewUtils.dismissCloudGameFloat()
        val view = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    val dialog = popupView as UseEvaluationDialog
                    if (dialog.showNewProductDialog) {
                        val productData = dialog.productData
                        if (productData != null) {
                            showNewUserProductDialog(productData)
                        }
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    super.beforeDismiss(popupView)
                    useEvaluationPopup = null
                }
            })
            .asCustom(UseEvaluationDialog(this, shareViewModel, this))
        useEvaluationPopup = view
        view?.show()
    }

    /**
     * Checks the service's running flag so no stop intent is sent when it is not running.
     */
    fun stopCloudPcService() {
        if (CloudPcForegroundService.isRunning) {
            stopService(Intent(this, CloudPcForegroundService::class.java))
        }
    }

    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("source", 2)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Unfreezes the queue before reopening, so pay flows returning here resume it. With no current
     * config, it unfreezes and shows nothing.
     */
    fun showQueueDialog(isShowCancel: Boolean = false) {
        LogUtils.d("解除排队状态冻结")
        MobileirdcWebSocketManage.getInstance().setQueueFrozen(false)
        val value = shareViewModel.showQueueEventConfig.value
        if (value != null) {
            showQueueDialog(value, isShowCancel)
        }
    }

    /**
     * Request codes: `REQUEST_CODE_PAY` for the recharge page, 221 refreshes assets, 678 passes
     * recharge results to the main screen, 888 handles returns from the connection screen, and the
     * settings code reports the push permission state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PAY -> {
                if (resultCode == 12) {
                    showChargeSuccessDialog()
                } else {
                    showChargeFailDialog()
                }
            }

            221 -> shareViewModel.refreshUserAsset()

            678 -> {
                // Only the main screen forwards results, and only 10 and 11; its view model is
                // cast to `MainActivityViewModel`.
                if (this is MainActivity) {
                    if (resultCode == 10) {
                        (mViewModel as MainActivityViewModel).rechargeResult.value = 10
                    } else if (resultCode == 11) {
                        (mViewModel as MainActivityViewModel).rechargeResult.value = 11
                    }
                }
            }

            // Every return first ends the connection state, clears the queue UI and refreshes
            // assets; the result code then picks the follow-up.
            888 -> {
                cloudGameFlowSettingDialog?.dismiss()
                shareViewModel.connectEndState.value = true
                shareViewModel.setConnectingState(false)
                dismissQueueDialog()
                shareViewModel.refreshUserAsset()
                LogUtils.d("resultCode: $resultCode")
                when (resultCode) {
                    // Marks the end again after 100 ms, then at 200 ms reads the current recharge
                    // entrance. 992 and 998 show the evaluation and the gold dialog for position
                    // 23, with 992 also closing the advert dialog; 993 shows the no-operation
                    // notice.
                    992, 993, 998 -> {
                        closeWebSocket()
                        handler.postDelayed({
                            shareViewModel.connectEndState.value = true
                        }, 100L)
                        handler.postDelayed({
                            val value = shareViewModel.rechargePayEntrance.value
                            when (resultCode) {
                                992 -> {
                                    showUseEvaluationDialog()
                                    playAdvertDialog?.dismiss()
                                    showBuyGoldDialog(23)
                                    logViewModel.sendAdShowLog(23, value?.id ?: -1)
                                }

                                993 -> showLongTimeNoOperationDialog()

                                998 -> {
                                    showUseEvaluationDialog()
                                    showBuyGoldDialog(23)
                                    logViewModel.sendAdShowLog(23, value?.id ?: -1)
                                }
                            }
                        }, 200L)
                    }

                    994 -> {
                        closeWebSocket()
                        handler.postDelayed({
                            MobileirdcInsufficientBalanceDialog.show(this)
                        }, 200L)
                    }

                    // The extra defaults to true, so the cloud-game float and the detail-screen
                    // refresh happen only when it is explicitly false.
                    995 -> {
                        ToastUtils.showShort("挂机设置成功")
                        refreshQueueState()
                        if (data?.getBooleanExtra("is_cloud_game", true) == false) {
                            handler.postDelayed({
                                showCloudGameFloatView()
                            }, 200L)
                            if (this is GameDetailActivity) {
                                refreshGameStatus()
                            }
                        }
                    }

                    // Reopens the remote reconnect dialog after 500 ms and asks for the current
                    // queue state.
                    996 -> {
                        handler.postDelayed({
                            showRemoteReconnectDialog()
                        }, 500L)
                        refreshQueueState()
                    }

                    997 -> {
                        handler.postDelayed({
                            showRemoteReconnectDialog()
                        }, 500L)
                        refreshQueueState()
                    }

                    // Same as 995 but without the toast.
                    999, 1000 -> {
                        refreshQueueState()
                        if (data?.getBooleanExtra("is_cloud_game", true) == false) {
                            handler.postDelayed({
                                showCloudGameFloatView()
                            }, 200L)
                            if (this is GameDetailActivity) {
                                refreshGameStatus()
                            }
                        }
                    }

                    else -> {}
                }
            }

            // Closes the push request, then reports state 1 when the push SDK returns 1 and 2
            // otherwise. Show time defaults to 0; nothing is reported without a recorded source.
            REQUEST_NOTIFICATION_SETTINGS -> {
                val appViewModel = App.instance.getAppViewModel()
                appViewModel.showPushPermission.value = false
                val state = if (JPushInterface.isNotificationEnabled(this) != 1) 2 else 1
                val showTime = if (appViewModel.pushPermissionShowTime.value != null) {
                    (appViewModel.pushPermissionShowTime.value as Number).toLong()
                } else {
                    0L
                }
                if (appViewModel.pushPermissionSource.value != null) {
                    val source = appViewModel.pushPermissionSource.value
                    App.instance.getLogViewModel().reportSourceState(
                        "300", source!!, 2, state, showTime, System.currentTimeMillis()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new instance starts with no advert source.
        adSourceType = 0
    }

    /**
     * Tears down the cached popups and removes the forever observer. The queue dialog is only
     * dismissed.
     */
    override fun onDestroy() {
        super.onDestroy()
        newUserProductPopup?.destroy()
        loadingPopup?.destroy()
        insufficientBalancePopup?.destroy()
        queueDialog?.dismiss()
        queueCancelPopup?.destroy()
        remoteReconnectDialog?.destroy()
        useEvaluationPopup?.destroy()
        breakagePopup?.destroy()
        reconnectPopup?.destroy()
        confirmPopup?.destroy()
        tipsPopup?.destroy()
        cloudPayPopup?.destroy()
        queueReconnectDialog?.destroy()
        MobileirdcWebSocketManage.getInstance().connectCloseEvent.removeObserver(wsStateObserver)
    }

    override fun onPause() {
        super.onPause()
        ChannelManager.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        ChannelManager.getInstance().onResume(this)
    }

    /**
     * A second call while loading is up keeps the first dialog and its message.
     */
    override fun showLoading(message: String) {
        if (loadingPopup?.isShow() != true) {
            loadingPopup = LoadingDialog.create(this, message, object : LoadingDialog.OnCloseListener {
                override fun close() {}
            })
        }
    }

    /** The loading dialog under the names that some screens use. */
    fun showLoadingDialog(message: String) = showLoading(message)

    fun dismissLoadingDialog() = dismissLoading()

    /**
     * Opens the pay sheet without a listener, so its results are not routed back to the queue
     * dialog as in `showPayWebDialog`.
     */
    fun showPayWebBottomSheetDialog(payEntranceAppBean: PayEntranceAppBean) {
        val fragment: BaseBottomSheetViewDialogFragment =
            PayWebBottomSheetDialogFragment.newInstance(payEntranceAppBean)
        fragment.show(supportFragmentManager, PayWebBottomSheetDialogFragment.TAG)
    }

    /**
     * The queue dialog is told first. The type-2 source shows success, unfreezes the queue, clears
     * active-connection tips and resets the source. Otherwise type 0 reports and flags, 1 posts
     * 1001, and 3 posts the ad id.
     */
    open fun onAdClose(type: Int, id: String = "0") {
        queueDialog?.onAdvertFinish()
        if (adSourceType == 2) {
            PlayAdvertSuccessDialog.show(this)
            logViewModel.reportAdvert("200", "100001", "2", "2", "2")
            val queueInfo = getCurrentGameInfo()
            MobileirdcWebSocketManage.getInstance().setQueueFrozen(false)
            if (queueInfo != null && queueInfo.isActiveState) {
                reconnectTipsDialog?.dismiss()
            }
            adSourceType = 0
        } else if (type == 0) {
            logViewModel.reportAdvert("200", "100001", "1", "2", "2")
            EventBusManager.postFlag("play_advert_sec")
        } else if (type == 1) {
            EventBusManager.postMessage("play_cloudpc_advert_sec", 1001)
        } else if (type == 3) {
            EventBusManager.postMessage("personal_center_advert", id)
        }
    }

    /**
     * Bridges SDK callbacks to this activity's handlers with the stored type; `adId` is used only
     * for the close callback.
     */
    private inner class AdvertLoadListener(
        private val adId: String,
        private val type: Int
    ) : AdvertListener() {
        override fun onAdShow() {
            this@BaseActivity.onAdShow(type)
        }

        override fun onAdVideoBarClick() {
            this@BaseActivity.onAdVideoBarClick(type)
        }

        override fun onAdClose() {
            this@BaseActivity.onAdClose(type, adId)
        }

        override fun onSkippedVideo() {
            this@BaseActivity.onSkippedVideo(type)
        }

        override fun onVideoError() {
            this@BaseActivity.onVideoError(type)
        }
    }

    companion object {
        const val REQUEST_NOTIFICATION_SETTINGS = 1916
        /**
         * Also the notification id that `restoreQueueDialog` cancels.
         */
        const val REQUEST_CODE_PAY = 100
    }
}
