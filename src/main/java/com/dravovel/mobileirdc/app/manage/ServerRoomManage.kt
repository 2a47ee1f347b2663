/*
 * Drives one client session with a room server over a WebSocket: createSocket connects, and each
 * text frame is parsed as JSON and routed by its cmd field to a handler that usually answers with
 * the next request built by ServerRoomMessageBuilder. The usual chain is the handshake reply, then
 * login, then a platform-specific branch (device lookup and desktop creation, or session
 * creation), whose result reaches the SessionCallback as a UiState. Failures close the socket with
 * code 456 and a reason string, and logouts close it with 457. onDisconnected turns that reason
 * into a numeric status or, while the listener reports itself active, reconnects. Between steps,
 * session details are read from and written back to the current config row in AppDatabase.
 */
package com.dravovel.mobileirdc.app.manage

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder as ServerRoomMessageBuilder
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData
import com.dravovel.mobileirdc.data.model.bean.db.KaoPuCloudExtra
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.conponent.RsaAssetHelper
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import com.timmy.mylibrary.TurnServer
import data.db.CurrentConnectConfigCopy
import model.UiState
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.json.JSONObject

/**
 * Needs a Builder whose listener has been set. The listener is copied at construction and later
 * dropped by clearSessionState, after which no callbacks reach the caller.
 */
class ServerRoomManage(private val builder: Builder) {
    private val tag: String = ServerRoomManage::class.java.simpleName
    private var webSocket: WebSocket? =null

    private val appDatabase: AppDatabase by lazy { AppDatabase.getInstance() }
    /**
     * Set to true by the first successful login, and nothing in this class sets it back. It marks
     * that the platform flow has already run, so later logins only restart the heartbeat and
     * disconnects may reconnect.
     */
    private val reconnecting: AtomicBoolean = AtomicBoolean(false)

    private var listener: SessionCallback? = builder.serverRoomManageListener

    /**
     * Counts consecutive failed connect attempts in onConnectError. It is reset by onConnected and
     * when the retry budget runs out.
     */
    private var reconnectCount: Int = 0

    private var heartbeatExecutor: ScheduledExecutorService? = null
    private var retryTimer: Timer? = null
    private var retryTask: TimerTask? = null
    private var createDesktopTimer: Timer? = null

    /**
     * Counts the lookups repeated after the server answered request_dev with code 1.
     * startRequestLastDevRetryCountDownTimer stops retrying once it exceeds 3.
     */
    private var requestDevRetryCount = 0
    /**
     * Assigned from the handshake reply and sent with the request-last-device, request-device and
     * create-desktop messages, so those must come after handleHandshake.
     */
    private var uid : Long = 0L
    /**
     * Reason to use when the server confirms a logout. It is set by logoutWithCmd and read by
     * sendLogoutCommand.
     */
    private var pendingLogoutCmd = ""
    private var createDesktopTimeoutTask : TimerTask? = null

    private val webSocketListener: WebSocketAdapter = object : WebSocketAdapter() {
        override fun onTextMessage(websocket: WebSocket?, text: String?) {
            LogUtils.d("$tag onTextMessage: ${text?.length ?: 0} chars")
            try {
                // Any failure, such as text that is not JSON, a missing cmd or a missing body
                // field read by a handler, is caught below and only logged, so a bad frame does
                // not end the session.
                dispatchCommand(JSONObject(text?:""))
            } catch (throwable: Throwable) {
                LogUtils.d("$tag onTextMessage onFailure: ${throwable.message}")
            }
        }

        // Resets the failed-attempt budget and opens the exchange by sending the handshake
        // request. Everything after that is driven by server replies.
        override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
            reconnectCount = 0
            listener?.onConnected()
            LogUtils.d("$tag onConnected")
            sendDesktopRequest()
        }

