/*
 * Keeps one shared manager that opens either a dispatch-center queue connection or a server-room
 * session socket, chosen by the platform type in the stored current connect config, and turns
 * their callbacks into LiveData events and view-model updates. connectWebSocket is the entry point
 * and needs setApplication to have run first, because the view models, the activity service and
 * the config database are all reached through that application. A dispatch timeout while the app
 * is in the foreground hands over to the server room. The dispatch manager is dropped once its
 * connection succeeds, and the room manager once it disconnects. Queue events are withheld while
 * the reconnecting flag is set, and queue info is cached so the shown wait count never rises
 * between updates.
 */
package com.dravovel.mobileirdc.app.manage

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import launch.LaunchConfig

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.SingleEvent
import com.dravovel.mobileirdc.app.utils.wrapperlivedata.postEvent
import com.dravovel.mobileirdc.data.common.CacheCreators
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.model.event.QueueInfoEvent
import com.dravovel.mobileirdc.event.AppViewModel
import com.dravovel.mobileirdc.event.CloudTencentViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.kaopu.MobileirdcKaoPuActivity
import com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent.MobileirdcTencentActivity
import com.microsoft.appcenter.crashes.Crashes

import data.db.CurrentConnectConfigCopy
import model.UiState

import org.json.JSONObject

/**
 * mobileirdc websocket管理
 */
class MobileirdcWebSocketManage private constructor() {

    private val tag: String = this::class.java.simpleName

    /**
     * Set by connectWebSocket and setReconnecting(Boolean); while true, postQueueEvent drops every
     * queue event so a reconnect does not replay the queue screens.
     */
    private var isReconnecting = false

    /**
     * Activities that count as active for the room callback; it compares them with the class name
     * of the top activity of the first app task.
     */
    private val allowedActivityClassNames = mutableListOf(
        MobileirdcActivity::class.java.name,
        MobileirdcKaoPuActivity::class.java.name,
        MobileirdcTencentActivity::class.java.name,
    )

    /**
     * Must be set through setApplication before connectWebSocket, which throws otherwise; the App
     * casts below also need it to be an App.
     */
    private lateinit var application: Application

