/*
 * Turns the room connection's callbacks into one stream of string states for a single listener at
 * a time. connect first releases any earlier session. It then builds a ConnectControlHelper that
 * serves both as the RtcConnection and as the base of the DataChannelClient, reports
 * STATE_CONNECTING itself, and passes this manager to the helper as its listener. Each later
 * callback maps to one of the STATE_ constants or to the stats relay. release drops the
 * connection, the channel and the listener, so events that arrive afterwards reach nobody. All
 * callers share the one instance from getInstance.
 */
package com.dravovel.mobileirdc.webrtc

import android.content.Context
import com.dravovel.mobileirdc.ui.activity.mobileirdc.ConnectControlHelpListener
import com.dravovel.mobileirdc.ui.activity.mobileirdc.ConnectControlHelper
import com.dravovel.mobileirdc.ui.activity.mobileirdc.RtcConnection
import com.timmy.mylibrary.DataChannelClient
import com.timmy.mylibrary.MySurfaceViewRenderer
import java.math.BigInteger
import java.util.Vector
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

/**
 * The scene-based remote desktop's WebRTC session: joins the machine's room through the session
 * part's connection (offer and answer, candidates), reports its state to the listener and exposes
 * the data channel that the input goes out on.
 */
class WebrtcSessionManager private constructor() : ConnectControlHelpListener {
    /**
     * Receives connecting from connect itself; every other state follows the helper's callbacks,
     * and disconnected is always followed by onChannelClose.
     */
    interface WebrtcEventListener {
        fun onConnectionState(state: String)
        fun onChannelClose()
        fun onPeerConnectionStatsReady(reports: Array<StatsReport?>?, handleId: BigInteger?)
    }

    private var connection: RtcConnection? = null
    private var listener: WebrtcEventListener? = null
    var dataChannel: DataChannelClient? = null
        private set

    fun connect(context: Context, url: String, roomId: Long, eglBase: EglBase, listener: WebrtcEventListener) {
        // Any earlier session is detached and disconnected before a new one starts, so the shared
        // manager never drives two rooms at once; release also clears listener, which is why
        // listener is set only after it.
        release()
        this.listener = listener
        val helper = ConnectControlHelper()
        connection = helper
        // The data channel wraps the same helper, so input sent through dataChannel goes out on
        // this session's peer connection.
        dataChannel = DataChannelClient(helper)
        // Reported before helper.connect, so the listener sees connecting ahead of any state the
        // helper reports.
        listener.onConnectionState(STATE_CONNECTING)
        helper.connect(context, url, roomId, eglBase, 0, this)
    }

    fun setRenderers(handleIds: Vector<BigInteger>, renderers: Vector<MySurfaceViewRenderer?>) {
        // The ids are copied into a Vector of nullable BigInteger because that is the type
        // setRenderers takes.
        connection?.setRenderers(Vector<BigInteger?>(handleIds), renderers)
    }

    /** Leaves the room and closes the peer connection; later events of this session are dropped. */
    fun release() {
        // Detaching comes before disconnect, so the helper is cut off from this manager before the
        // connection closes.
        connection?.detachListener()
        connection?.disconnect()
        connection = null
        dataChannel = null
        listener = null
    }

    private fun state(state: String) {
        listener?.onConnectionState(state)
    }

    override fun onRoomJoined() = state(STATE_JOINED)
    override fun onPreparingOffer() = state(STATE_OFFER)
    override fun onRemoteDescription(desc: SessionDescription?) = state(STATE_ANSWERED)
    override fun onStreamStarted() = state(STATE_CONNECTED)
    /**
     * onCallEnded reuses this method, so a hang-up and a disconnect both give disconnected
     * followed by onChannelClose.
     */
    override fun onDisconnected() {
        state(STATE_DISCONNECTED)
        listener?.onChannelClose()
    }
    override fun onCallEnded() = onDisconnected()
    /**
     * Every error path reports the same failed state and drops the error text; WebrtcClient treats
     * failed as an unstable network.
     */
    override fun onConnectedToRoomError() = state(STATE_FAILED)
    override fun onPeerConnectionError(error: String) = state(STATE_FAILED)
    override fun onErrorMessage(it: String) = state(STATE_FAILED)
    override fun onSessionError(reason: String) = state(STATE_FAILED)
    override fun onStatsReport(reports: Array<StatsReport>?) {
        // The reports are copied into a new array of nullable type and tagged with BigInteger.ZERO
        // as the handle id.
        listener?.onPeerConnectionStatsReady(reports?.map { it }?.toTypedArray(), BigInteger.ZERO)
    }
    /**
     * These callbacks carry no state for the listener and are ignored.
     */
    override fun onSwitchMessage(message: String?) {}
    override fun onMessageReceived(message: String) {}
    override fun onLocalDescription(desc: SessionDescription?) {}
    override fun onRelayServerReceived(relayUrl: String) {}
    override fun onLocalIceCandidate(candidate: IceCandidate?) {}
    override fun onVideoChanged(isStart: Boolean) {}
    override fun onIceCandidate(candidate: IceCandidate?) {}

    companion object {
        const val STATE_CONNECTING = "connecting"
        const val STATE_JOINED = "joined"
        const val STATE_OFFER = "offer"
        const val STATE_ANSWERED = "answered"
        const val STATE_CONNECTED = "connected"
        const val STATE_DISCONNECTED = "disconnected"
        const val STATE_FAILED = "failed"
        /**
         * Created when the companion loads; getInstance returns this same object on every call.
         */
        private val instance = WebrtcSessionManager()

        @JvmStatic
        fun getInstance(): WebrtcSessionManager = instance
    }
}
