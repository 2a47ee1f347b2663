/*
 * Holds one shared instance, reached through getInstance, that moves a connection through its
 * steps by calling the registered callbacks itself. registerCallbacks (or start) must run before
 * the connect, login and session steps can report anything. setCallbacks must run before the
 * heartbeat's device-type report and disconnect's closing call can happen. Any callback still
 * unset is skipped through the null-safe calls. connectHost numbers each connection, startConnect
 * reports the queue and hands a new session id to the session callbacks, and cancelConnect or
 * disconnect clear that state.
 */
package com.dravovel.mobileirdc.connect

import android.os.Handler
import android.os.Looper
import mobileirdc.CodeCB
import mobileirdc.ConnectCB
import mobileirdc.CreateSessionCB
import mobileirdc.MouseInfoCB
import mobileirdc.MousePositionCB
import mobileirdc.OnTrialCB
import mobileirdc.ReportDevTypeCB
import mobileirdc.RequestCB
import mobileirdc.SessionInfoCB
import mobileirdc.TickTockCB

/**
 * Remote-desktop connection manager: runs the remote-desktop core's callback path (connect to the
 * host, log in, queue, session created, disconnect) and encodes the commands sent to the remote
 * over the data channel.
 */
class ConnectManager private constructor() {
    private var connectCB: ConnectCB? = null
    private var requestCB: RequestCB? = null
    private var createSessionCB: CreateSessionCB? = null
    private var codeCB: CodeCB? = null
    private var onTrialCB: OnTrialCB? = null
    private var sessionInfoCB: SessionInfoCB? = null

    private var mouseInfoCB: MouseInfoCB? = null
    private var mousePositionCB: MousePositionCB? = null
    private var tickTockCB: TickTockCB? = null
    private var reportDevTypeCB: ReportDevTypeCB? = null
    private var onClosed: (() -> Unit)? = null

    private var hostname = ""
    /**
     * 0 means no current connection; checkTrial and clearConnectId depend on this.
     */
    private var connectId = 0
    /**
     * The counter behind connectId: the first host gets 1 and the next gets 2. It only goes up, so
     * the 0 set by cancelConnect cannot match a numbered connection.
     */
    private var nextConnectId = 0
    private var mobileirdcId = 0L
    private var sessionId = ""
    private var remoteWidth = 0
    private var remoteHeight = 0
    private var frameRate = 0
    private var bitrate = 0

    fun start(
        connectCB: ConnectCB,
        requestCB: RequestCB,
        createSessionCB: CreateSessionCB,
        codeCB: CodeCB,
        onTrialCB: OnTrialCB,
        sessionInfoCB: SessionInfoCB,
    ) = registerCallbacks(connectCB, requestCB, createSessionCB, codeCB, onTrialCB, sessionInfoCB)

    fun registerCallbacks(
        connectCB: ConnectCB,
        requestCB: RequestCB,
        createSessionCB: CreateSessionCB,
        codeCB: CodeCB,
        onTrialCB: OnTrialCB,
        sessionInfoCB: SessionInfoCB,
    ) {
        this.connectCB = connectCB
        this.requestCB = requestCB
        this.createSessionCB = createSessionCB
        this.codeCB = codeCB
        this.onTrialCB = onTrialCB
        this.sessionInfoCB = sessionInfoCB
    }

    fun setCallbacks(
        mouseInfoCB: MouseInfoCB,
        mousePositionCB: MousePositionCB,
        tickTockCB: TickTockCB,
        reportDevTypeCB: ReportDevTypeCB,
        onClosed: () -> Unit,
    ) {
        this.mouseInfoCB = mouseInfoCB
        this.mousePositionCB = mousePositionCB
        this.tickTockCB = tickTockCB
        this.reportDevTypeCB = reportDevTypeCB
        this.onClosed = onClosed
    }

    /** Connects to the host; an empty hostname fails with ConnectCBEvent.FAILED_ID (-1). */
    fun connectHost(hostname: String) {
        if (hostname.isEmpty()) {
            // Both the id and the code are -1, and the stored hostname and the counter stay as
            // they were.
            connectCB?.goConnectCB(-1, -1)
            return
        }
        this.hostname = hostname
        connectId = ++nextConnectId
        connectCB?.goConnectCB(connectId, 0)
    }

    fun connect(hostname: String) = connectHost(hostname)

    fun reconnect(mobileirdcId: Int) {
        connectId = mobileirdcId
        connectHost(hostname)
    }

