/*
 * Turns ConnectManager callbacks into screens on an activity's Scene navigation stack: queue
 * dialogs or floats, a connect prompt, loading and reconnect dialogs, a balance warning and the
 * WebRTC remote scene. registerConnectCallbacks reposts each callback onto the main looper. There
 * it becomes an event object handed straight to the matching handler. onConnectCBEvent logs in or
 * retries, handleRequestEvent joins a room or asks the user, updateQueueState drives the queue UI,
 * onCreateSessionCBEvent opens or refreshes the stream, and onCodeCBEvent reacts to error codes.
 * The handlers share state through CacheMemoryStaticUtils and SPStaticUtils keys, chiefly
 * mobileirdcId, currentRemoteStateCode, remote_auto_connect, queue_time and last_dev_hostname.
 * onCreate must run before any callback arrives, because the handlers use the view model it
 * creates.
 */
package com.dravovel.mobileirdc.ui.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.postDelayed
import com.bytedance.scene.interfaces.PushResultCallback
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.request.UniversalRequestViewModel
import com.dravovel.mobileirdc.common.utils.FloatViewUtils
import com.dravovel.mobileirdc.connect.ConnectManager
import com.dravovel.mobileirdc.data.bean.BaseResult
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.event.connect.CodeCBEvent
import com.dravovel.mobileirdc.event.connect.ConnectCBEvent
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.event.connect.OnTrialCBEvent
import com.dravovel.mobileirdc.event.connect.QueueUpdateEvent
import com.dravovel.mobileirdc.event.connect.RemoteDisconnectEvent
import com.dravovel.mobileirdc.event.connect.RequestCBEvent
import com.dravovel.mobileirdc.event.connect.ServerMessageEvent
import com.dravovel.mobileirdc.service.CloudPcForegroundService
import com.dravovel.mobileirdc.ui.dialog.InsufficientBalanceDialogScene
import com.dravovel.mobileirdc.ui.dialog.LoadingDialogScene
import com.dravovel.mobileirdc.ui.dialog.MobileirdcControlDialog
import com.dravovel.mobileirdc.ui.dialog.QueueDialogScene
import com.dravovel.mobileirdc.ui.dialog.RemoteControlConnectDialogScene
import com.dravovel.mobileirdc.ui.dialog.RemoteControlReConnectDialogScene
import com.dravovel.mobileirdc.ui.dialog.RemoteControlReConnectDialogScene1
import com.dravovel.mobileirdc.ui.dialog.UseEvaluationSceneDialog
import com.dravovel.mobileirdc.ui.scene.CloudPayScene
import com.dravovel.mobileirdc.ui.scene.remote.ConnectRemoteControlScene
import com.dravovel.mobileirdc.ui.scene.remote.MobileirdcByWebrtcScene
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses inherit the EventBus registration and the balance-check observer from onCreate. They
 * also get the public dialog helpers, which other scenes can call to move between the queue,
 * reconnect and stream screens.
 */
abstract class BaseEventActivity : BaseActivity() {

    /**
     * Built while the activity is constructed on the main thread, so every callback posted through
     * it runs on the UI thread. The callback returning false only matters for messages; posted
     * Runnables run directly.
     */
    private val mainHandler = Handler(Handler.Callback { false })

    /**
     * -1 means no queue start time has been captured yet. handleOnTrialEvent keeps the first start
     * time it sees, and each connect callback resets it.
     */
    private var trialStartTime = -1L

    /**
     * Each -7 code posts this once; it does not repost itself. With retryCount 0, 1, 2 and 3 it
     * rejoins and increments, so the fifth run sees 4 and clears the connect id instead, resetting
     * the count.
     */
    private val retryRunnable = Runnable {
        val connectId = CacheMemoryStaticUtils.get("mobileirdcId", 0)
        if (this.retryCount > 3) {
            ConnectManager.getInstance().clearConnectId(connectId)
            retryCount = 0
        } else {
            // Reads the hostname that the code-12 branch of handleRequestEvent persisted; an empty
            // value is still passed to joinRoom here.
            val lastDevHost = SPStaticUtils.getString("last_dev_hostname", "")
            ConnectManager.getInstance().joinRoom(connectId.toLong(), lastDevHost)
            retryCount++
        }
    }

