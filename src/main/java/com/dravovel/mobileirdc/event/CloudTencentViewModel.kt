/*
 * Runs one cloud-game session screen. It builds either a mobile or a PC streaming SDK, fetches a
 * server session from the repository, forwards that session to the websocket manager, and turns
 * SDK callbacks into LiveData the UI observes. Call createSdk before init, because init forwards a
 * session only when the matching SDK field is already set. Failure paths call sendPlayHindrance
 * with a code, which uploads matching local play-info and task records not yet flagged as
 * uploaded. Keyboard layouts are looked up from the current config's game, then cached and parsed;
 * release stops and drops both SDKs.
 */
package com.dravovel.mobileirdc.event

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.SingleLiveEvent
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.data.model.bean.UseDetailData
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.repository.CloudTencentRepository
import com.tencent.tcgsdk.api.ILogger
import com.tencent.tcgsdk.api.IPcTcgSdk
import com.tencent.tcgsdk.api.ITcgListener
import com.tencent.tcgsdk.api.LogLevel
import com.tencent.tcgsdk.api.TcgSdk2
import com.tencent.tcgsdk.api.mobile.Configuration
import com.tencent.tcgsdk.api.mobile.IMobileTcgSdk
import com.tencent.tcgsdk.api.mobile.ITcgMobileListener
import com.tencent.tcgsdk.api.mobile.MobileTcgSdk

import data.db.CurrentConnectConfigCopy

import kotlinx.coroutines.launch

/**
 * Session parameters and usage detail come through the repository. Keyboard, queue and failure
 * data go straight to the database and HTTP singletons.
 */
