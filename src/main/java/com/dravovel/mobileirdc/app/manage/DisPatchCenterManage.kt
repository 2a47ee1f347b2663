/*
 * Runs one WebSocket session with a dispatch center to queue for a remote device and record where
 * to connect. After the socket opens it sends a handshake. A successful handshake starts a
 * heartbeat and asks for the server list that matches the stored connect config's state. Server
 * commands then drive the flow: queue updates are passed to the listener, a device result is
 * written into the stored config, and the client sends goodbye. The goodbye reason is held in
 * `goodbyeReason` until the server answers "goodbye". The client then closes with that reason, and
 * `onDisconnected` turns the close code and reason into a listener callback before `release` runs.
 */
package com.dravovel.mobileirdc.app.manage

import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.db.PlatformType
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import com.timmy.mylibrary.CoturnInfo
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

// 调度中心Manage
class DisPatchCenterManage (private val builder: DisPatchCenterManageBuilder) {

    private val tag = DisPatchCenterManage::class.java.simpleName

    /**
     * Lazy, so `AppDatabase.instance` is looked up only on first use.
     */
    private val appDatabase by lazy { AppDatabase.instance }

    private val dispatchDao get() = appDatabase.currentConnectConfigDao()

    private var token = builder.getToken()

    private var webSocket: WebSocket? = null

    private var heartbeatExecutor: ScheduledExecutorService? = null

    /**
     * Only `onConnectError` raises this. With a limit of 5, there is the first attempt plus five
     * retries; the sixth failure reports `onError(1)`.
     */
    private var reconnectCount = 0

    private val maxReconnectCount = 5

    /**
     * Set by `sendGoodbye` and used as the close reason when the server replies "goodbye". The
     * default "goodbye" matches no case in `handleCloseCode`, so such a close fires no mapped
     * callback.
     */
    private var goodbyeReason = "goodbye"

    private var listener: DispatchCenterCallback? = builder.getListener()

    private var queuing = false

    /**
     * A getter, so each read queries the database again and sees changes made elsewhere; it may be
     * null.
     */
    private val queueState get() = dispatchDao.getCurrentConnectConfig()

    private val userInfo get() = appDatabase.userInfoDao().getUserInfo()

    /**
     * Sum of values passed to `addRandomQueueCount`, subtracted from large `wait_num` values in
     * `handleOnQueue`; `release` resets it to 0.
     */
    private var allRandomQueueCount = 0

    private var disPatchTencentCenterNew = false

    private val webSocketListener = object : WebSocketAdapter() {
        override fun onConnected(websocket: WebSocket?, headers: Map<String, List<String>>?) {
            LogUtils.i("$tag onConnected")
            sendHandshake()
        }

        override fun onDisconnected(
            websocket: WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            // Reasons come from the client close frame, which `closeWebSocket` produces. A missing
            // frame gives -1, and that falls to `onError(2)`.
            val closeCode = clientCloseFrame?.getCloseCode() ?: -1
            val closeReason = clientCloseFrame?.getCloseReason() ?: ""
            LogUtils.w("$tag onDisconnected closedByServer: $closedByServer closeCode: $closeCode closeReason: $closeReason")
            if (!closedByServer) {
                handleCloseCode(closeCode,closeReason)
            } else {
                listener?.onError(2)
            }
            // Every disconnect ends in `onConnectSuccess` and then `release`. The callbacks must
            // run first, because `release` sets `listener` to null.
            listener?.onConnectSuccess()
            release()
        }

        override fun onTextMessage(websocket: WebSocket?, text: String?) {
            LogUtils.d("$tag onTextMessage: $text")
            try {
                // Null text becomes "", which makes `JSONObject` throw; that exception, like one
                // for a missing "cmd", is caught below and only logged.
                handleCommand(JSONObject(text ?: ""))
            } catch (e:Throwable) {
                e.printStackTrace()
                LogUtils.d("$tag onTextMessage error: ${e.message}")
            }
        }

        override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
            LogUtils.e("$tag onStateChanged: $newState")
        }