    var retryCount = 0

    /**
     * Together with queueCount, this remembers the last queue update that was acted on, so
     * repeated identical updates do not re-show the queue UI. -1 guarantees that the first update
     * after a connect callback counts as new.
     */
    private var queueTime = -1L

    private var queueCount = -1

    /**
     * Assigned in onCreate; any handler that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var universalRequestViewModel: UniversalRequestViewModel

    /**
     * These post helpers call the handlers directly instead of going through EventBus, so callback
     * events reach only this activity's handlers.
     */
    private fun postCodeEvent(code: Int, id: Long) {
        CodeCBEvent(code, id).let(::onCodeCBEvent)
    }

    private fun postSessionEvent(id: Int, code: Long, endTime: Long, uri: String, sessionStr: String) {
        CreateSessionCBEvent(id, code, endTime, uri, sessionStr).let(::onCreateSessionCBEvent)
    }

    private fun postRequestEvent(id: Int, code: Long, hostname: String) {
        RequestCBEvent(id, code, hostname).let(::handleRequestEvent)
    }

    private fun postConnectEvent(id: Int, code: Int) {
        ConnectCBEvent(id, code).let(::onConnectCBEvent)
        // Clearing the queue markers here makes the next queue update after any connect result
        // pass the change check in updateQueueState.
        queueTime = -1
        queueCount = -1
    }

    private fun updateQueueState(code: Int, queueCount: Long, timeoutCount: Long, startTime: Long, endTime: Long) {
        // Local handling happens only when the start time or count changed. For example, with
        // stored time 1000 and count 5, an update of (1000, 5) skips this block, while (1000, 4)
        // re-enters it and caches QUEUE_COUNT 5.
        if (this.queueTime != startTime || this.queueCount != queueCount.toInt()) {
            startCloudPcService()
            this.queueTime = startTime
            this.queueCount = queueCount.toInt()
            // The start time is cached one higher than received, so queueElapsedSeconds reports
            // one second less than now minus startTime.
            CacheMemoryStaticUtils.put("queue_time", startTime + 1L)
            CacheMemoryStaticUtils.put("QUEUE_COUNT", 1L + queueCount)
            handleOnTrialEvent(OnTrialCBEvent(code, queueCount, timeoutCount, startTime, endTime))
        }
        // Posted on every update, changed or not, so other EventBus subscribers see each queue
        // tick.
        OnTrialCBEvent(code, queueCount, timeoutCount, startTime, endTime).let(EventBus.getDefault()::post)
    }

    private fun queueElapsedSeconds(): Long {
        // The cached value is treated as epoch seconds. When queue_time is absent the default
        // equals now and the result is 0. With queue_time 1000 and a clock at 1060 seconds, this
        // returns 60.
        val start = CacheMemoryStaticUtils.get("queue_time", (System.currentTimeMillis() / 1000).toLong())
        val now = (System.currentTimeMillis() / 1000).toLong()
        return now - start
    }