        override fun onDisconnected(
            ws: WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            // These come from the close frame this client sent, so they carry a reason only when
            // closeWebSocket started the close. Without a client frame the code is -1, which
            // handleErrorCode maps to status 38.
            val closeCode = clientCloseFrame?.closeCode?:-1
            val closeReason = clientCloseFrame?.closeReason?:""
            LogUtils.d("$tag onDisconnected closedByServer: $closedByServer closeCode: $closeCode closeReason: $closeReason")
            stopHeartbeatExecutor()
            val isActive = listener?.isActive()?:false
            // An active listener gets a reconnect attempt and keeps its session state. Otherwise
            // the close is reported and the session is torn down, which also drops the listener.
            if(isActive){
                tryReconnect()
            }else{
                // A server-initiated close carries no reason from this side, so only locally
                // started closes are turned into a status.
                if(!closedByServer){
                    handleErrorCode(closeCode,closeReason)
                }
                listener?.onDisconnected()
                clearSessionState()
            }
        }

        override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
            LogUtils.d("$tag onStateChanged: $newState")
        }

        override fun onConnectError(ws: WebSocket?, e: WebSocketException?) {
            LogUtils.w("$tag onConnectError: ${e?.message}")
            val isActive = listener?.isActive()?:false
            // Example: while inactive, failures seen with reconnectCount 0 through 4 each sleep 2
            // s on this callback's thread, increment the count and reconnect. The failure seen at
            // count 5 reports status 7 and resets the count. An active listener instead gets 30
            // retries, 5 s apart.
            val reconnectCountMax = if(isActive) 30 else 5
            val reconnectDelayMillis = if(isActive) 5000L else 2000L
            if(reconnectCount < reconnectCountMax){
                Thread.sleep(reconnectDelayMillis)
                reconnectCount += 1
                LogUtils.d("start reconnect reconnectCount: $reconnectCount")
                createSocket()
            }else{
                LogUtils.d("reconnect failed")
                reconnectCount = 0
                listener?.onStatus(7)
            }
        }
    }

    private fun cancelCreateDesktopTimer(){
        createDesktopTimer?.cancel()
        createDesktopTimer = null
        createDesktopTimeoutTask?.cancel()
        createDesktopTimeoutTask = null
    }

    /**
     * shutdown also ends the periodic heartbeat task, because a scheduled pool drops periodic
     * tasks on shutdown by default.
     */
    private fun stopHeartbeatExecutor(){
        heartbeatExecutor?.shutdown()
        heartbeatExecutor = null
    }

    private fun cancelRetryTimer(){
        retryTimer?.cancel()
        retryTimer = null
        retryTask?.cancel()
        retryTask = null
    }

    /**
     * Only an open socket is closed here. In any other state the request is logged and dropped, so
     * no close frame is sent and onDisconnected sees no reason.
     */
    private fun closeWebSocket(code : Int, reason : String){
        LogUtils.w("$tag closeWebSocket: $code $reason")
        val webSocketState = webSocket?.state
        if(webSocketState == WebSocketState.OPEN){
            webSocket?.disconnect(code, reason)
        }else{
            LogUtils.d("$tag closeWebSocket failed, webSocketState: $webSocketState")
        }
    }

    /**
     * Called only after a non-active disconnect. With listener null, later isActive checks read
     * false, so a pending retry timer no longer reconnects.
     */
    private fun clearSessionState(){
        pendingLogoutCmd = ""
        listener = null
        stopHeartbeatExecutor()
        cancelRetryTimer()
        requestDevRetryCount = 0
    }

    /**
     * Sends a heartbeat at once and then every 10 seconds on a single worker thread. The old
     * executor is stopped first so that a repeated login does not leave two running. Beats sent
     * while the socket is not open are dropped by sendMessage.
     */
    private fun startHeartbeat(){
        stopHeartbeatExecutor()
        heartbeatExecutor = Executors.newScheduledThreadPool(1).also { executor ->
            executor.scheduleAtFixedRate(
                { sendMessage(ServerRoomMessageBuilder.buildHeartbeatMessage()) },
                0,
                10,
                TimeUnit.SECONDS
            )
        }
    }

    /**
     * Returns the current config row, or null if there is none. Handlers re-read it instead of
     * keeping a copy, so each step sees what the previous one saved.
     */
    private fun getSessionData(): CurrentConnectConfigCopy? = appDatabase.connectConfigDao().getCurrentConfig()

    private fun saveSessionData(sessionData: CurrentConnectConfigCopy) {
        appDatabase.connectConfigDao().update(sessionData)
    }

    private fun getUserInfo() : UserInfoData = appDatabase.userInfoDao().getUserInfo()

    /**
     * Builds its message with buildRequestLastDevMessage and the uid taken from the handshake
     * reply; the request_last_dev reply is handled by handleRequestLastDev.
     */
    private fun sendHandshake(){
        val message = ServerRoomMessageBuilder.buildRequestLastDevMessage(uid)
        sendMessage(message)
    }

    /**
     * First message after connecting. It is built from the stored game id (0 when there is no
     * config), the device and CPU names, the user id and whether the platform is the PC type. The
     * handshake command that answers it is handled by handleHandshake.
     */
    private fun sendDesktopRequest(){
        val sessionData = getSessionData()
        val gameId = sessionData?.gameId?:0
        val platformType = sessionData?.platformType?:PlatformType.UN_KNOW
        val deviceName = AppUtils.getDeviceName()
        val userId = getUserInfo().userId
        val isPc = platformType == PlatformType.BUKA_CLOUD_PC
        val cpuName = AppUtils.getCpuName()
        val message = ServerRoomMessageBuilder.buildHandshakeMessage(isPc,gameId, deviceName, userId, cpuName)
        sendMessage(message)
    }

    /**
     * Requests a desktop for the four platform types listed and arms a 30 s timeout, which
     * handleCreateDesktop must cancel. Other types send nothing.
     */
    private fun sendDeviceRequest(){
        val sessionData = getSessionData()
        val platformType = sessionData?.platformType
        when(platformType){
            PlatformType.BUKA_CLOUD_PC,
            PlatformType.BUKA_CLOUD_GAME,
            PlatformType.TENCENT_CLOUD_GAME,
            PlatformType.EASY_PLAYER_CLOUD_GAME -> {
                sendMessage(ServerRoomMessageBuilder.buildCreateDesktopMessage(uid, true))
                startCreateDesktopTimer()
            }
            else -> {}
        }
    }

    /**
     * Does nothing until the first login has succeeded. On the main thread the wait is handed to a
     * 5 s timer so that thread is not blocked. On any other thread it sleeps 5 s and reconnects
     * directly.
     */
    private fun tryReconnect(){
        val atomicState = reconnecting.get()
        LogUtils.d("$tag tryReconnect: $reconnectCount reconnectState: $atomicState")
        if(atomicState){
            if (ThreadUtils.isMainThread()){
                startRetryTimer(5)
            }else{
                Thread.sleep(5000)
                createSocket()
            }
        }
    }

    /**
     * Turns a locally sent close into a listener status. Example: create_session answered with
     * code 14 leads to logoutWithCmd("create_session_timeout_logout"), the server's logout reply
     * closes with 457 and that reason, and this reports 39. Unlisted reasons give no status, and
     * close codes other than 456 and 457 give 38.
     */
    private fun handleErrorCode(code : Int, cmd : String){
        if(code == 456 || code == 457){//456: closed on error, 457: closed after logout
            when(cmd){
                "create_session_error",
                "create_desktop_error" ->
                    listener?.onStatus(34)
                "create_desktop_timeout" ->
                    listener?.onStatus(9)
                "reason_desktop_lost" ->
                    listener?.onStatus(37)
                "create_session_timeout_logout" ->
                    listener?.onStatus(39)
                "get_third_party_token_error" ->
                    listener?.onStatus(6)
                "request_dev_error" ->
                    listener?.onStatus(33)
                "login_error" ->
                    listener?.onStatus(8)
                "request_last_dev_error" ->
                    listener?.onStatus(27)
                "un_expect" ->
                    listener?.onStatus(6)
                else -> {}
            }
        }else{
            listener?.onStatus(38)
        }
    }

    /**
     * Stores the uid that later requests need, then sends the login message the builder makes from
     * its cache.
     */
    private fun handleHandshake(jsonObject: JSONObject){
        val body = jsonObject["body"] as JSONObject
        uid = body.getLong("uid")
        val message = ServerRoomMessageBuilder.buildLoginMessageFromCache()
        sendMessage(message)
    }

    /**
     * compareAndSet lets only the first successful login run the platform flow; after a reconnect
     * only the heartbeat restarts. A non-zero code closes the socket with login_error, reported as
     * status 8.
     */
    private fun handleLogin(jsonObject: JSONObject){
        val body = jsonObject["body"] as JSONObject
        val code = body["code"]
        if(code == 0){
            val setState = reconnecting.compareAndSet(false, true)
            if(setState){
                dispatchPlatformLogin()
            }else{
                LogUtils.d("$tag reconnect success")
            }
            startHeartbeat()
        }else{
            reportError("login_error")
        }
    }



    /**
     * When the socket is not open, frames are dropped rather than queued, and empty strings are
     * never sent. Only lengths are logged, not content.
     */
    fun sendMessage(message: String) {
        val socketState = webSocket?.state
        if(socketState == WebSocketState.OPEN){
            LogUtils.d("$tag sendMessage: ${message.length} chars")
            if(message.isNotEmpty()){
                webSocket?.sendText(message)
            }
        }else{
            LogUtils.d("$tag socketState error: ${message.length} chars")
        }
    }

    /**
     * Chooses the first request of the platform flow. The PC and first game type start the device
     * lookup, one type only passes itself to the listener, one asks for a third-party token, and
     * one creates a session directly. Unknown or missing types stop here.
     */
    private fun dispatchPlatformLogin() {
        val sessionData = getSessionData()
        when(sessionData?.platformType){
            PlatformType.BUKA_CLOUD_PC,PlatformType.BUKA_CLOUD_GAME -> sendHandshake()
            PlatformType.TENCENT_CLOUD_GAME -> notifyPlatform(PlatformType.TENCENT_CLOUD_GAME)
            PlatformType.KAO_PU_PLAYER_CLOUD_GAME -> sendMessage(ServerRoomMessageBuilder.buildThirdPartyTokenMessage())
            PlatformType.EASY_PLAYER_CLOUD_GAME -> sendMessage(ServerRoomMessageBuilder.buildCreateSessionMessage())
            else -> {}
        }
    }

    private fun notifyPlatform(platform: PlatformType) {
        listener?.onPlatform(platform)
    }


    /**
     * The timeout is cancelled before the code is checked, so even a failed reply stops
     * create_desktop_timeout. On success the uri and room fields become the title and subtitle,
     * and enabled marks the PC platform type.
     */
    private fun handleCreateDesktop(jsonObject: JSONObject){
        cancelCreateDesktopTimer()
        val body = jsonObject["body"] as JSONObject
        val code = body["code"]
        if(code == 0){
            val sessionId = body["uri"].toString()
            val channelPassword = body["room"].toString()
            val sessionData = getSessionData()
            val isPc = sessionData?.platformType == PlatformType.BUKA_CLOUD_PC
            val message = UiState().apply {
                timestamp = 1
                active = true
                enabled = isPc
                title = sessionId
                subtitle = channelPassword
            }
            listener?.onEventReceived(message)
        }else{
            reportError("create_desktop_error")
        }
    }

    /**
     * Logout takes two steps: the reason is remembered and a logout request is sent. The socket is
     * closed only when the server's logout reply reaches sendLogoutCommand.
     */
    private fun logoutWithCmd(cmd : String = "logout"){
        pendingLogoutCmd = cmd
        val message = ServerRoomMessageBuilder.buildLogoutMessage()
        sendMessage(message)
    }

    /**
     * Replies with a non-zero code are dropped without any status.
     */
    private fun forwardResultToListener(jsonObject: JSONObject) {
        val body = jsonObject["body"] as JSONObject
        val code = body.getInt("code")
        if (code == 0) {
            listener?.onJsonMessage(jsonObject)
        }
    }

    /**
     * On success for the token platform, the token goes into a new extra object that replaces any
     * earlier one, and session creation follows. Other platforms do nothing on success. On failure
     * the close reason maps to status 6.
     */
    private fun handleThirdPartyToken(jsonObject: JSONObject){
        val parseThirdPartyTokenBody = jsonObject["body"] as JSONObject
        val sessionData = getSessionData()
        val platformType = sessionData?.platformType?:PlatformType.UN_KNOW
        if (parseThirdPartyTokenBody.getInt("code") == 0) {
            when(platformType){
                PlatformType.KAO_PU_PLAYER_CLOUD_GAME -> {
                    val kaoPuCloudExtra = KaoPuCloudExtra()
                    kaoPuCloudExtra.kaoPuToken = parseThirdPartyTokenBody.getString("token")
                    sessionData!!.kaoPuCloudExtra = kaoPuCloudExtra
                    saveSessionData(sessionData)
                    sendMessage(ServerRoomMessageBuilder.buildCreateSessionMessage())
                }
                else -> {}
            }
        } else {
            closeWebSocket(456, "get_third_party_token_error")
        }
    }


    /**
     * Caches session_str under connect_id, with no expiry given here.
     */
    private fun handleGetSessionInfo(jsonObject: JSONObject){
        val body = jsonObject["body"] as JSONObject
        val code = body.getInt("code")
        if (code == 0) {
            CacheDoubleStaticUtils.put("connect_id", body.getString("session_str"))
        }
    }

    /**
     * Closes with 457 and the remembered reason. When no reason was set, for example when the
     * server sends logout on its own, it closes with "logout".
     */
    private fun sendLogoutCommand() {
        if(pendingLogoutCmd.isNotEmpty()){
            closeWebSocket(457, pendingLogoutCmd)
        }else{
            closeWebSocket(457,"logout")
        }
    }

    /**
     * turn_addr and cluster_id are optional: a missing or empty array gives an empty address, and
     * a missing id gives 0. Other absent fields throw, which ends the handler through
     * onTextMessage's catch. The cluster id is also cached for 18000 seconds, and the backup
     * signal address is cleared.
     */
    private fun handleEasyPlayerSession(sessionData: CurrentConnectConfigCopy?, jsonObject: JSONObject){
        val hostname = jsonObject.getString("hostname")
        val signalAddress = jsonObject.getString("signal_addr")
        val roomId = jsonObject.getString("room_id")
        val turnAddr = kotlin.runCatching { jsonObject.getJSONArray("turn_addr").get(0).toString() }.getOrDefault("")
        val turnUser = jsonObject.getString("turn_user")
        val turnPassword = jsonObject.getString("turn_password")
        val clusterId = kotlin.runCatching { jsonObject.getInt("cluster_id") }.getOrDefault(0)
        CacheDoubleStaticUtils.put("cluster_id_str", clusterId.toString(), 18000)
        val clouldCopy = sessionData!!.apply {
            this.deviceHostName = hostname
            this.clusterId = clusterId
            this.webrtcAddressBackup = ""
            this.webrtcAddress =signalAddress }
        clouldCopy.apply {
            this.extraInfo = TurnServer().apply {
                address = turnAddr
                username = turnUser
                password = turnPassword
            }
        }
        saveSessionData(clouldCopy)
        listener?.onEventReceived(
            UiState().apply {
                // Unlike the fixed timestamp of 1 used by the other session results, this state
                // gets a random value in 1000..100000.
                timestamp = (1000..100000).random().toLong()
                title = signalAddress
                subtitle = roomId
                enabled = false
            }
        )
    }

    /**
     * Unknown commands fall through the when and are ignored. A frame without cmd throws and is
     * only logged by onTextMessage.
     */
    private fun dispatchCommand(jsonObject: JSONObject){
        val cmd = jsonObject.getString("cmd")
        when(cmd){
            "handshake" -> handleHandshake(jsonObject)
            "login" -> handleLogin(jsonObject)
            "create_session" -> handleCreateSession(jsonObject)
            "create_desktop" -> handleCreateDesktop(jsonObject)
            "request_dev" -> handleRequestDev(jsonObject)
            "logout" -> sendLogoutCommand()
            "hangup",
            "change_bitrate" -> forwardResultToListener(jsonObject)
            "get_session_info" -> handleGetSessionInfo(jsonObject)
            "desktop_lost" -> reportError("reason_desktop_lost")
            "unexpect" -> reportError("un_expect")
            "request_last_dev" ->  handleRequestLastDev(jsonObject)
            "get_third_party_token" -> handleThirdPartyToken(jsonObject)
        }
    }

    /**
     * Saves the server session. If the server reused an earlier session, the string goes to
     * onErrorMessage instead of a desktop request; a new session continues with sendDeviceRequest.
     */
    private fun handleSessionCreated(session: String, reconnect: Boolean) {
        val sessionData = getSessionData()
        sessionData?.apply {
            this.tencentServerSession = session
            saveSessionData(this)
        }
        if (reconnect) {
            listener?.onErrorMessage(session)
        } else {
            sendDeviceRequest()
        }
    }

    /**
     * Success is handled per platform type. Code 14 and other failures both log out, differing
     * only in the reason, which later becomes status 39 or 34.
     */
    private fun handleCreateSession(jsonObject: JSONObject){
        val body = jsonObject["body"] as JSONObject
        val code = body.getInt("code")
        if (code == 0) {
            val sessionData = getSessionData()
            when(sessionData?.platformType){
                PlatformType.TENCENT_CLOUD_GAME -> {
                    val serverSession = body.getString("server_session")
                    val reconnect = body.getBoolean("is_use_before")
                    handleSessionCreated(serverSession, reconnect)
                }
                PlatformType.EASY_PLAYER_CLOUD_GAME -> {
                    handleEasyPlayerSession(sessionData,body)
                }
                PlatformType.KAO_PU_PLAYER_CLOUD_GAME -> {
                    handleKaoPuSession(sessionData,body)
                }
                else -> {}
            }
        } else if(code == 14){
            logoutWithCmd("create_session_timeout_logout")
        } else{
            logoutWithCmd("create_session_error")
        }
    }

    /**
     * If no token extra has been saved yet, this asks for a token instead. handleThirdPartyToken
     * then stores it and sends create_session again, so this runs a second time with the extra
     * present. Then the server session is saved into the extra and sent as the UiState message,
     * with ready taken from is_use_before.
     */
    private fun handleKaoPuSession(sessionData: CurrentConnectConfigCopy?, jsonObject: JSONObject){
        val hostname = jsonObject.getString("hostname")
        val kaoPuGameServerSession = jsonObject.getString("server_session")
        val isReconnect = jsonObject.getBoolean("is_use_before")
        val clouldCopy = sessionData!!.apply {
            this.deviceHostName = hostname
            this.isReconnect = isReconnect }
        val kaoPuCloudExtra = clouldCopy.kaoPuCloudExtra
        if(kaoPuCloudExtra == null){
            val message = ServerRoomMessageBuilder.buildThirdPartyTokenMessage()
            sendMessage(message)
        }else{
            kaoPuCloudExtra.kaoPuSession = kaoPuGameServerSession
            saveSessionData(clouldCopy)
            listener?.onEventReceived(
                UiState().apply {
                    timestamp = 1
                    enabled = false
                    active = true
                    message = kaoPuGameServerSession
                    ready = isReconnect
                }
            )
        }
    }

    /**
     * Code 0 with a hostname saves it and requests a desktop. Code 1 repeats the device lookup
     * after a delay. Any other code, or an empty hostname, closes with request_dev_error, reported
     * as status 33.
     */
    private fun handleRequestDev(jsonObject: JSONObject){
        val body = jsonObject["body"]as JSONObject
        val code = body.get("code")
        if(code == 0){
            val hostName = body["hostname"].toString()
            if(hostName.isNotEmpty()){
                val sessionData = getSessionData()
                sessionData?.apply {
                    deviceHostName = hostName
                }
                sessionData?.let {
                    saveSessionData(it)
                }
                sendDeviceRequest()
            }else{
                reportError("request_dev_error")
            }
        }else if(code == 1){
            startRequestLastDevRetryCountDownTimer()
        }else{
            reportError("request_dev_error")
        }
    }

    private fun startRequestLastDevRetryCountDownTimer() {
        // Retries while the count is 0 through 3, so there are at most four extra lookups, each 3
        // s apart. The fifth code-1 reply reports request_dev_error. The count is cleared only by
        // clearSessionState.
        if(requestDevRetryCount <= 3){
            if(ThreadUtils.isMainThread()){
                // The main thread must not block, so the delay runs on a worker thread
                val countDownMillis = 3000L
                thread {
                    Thread.sleep(countDownMillis)
                    requestDevRetryCount += 1
                    sendHandshake()
                }
            }else{
                Thread.sleep(3000)
                requestDevRetryCount += 1
                sendHandshake()
            }
        }else{
            reportError("request_dev_error")
        }
    }

    /**
     * Success with a hostname asks for that device by name, and the request_dev reply is handled
     * by handleRequestDev. Success with an empty hostname sends nothing more and reports nothing.
     */
    private fun handleRequestLastDev(jsonObject: JSONObject){
        val body = jsonObject["body"]as JSONObject
        val code = body.get("code")
        if(code == 0){
            val hostName = body["hostname"].toString()
            if(hostName.isNotEmpty()){
                val message = ServerRoomMessageBuilder.buildRequestDevMessage(uid, hostName)
                sendMessage(message)
            }
        }else{
            reportError("request_last_dev_error")
        }
    }

    /**
     * Replaces any pending retry. When it fires, it reconnects only if a listener still exists and
     * reports itself active.
     */
    private fun startRetryTimer(delaySecond : Int){
        cancelRetryTimer()
        retryTimer = Timer()
        retryTask = object : TimerTask(){
            override fun run() {
                val isActive = listener?.isActive()?:false
                if(isActive){
                    createSocket()
                }
            }
        }
        retryTimer?.schedule(retryTask, delaySecond * 1000L)
    }

    /**
     * Example: a create_desktop request sent with no reply within 30 s closes the socket with
     * create_desktop_timeout, which handleErrorCode reports as status 9.
     */
    private fun startCreateDesktopTimer(){
        cancelCreateDesktopTimer()
        createDesktopTimer = Timer()
        createDesktopTimeoutTask = object : TimerTask() {
            override fun run() {
                LogUtils.d("$tag CREATE_DESKTOP_TIMEOUT")
                reportError("create_desktop_timeout")
            }
        }
        createDesktopTimer?.schedule(createDesktopTimeoutTask, (30 * 1000).toLong())
    }


    fun getBuilder(): Builder {
        return builder
    }


    /**
     * The reason travels in the close frame and comes back through onDisconnected as a status. The
     * default reason "close" is not among handleErrorCode's cases, so it yields no status.
     */
    fun reportError(reason: String = "close"){
        closeWebSocket(456, reason)
    }

    /**
     * Each call builds a new socket with a 5000 ms connect timeout and replaces the field, using
     * the address from the stored config. Results arrive only through webSocketListener.
     */
    fun createSocket(){
        val sessionData = getSessionData()
        val address = sessionData?.irdcWsAddress?:""
        LogUtils.w("$tag createSocket address: $address")
        webSocket = WebSocketFactory().createSocket("ws://$address/ws", 5000).apply {
            addListener(webSocketListener)
            connectAsynchronously()
        }
    }


    fun isSocketOpen(): Boolean = webSocket?.state == WebSocketState.OPEN

    fun logout() {
        logoutWithCmd()
    }

    /**
     * Stores the local session. When the game's login mode calls for it, the first stored
     * assistant account is sent RSA-encrypted; if either of its fields is empty, both are sent
     * empty. The create_session reply is handled by handleCreateSession.
     */
    fun startTencentGame(tencentGameLocalSession: String) {
        val sparadGame = appDatabase.connectConfigDao().getSpareadGame()
        val gameId = sparadGame?.getGameId()?:0
        val tencentGameId = sparadGame?.tencentGameId?:""
        getSessionData()?.apply {
            tencentLocalSession = tencentGameLocalSession
            saveSessionData(this)
        }
        val assistantSwitch = appDatabase.gameLoginModeDao().getByGameId(gameId.toString())
        var account = ""
        var password = ""
        if((assistantSwitch?.loginMode == "assistantSwitch") || (assistantSwitch?.loginModeType == "account_path")){
            val info: AssistantAccountData? = appDatabase.assistantAccountDao().getAll().firstOrNull()
            val gameAccount = info?.gameAccount?:""
            val gamePassword = info?.gamePassword?:""
            if(gameAccount.isNotEmpty() && gamePassword.isNotEmpty()){
                account = RsaAssetHelper.rsaEncrypt(gameAccount)
                password = RsaAssetHelper.rsaEncrypt(gamePassword)
            }
        }
        val message = ServerRoomMessageBuilder.buildCreateTxSessionMessage(
            tencentGameId,
            gameId.toString(),
            tencentGameLocalSession,
            account,
            password
        )
        sendMessage(message)
    }

    /**
     * setListener must be called before build, because the constructor reads the lateinit listener
     * and would throw otherwise.
     */
    class Builder {
        lateinit var serverRoomManageListener: SessionCallback
            private set

        fun build(): ServerRoomManage {
            return ServerRoomManage(this)
        }

        fun setListener(serverRoomManageListener: SessionCallback): Builder {
            this.serverRoomManageListener = serverRoomManageListener
            return this
        }
    }

}
