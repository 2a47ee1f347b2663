/*
 * Joins a signaling room and runs one WebRTC peer connection for a remote video session, relaying
 * events between the signaling client, the peer connection client and a listener. connect stores
 * the listener, chooses the encoder type, builds both clients and the factory, then joins the
 * room. When the room answers, onConnectedToRoom builds the peer connection with the sinks from
 * setRenderers and creates an offer. Local SDP and ICE go out through signaling, while remote SDP
 * and candidates go into the peer connection. disconnect tears everything down at most once, on
 * the main thread.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import app.rtc.ProxyVideoSink
import com.timmy.mylibrary.AppRTCClient
import com.timmy.mylibrary.DataChannelParameters
import com.timmy.mylibrary.ExtraInfo
import com.timmy.mylibrary.MySurfaceViewRenderer
import com.timmy.mylibrary.PeerConnectionClient
import com.timmy.mylibrary.PeerStatsHelper
import com.timmy.mylibrary.VideoRoomClient
import com.timmy.mylibrary.VideoSettings
import java.math.BigInteger
import java.util.Vector
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.WebrtcLog

class ConnectControlHelper : RtcConnection, AppRTCClient.SignalingEvents,
    PeerConnectionClient.PeerConnectionEvents {
    private var signalingClient: VideoRoomClient? = null
    private var peerConnectionClient: PeerConnectionClient? = null
    private var connectControlHelpListener: ConnectControlHelpListener? = null
    private var signalingParameters: AppRTCClient.SignalingParameters? = null
    /**
     * Set by releaseResources so that teardown runs at most once, even if disconnect is called
     * repeatedly.
     */
    private var closed = false
    private var connectStartTime: Long = 0
    private var appContext: Context? = null
    private var peerStatsHelper: PeerStatsHelper? = null
    private val positions: Vector<BigInteger?> = Vector()
    /**
     * Holds one ProxyVideoSink per surface from setRenderers; it is copied into the peer
     * connection at onConnectedToRoom and cleared on teardown.
     */
    private val renderers: Vector<ProxyVideoSink> = Vector()
    private var initialized = false
    /**
     * Local copy of the audio state so toggleAudioMute can flip it; connect resets it to true.
     */
    private var audioEnabled = true

    // Send local peer connection SDP to remote party.
    override fun onLocalDescription(desc: SessionDescription?) {
        connectControlHelpListener?.onLocalDescription(desc)
        signalingClient?.sendLocalSdp(desc)
    }

    override fun onStreamStarted() {
        connectControlHelpListener?.onStreamStarted()
    }

    override fun onRelayServerReceived(relayUrl: String) {
        connectControlHelpListener?.onRelayServerReceived(relayUrl)
    }

    /**
     * Candidates gathered by the peer connection go to the listener and are sent to the remote
     * side through signaling.
     */
    override fun onIceCandidate(candidate: IceCandidate?) {
        connectControlHelpListener?.onIceCandidate(candidate)
        signalingClient?.sendLocalIceCandidate(candidate)
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>?) {
        signalingClient?.onRemoteCandidates(candidates)
    }

    override fun onConnected() {
    }

    override fun onLocalIceCandidate(candidate: IceCandidate?) {
        // Hand the candidate from signaling to the peer connection.
        connectControlHelpListener?.onLocalIceCandidate(candidate)
        peerConnectionClient?.addRemoteIceCandidate(candidate)
    }

    override fun onRemoteIceCandidatesRemoved(candidates: Array<IceCandidate>?) {
        peerConnectionClient?.removeRemoteIceCandidates(candidates)
    }

    override fun onStatsReport(reports: Array<StatsReport>?) {
        connectControlHelpListener?.onStatsReport(reports)
    }

    /**
     * The remote SDP arrives from signaling and is applied to the peer connection after the
     * listener sees it.
     */
    override fun onRemoteDescription(desc: SessionDescription?) {
        connectControlHelpListener?.onRemoteDescription(desc)
        peerConnectionClient?.setRemoteDescription(desc)
    }

    override fun onPeerConnectionClosed() {
        connectControlHelpListener?.onDisconnected()
    }

    /**
     * Null or empty error text is dropped, so the listener only receives non-empty errors.
     */
    override fun onPeerConnectionError(error: String?) {
        if (!error.isNullOrEmpty()) {
            connectControlHelpListener?.onPeerConnectionError(error)
        }
    }

    override fun onConnectedToRoomError() {
        connectControlHelpListener?.onConnectedToRoomError()
        logMessage("onChannelError: onConnectedToRoomErr")
    }


    /**
     * The listener is told an offer is being prepared, then the peer connection gets a snapshot of
     * the current sinks, so sinks set later are not passed in here; only after that is the offer
     * created.
     */
    override fun onConnectedToRoom(signalingParameters: AppRTCClient.SignalingParameters?) {
        connectControlHelpListener?.onPreparingOffer()
        this.signalingParameters = signalingParameters
        peerConnectionClient?.createPeerConnection(
            null,
            renderers.toList(), null, signalingParameters
        )
        logMessage("Creating OFFER...")
        peerConnectionClient?.createOffer()
    }

    override fun onRoomJoined() {
        connectControlHelpListener?.onRoomJoined()
    }

    /**
     * A closed signaling channel ends the whole session, not only the signaling side.
     */
    override fun onChannelClose() {
        disconnect()
    }

    /**
     * Null messages are dropped. Text containing speed_switch goes through unchanged, and anything
     * else is treated as Base64 and decoded to a string before the listener gets it.
     */
    override fun onSwitchMessage(message: String?) {
        if (message != null) {
            if (message.contains("speed_switch")) {
                connectControlHelpListener?.onSwitchMessage(message)
            } else {
                connectControlHelpListener?.onSwitchMessage(ConvertUtils.bytes2String(EncodeUtils.base64Decode(message)))
            }
        }
    }

    override fun onMessageReceived(message: String?) {
        if (message != null) {
            connectControlHelpListener?.onMessageReceived(message)
        }
    }

    override fun onSessionError(reason: String) {
        connectControlHelpListener?.onSessionError(reason)
    }

    override fun onCallEnded() {
        connectControlHelpListener?.onCallEnded()
    }

    override fun sendDataByText(toByteArray: ByteArray, reliable: Boolean) {
        peerConnectionClient?.sendData(toByteArray, reliable)
    }

    /**
     * Stored as well as applied so that a later toggle starts from this value.
     */
    override fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
        peerConnectionClient?.setAudioEnabled(enabled)
    }

    /**
     * Both lists are replaced, not appended to, and each surface, including a null entry, gets its
     * own new ProxyVideoSink targeting it.
     */
    override fun setRenderers(
        positionVector: Vector<BigInteger?>,
        surfaceViewRenderers: Vector<MySurfaceViewRenderer?>,
    ) {
        positions.clear()
        positions.addAll(positionVector)
        renderers.clear()
        for (renderer in surfaceViewRenderers) {
            val proxyVideoSink = ProxyVideoSink()
            proxyVideoSink.setTarget(renderer)
            renderers.addElement(proxyVideoSink)
        }
    }

    /**
     * Takes the helper as a parameter so the main-thread post can pass it, and the closed check
     * makes repeat calls no-ops. Signaling is told to disconnect before the peer connection is
     * closed, and both references are nulled so safe calls on them do nothing until connect
     * assigns new ones.
     */
    private fun releaseResources(connectControlHelper: ConnectControlHelper) {
        if (!connectControlHelper.closed) {
            connectControlHelper.closed = true
            connectControlHelper.signalingClient?.onDisconnectRequested()
            connectControlHelper.peerConnectionClient?.updateVideoSource(false, 0)
            connectControlHelper.peerConnectionClient?.close()
            connectControlHelper.renderers.clear()
            connectControlHelper.signalingClient = null
            connectControlHelper.peerConnectionClient = null
        }
    }

    override fun onPaused() {
        peerConnectionClient?.updateVideoSource(true, 100)
    }

    override fun onVideoStopped() {
        connectControlHelpListener?.onVideoChanged(false)
    }

    override fun onVideoStarted() {
        connectControlHelpListener?.onVideoChanged(true)
    }

    /**
     * Does nothing; the sinks are cleared in releaseResources instead.
     */
    override fun releaseRenderers() {
    }

    private fun createDataChannelParameters(): DataChannelParameters {
        return DataChannelParameters(true, -1, -1, "", false, -1)
    }

    private fun createPeerConnectionParameters(
        dataChannelParameters: DataChannelParameters,
        isHardCodec: Boolean,
    ): VideoSettings {
        // Video uses H264 Baseline with the hardware flag chosen in connect, audio uses OPUS, and
        // the data channel parameters are passed through.
        return VideoSettings(
            true,
            false,
            false,
            0,
            0,
            0,
            0,
            "H264 Baseline",
            isHardCodec,
            true,
            0,
            "OPUS",
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            dataChannelParameters
        )
    }

    private fun logMessage(message: String) {
        WebrtcLog.i("message: $message")
    }

    /**
     * Records the start time and reads the current connection config from AppDatabase on the
     * calling thread.
     */
    private fun connectToRoom(
        roomUrl: String,
        roomId: Long,
        coTurnSwitch: Boolean
    ) {
        connectStartTime = System.currentTimeMillis()
        val connectConfig =
            AppDatabase.getInstance().connectConfigDao().currentConnectConfig()
        val coturnServer: ExtraInfo? = connectConfig?.extraInfo
        // The config's extraInfo is passed as a one-element server list only when it exists and
        // coTurnSwitch is true; with coTurnSwitch false the parameters hold just the URL and id,
        // even if extraInfo is present.
        val roomConnectionParameters = if (coturnServer == null || !coTurnSwitch) {
            LogUtils.d(
                "ConnectControlHelp2 is empty coturnSwitch: $coTurnSwitch"
            )
            AppRTCClient.RoomConnectionParameters(
                roomUrl,
                roomId
            )
        } else {
            LogUtils.d("ConnectControlHelp2 coturn :" + GsonUtils.toJson(coturnServer))
            AppRTCClient.RoomConnectionParameters(
                roomUrl,
                roomId,
                mutableListOf(coturnServer)
            )

        }
        signalingClient?.connectToRoom(roomConnectionParameters)
    }

    /**
     * Later events still drive signaling and the peer connection, but nothing is reported to an
     * owner.
     */
    override fun detachListener() {
        connectControlHelpListener = null
    }

    override fun connect(
        context: Context,
        roomUrl: String,
        roomId: Long,
        eglBase: EglBase,
        coTurnSwitch: Int,
        connectControlHelpListener: ConnectControlHelpListener,
    ) {
        this.appContext = context
        this.connectControlHelpListener = connectControlHelpListener
        // Stored values 1, 2 and 4 select software encoding; the default 0 or any other value,
        // such as 3, selects hardware.
        val isHardCodec =
            when (SPStaticUtils.getInt("video_codec_sw_acceleration", 0)) {
                1, 2, 4 -> false
                else -> true
            }
        val peerConnectionParameters = createPeerConnectionParameters(
            createDataChannelParameters(),
            isHardCodec
        )
        // Create connection client and connection parameters.
        signalingClient = VideoRoomClient(this)
        peerConnectionClient =
            PeerConnectionClient(
                context.applicationContext, eglBase,
                peerConnectionParameters, this
            )
        audioEnabled = true
        // The factory is created before joining so that it exists when onConnectedToRoom calls
        // createPeerConnection.
        peerConnectionClient?.createPeerConnectionFactory(PeerConnectionFactory.Options())
        // Only an int of exactly 1 turns the extra server on, and every other value passes false.
        connectToRoom(
            roomUrl, roomId,
            coTurnSwitch == 1
        )

    }

    /**
     * Flips the stored flag rather than reading the state back from the peer connection client.
     */
    override fun toggleAudioMute() {
        audioEnabled = !audioEnabled
        peerConnectionClient?.setAudioEnabled(audioEnabled)
    }

    override fun stopCapture() {
        peerConnectionClient?.stopVideoSource()
    }

    /**
     * Teardown always runs on the main thread: inline when already there, otherwise posted to the
     * main handler and run later.
     */
    override fun disconnect() {
        if (ThreadUtils.isMainThread()) {
            releaseResources(this)
            return
        }
        ThreadUtils.getMainHandler().post { releaseResources(this@ConnectControlHelper) }
    }

    /**
     * Socket errors are logged and then forwarded to the listener as onErrorMessage.
     */
    override fun onWebSocketError(errorMessage: String) {
        logMessage("onChannelError: $errorMessage")
        connectControlHelpListener?.onErrorMessage(errorMessage)
    }
}