    private fun showRemoteControlConnectDialog() {
        // A queue counts as showing if either the floating view is up or a QueueDialogScene is
        // anywhere on the stack. This is checked before dismissBaseDialogs below, which can remove
        // dialog scenes.
        var isQueueShowing = FloatViewUtils.isQueueFloatShowing(this)
        if (!isQueueShowing) {
            val navigationScene = navigationScene
            if (navigationScene != null) {
                val find = navigationScene.sceneList?.find { it is QueueDialogScene }
                if (find != null) {
                    isQueueShowing = true
                }
            }
        }
        if (isQueueShowing) {
            universalRequestViewModel.sendQueueLog(2, queueElapsedSeconds())
        } else {
            universalRequestViewModel.run {
                // State code 1 picks log type 5; null, 0 or any other value picks 4. The cast
                // throws if the key holds a non-Int.
                val stateCode = CacheMemoryStaticUtils.get("currentRemoteStateCode") as Int?
                if (stateCode == null || stateCode != 1) {
                    sendQueueLog(4)
                } else {
                    sendQueueLog(5)
                }
            }
        }
        dismissBaseDialogs()
        val navigationScene = navigationScene
        if (navigationScene != null) {
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.setTranslucent(true)
            // Result 1 accepts the prompt, -1 declines it with connecting re-enabled, and -2
            // declines it with connecting disabled and a follow-up dialog. Any other result is
            // ignored.
            builder.setPushResultCallback(PushResultCallback { result ->
                when (result) {
                    1 -> {
                        universalRequestViewModel.run {
                            sendQueueLog(7)
                            val loadingMessage = navigationScene.getString(R.string.resolving_remote_connection)
                            showLoadingDialog(loadingMessage)
                            // The connect request runs 100 ms later, after the loading dialog has
                            // been pushed.
                            navigationScene.postDelayed({
                                ConnectManager.getInstance().connectHost((Utils.getApp() as App).mobileirdcHostname)
                            }, 100L)
                        }
                    }
                    -1 -> {
                        val currentScene = navigationScene.currentScene
                        if (currentScene is ConnectRemoteControlScene) {
                            currentScene.resetConnectState()
                        }
                        universalRequestViewModel.run {
                            sendQueueLog(6)
                        }
                        (Utils.getApp() as App).isConnectEnabled = true
                    }
                    -2 -> {
                        val currentScene = navigationScene.currentScene
                        if (currentScene is ConnectRemoteControlScene) {
                            currentScene.resetConnectState()
                        }
                        universalRequestViewModel.run {
                            sendQueueLog(8)
                        }
                        (Utils.getApp() as App).isConnectEnabled = false
                        showReconnectSecondaryDialog()
                    }
                }
            })
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            navigationScene.push(RemoteControlConnectDialogScene.newInstance(), builder.build())
        }
    }

    /**
     * Only result 1 acts, triggering the App's task-manager action; every other result simply
     * closes the dialog.
     */
    private fun showReconnectSecondaryDialog() {
        dismissBaseDialogs()
        val navigationScene = navigationScene
        if (navigationScene != null) {
            val newInstance = RemoteControlReConnectDialogScene1.newInstance()
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.setPushResultCallback(PushResultCallback { result ->
                when (result) {
                    1 -> {
                        (Utils.getApp() as App).taskManagerAction()
                    }
                }
            })
            builder.setTranslucent(true)
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            navigationScene.push(newInstance, builder.build())
        }
    }

    private fun showCloudPayDialog() {
        val navigationScene = navigationScene
        navigationScene?.let {
            // Pushed with default options, so unlike the dialogs in this class it is neither
            // translucent nor given the dialog animator.
            navigationScene.push(
                CloudPayScene.newInstance(2)
            )
        }
    }

    private fun showLoadingDialog(message: String) {
        // Removing existing loading dialogs first keeps at most one loading dialog pushed by this
        // method on the stack.
        dismissLoadingDialogs()
        val navigationScene = navigationScene
        if (navigationScene != null) {
            val newInstance = LoadingDialogScene.newInstance(message)
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.setTranslucent(true)
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            navigationScene.push(newInstance, builder.build())
        }
    }