        override fun onConnectError(websocket: WebSocket?, cause: WebSocketException?) {
            LogUtils.w(tag + " onConnectError: " + cause?.message)
            // The 2-second sleep blocks the thread that delivered the error, and `connect` then
            // builds a new socket.
            if (reconnectCount < maxReconnectCount) {
                Thread.sleep(2000)
                LogUtils.d("start reconnect")
                reconnectCount += 1
                connect()
            } else {
                listener?.onError(1)
            }
        }
    }

    private fun checkDispatchList() {
        val socketState = webSocket?.getState() ?: WebSocketState.CLOSED
        if (socketState == WebSocketState.OPEN) {
            listener?.onQueueEvent(QueueEventConfig.GET_SERVER_LIST)
            val currentConnectConfig = queueState
            // State 1 requests the list by game id. State 2 requests it by the server room found
            // in the server list table. A null config or any other state sends nothing.
            when (currentConnectConfig?.state) {
                1 -> {
                    sendMessage(CloudMessageBuilder.buildCheckDcListByGame(gameId = currentConnectConfig.gameId))
                }
                2 -> {
                    val serverRoomId = currentConnectConfig.serverRoomId
                    val serverRoomDbData = appDatabase.serverListDao().getServerById(serverRoomId)
                    if (serverRoomDbData != null) {
                        sendMessage(CloudMessageBuilder.buildCheckDcListByTxGroup(
                            dcId = serverRoomDbData.id,
                            txGroupId = serverRoomDbData.tencentCloudGroup,
                            tvGameId = serverRoomDbData.tencentCloudKey
                        ))
                    } else {
                        LogUtils.w("$tag checkDCList serverRoomConfig null")
                    }
                }
            }
        }
    }

    private fun closeWebSocket(code: Int, reason: String) {
        LogUtils.w("$tag closeWebSocket: $code $reason")
        webSocket?.disconnect(code,reason)
    }

    private fun handleCloseCode(closeCode: Int,closeReason:String) {
        // 3121 comes from an empty dc list and 456 from `closeWithReason`. Any other code gives
        // `onError(2)`. A mapped code with an unlisted reason, such as "close", gives no callback.
        if (3121 == closeCode || 456 == closeCode){
            when(closeReason){
                "un_expect" -> {
                    listener?.onError(3)
                }
                "goodbye_close_ws" -> {
                    listener?.onClosed()
                }
                "dispatch_center_connect_error" -> {
                    listener?.onError(21)
                }
                "empty_dc_list" -> {
                    listener?.onError(4)
                }
                "run_out_of_time" -> {
                    listener?.onError(35)
                }
                "goodbye_after_connect_irdc" -> {
                    listener?.onTimeout()
                }
            }
        }else{
            listener?.onError(2)
        }
    }

    private fun handleCommand(message: JSONObject) {
        // `getString` throws if "cmd" is absent; the caller catches it. Unlisted commands are
        // ignored.
        val cmd = message.getString("cmd")
        when (cmd) {
            "handshake" -> {
                handleHandshake(message)
            }

            "on_queue" -> {
                handleOnQueue(message)
            }

            "check_dc_list" -> {
                handleCheckDcList(message)
            }

            "dev_success" -> {
                handleDevSuccess(message)
            }

            "goodbye" -> {
                // The server's "goodbye" answers an earlier `sendGoodbye`. For example, `logout`
                // stores "goodbye_close_ws", and the close with 456 then calls `onClosed`.
                closeWithReason(goodbyeReason)
            }

            "run_out_of_time" -> {
                closeWithReason("run_out_of_time")
            }

            "unexpect" -> {
                // The reply's reason "un_expect" ends as `onError(3)` once the server answers
                // goodbye.
                sendGoodbye("un_expect")
            }
        }
    }

    private fun handleOnQueue(message: JSONObject) {
        queuing = true
        val body = message.getJSONObject("body")
        val waitNum = body.getInt("wait_num")
        // The body is edited in place before it reaches the listener. For example, `wait_num` 12
        // with a count of 4 becomes 8, and with a count of 15 it becomes 0. Values of 5 or less
        // pass unchanged.
        if (waitNum > 5) {
            body.put("wait_num", if ((waitNum - allRandomQueueCount) > 0) (waitNum - allRandomQueueCount) else 0)
        }
        var isFirstQueue = false
        val currentConnectConfig = queueState
        if (currentConnectConfig != null) {
            // True only for the first on_queue after the stored `isQueue` flag is false.
            // `startQueueTime` is stored in seconds, while `handleDevSuccess` stores
            // `finishQueueTime` in milliseconds.
            isFirstQueue = !currentConnectConfig.isQueue
            if (!currentConnectConfig.isQueue) {
                LogUtils.d("$tag onQueue isFirstQueue: $isFirstQueue")
                currentConnectConfig.isQueue = true
                currentConnectConfig.startQueueTime = System.currentTimeMillis() / 1000
                dispatchDao.update(currentConnectConfig)
            }
        }
        listener?.onResult(isFirstQueue, body)
    }

    private fun handleCheckDcList(message: JSONObject) {
        val body = message.getJSONObject("body")
        // A missing or non-array "dc_list" becomes null and is treated the same as an empty list.
        val dcList = runCatching {
            body.getJSONArray("dc_list")
        }.getOrNull()
        if (dcList == null || dcList.length() == 0) {
            // Code 3121 with this reason reaches `handleCloseCode` as `onError(4)`.
            closeWebSocket(3121, "empty_dc_list")
        } else {
            listener?.onQueueEvent(QueueEventConfig.GET_IDLE_SERVER_LIST)
            sendNiceDispatchList(body)
        }
    }

    private fun handleHandshake(message: JSONObject) {
        val body = message.getJSONObject("body")
        val code = body.getInt("code")
        // A non-zero code starts no heartbeat and requests no list, so the socket stays open with
        // nothing further sent.
        if (code == 0) {
            startHeartbeat()
            checkDispatchList()
        }
    }

    private fun handleDevSuccess(message: JSONObject) {
        listener?.onQueueEvent(QueueEventConfig.GET_IDLE_SERVER_SUCCESS)
        val body = message.getJSONObject("body")
        val hostname = body.getString("hostname")
        val configId = body.getInt("config_id")
        val dcType = body.getInt("dc_type")
        val currentConnectConfig = dispatchDao.getCurrentConnectConfig()
        currentConnectConfig?.run {
            if (isQueue) {
                finishQueueTime = System.currentTimeMillis()
            }
            deviceHostName = hostname
            // State 2 sets only the platform type and host. State 1 also maps `dc_type` (1, 3, 4,
            // otherwise the default) and reads four address fields. If any field is missing,
            // `getString` throws before the update and the goodbye.
            if (state == 2) {
                platformType = PlatformType.BUKA_CLOUD_PC
            } else if (state == 1) {
                platformType = when (dcType) {
                    1 -> {
                        PlatformType.TENCENT_CLOUD_GAME
                    }

                    3 -> {
                        PlatformType.EASY_PLAYER_CLOUD_GAME
                    }

                    4 -> {
                        PlatformType.KAO_PU_PLAYER_CLOUD_GAME
                    }

                    else -> {
                        PlatformType.BUKA_CLOUD_GAME
                    }
                }
                serverConfigId = configId
                val wsAddress = body.getString("ws_addr")
                val wsAddressBackup = body.getString("ws_bak_addr")
                val webrtcAddress = body.getString("webrtc_addr")
                val webrtcAddressBackup = body.getString("webrtc_bak_addr")
                irdcWsAddress = wsAddress
                irdcWsAddressBackup = wsAddressBackup
                this.webrtcAddress = webrtcAddress
                this.webrtcAddressBackup = webrtcAddressBackup
            }
            // "coturn" is required for every state. If no config row exists, nothing is stored and
            // no goodbye is sent.
            extraInfo = CoturnInfo().apply { coturn = body.getString("coturn") }
            dispatchDao.update(this)
            // The server's goodbye reply leads to a close with this reason, which
            // `handleCloseCode` turns into `onTimeout`.
            sendGoodbye("goodbye_after_connect_irdc")
        }
    }

    private fun sendNiceDispatchList(j: JSONObject) {
        queueState?.let {
            // State 1 hands the whole body to the listener. State 2 answers directly with a
            // one-entry list built from the stored room and its rounded ping, so 37.6 is sent as
            // 38.
            when (it.state) {
                1 -> {
                    listener?.onMessage(j)
                }

                2 -> {
                    val serverRoomId = it.serverRoomId
                    val pingValue = it.pingValue
                    val dcList = JsonArray()
                    dcList.add(JsonObject().apply {
                        addProperty("id", serverRoomId)
                        addProperty("ping", pingValue.roundToInt())
                    })
                    val message = JsonObject().apply {
                        addProperty("cmd", "nice_dc_list")
                        addProperty("cmd_id", 9999)
                        add("body", JsonObject().apply { add("dc_list", dcList) })
                    }
                    sendNiceDispatchServerList(message.toString())
                }
            }
        }
    }

    private fun startHeartbeat() {
        // The first heartbeat goes out at once, then every 10 seconds on a new single-thread
        // executor. `release` shuts it down.
        heartbeatExecutor = Executors.newScheduledThreadPool(1).also {
            it.scheduleAtFixedRate({
                sendMessage(CloudMessageBuilder.buildHeartbeatMessage())
            }, 0, 10, TimeUnit.SECONDS)
        }
    }

    private fun sendHandshake() {
        // The account id fills both `sn` and `userId`; `business` is the config state, or 0 when
        // there is no config.
        val accountId = userInfo.userId
        val state = queueState?.state ?: 0
        val deviceName = AppUtils.getDeviceName()
        val cpuName = AppUtils.getCPUName()
        sendMessage(CloudMessageBuilder.buildHandshakeWithTokenMessage(
            token = token,
            business = state,
            modelName = deviceName,
            sn = accountId,
            userId = accountId,
            cpuName = cpuName
        ))
    }

    /**
     * Nothing closes here; the close happens when the server's "goodbye" reply reaches
     * `handleCommand`.
     */
    private fun sendGoodbye(type: String) {
        goodbyeReason = type
        sendMessage(CloudMessageBuilder.buildGoodbyeMessage())
    }

    /**
     * Uses plain ws with a 5000 ms connect timeout. The connection is asynchronous, so the result
     * arrives through `onConnected` or `onConnectError`. With no stored dispatch data the call
     * ends in `onError(1)`.
     */
    fun connect() {
        queueState?.dispatchData?.let { dispatchData ->
            val dispatchAddress = dispatchData.dispatchAddress
            LogUtils.i("$tag connect createSocket: $dispatchAddress")
            val socketFactory = WebSocketFactory()
            val address = "ws://$dispatchAddress/signal"
            val socket = socketFactory.createSocket(address, 5000)
            socket.addListener(webSocketListener)
            socket.connectAsynchronously()
            // The socket is stored so that `sendMessage`, `isConnected` and `closeWebSocket` act
            // on the newest one.
            webSocket = socket
        } ?: run {
            LogUtils.i("can't get dispatchData")
            listener?.onError(1)
        }
    }

    fun closeWithReason(reason: String = "close") {
        // 456 is one of the two codes that `handleCloseCode` maps by reason.
        closeWebSocket(456, reason)
    }

    fun isConnected(): Boolean {
        return webSocket?.getState() == WebSocketState.OPEN
    }

    fun onDispatchError(errorCode: Int) {
        // The server's goodbye reply leads to `onError(21)`.
        sendGoodbye("dispatch_center_connect_error")
    }

    fun logout() {
        LogUtils.d("$tag mobileirdcLogout")
        sendGoodbye("goodbye_close_ws")
    }

    /**
     * Detaches the listener without disconnecting the socket and clears the callback. Later socket
     * events therefore reach no one, and `shutdown` stops further heartbeats.
     */
    fun release() {
        queuing = false
        LogUtils.d("$tag release")
        webSocket?.let {
            it.removeListener(webSocketListener)
        }
        webSocket = null
        listener = null
        LogUtils.d("$tag shutdown: ${heartbeatExecutor?.isShutdown} terminated: ${heartbeatExecutor?.isTerminated}")
        heartbeatExecutor?.shutdown()
        allRandomQueueCount = 0
    }

    fun sendStateMessage(close: Boolean) {
        sendMessage(CloudMessageBuilder.buildFrozenQueueStatusMessage(close))
    }

    fun sendMessage(message: String) {
        // Messages are dropped with a log line unless the socket is OPEN; empty strings are logged
        // but never sent.
        val socketState = webSocket?.getState()
        if (socketState == WebSocketState.OPEN) {
            LogUtils.d("$tag sendMessage: $message")
            if (message.isNotEmpty()) {
                webSocket?.sendText(message)
            }
        } else {
            LogUtils.d("$tag socketState error: $message")
        }
    }

    fun addRandomQueueCount(randomQueueCount: Int) {
        allRandomQueueCount += randomQueueCount
        LogUtils.d("randomQueueCount: $randomQueueCount allRandomQueueCount: $allRandomQueueCount")
    }

    fun getBuilderValue(): DisPatchCenterManageBuilder {
        return builder
    }

    fun isQueuing(): Boolean {
        return queuing
    }

    fun sendNiceDispatchServerList(niceDispatchServerJsonObject: String) {
        sendMessage(niceDispatchServerJsonObject)
    }

    fun setDisPatchTencentCenterNew(isDisPatchTencentCenterNew: Boolean) {
        disPatchTencentCenterNew = isDisPatchTencentCenterNew
    }

    /**
     * `setListener` must be called before `build`. The constructor reads the `lateinit` listener,
     * so building without one throws. The token defaults to an empty string.
     */
    class DisPatchCenterManageBuilder {

        private lateinit var listener: DispatchCenterCallback

        private var token = ""

        fun build(): DisPatchCenterManage {
            return DisPatchCenterManage(this)
        }

        fun setListener(disPatchCenterManageListener: DispatchCenterCallback): DisPatchCenterManageBuilder {
            this.listener = disPatchCenterManageListener
            return this
        }

        fun setToken(token: String): DisPatchCenterManageBuilder {
            this.token = token
            return this
        }

        fun getListener() = this.listener

        fun getToken() = this.token
    }
}