class CloudTencentViewModel(
    application: Application,
    cloudTencentRepository: CloudTencentRepository,
) : AndroidViewModel(application) {

    /**
     * Set by createSdk according to its argument and cleared by release. init checks the field for
     * its branch before forwarding a session.
     */
    private var pcSdk: IPcTcgSdk? = null
    private var mobileSdk: IMobileTcgSdk? = null

    private val cloudRepository: CloudTencentRepository = cloudTencentRepository

    /**
     * Taken from the Application, so the SDK builders get a context that is not tied to a screen.
     */
    @SuppressLint("StaticFieldLeak")
    private val appContext: Context = getApplication<Application>().applicationContext

    // Tencent Cloud AppId
    private val sdkAppId: Long = 0L

    /**
     * This class only ever sets it to null, on each init or session failure path.
     */
    private val playInfoEvent: SingleLiveEvent<CurrentConnectConfigCopy> = SingleLiveEvent()
    val playInfo: LiveData<CurrentConnectConfigCopy> get() = playInfoEvent

    private val pcSdkLiveData: MutableLiveData<IPcTcgSdk> = MutableLiveData()
    private val mobileSdkLiveData: MutableLiveData<IMobileTcgSdk> = MutableLiveData()
    /**
     * Fed both from init and from postServerSession; postValue lets either run off the main
     * thread.
     */
    private val serverSessionEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val firstFrameEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val connectedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val connectFailedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val useDetailEvent: SingleLiveEvent<UseDetailData> = SingleLiveEvent()
    private val keyboardListLiveData: MutableLiveData<List<JVkeyBean>> = MutableLiveData()
    private val configurationEvent: SingleLiveEvent<Configuration> = SingleLiveEvent()
    private val eventHandledEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val connectFailed: LiveData<Boolean> get() = connectFailedEvent

    /**
     * runCatching swallows any exception from the repository call. A null data field also leaves
     * useDetail unchanged, so observers see nothing when the lookup fails.
     */
    fun getConnectInfo() {
        viewModelScope.launch {
            runCatching { cloudRepository.getUseDetail().data }
                .getOrNull()
                ?.let {
                    useDetailEvent.value = it
                }
        }
    }

    /**
     * Follows current connect config, then its game id, then that game's keyboard id, then the
     * hot-key detail. A missing config or game, or an id of 0, ends the coroutine with no update;
     * for example, a config whose gameId is 0 stops at the first check.
     */
    fun getCurrentCloudGameKeyboard() {
        rxLifeScope.launch {
            val choseEntity = AppDatabase.getInstance().connectConfigDao().loadCurrentConfig()
            val choseGameId = choseEntity?.gameId ?: 0
            if (choseGameId == 0) {
                return@launch
            }
            val chooseBean =
                AppDatabase.getInstance().spareadGameDao().loadGame(choseGameId)
            val keyBoardId = chooseBean?.keyBoardId ?: 0
            if (keyBoardId == 0) {
                return@launch
            }

            val keyboardLayout = HttpRequestManger.getInstance()
                .getHotKeyDetail(keyBoardId)
                .data.keyboard

            // An empty layout string leaves both the cache and keyboardList untouched. Otherwise
            // the same JSON is cached under "keyboard_config" and parsed as a list of JVkeyBean.
            if (keyboardLayout.isNotEmpty()) {
                CacheDoubleStaticUtils.put("keyboard_config", keyboardLayout)
                keyboardListLiveData.value = GsonUtils.fromJson(
                    keyboardLayout,
                    GsonUtils.getListType(JVkeyBean::class.java)
                )
            }
        }
    }

    val connected: LiveData<Boolean> get() = connectedEvent

    val keyboardList: LiveData<List<JVkeyBean>> get() = keyboardListLiveData

    val firstFrame: LiveData<Boolean> get() = firstFrameEvent

    val eventHandled: LiveData<String> get() = eventHandledEvent

    val configuration: LiveData<Configuration> get() = configurationEvent

    fun getMobileSdk(): LiveData<IMobileTcgSdk> = mobileSdkLiveData

    /**
     * Does nothing unless the platform type equals TcgType.TENCENT. The PC branch asks for
     * "window" session parameters and the other branch asks for "android". A missing session
     * records hindrance 24 for PC or 23 otherwise, then clears playInfo and flags connectFailed.
     */
    fun init(gamePlatformType: PlatformType) {
        viewModelScope.launch {
            if (gamePlatformType.type == TcgType.TENCENT) {
                if (TcgType.TENCENT_PC.type == gamePlatformType.type) {
                    // The run block executes only when this chain yields null: no response, data
                    // or serverSession. If the session exists but pcSdk is null, also still
                    // returns the session, so neither sending nor the failure path happens.
                    cloudRepository.getSessionParamer("window")?.data?.response?.serverSession?.also { rawSession ->
                        pcSdk?.let {
                            MobileirdcWebSocketManage.getInstance().sendTencentLocalSession(rawSession)
                            serverSessionEvent.postValue(rawSession)
                        }
                    } ?: run {
                        sendPlayHindrance(24)
                        playInfoEvent.value = null
                        connectFailedEvent.value = true
                    }
                } else {
                    cloudRepository.getSessionParamer("android")?.data?.response?.serverSession?.also { rawSession ->
                        mobileSdk?.let {
                            MobileirdcWebSocketManage.getInstance().sendTencentLocalSession(rawSession)
                            serverSessionEvent.postValue(rawSession)
                        }
                    } ?: run {
                        sendPlayHindrance(23)
                        playInfoEvent.value = null
                        connectFailedEvent.value = true
                    }
                }
            }
        }
    }

    /** The server room names the platform after login; a Tencent one gets its SDK built here. */
    fun setPlatformType(platformType: PlatformType) {
        viewModelScope.launch { CloudTencentViewModelInit(platformType, this@CloudTencentViewModel).run() }
    }

    val serverSession: LiveData<String> get() = serverSessionEvent

    fun getPcSdk(): LiveData<IPcTcgSdk> = pcSdkLiveData

    val useDetail: LiveData<UseDetailData> get() = useDetailEvent

    /**
     * An argument of 4 builds the mobile SDK with mobileListener; any other value builds the PC
     * SDK with sdkListener. Each gets INFO log level and the silent logger, is stored in its field
     * and is published through LiveData. Because build may return null, the log handler is set
     * with a safe call, and the LiveData can then hold null.
     */
    fun createSdk(i: Int) {
        if (i == 4) {
            val builder = MobileTcgSdk.Builder(
                appContext, sdkAppId, mobileListener, null
            )
            builder.logLevel(LogLevel.INFO)
            val create = builder.build()
            mobileSdk = create
            create?.setLogHandler(logger)
            mobileSdkLiveData.value = mobileSdk
        } else {
            val builder = TcgSdk2.Builder(
                appContext,  //上下文
                sdkAppId,  //SDK创建的应用拿到的AppId
                sdkListener,  //回调接口
                null //SDK Token  可以为null
            )
            builder.logLevel(LogLevel.INFO)
            val create = builder.build()
            pcSdk = create
            create?.setLogHandler(logger)
            pcSdkLiveData.value = pcSdk
        }
        connectFailedEvent.call()
    }

    /**
     * Same lookup chain as getCurrentCloudGameKeyboard, but it only refreshes the
     * "keyboard_config" cache and publishes nothing.
     */
    fun saveCurrentCloudGameKeyboard() {
        rxLifeScope.launch {
            val choseEntity = AppDatabase.getInstance().connectConfigDao().loadCurrentConfig()
            val choseGameId = choseEntity?.gameId ?: 0
            if (choseGameId == 0) {
                return@launch
            }
            val chooseBean =
                AppDatabase.getInstance().spareadGameDao().loadGame(choseGameId)
            val keyBoardId = chooseBean?.keyBoardId ?: 0
            if (keyBoardId == 0) {
                return@launch
            }

            val keyboardLayout = HttpRequestManger.getInstance()
                .getHotKeyDetail(keyBoardId)
                .data.keyboard

            if (keyboardLayout.isNotEmpty()) {
                CacheDoubleStaticUtils.put("keyboard_config", keyboardLayout)
            }

        }
    }

    fun markEventHandled(handledEvent: String) {
        eventHandledEvent.value = handledEvent
    }

    fun postServerSession(serverSession: String) {
        serverSessionEvent.postValue(serverSession)
    }

    /**
     * The same i is the key for loading both records and for marking them uploaded. Each record is
     * sent only if it exists, its isUpload is 0 and the network is connected. Only a 10000 result
     * marks it, so an offline or failed attempt leaves it for a later call. A null videoQueueId is
     * sent as an empty string.
     */
    fun sendPlayHindrance(i: Int) {
        rxLifeScope.launch {
            val playInfo = AppDatabase.getInstance().playInfoDao().loadPlayInfoCopy(i)
            val taskType = AppDatabase.getInstance().taskTypeDao().getRecordTaskType(i)
            if (playInfo != null && playInfo.isUpload == 0) {
                if (NetworkUtils.isConnected()) {
                    val uploadBootFail = HttpRequestManger.getInstance()
                        .uploadBootFail(playInfo.videoQueueId ?: "")
                    if (uploadBootFail.code == 10000) {
                        AppDatabase.getInstance().playInfoDao().updatePlayInfoCopy(i)
                    }
                }
            }
            if (taskType != null && taskType.isUpload == 0) {
                if (NetworkUtils.isConnected()) {
                    val uploadTaskFail = HttpRequestManger.getInstance()
                        .uploadTaskFail(taskType.type)
                    if (uploadTaskFail.code == 10000) {
                        AppDatabase.getInstance().taskTypeDao().updateTaskTypeCopy(i)
                    }
                }
            }
        }
    }

    /**
     * The log handler is detached before stop. Nulling both fields makes later init calls skip
     * forwarding, and a second release finds both null and does nothing.
     */
    fun release() {
        pcSdk?.setLogHandler(null)
        pcSdk?.stop()
        pcSdk = null
        mobileSdk?.setLogHandler(null)
        mobileSdk?.stop()
        mobileSdk = null
    }

    /**
     * Stops when there is no current config or it has no gameId. A missing last queue id becomes
     * -1 and also stops. A 10000 result deletes that game's queue entries through playInfoDao.
     */
    fun uploadCloudGame(hindrance: Int) {
        rxLifeScope.launch {
            //获取最后一次排队组ID，上传关键信息
            val choseGameId =
                AppDatabase.getInstance().connectConfigDao().loadCurrentConfig()?.gameId
                    ?: return@launch
            val lastId =
                AppDatabase.getInstance().queueDao().loadLastQueueId(TcgType.UPLOAD_QUEUE, choseGameId)
                    ?: -1
            if (lastId == -1) return@launch
            val result = HttpRequestManger.getInstance().uploadCloudGame(lastId, hindrance)
            if (result.code == 10000) {
                AppDatabase.getInstance().playInfoDao()
                    .deleteQueueId(choseGameId)
            }
        }
    }

    /**
     * Every level routes to logMessage, which is empty, so SDK output is dropped even though
     * createSdk asks for INFO level.
     */
    private val logger = object : ILogger {
        override fun v(tag: String?, msg: String?) {
            logMessage("v", tag, msg)
        }

        override fun d(tag: String?, msg: String?) {
            logMessage("d", tag, msg)
        }

        override fun i(tag: String?, msg: String?) {
            logMessage("i", tag, msg)
        }

        override fun w(tag: String?, msg: String?) {
            logMessage("w", tag, msg)
        }

        override fun e(tag: String?, msg: String?) {
            logMessage("e", tag, msg)
        }

        private fun logMessage(level: String, tag: String?, msg: String?) {
            // SDK log output is not printed
        }
    }

    /**
     * Callbacks for the PC SDK. A blank init session records hindrance 26 and clears playInfo;
     * otherwise the session goes to the websocket manager. Init failure only clears playInfo,
     * connection failure flags connectFailed, and a timeout is only logged.
     */
    private val sdkListener: ITcgListener = object : ITcgListener {

        override fun onInitSuccess(session: String?) {
            if (session.isNullOrBlank()) {
                sendPlayHindrance(26)
                playInfoEvent.value = null
            } else {
                MobileirdcWebSocketManage.getInstance().sendTencentLocalSession(session)
            }
        }

        override fun onInitFailure(code: Int) {
            playInfoEvent.value = null
        }

        override fun onConnectionSuccess() {
            LogUtils.d("onConnectionSuccess")
            connectedEvent.value = true
        }

        override fun onConnectionFailure(code: Int, message: String?) {
            LogUtils.d("onConnectionFailure $code $message")
            connectFailedEvent.value = true
        }

        override fun onConnectionTimeout() {
            LogUtils.d("onConnectionTimeout")
        }

        override fun onDrawFirstFrame() {
            LogUtils.d("onDrawFirstFrame")
            firstFrameEvent.value = true
        }
    }

    /**
     * Callbacks for the mobile SDK. A blank session records hindrance 25 instead of 26. Unlike the
     * PC listener, init and connection failures here only log, so this listener never flags
     * connectFailed.
     */
    private val mobileListener: ITcgMobileListener = object : ITcgMobileListener {
        override fun onInitSuccess(session: String?) {
            LogUtils.d("onInitSuccess: $session")
            if (session.isNullOrBlank()) {
                sendPlayHindrance(25)
                playInfoEvent.value = null
            } else {
                MobileirdcWebSocketManage.getInstance().sendTencentLocalSession(session)
            }
        }

        override fun onInitFailure(code: Int) {
            LogUtils.d("onInitFailure: $code")
        }

        override fun onConnectionSuccess() {
            LogUtils.d("onConnectionSuccess")
            connectedEvent.value = true
        }

        override fun onConnectionFailure(code: Int, message: String?) {
            LogUtils.d("onConnectionFailure")
        }

        override fun onConnectionTimeout() {
            LogUtils.d("onConnectionTimeout")
        }

        override fun onDrawFirstFrame() {
            LogUtils.d("onDrawFirstFrame")
            firstFrameEvent.value = true
        }

        // Only a non-null configuration is logged as JSON and forwarded to observers.
        override fun onConfigurationChanged(configuration: Configuration?) {
            configuration?.let {
                LogUtils.d("onConfigurationChanged ${GsonUtils.toJson(it)}")
                configurationEvent.value = it
            }
        }
    }
}