    /** Logs in on the connection; the request answers 0 with the host when a token is given. */
    fun login(connectId: Int, token: String, userId: String) {
        // The code is 0 when both token and userId are non-empty, and -1 otherwise; for example,
        // token "abc" with an empty userId gives -1. The host passed on is the one last stored by
        // connectHost or joinRoom.
        requestCB?.goRequestCB(connectId, if (token.isEmpty() || userId.isEmpty()) -1L else 0L, hostname)
    }

    fun autoJoin(connectId: Int) = startConnect(connectId)

    fun joinRoom(connectId: Long, hostname: String) {
        if (hostname.isNotEmpty()) this.hostname = hostname
        startConnect(connectId.toInt())
    }

    /** Reports the queue (empty here), then creates the session and hands on its id. */
    fun startConnect(connectId: Int) {
        this.connectId = connectId
        onTrialCB?.goOnTrialCB(connectId, 0, 1, 0, 0)
        // The session id joins the host, the connection id and the current time in milliseconds;
        // host "h1" and id 3 give "h1-3-" followed by the time. Starts made in different
        // milliseconds therefore get different ids.
        sessionId = "$hostname-$connectId-${System.currentTimeMillis()}"
        createSessionCB?.goCreateSessionCB(connectId, 0, 0, sessionId, hostname)
        sessionInfoCB?.goSessionInfoCB(connectId, 0, sessionId)
    }

    fun pollQueue() = checkTrial()

    fun checkTrial() {
        // Reports the queue again only while a connection is open and no session id exists. It
        // does nothing after startConnect or cancelConnect, but it reports again after
        // cancelQueue.
        if (connectId != 0 && sessionId.isEmpty()) onTrialCB?.goOnTrialCB(connectId, 0, 1, 0, 0)
    }

    fun retryTrial(connectId: Int) = startConnect(connectId)

    fun cancelQueue() {
        // Clears only the session id and leaves connectId set, so checkTrial reports the queue
        // again.
        sessionId = ""
    }

    fun cancelConnect() {
        sessionId = ""
        connectId = 0
    }

    fun clearConnectId(connectId: Int) {
        // Clears the id only when it matches the current one, so a late call for an older
        // connection leaves a newer one in place.
        if (this.connectId == connectId) this.connectId = 0
    }

    fun disconnect() {
        cancelConnect()
        // The state is cleared before onClosed runs, so the closing code already sees no
        // connection.
        onClosed?.invoke()
    }

    fun setMobileirdcId(mobileirdcId: Long) {
        this.mobileirdcId = mobileirdcId
    }

    fun setRemoteResolution(width: Int, height: Int) {
        remoteWidth = width
        remoteHeight = height
    }

    fun setVideoParams(frameRate: Int, bitrate: Int) {
        this.frameRate = frameRate
        this.bitrate = bitrate
    }

    // Commands for the data channel, one text line each: a name and its values.
    fun mouseWheelCommand(delta: Int) = "wheel:$delta"

    /**
     * Byte values print as signed decimals; for example, pressed 1, right 0, dx -5, dy 3 gives
     * "mouse_rel:1,0,-5,3".
     */
    fun relativeMouseCommand(pressed: Byte, rightButton: Byte, deltaX: Byte, deltaY: Byte) =
        "mouse_rel:$pressed,$rightButton,$deltaX,$deltaY"

    fun absoluteMouseCommand(pressed: Byte, rightButton: Byte, x: Int, y: Int) =
        "mouse_abs:$pressed,$rightButton,$x,$y"

    fun userPhoneCommand(phone: String) = "phone:$phone"

    /** The heartbeat reports this device to the host; once it has gone out, the host's accepted device type (0) is told. */
    fun heartbeatCommand(): String {
        // The report is posted to the main thread's queue, so it runs after this method returns,
        // even when the method is called on the main thread.
        Handler(Looper.getMainLooper()).post { reportDevTypeCB?.goReportDevTypeCB(0) }
        // The value is 0 until setMobileirdcId has stored one.
        return "heartbeat:$mobileirdcId"
    }

    fun tickTockCommand() = "ticktock:${System.currentTimeMillis()}"

    fun shortcutCommand() = "shortcut"

    /**
     * The instance is created when this holder is first used. Both accessors and the companion's
     * getInstance return that same object.
     */
    object RemoteCommandEncoderHolder {
        private val instance = ConnectManager()

        @JvmStatic
        fun instance(): ConnectManager = instance

        @JvmStatic
        fun getInstance(): ConnectManager = instance
    }

    companion object {
        @JvmStatic
        fun getInstance(): ConnectManager = RemoteCommandEncoderHolder.getInstance()
    }
}