    private val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance()
    }

    //创建会话event
    private val createSessionLiveData: MutableLiveData<SingleEvent<UiState>> = MutableLiveData()

    /**
     * Carries every status or error code forwarded by the Int setReconnecting except 37, and
     * connectCloseEvent exposes this same object.
     */
    private val queueNumLiveData: MutableLiveData<SingleEvent<Int?>> = MutableLiveData()

    //排队结束
    private val queueFinishedLiveData: MutableLiveData<SingleEvent<Boolean?>> = MutableLiveData()

    private val queueInfoLiveData: MutableLiveData<SingleEvent<JSONObject>> = MutableLiveData()

    /**
     * Posted true when the room callback reports onClosed; read only through the LiveData returned
     * by getCloseEvent.
     */
    private val closeEvent = MutableLiveData<SingleEvent<Boolean>>()

    //调度管理类
    private var dispatchCenterManage: DisPatchCenterManage? = null

    /**
     * Non-null from connectServerRoom until the room callback reports onDisconnected, so
     * isConnected and type-2 sendMessage only reach it in that span.
     */
    private var serverRoomManage: ServerRoomManage? = null


    /**
     * Builds a dispatch manager with the current token and connects it; its callbacks feed the app
     * view model and may chain into connectServerRoom.
     */
    private fun connectDispatchCenter() {
        getAppViewModel().setConnecting(true)
        val callback = object : DispatchCenterCallback {
            override fun onConnectSuccess() {
                // Dropping the reference means that isConnected, isDispatchReady and type-1
                // messages stop reaching the dispatch manager after a successful connect.
                dispatchCenterManage = null
                clearQueueCache()
            }

            override fun onQueueEvent(state: QueueEventConfig) {
                postQueueEvent(state)
            }

            override fun onMessage(dispatchListArray: JSONObject) {
                getAppViewModel().updateDispatchList(dispatchListArray)
            }

            override fun onClosed() {
                getAppViewModel().getDisconnectLiveData().postValue(true)
                getAppViewModel().setConnecting(false)
            }

            // The success flag is not read: every result first posts START_QUEUE and then parses
            // the queue numbers, which throws if a field is missing.
            override fun onResult(success: Boolean, jsonObject: JSONObject) {
                onQueueEvent(QueueEventConfig.START_QUEUE)
                parseQueueInfo(jsonObject)
            }

            // In the foreground the flow moves on to the server room; in the background code 36
            // goes through the Int overload, which posts it to queueNumLiveData because it is not
            // 37.
            override fun onTimeout() {
                LogUtils.d("disPatchSuccess")
                if (AppUtils.isAppForeground()) {
                    connectServerRoom()
                } else {
                    setReconnecting(code = 36)
                }
            }

            // Int argument, so this resolves to the private setReconnecting(code) overload and not
            // the public Boolean setter.
            override fun onError(errorCode: Int) {
                setReconnecting(errorCode)
            }
        }

        dispatchCenterManage = DisPatchCenterManage.DisPatchCenterManageBuilder()
            .setToken(Config.getToken())
            .setListener(callback)
            .build()
        dispatchCenterManage?.connect()
    }

    /**
     * 连接irdc
     */
    private fun connectServerRoom() {
        LogUtils.d("$tag connectRoomIRDC")
        getAppViewModel().setConnecting(true)
        postQueueEvent(QueueEventConfig.CONNECT_GAME)

        val serverRoomManageListener = object : SessionCallback {
            // Each created session is posted twice: as a UiState event, and as a LaunchConfig
            // built from its timestamp, title and subtitle with both middle values set to zero.
            override fun onEventReceived(createSessionCBEvent: UiState) {
                getCreateSessionLiveData().postEvent(createSessionCBEvent)
                launchConfigEvent.postEvent(LaunchConfig(createSessionCBEvent.timestamp.toInt(), 0, 0, createSessionCBEvent.title, createSessionCBEvent.subtitle))
            }

            override fun onJsonMessage(event: JSONObject) {
                getQueueInfoLiveData().postEvent(event)
            }

            override fun onPlatform(platformType: PlatformType) {
                getCloudTencentViewModel().setPlatformType(platformType)
            }

            override fun onErrorMessage(tencentGameServerSession: String) {
                getCloudTencentViewModel().postServerSession(tencentGameServerSession)
            }

            override fun onConnected() {
                clearQueueCache()
            }

            override fun onClosed() {
                LogUtils.d("$tag createDesktopFailed")
                closeEvent.postEvent(true)
            }

            override fun onStatus(errorCode: Int) {
                setReconnecting(errorCode)
            }

            override fun onDisconnected() {
                LogUtils.d("$tag serverRoomManageListener onDisconnected")
                serverRoomManage = null
                getAppViewModel().getDisconnectLiveData().postValue(true)
                getAppViewModel().setConnecting(false)
            }

            override fun onQueueEvent(state: QueueEventConfig) {
                postQueueEvent(state)
            }

            // Returns false when there is no app task or no top activity, since the empty name is
            // not in the allowed list.
            override fun isActive(): Boolean {
                val activityManager = application.getSystemService(
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager
                val runningTaskInfo = activityManager.appTasks.firstOrNull()?.taskInfo
                val activityName = runningTaskInfo?.topActivity?.className ?: ""
                return allowedActivityClassNames.contains(activityName)
            }
        }
        serverRoomManage = ServerRoomManage.Builder()
            .setListener(serverRoomManageListener)
            .build()
        // The socket is opened here after building the manager.
        serverRoomManage?.createSocket()
    }

    /**
     * Does nothing when no dispatch manager is held, for example after onConnectSuccess has
     * cleared it.
     */
    fun forwardDispatchCenterCode(errCode: Int) {
        dispatchCenterManage?.onDispatchError(errCode)
    }

    /**
     * irdc是否还有在连接
     */
    fun isConnected(): Boolean {
        // True if either manager still reports an open connection; a null manager counts as not
        // connected.
        return dispatchCenterManage?.isConnected() == true || serverRoomManage?.isSocketOpen() == true
    }

    /**
     * 是否已经调度
     */
    fun isDispatchReady(): Boolean {
        return dispatchCenterManage?.isQueuing() ?: false
    }


    /**
     * irdc登出
     */
    fun logout() {
        LogUtils.d("$tag mobileirdcLogout")
        dispatchCenterManage?.logout()
        serverRoomManage?.logout()
    }

    fun disconnectAll() {
        dispatchCenterManage?.closeWithReason()
        serverRoomManage?.reportError()
    }

    /**
     * Throws if the application is unset, reports to Crashes and returns if there is no stored
     * config, and returns early when a connection is already open. The reconnecting flag is stored
     * before these checks.
     */
    fun connectWebSocket(reconnecting: Boolean = false) {
        if (!this::application.isInitialized) {
            LogUtils.d("$tag application is not Initialized")
            throw RuntimeException("application is not Initialized")
        }

        isReconnecting = reconnecting
        val currentConnectConfig = getConnectConfig()
        if (currentConnectConfig == null) {
            Crashes.trackError(RuntimeException("$tag currentConnectConfig is null"))
        } else {
            val platformType = currentConnectConfig.platformType

            LogUtils.d("$tag connectWebSocket platformType: $platformType")

            if (isConnected()) {
                return
            }
            // A dispatch-center config with no dispatch address opens nothing; every other
            // platform type goes straight to the server room.
            when (platformType) {
                PlatformType.DIS_PATCH_CENTER -> {
                    currentConnectConfig.dispatchData?.dispatchAddress
                        ?.let { connectDispatchCenter() }
                }

                else -> connectServerRoom()
            }
        }
    }

    /**
     * Type 1 goes to the dispatch manager, type 2 to the room manager, and any other type is only
     * logged.
     */
    fun sendMessage(sendType: Int, message: String) {
        LogUtils.d("$tag sendMessage message: $message type: $sendType")
        if (sendType == 1) {
            dispatchCenterManage?.sendMessage(message)
        } else if (sendType == 2) {
            serverRoomManage?.sendMessage(message)
        }
    }

    fun sendDispatchMessage(niceDispatchServerJsonObject: String) {
        dispatchCenterManage?.sendNiceDispatchServerList(niceDispatchServerJsonObject)
    }

    @Deprecated("因为改成了调度，所以irdc已经不会再进行排队了，所以废弃", level = DeprecationLevel.WARNING)
    fun deprecatedEnqueue() {
    }

    @Deprecated("因为改成了调度，所以irdc已经不会再进行排队了，所以废弃", level = DeprecationLevel.WARNING)
    fun deprecatedDequeue() {
    }

    fun sendTencentLocalSession(tencentSession: String) {
        serverRoomManage?.startTencentGame(tencentSession)
    }

    fun setApplication(application: Application) {
        this.application = application
    }

    fun isReconnectingState(): Boolean {
        return isReconnecting
    }

    /**
     * Public Boolean overload; the private Int overload of the same name forwards status codes
     * instead.
     */
    fun setReconnecting(reconnecting: Boolean) {
        isReconnecting = reconnecting
    }

    /** Tells the dispatch side whether the queue is frozen while a pay or advert dialog is open. */
    fun setQueueFrozen(frozen: Boolean) {
        dispatchCenterManage?.sendStateMessage(frozen)
    }

    /** Connects again when no connection is left, so the queue state is reported anew. */
    fun checkQueueState() {
        // Goes through connectWebSocket with its default argument, so the reconnecting flag is
        // cleared and queue events post again.
        if (!isConnected()) {
            connectWebSocket()
        }
    }

    fun setDispatchCenterEnabled(isDisPatchTencentCenterNew: Boolean) {
        dispatchCenterManage?.setDisPatchTencentCenterNew(isDisPatchTencentCenterNew)
    }

    /**
     * Casts the application to App, so it needs setApplication to have been called with an App.
     */
    fun getCloudTencentViewModel(): CloudTencentViewModel = (application as App).getCloudTencentViewModel()

    /**
     * Read on the calling thread each time connectWebSocket runs.
     */
    private fun getConnectConfig(): CurrentConnectConfigCopy? = getAppDatabase().currentConnectConfigDao().getCurrentConnectConfig()

    private fun getAppViewModel(): AppViewModel = (application as App).getAppViewModel()

    @JvmName("getAppDatabaseFn") private fun getAppDatabase(): AppDatabase = appDatabase

    fun getCreateSessionLiveData(): MutableLiveData<SingleEvent<UiState>> = createSessionLiveData

    fun getQueueNumLiveData(): MutableLiveData<SingleEvent<Int?>> = queueNumLiveData

    fun getQueueFinishedLiveData(): MutableLiveData<SingleEvent<Boolean?>> = queueFinishedLiveData

    fun getQueueInfoLiveData(): MutableLiveData<SingleEvent<JSONObject>> = queueInfoLiveData

    fun getCloseEvent(): LiveData<SingleEvent<Boolean>> = closeEvent

    /** The close and error codes of the queue connection, that the base activity handles. */
    @Suppress("UNCHECKED_CAST")
    val connectCloseEvent: LiveData<SingleEvent<Int>> get() = queueNumLiveData as LiveData<SingleEvent<Int>>

    /** A created session that the base activity launches the remote session with. */
    val launchConfigEvent = MutableLiveData<SingleEvent<LaunchConfig>>()

    /**
     * 获取调度管理类
     */
    fun getDispatchCenterManage(): DisPatchCenterManage? {
        return dispatchCenterManage
    }

    /**
     * Called on dispatch connect success and on room connect, so a new session starts without the
     * last cached queue info or the long-queue reminder flag.
     */
    fun clearQueueCache() {
        CacheDoubleStaticUtils.remove("queue_info")
        CacheDoubleStaticUtils.remove("is_queue_state")
        SPStaticUtils.remove("show_long_queue_remind")
    }

    private fun postQueueEvent(eventName: QueueEventConfig) {
        if (!isReconnecting) {
            getAppViewModel().updateQueueEvent(eventName)
        }
    }

    // 37 表示排队结束，其余的状态码直接转发
    private fun setReconnecting(code: Int) {
        if (code == 37) {
            queueFinishedLiveData.postEvent(true)
        } else {
            queueNumLiveData.postEvent(code)
        }
    }

    /**
     * Reads all seven fields with getInt and getBoolean, which throw JSONException when a key is
     * missing. queueTimeMill backdates the start of the wait: with wait_second 120 it is the
     * current time minus 120000 ms.
     */
    private fun parseQueueInfo(jsonObject: JSONObject) {
        val waitNum = jsonObject.getInt("wait_num")
        val lastWaitSeconds = jsonObject.getInt("last_user_wait_second")
        val totalNum = jsonObject.getInt("total_num")
        val waitSecond = jsonObject.getInt("wait_second")
        val waitVipNum = jsonObject.getInt("wait_vip_num")
        val waitFastQueueNum = jsonObject.getInt("wait_fast_queue_num")
        val isUseFastQueuePropInt = if (jsonObject.getBoolean("is_use_fast_queue_prop")) 1 else 0
        val queueInfoEvent = QueueInfoEvent(
            waitNum = waitNum,
            queueCount = totalNum,
            time = waitSecond,
            lastUserQueueTime = lastWaitSeconds,
            queueTimeMill = System.currentTimeMillis() - (waitSecond * 1000),
            waitVipNum = waitVipNum,
            waitFastQueueNum = waitFastQueueNum,
            isUseFastQueueProp = isUseFastQueuePropInt
        )
        val lastQueueInfo: QueueInfoEvent? =
            CacheDiskStaticUtils.getParcelable("queue_info", CacheCreators.getQueueInfoCreator())
        // The wait count may only fall: with 5 cached and 8 received, 5 is kept; with 3 received,
        // 3 is used. The clamped value is then cached for the next update.
        lastQueueInfo?.let {
            val oldWaitNum = lastQueueInfo.waitNum
            if (waitNum > oldWaitNum) {
                queueInfoEvent.waitNum = oldWaitNum
            }
        }
        CacheDiskStaticUtils.put("queue_info", queueInfoEvent)

        getAppViewModel().getQueueInfoEventLiveData().postEvent(queueInfoEvent)
    }

    companion object {
        /**
         * Created eagerly with the private constructor, so this is the only instance.
         */
        val instance = MobileirdcWebSocketManage()

        @JvmStatic
        @JvmName("getInstanceFn")
        fun getInstance() = instance
    }
}
