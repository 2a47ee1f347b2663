/*
 * Application class whose onCreate, in the main process only, sets up the database, screen size,
 * auto sizing, HTTP, downloads and the web socket manager, and schedules a 3-second-delayed SDK
 * start when a stored flag is false. A status listener registered there ties foreground and
 * background changes to the current BaseActivity's queue dialog or float view and to a token-check
 * timer that runs every 10 seconds while the app is in the foreground. The companion object holds
 * the instance and app-wide flags that other screens read and write. The instance also keeps a
 * stack of live scenes, whose last entry is the current one, and connection helpers that dial the
 * cached host through ConnectManager.
 */
package com.dravovel.mobileirdc.app.base

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.multidex.MultiDex
import androidx.startup.AppInitializer

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.scene.Scene
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.startup.JPushInitializer
import com.dravovel.mobileirdc.app.utils.AnalyticsHelper
import com.dravovel.mobileirdc.app.utils.AppDownloadManage
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.network.RxHttpManager
import com.dravovel.mobileirdc.data.model.bean.TopicBean
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.CloudTencentViewModel
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ext.advertise.ADManager
import com.dravovel.mobileirdc.ext.IdleMonitor
import com.dravovel.mobileirdc.factory.CloudTencentFactory
import com.dravovel.mobileirdc.mvvm.base.BaseApp
import com.dravovel.mobileirdc.repository.CloudTencentRepository
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import app.push.channel.JPushChannel