    private fun dismissLoadingDialogs() {
        val navigationScene = navigationScene
        if (navigationScene != null) {
            // The whole stack is walked, not just the top, so buried loading dialogs are removed
            // too.
            val iterator = navigationScene.sceneList.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry is LoadingDialogScene) {
                    navigationScene.remove(entry)
                }
            }
        }
    }

    private fun showInsufficientBalanceDialog() {
        dismissLoadingDialogs()
        val navigationScene = navigationScene
        navigationScene?.let {
            // The log is sent only when a navigation scene exists, so logging and showing always
            // happen together.
            universalRequestViewModel.sendInsufficientBalanceLog()
            val insufficientBalanceDialogScene = InsufficientBalanceDialogScene.newInstance()
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.setTranslucent(true)
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            navigationScene.push(insufficientBalanceDialogScene, builder.build())
        }
    }

    private fun showUseEvaluationDialog() {
        val navigationScene = navigationScene
        if (navigationScene != null) {
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.setTranslucent(true)
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            navigationScene.push(UseEvaluationSceneDialog::class.java, null, builder.build())
        }
    }

    fun registerConnectCallbacks() {
        // The lambda order must match registerCallbacks' parameters: connect, request, session,
        // code, queue, then session id. The first five are reposted on mainHandler because their
        // handlers touch scenes. The last stores the session string directly on the calling
        // thread, in both persistent and memory caches.
        ConnectManager.getInstance().registerCallbacks(
            { id, code -> mainHandler.post { postConnectEvent(id, code) } },
            { id, code, hostname -> mainHandler.post { postRequestEvent(id, code, hostname) } },
            { id, code, endTime, uri, sessionStr -> mainHandler.post { postSessionEvent(id, code, endTime, uri, sessionStr) } },
            { id, code -> mainHandler.post { postCodeEvent(id, code) } },
            { code, queueCount, timeoutCount, startTime, endTime -> mainHandler.post { updateQueueState(code, queueCount, timeoutCount, startTime, endTime) } },
            { id, t, sessionStr ->
                SPUtils.getInstance().put("connect_id", sessionStr)
                CacheMemoryStaticUtils.put("connectId", sessionStr)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        universalRequestViewModel = ViewModelProvider(this)[UniversalRequestViewModel::class.java]
        // Code 0 means the balance check passed, so connecting starts with the cached
        // mobileirdcId. Any other code shows the balance dialog and blocks further connects. A
        // null result dismisses dialogs, blocks connects and shows a short failure toast.
        universalRequestViewModel.getRequestResult().observe(this, Observer<BaseResult<Any?>> {
            if (it != null) {
                if (it.code == 0) {
                    val connectId = CacheMemoryStaticUtils.get("mobileirdcId", 0)
                    ConnectManager.getInstance().startConnect(connectId)
                } else {
                    showInsufficientBalanceDialog()
                    (Utils.getApp() as App).run { isConnectEnabled = false }
                    universalRequestViewModel.sendPaySourceLog(4)
                }
            } else {
                dismissBaseDialogs()
                (Utils.getApp() as App).run { isConnectEnabled = false }
                ToastUtils.showShort("校验余额失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing mainHandler also drops a pending retryRunnable and any callback posts not yet
        // run.
        EventBus.getDefault().unregister(this)
        mainHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ServerMessageEvent) {
        // The three subscribers below only forward event fields to the view model's logging calls.
        universalRequestViewModel.sendQueueLog(event.type, event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: QueueUpdateEvent) {
        universalRequestViewModel.sendActiveLog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RemoteDisconnectEvent) {
        universalRequestViewModel.sendBannerIndexLog(event.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCodeCBEvent(codeCBEvent: CodeCBEvent) {
        LogUtils.a("codeCBEvent.code: ${codeCBEvent.code}")
        (Utils.getApp() as App).let {
            // The App sees every code before the local switch below runs; codes not listed in the
            // switch get only this and the log line.
            it.handleCodeEvent(codeCBEvent.type, codeCBEvent.code)
        }
        when (codeCBEvent.code.toInt()) {
            -16 -> {
                showInsufficientBalanceDialog()
            }
            -20 -> {
                (Utils.getApp() as App).isConnectEnabled = false
                showReconnectDialog()
            }
            -25 -> {
                // A lost stream with a WebRTC scene anywhere on the stack just resets that scene's
                // cursor. With no WebRTC scene, the reconnect dialog appears only when the top
                // scene is a queue or loading dialog; otherwise nothing changes.
                universalRequestViewModel.sendCodeDestopStreamLostLog()
                val navigationScene = navigationScene
                if (navigationScene != null) {
                    var result = false
                    for (entry in navigationScene.sceneList) {
                        if (entry is MobileirdcByWebrtcScene) {
                            entry.setCursorStandard()
                            result = true
                        }
                    }
                    if (!result) {
                        if (navigationScene.currentScene is QueueDialogScene || navigationScene.currentScene is LoadingDialogScene) {
                            showReconnectDialog()
                        }
                    }
                }
            }
            -4 -> {
                // In the foreground, a ConnectRemoteControlScene on top is reset; otherwise the
                // handling matches code -25.
                if (AppUtils.isAppForeground()) {
                    navigationScene?.let { navigationScene ->
                        val currentScene = navigationScene.currentScene
                        if (currentScene is ConnectRemoteControlScene) {
                            currentScene.resetConnectState()
                        } else {
                            var result = false
                            for (entry in navigationScene.sceneList) {
                                if (entry is MobileirdcByWebrtcScene) {
                                    entry.setCursorStandard()
                                    result = true
                                }
                            }
                            if (!result) {
                                if (navigationScene.currentScene is QueueDialogScene || navigationScene.currentScene is LoadingDialogScene) {
                                    showReconnectDialog()
                                }
                            }
                        }
                    }
                } else {
                    // In the background, a queue on top or in the float is torn down in favour of
                    // the reconnect dialog.
                    navigationScene?.let { navigationScene ->
                        if (navigationScene.currentScene is QueueDialogScene || FloatViewUtils.isQueueFloatShowing(this)) {
                            LogUtils.a("----2--")
                            dismissBaseDialogs()
                            showReconnectDialog()
                        } else {
                            LogUtils.a("---1---")
                            //判断是否有网 && 判断是否用户手动退出断开连接
                            if (NetworkUtils.isConnected() && !CacheMemoryStaticUtils.get("need_auto_dis_connect", false)) {
                                CacheMemoryStaticUtils.put("need_auto_connect", true)
                                checkAutoConnect()
                            }
                        }
                    }
                }
                // The foreground service stops for every -4 code, whichever branch ran.
                stopCloudPcService()
            }
            -8 -> {
                ConnectManager.getInstance().cancelConnect()
            }
            -7 -> {
                val room_id = SPStaticUtils.getString("last_dev_hostname", "")
                // A rejoin is scheduled 3 s later only when a previous room hostname exists; with
                // none, the connect attempt is cancelled outright.
                if (room_id.isNotEmpty()) {
                    mainHandler.postDelayed(retryRunnable, 3000)
                } else {
                    ConnectManager.getInstance().cancelConnect()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectCBEvent(connectCBEvent: ConnectCBEvent) {
        trialStartTime = -1L
        val connectId = connectCBEvent.connectId
        // The key must already hold an Int; a missing value makes this non-null cast throw before
        // any branch runs.
        val mobileConnectLoginRetryCount = CacheMemoryStaticUtils.get("mobile_connect_login_retry_count") as Int
        var maxRetryCount = 3
        if (connectId == ConnectCBEvent.FAILED_ID) {
            var hasWebRtcScene = false
            // Only in the foreground is the stack checked for a WebRTC scene; in the background
            // hasWebRtcScene stays false, so giving up always takes the toast path.
            if (AppUtils.isAppForeground()) {
                navigationScene?.let { navigationScene ->
                    for (entry in navigationScene.sceneList) {
                        if (entry is MobileirdcByWebrtcScene) {
                            hasWebRtcScene = true
                        }
                    }
                }
                // The limit rises from 3 to 10 when AppUtils.isAppForeground() is true. Retries happen while the
                // count is at most the limit: with limit 3, a count of 3 retries and a count of 4
                // gives up.
                maxRetryCount = 10
            }
            if (mobileConnectLoginRetryCount > maxRetryCount) {
                if (!hasWebRtcScene) {
                    dismissBaseDialogs()
                    ToastUtils.showShort(R.string.mobileirdc_connection_login_failed)
                    universalRequestViewModel.connectMobileirdcLog(-3, mobileConnectLoginRetryCount)
                } else {
                    dismissBaseDialogs()
                    LogUtils.a("navigationScene?.currentScene: ${navigationScene?.currentScene}")
                    // With a stream open, the top scene's navigation pops once and a reconnect
                    // dialog replaces the dropped session.
                    if (navigationScene?.currentScene != null) {
                        LogUtils.a("navigationScene?.currentScene: ${navigationScene?.currentScene?.getNavigationScene()}")
                        navigationScene?.currentScene?.getNavigationScene()?.pop()
                        showReconnectDialog()
                    }
                }
            } else {
                // 延迟后重新登录
                Handler().postDelayed({
                    CacheMemoryStaticUtils.put("mobile_connect_login_retry_count", mobileConnectLoginRetryCount + 1)
                    ConnectManager.getInstance().connectHost((Utils.getApp() as App).mobileirdcHostname)
                }, 2000L)
            }
        } else {
            universalRequestViewModel.connectMobileirdcLog(3, mobileConnectLoginRetryCount)
            // The new id is cached for later use by startConnect in the balance observer and by
            // retryRunnable.
            CacheMemoryStaticUtils.put("mobileirdcId", connectCBEvent.connectId)
            CacheMemoryStaticUtils.put("retry_connect_count", 0)
            val token = SPUtils.getInstance().getString("token", "")
            // The userinfo entry must be a cached UserInfoData; a missing one makes this cast
            // throw before login.
            val userInfo = CacheMemoryUtils.getInstance().get("userinfo") as UserInfoData
            ConnectManager.getInstance().login(connectId, token, userInfo.userId)
        }
    }

    fun showReconnectDialog() {
        dismissBaseDialogs()
        val navigationScene = navigationScene
        if (navigationScene != null) {
            val newInstance = RemoteControlReConnectDialogScene.newInstance("reconnect")
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            // Result 2 re-enables connecting and result 1 runs the App's task-manager action;
            // other results change nothing.
            builder.setPushResultCallback(PushResultCallback { result ->
                when (result) {
                    2 -> {
                        (Utils.getApp() as App).isConnectEnabled = true
                    }
                    1 -> {
                        (Utils.getApp() as App).taskManagerAction()
                    }
                }
            })
            builder.setTranslucent(true)
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            navigationScene.push(newInstance, builder.build())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateSessionCBEvent(createSessionCBEvent: CreateSessionCBEvent) {
        // A session callback ends the queue phase, so the foreground service started by
        // updateQueueState stops here.
        stopCloudPcService()
        navigationScene?.let { navigationScene ->
            var currentScene: MobileirdcByWebrtcScene? = null
            var result = false
            // The loop keeps overwriting, so with several WebRTC scenes the last one in sceneList
            // order receives the session.
            for (entry in navigationScene.sceneList) {
                if (entry is MobileirdcByWebrtcScene) {
                    currentScene = entry
                    result = true
                }
            }
            val uri = createSessionCBEvent.uri
            val sessionStr = createSessionCBEvent.sessionStr
            if (result) {
                val refreshConnect = CacheMemoryStaticUtils.get("remote_auto_connect", false)
                // Without the auto-connect flag, the open stream restarts on the new uri and
                // session. With it, the flag is cleared, a one-shot, and the scene reconnects only
                // if the cached room id differs from the new session string.
                if (!refreshConnect) {
                    currentScene?.restartSession(createSessionCBEvent.uri, createSessionCBEvent.sessionStr)
                } else {
                    CacheMemoryStaticUtils.put("remote_auto_connect", false)
                    val oldUri = CacheMemoryStaticUtils.get("webrtc_uri", "")
                    val oldSessionId = CacheMemoryStaticUtils.get("webrtc_roomId", "")
                    if (oldSessionId != sessionStr) {
                        currentScene?.reconnect(true)
                    }
                }
            } else {
                // With no stream open, a WebRTC scene is pushed only for code 0 and a non-empty
                // uri and session; other codes or empty values push nothing.
                if (createSessionCBEvent.code.toInt() == 0) {
                    if (uri.isNotEmpty() && sessionStr.isNotEmpty()) {
                        toWebRtcScene(uri, sessionStr)
                    }
                }
            }
        }
    }

    /**
     * 根据hostname加入房间连接
     */
    fun handleRequestEvent(requestCBEvent: RequestCBEvent) {
        val code = requestCBEvent.code
        val id = requestCBEvent.id
        val hostname = requestCBEvent.hostname
        // The hostname is cached for every code, including codes with no branch below.
        CacheMemoryStaticUtils.put("room_hostname", hostname)
        when (code.toInt()) {
            0 -> {
                // Auto-connect and state code 1 both skip the prompt and join directly. Otherwise
                // QUEUE_COUNT resets to 0 and the user is asked through the connect dialog.
                val refreshConnect = CacheMemoryStaticUtils.get("remote_auto_connect", false)
                if (refreshConnect) {
                    ConnectManager.getInstance().autoJoin(id)
                } else {
                    val stateCode = CacheMemoryStaticUtils.get("currentRemoteStateCode") as Int?
                    if (stateCode == null || stateCode != 1) {
                        CacheMemoryStaticUtils.put("QUEUE_COUNT", 0L)
                        if (navigationScene != null) {
                            showRemoteControlConnectDialog()
                        }
                    } else {
                        ConnectManager.getInstance().autoJoin(id)
                    }
                }
            }
            12 -> {
                // A fresh room answer cancels any rejoin still pending from a -7 code.
                mainHandler.removeCallbacks(retryRunnable)
                // Both branches persist the hostname and join with it. An empty hostname leaves
                // last_dev_hostname empty, which makes a later -7 code cancel instead of retrying.
                if (hostname.isNotEmpty()) {
                    SPStaticUtils.put("last_dev_hostname", hostname)
                    ConnectManager.getInstance().joinRoom(id.toLong(), hostname)
                } else {
                    SPStaticUtils.put("last_dev_hostname", "")
                    ConnectManager.getInstance().joinRoom(id.toLong(), hostname)
                }
            }
        }
    }

    /** The remote session is over (the app went to the background): the next connect asks again. */
    fun resetRemoteState() {
        // Any value other than 1 makes handleRequestEvent show the connect prompt instead of
        // auto-joining, and lets handleOnTrialEvent show queue UI.
        CacheMemoryStaticUtils.put("currentRemoteStateCode", 0)
    }

    fun disconnectRemote() {
        ConnectManager.getInstance().disconnect()
    }

    fun startCloudPcService() {
        // isRunning guards against a second start; API 26 and above require startForegroundService
        // for a service started in the foreground.
        if (!CloudPcForegroundService.isRunning) {
            val intent = Intent(this, CloudPcForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {                  //26以下前台服务启动方式
                startService(intent)
            }
        }
    }

    fun stopCloudPcService() {
        if (CloudPcForegroundService.isRunning) {
            stopService(Intent(this, CloudPcForegroundService::class.java))
        }
    }

    fun dismissBaseDialogs() {
        navigationScene?.let { navigationScene ->
            navigationScene.sceneList.iterator().forEach {
                if (it is BaseDialogScene) {
                    navigationScene.remove(it)
                }
            }
        }
    }

    fun checkAutoConnect() {
        val navigationScene = navigationScene
        var result = false
        navigationScene?.let { navigationScene ->
            for (entry in navigationScene.sceneList) {
                if (entry is QueueDialogScene) {
                    result = true
                }
            }
            if (!result) {
                // The float is checked only when a navigation scene exists; with none, result
                // stays false and nothing happens.
                result = FloatViewUtils.isQueueFloatShowing(this)
            }
        }
        if (result) {
            val refreshConnect = CacheMemoryStaticUtils.get("need_auto_connect", false)
            if (refreshConnect) {
                // Clearing the flag before connecting makes this a one-shot. A later call does
                // nothing until onCodeCBEvent sets need_auto_connect again.
                CacheMemoryStaticUtils.put("need_auto_connect", false)
                dismissBaseDialogs()
                ConnectManager.getInstance().run {
                    val mobileirdcId = (Utils.getApp() as App).mobileirdcHostname
                    connectHost(mobileirdcId)
                }
            }
        }
    }

    fun handleOnTrialEvent(onTrialCBEvent: OnTrialCBEvent) {
        // Only the first start time since the last connect callback is kept, so the queue dialog's
        // timer does not restart on later updates.
        if (trialStartTime == -1L) {
            trialStartTime = onTrialCBEvent.startTime
        }
        val stateCode = CacheMemoryStaticUtils.get("currentRemoteStateCode") as Int?
        if (stateCode == null || stateCode != 1) {
            // With a QueueDialogScene already on top, nothing happens here; the EventBus post in
            // updateQueueState still carries the update. The float shows the count plus one, so a
            // queueCount of 4 displays 5, while the dialog is given 4 unchanged.
            if (navigationScene?.currentScene !is QueueDialogScene) {
                if (FloatViewUtils.isQueueFloatShowing(this)) {
                    FloatViewUtils.updateQueueNumber(onTrialCBEvent.queueCount.toInt() + 1, this)
                } else {
                    showQueueDialog(onTrialCBEvent.queueCount.toInt())
                }
            }
        }
    }

    fun showQueueDialog(queueCount: Int) {
        dismissBaseDialogs()
        navigationScene?.let { navigationScene ->
            if (navigationScene.currentScene is MobileirdcByWebrtcScene) {
                navigationScene.currentScene?.getNavigationScene()?.pop()
            }
        }
        navigationScene?.let { navigationScene ->
            dismissLoadingDialogs()
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            // Result 1 cancels queueing, logging the elapsed seconds and re-enabling connects.
            // Results 9, 10 and 11 switch to different float views, and 3 shows the float and
            // opens the payment scene. Non-Int or other results are ignored.
            builder.setPushResultCallback(PushResultCallback { result ->
                when {
                    result is Int && result == 1 -> {
                        universalRequestViewModel.sendQueueLog(3, queueElapsedSeconds())
                        ToastUtils.showShort("已取消排队")
                        FloatViewUtils.dismissQueueFloat(this)    // 取消排队
                        (Utils.getApp() as App).isConnectEnabled = true
                    }
                    result is Int && result == 9 -> {
                        FloatViewUtils.showActivityQueueFloat(this, null)
                    }
                    result is Int && result == 10 -> {
                        FloatViewUtils.showBackgroundQueueFloat(this, null)
                    }
                    result is Int && result == 3 -> {
                        FloatViewUtils.showQueueFloat(this)
                        showCloudPayDialog()
                    }
                    result is Int && result == 11 -> {
                        FloatViewUtils.showQueueFloat(this)
                    }
                }
            })
            builder.setTranslucent(true)
            builder.setSingleTop(com.bytedance.scene.interfaces.PushOptions.SingleTop(QueueDialogScene::class.java))
            builder.setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
            // trialStartTime is passed as captured by handleOnTrialEvent; it is -1 if no queue
            // update arrived since the last connect callback.
            navigationScene.push(QueueDialogScene.newInstance(queueCount, trialStartTime), builder.build())
        }
    }

    fun toWebRtcScene(uri: String, roomId: String, isRandom: Boolean = false) {
        dismissBaseDialogs()
        val navigationScene = navigationScene
        if (navigationScene != null) {
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.setPushResultCallback(PushResultCallback { result ->
                when (result) {
                    // On exit, a ConnectRemoteControlScene left on top is reset before the
                    // evaluation dialog opens. The reconnect code shows the reconnect dialog, and
                    // the hang-up code only shows a toast.
                    MobileirdcByWebrtcScene.getExitResultCode() -> {
                        val currentScene = navigationScene.currentScene
                        if (currentScene is ConnectRemoteControlScene) {
                            currentScene.resetConnectState()
                        }
                        showUseEvaluationDialog()
                    }
                    MobileirdcByWebrtcScene.getReconnectResultCode() -> {
                        showReconnectDialog()
                    }

                    MobileirdcControlDialog.hangUpResultCode() -> {
                        ToastUtils.showShort("挂机设置成功")
                    }
                }
            })
            // With isRandom set, clearCurrent is requested, so the stream scene replaces the
            // current top rather than stacking above it.
            if (isRandom) {
                builder.clearCurrent()
            }
            navigationScene.setDefaultNavigationAnimationExecutor(null)
            navigationScene.push(
                MobileirdcByWebrtcScene.createInstance(uri, roomId),
                builder.build()
            )
        }
    }
}