import java.util.Random
import java.util.Timer
import java.util.TimerTask

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class App : BaseApp() {

    private var xOffset: Int = 0

    private var yOffset: Int = 0

    /**
     * Returns a value from startNum up to but not including endNum by offsetting nextInt of the
     * width; when endNum is not above startNum it returns startNum. For example, (0, 100) gives 0
     * to 99, and (5, 5) gives 5.
     */
    fun randomInRange(startNum: Int, endNum: Int): Int {
        if (endNum > startNum) return Random().nextInt(endNum - startNum) + startNum
        return startNum
    }

    /**
     * 获得当前 Activity
     */
    fun getCurrentActivity(): BaseActivity<*, *>? {
        // Only a top activity that extends BaseActivity is returned; any other kind, or no
        // activity at all, gives null.
        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (activity is BaseActivity<*, *>) {
            return activity
        }
        return null
    }

    fun bindUserTags(userInfoData: UserInfoData) {
        // Tags and alias are sent only when the stored user id differs from the given one, so a
        // matching id skips both calls.
        if (Config.getUserId() != userInfoData.userId) {
            val sets = HashSet<String>()
            // A user counts as normal only when free time and vip time are both zero or less;
            // either one positive gives vip.
            if (userInfoData.freeTime <= 0 && userInfoData.vipTime <= 0) {
                sets.add("normal")
            } else {
                sets.add("vip")
            }
            // 以创建日期（去掉“-”）作为标签
            if (!StringUtils.isEmpty(userInfoData.createTime) && userInfoData.createTime.contains(" ")) {
                // Keeps the part before the first space and strips its dashes, so a dashed date
                // part becomes one run of digits.
                sets.add(userInfoData.createTime.split(" ")[0].replace("-", ""))
            }
            // Each JPush call gets its own random sequence number from 0 to 99, so the two calls
            // may draw the same one.
            JPushInterface.setAlias(applicationContext, randomInRange(0, 100), userInfoData.userId)
            JPushInterface.setTags(applicationContext, randomInRange(0, 100), sets)
        }
    }

    /**
     * 将推送别名重置为空
     */
    fun initPushAlias() {
        // Passes null tags and ignores the result callback.
        JPushInterface.setAliasAndTags(applicationContext, "", null) { _, _, _ -> }
    }

    fun initAnalytics() {
        JPushChannel.initPush(getApplicationContext(), false)
    }

    /**
     * 延迟 3 秒初始化 SDK
     */
    fun scheduleSdkInit(delayPush: Boolean = true) {
        // The block runs on the main thread after 3000 ms; delayPush decides only whether Umeng
        // starts, while the JPush initializer and the ad manager start in both cases.
        ThreadUtils.getMainHandler().postDelayed({
            if (delayPush) {
                AnalyticsHelper.initUmeng(this)
            }
            // androidx.startup keeps the components it has initialized, so a repeated call returns
            // the existing one instead of running the initializer again.
            AppInitializer.getInstance(this).initializeComponent(JPushInitializer::class.java)
            ADManager.instance.init(this)
        }, 3000)
    }

    fun postToCurrentActivity() {
        // Does nothing when the top activity is not a BaseActivity; otherwise the dialog is shown
        // through runOnUiThread, so callers on other threads can use this.
        val currentActivity = getCurrentActivity()
        if (currentActivity != null) {
            currentActivity.runOnUiThread {
                currentActivity.showBreakageReunionDialog()
            }
        }
    }

    /**
     * The token-check timer from the last startPolling call, kept after cancel.
     */
    private var pollTimer: Timer? = null

    fun startPolling() {
        // Polling starts only while the app is in the foreground with a non-empty token; the
        // previous timer is cancelled first so that two timers never run at once.
        if (AppUtils.isAppForeground() && Config.getToken().isNotEmpty()) {
            stopPolling()
            pollTimer = Timer()
            // The first check runs at once and then every 10000 ms on the timer's own thread; the
            // token is read again on each tick, so after logout the calls stop even though the
            // timer keeps running.
            pollTimer?.schedule(object : TimerTask() {
                override fun run() {
                    if (Config.getToken().isNotEmpty()) {
                        getAppViewModel().checkTokenState()
                    }
                }
            }, 0, 10000)
        }
    }

    fun stopPolling() {
        // A cancelled java.util.Timer cannot schedule again, so startPolling creates a new one
        // instead of reusing this field.
        pollTimer?.let {
            pollTimer?.cancel()
        }
    }

    /**
     * Registered in onCreate's main-process branch. MobileirdcActivity is left out of the queue
     * dialog and float view handling, and every foreground or background change restarts or stops
     * polling.
     */
    private val lifecycleCallbacks: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            if (activity !is MobileirdcActivity && activity is BaseActivity<*, *>) {
                activity.restoreQueueDialog()
            }
            startPolling()
        }

        override fun onBackground(activity: Activity?) {
            if (activity !is MobileirdcActivity && activity is BaseActivity<*, *>) {
                activity.checkQueueFloatView()
            }
            stopPolling()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate and in every process, given an empty list.
        IdleMonitor.getInstance().init(base, ArrayList<Any>())
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is set before the main-process check, so getInstance works in every process
        // once onCreate has begun.
        instance = this
        MultiDex.install(this)
        //判断是否为主进程避免多进程重复初始化数据
        if (ProcessUtils.isMainProcess()) {
            AppDatabase.init(this)
            AppUtils.registerAppStatusChangedListener(lifecycleCallbacks)
            //初始化屏幕宽高
            initScreenSize()
            //初始化组件
            if (!SPStaticUtils.getBoolean("privacy_authorization_state", true)) {
                scheduleSdkInit(false)
            }
            configureAutoSize()
            RxHttpManager.init(this)
            AppDownloadManage.instance.init(this)
            MobileirdcWebSocketManage.getInstance().setApplication(this)
        }

        // Runs in every process, outside the main-process check.
        com.drake.brv.utils.BRV.setModelId(24)
    }

    override fun onTerminate() {
        super.onTerminate()
        AppUtils.unregisterAppStatusChangedListener(lifecycleCallbacks)
    }

    private fun configureAutoSize() {
        //初始化自动尺寸，设置屏幕的逻辑尺寸
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true).setLog(false)
            .setDesignWidthInDp(360).unitsManager.setDesignSize(1626F, 750F)
            .setSupportSubunits(Subunits.MM)

        // Activities in this list keep their own sizing and skip the adaptation.
        AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(
            //添加不需要自动尺寸的界面
            Stub_Standard_Landscape_Activity::class.java
        )
    }

    companion object {

        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /** The application, under the name that some callers use. */
        @JvmName("app")
        fun getInstance(): App = instance
        /**
         * Filled by initScreenSize in the main process only, so they stay zero in other processes
         * and before onCreate.
         */
        @JvmField
        var screenWidth = 0
        @JvmField
        var screenHeight = 0

        var aliasSet = false
        var notifyEnabled = true
        var shownFlag = true

        var pushEnabled = false
        var autoLogin: Boolean? = null

        val productList = ObservableArrayList<TopicBean>()

        /**
         * Computed from the stored token on each read, never cached.
         */
        val loggedIn get() = Config.getToken().isNotEmpty()

        var pageIndex: Int = 0

        @JvmField
        var debugMode: Boolean = false

        var adsEnabled = false

        var vipActive: Boolean = false

        var networkReady = true

        var updateChecked = true

        var firstLaunch = true

        var lastLoginTime : Long? = null

        // Game detail page: the entry advert is offered once per run; the play and login-mode flags.
        var showGameDetailAdvert = true
        var isRestartGame = false
        var isQuickPlay = false
        var connectParams: Map<String, Any>? = null
        var isAccountLoginMode = false
        // Remote session: whether the reconnect began at the float view (logged with its tips).
        var isReConnectFromFloatView: Boolean? = null
    }

    fun setOffsets(xOffset: Int, yOffset: Int) {
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    private fun initScreenSize() {
        // Called only from onCreate here, so the sizes are those of the default display at startup
        // and are not refreshed when orientation changes.
        val dm = DisplayMetrics()
        (applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            dm
        )
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
    }

    fun getAppViewModel(): AppViewModel {
        // Asks the provider from BaseApp for the instance keyed by this class.
        return getAppViewModelProvider().get(AppViewModel::class.java)
    }

    fun getCloudTencentViewModel(): CloudTencentViewModel {
        // Builds a new provider over the application on each call; the store returns the instance
        // it already holds for the class, so the factory and its repository are used only for the
        // first creation.
        return ViewModelProvider(
            this,
            CloudTencentFactory(this, CloudTencentRepository.getInstance())
        ).get(CloudTencentViewModel::class.java)
    }

    fun getLogViewModel(): LogViewModel {
        return getAppViewModelProvider().get(LogViewModel::class.java)
    }

    // The same view models under the property names that most callers read.
    val logViewModel: LogViewModel @JvmName("logViewModel") get() = getLogViewModel()
    val appViewModel: AppViewModel @JvmName("appViewModel") get() = getAppViewModel()

    // The scenes whose views are up, registered by BaseScene and BaseSceneByView.
    private val scenes = ArrayList<Scene>()

    /**
     * Scenes are kept in the order they were added, so the last one added is the current scene.
     */
    fun addScene(scene: Scene) {
        scenes.add(scene)
    }

    fun removeScene(scene: Scene) {
        // Removes the first equal entry; a scene that is not in the list leaves it unchanged.
        scenes.remove(scene)
    }

    /** The scene shown last, which the queue float's dialog goes over. */
    fun getCurrentScene(): Scene? = scenes.lastOrNull()

    var currentProduct: ProductData? = null

    // The scene-based remote desktop (HomeActivity and its scenes).
    /** The remote host ("ip:port") that TestScene stores; the connect calls dial it. */
    val mobileirdcHostname: String get() = com.blankj.utilcode.util.CacheMemoryStaticUtils.get("test_ip", "")

    /** Cleared while a connect attempt holds the line; the connect and queue dialogs set it back. */
    var isConnectEnabled = true

    private var userExit = false

    private var connected = false

    fun setUserExit(userExit: Boolean) {
        this.userExit = userExit
    }

    fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    /** A negative code from the connect service ends the connection. */
    fun handleCodeEvent(type: Int, code: Long) {
        // Zero or positive codes leave the flag as it is.
        if (code < 0) connected = false
    }

    /** The reconnect dialog's answer: dial the host again. */
    fun taskManagerAction() {
        // Dials whatever host is cached at the moment of the call.
        com.dravovel.mobileirdc.connect.ConnectManager.getInstance().connectHost(mobileirdcHostname)
    }

    fun createSession(connectId: Int, type: Int) {
        com.dravovel.mobileirdc.connect.ConnectManager.getInstance().retryTrial(connectId)
    }

    /** The logged-in user's id from the cached user info, -1 when none is cached. */
    fun getAuthId(): Int =
        com.blankj.utilcode.util.CacheMemoryUtils.getInstance().get<com.dravovel.mobileirdc.data.bean.UserInfoData?>("userinfo")?.id ?: -1

    /**
     * After logout: the scene stack starts again from its splash, which leads to login. HomeActivity is
     * named, not imported, so that the application class does not depend on the scene screens.
     */
    fun restartFromSplash() {
        // NEW_TASK is needed because the start comes from the application context, and CLEAR_TASK
        // removes the task's existing activities so that back does not return to them.
        startActivity(
            android.content.Intent().setClassName(this, "com.dravovel.mobileirdc.ui.activity.HomeActivity")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

}
