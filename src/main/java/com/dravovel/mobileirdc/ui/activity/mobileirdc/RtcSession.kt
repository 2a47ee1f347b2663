/*
 * Runs one Janus video-room call by coupling two clients: a VideoRoomClient for signaling, which
 * calls back into this object's JanusRTCEvents methods, and a PeerConnectionClient for media,
 * which reports through peerEvents. connect builds the codec and data-channel settings, creates
 * both clients and the peer factory, then starts signaling. Each signaling event drives the peer
 * client (publisher joined leads to peer connection and offer, remote JSEP is applied), and each
 * peer event feeds back to signaling (local SDP, ICE candidates); these hops are posted to handler
 * so they run in order on one thread. Data-channel messages, stats, room and error events go to
 * the ConnectControlHelpListener until detachListener clears it, and disconnect tears everything
 * down on the main thread.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.content.Context
import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.timmy.mylibrary.DataChannelParameters
import com.timmy.mylibrary.MySurfaceViewRenderer
import com.timmy.mylibrary.PeerConnectionClient
import com.timmy.mylibrary.RtcAudioManager
import com.timmy.mylibrary.VideoRoomClient
import com.timmy.mylibrary.VideoSettings
import com.timmy.mylibrary.janus.JanusCommon
import com.timmy.mylibrary.janus.JanusRTCEvents
import com.timmy.mylibrary.janus.JsepUtils
import app.rtc.PeerConnectionEvents
import app.rtc.PeerConnectionEventsAdapter
import java.math.BigInteger
import java.util.Vector
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.WebrtcLog

class RtcSession : RtcConnection, JanusRTCEvents {

    companion object {
        const val VP8_CODEC = "VP8"
        const val VP9_CODEC = "VP9"
        const val H264_BASELINE_CODEC = "H264 Baseline"
        const val H264_CODEC = "H264"
        const val H264_HIGH_CODEC = "H264 High"
    }

    private var videoCodec: String = H264_BASELINE_CODEC
    private var startTimeMs: Long = 0
    private var iceConnected = false

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * session; the callback returns false, and posted blocks still run.
     */
    private var handler: Handler = Handler { false }

    private var janusClient: VideoRoomClient? = null
    private var peerClient: PeerConnectionClient? = null
    private var audioManager: RtcAudioManager? = null


    /**
     * disconnect checks this flag before tearing anything down.
     */
    private var released = false

    /**
     * Parallel to renderers by index; onOfferCreated treats BigInteger.ZERO at index 0 as an
     * unbound slot and replaces it with the first offered handle.
     */
    private val handleIds = Vector<BigInteger?>()
    private val renderers = Vector<MySurfaceViewRenderer?>()

    private var listener: ConnectControlHelpListener? = null
    private var context: Context? = null

    fun getPeerClient(): PeerConnectionClient? = peerClient


    /**
     * Only the first local audio track is changed; without a peer client, local stream or audio
     * track this does nothing.
     */
    override fun setAudioEnabled(enable: Boolean) {
        val audioTracks = peerClient?.getLocalStream()?.audioTracks
        if (!audioTracks.isNullOrEmpty()) {
            audioTracks.first()?.setEnabled(enable)
        }
    }


    /**
     * Becomes a no-op once disconnect has cleared peerClient.
     */
    override fun sendDataByText(bytes: ByteArray, streamOutput: Boolean) {
        peerClient?.sendData(bytes)
    }

    /**
     * Replaces rather than appends, and copies the entries, so later edits to the caller's vectors
     * do not reach this session; call it before the first offer is created or no renderer gets
     * bound.
     */
    override fun setRenderers(
        handleIds: Vector<BigInteger?>,
        renderers: Vector<MySurfaceViewRenderer?>
    ) {
        this.handleIds.clear()
        this.handleIds.addAll(handleIds)
        this.renderers.clear()
        this.renderers.addAll(renderers)
    }

    override fun onPaused() {
    }

    /**
     * Null slots are skipped; handleIds are kept, but with renderers cleared a later
     * onOfferCreated binds no view.
     */
    override fun releaseRenderers() {
        for (surfaceViewRenderer in this.renderers) {
            if (null == surfaceViewRenderer) continue
            surfaceViewRenderer.releaseRenderer()
            surfaceViewRenderer.setMirror(false)
            surfaceViewRenderer.setVisibility(View.INVISIBLE)
        }
        renderers.clear()
    }

    override fun stopCapture() {
        peerClient?.stopVideoSource()
    }

    /**
     * Media-side callbacks from PeerConnectionClient; most of them forward to the signaling client
     * or to the listener.
     */
    private val peerEvents: PeerConnectionEvents = object : PeerConnectionEventsAdapter() {
        override fun onDisconnected() {
            super.onDisconnected()
            disconnect()
        }

        // Binds only once: with handleIds [0] and one renderer, an offer for handle 42 makes
        // handleIds [42], shows renderers[0] and attaches it to 42; a later offer for 43 finds 42
        // at index 0 and changes nothing. renderers[0] must be non-null when the slot is still
        // ZERO.
        override fun onOfferCreated(handleId: BigInteger) {
            handler.post{
                if (handleIds.isNotEmpty() && handleIds[0] == BigInteger.ZERO) {
                    if (renderers.isNotEmpty()) {
                        handleIds[0] = handleId
                        val mySurfaceViewRenderer = renderers[0]!!
                        mySurfaceViewRenderer.setVisibility(View.VISIBLE)
                        peerClient?.setRemoteRenderer(handleId, mySurfaceViewRenderer)
                    }
                }
            }
        }

        override fun onIceConnected(handleId: BigInteger) {
            WebrtcLog.i("PeerConnectionEvents onIceConnected handleId: $handleId")

            // Time since startConnection set startTimeMs, used only for the log.
            val delta = System.currentTimeMillis() - startTimeMs
            logMessage("ICE connected, delay=${delta}ms")
            iceConnected = true
        }

        // The text arrives Base64-encoded; it is decoded to bytes and turned back into text before
        // onSwitchMessage.
        override fun onDataChannelMessage(dataChannelMessage: String) {
            LogUtils.d("onDataChannelMessage: $dataChannelMessage")
            listener?.onSwitchMessage(ConvertUtils.bytes2String<JSONObject>(EncodeUtils.base64Decode(dataChannelMessage)))
        }

        override fun onRoomJoined(handleId: BigInteger?) {
            super.onRoomJoined(handleId)
        }

        override fun onChannelClosed() {
            super.onChannelClosed()
            listener?.onCallEnded()
        }

        // Peer session errors reach the listener as plain messages, not through onSessionError.
        override fun onSessionError(state: String) {
            listener?.onMessageReceived(state)
        }

        // A null candidate marks the end of gathering and is sent as a completion notice; the log
        // below runs right away, before the posted send.
        override fun onIceCandidate(candidate: IceCandidate?, handleId: BigInteger) {
            handler.post{

                if (candidate != null) {
                    janusClient?.sendLocalIceCandidate(handleId, candidate)
                } else {
                    janusClient?.sendIceCandidateComplete(handleId)
                }
            }
            WebrtcLog.i("PeerConnectionEvents onIceCandidate candidate: $candidate handleId: $handleId")

        }

        // delta is measured when the callback fires, not when the posted block runs.
        override fun onLocalDescription(sdp: SessionDescription, handleId: BigInteger) {
            WebrtcLog.i("PeerConnectionEvents onLocalDescription sdp: $sdp handleId: $handleId")
            val delta = System.currentTimeMillis() - startTimeMs
            handler.post{
                // After disconnect has cleared janusClient the description is dropped and only
                // logged.
                if (janusClient != null) {
                    logMessage("Sending ${sdp.type}, delay=${delta}ms")
                    WebrtcLog.i("PeerConnectionEvents onLocalDescription sdp.type: ${sdp.type} handleId: $handleId delta: $delta")
                    if (sdp.type === SessionDescription.Type.OFFER) {
                        janusClient?.publisherCreateOffer(handleId, sdp)
                    } else {
                        janusClient?.publisherCreateAnswer(handleId, sdp)
                    }
                } else {
                    WebrtcLog.i("PeerConnectionEvents onLocalDescription videoRoomClient null")
                }
            }

        }

        // Errors are logged only; no teardown or listener call follows.
        override fun onPeerConnectionError(description: String) {
            WebrtcLog.i("PeerConnectionEvents onPeerConnectionError description: $description")

        }

        // The handle is dropped, so the listener cannot tell which connection the reports belong
        // to; onRemoteJsep enables these events.
        override fun onStatsReport(reports: Array<StatsReport>?, handleId: BigInteger?) {
            listener?.onStatsReport(reports)
        }


    }


    override fun connect(
        context: Context,
        roomUrl: String,
        delay: Long,
        eglBase: EglBase,
        requestedPort: Int,
        connectControlHelpListener: ConnectControlHelpListener
    ) {
        // Context is kept for startConnection, which creates the audio manager from it.
        this.context = context
        this.listener = connectControlHelpListener
        // An unset preference reads as 0, which selects hardware codecs.
        val videoCodecSwAcceleration= SPStaticUtils.getInt("video_codec_sw_acceleration", 0)
        // Settings 1, 2 and 4 select software codecs; 0, 3 and any other value use hardware codecs
        val hwCodecEnable = if (videoCodecSwAcceleration != 0) {
                when (videoCodecSwAcceleration) {
                    1 -> false
                    2 -> false
                    3 -> true
                    else -> videoCodecSwAcceleration != 4
                }
            } else true

        // The data-channel parameters travel inside the VideoSettings given to the peer client.
        val params = createPeerConnectionParams(createDataChannelParams(),hwCodecEnable)
        janusClient = VideoRoomClient(this)
        // peerEvents receives every media callback of this client.
        peerClient = PeerConnectionClient(context.applicationContext, eglBase, params, peerEvents)
        // 创建连接工厂参数
        val options = PeerConnectionFactory.Options()
        // The factory is created before signaling starts, so it exists when onPublisherJoined asks
        // for a peer connection.
        peerClient?.createPeerConnectionFactory(options)

        startConnection(roomUrl, delay)
    }

    override fun toggleAudioMute() {
        val audioTracks = peerClient?.getLocalStream()?.audioTracks
        if (audioTracks != null && audioTracks.isNotEmpty()) {
            val track = audioTracks.first()
            // enabled() is read only when the track is non-null, so the flip cannot act on a
            // missing track.
            track?.setEnabled(!track.enabled())
        }
    }

    /**
     * Every forward uses listener?., so events after this are silently dropped.
     */
    override fun detachListener() {
        this.listener = null
    }

    /**
     * Arguments follow VideoSettings' constructor order; apart from videoCodec (H264 Baseline
     * here), hwCodecEnable, the "OPUS" audio codec name and the data-channel parameters, every
     * argument is false or 0.
     */
    private fun createPeerConnectionParams(
        dataChannelParameters: DataChannelParameters?,
        hwCodecEnable: Boolean
    ): VideoSettings {

        val videoSettings = VideoSettings(
            false,
            false,
            false,
            0,
            0,
            0,
            0,
            videoCodec,
            hwCodecEnable,
            false,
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

        return videoSettings
    }

    /**
     * Always returns an ordered, non-negotiated channel setup with -1 for both retransmit limits
     * and the id, despite the nullable return type.
     */
    private fun createDataChannelParams(): DataChannelParameters? {
        val ordered = true
        val maxRetransmitTimeMs = -1
        val maxRetransmits = -1
        val protocol = ""
        val negotiated = false
        val id = -1

        return DataChannelParameters(
            ordered,
            maxRetransmitTimeMs,
            maxRetransmits,
            protocol,
            negotiated,
            id
        )
    }


    private fun logMessage(message:String) {
        WebrtcLog.i("message: $message")
    }


    private fun startConnection(roomUrl: String, delay: Long) {
        // Reference point for every delay value logged later in the session.
        startTimeMs = System.currentTimeMillis()

        janusClient?.connectToServer(JanusCommon.ConnectionParameters(roomUrl, delay, "", 1))

        // Created after signaling has started; uses the context saved by connect.
        audioManager = RtcAudioManager.create(context?.applicationContext)
        // Audio device changes are not handled
        audioManager?.start { _, _ -> }
    }


     /**
      * Runs the teardown on the main thread, posting it when called elsewhere. Order is signaling
      * first, then the peer connection, then audio; nulling the fields afterwards makes later
      * calls and callbacks that use ?. into no-ops, so a second disconnect does nothing further.
      */
     override fun disconnect() {

          if (ThreadUtils.isMainThread()){
               if (!released) {
                   janusClient?.disconnect()
                   peerClient?.closeConnection()
                   peerClient?.release()
                   audioManager?.stop()
                   janusClient = null
                   peerClient = null
                   audioManager = null
               }
          }else{
              ThreadUtils.getMainHandler().post {
                  if (!released) {
                      janusClient?.disconnect()
                      peerClient?.closeConnection()
                      peerClient?.release()
                      audioManager?.stop()
                      janusClient = null
                      peerClient = null
                      audioManager = null
                  }
              }
          }

    }


    /**
     * Joining as publisher starts the media side: create the peer connection for this handle, then
     * the offer, which returns through onLocalDescription and also triggers onOfferCreated.
     */
    override fun onPublisherJoined(handleId: BigInteger?) {
        handler.post{
            WebrtcLog.i("onPublisherJoinedInternal handleId :$handleId")
            logMessage("Creating peer connection, delay=" +
                            (System.currentTimeMillis() - startTimeMs) + "ms")
            peerClient?.createPeerConnection(null, handleId)
            logMessage("Creating OFFER...")
            // Create offer. Offer SDP will be sent to answering client in
            // PeerConnectionEvents.onLocalDescription event.
            peerClient?.createOffer(handleId)
        }
    }

    override fun onChannelError(errorMessage: String?) {
        logMessage("onChannelError: $errorMessage")
    }

    override fun onNotificationMessage(message: String?) {
        logMessage("notificationMessage: $message")
    }

    /**
     * Applies the server's SDP for the handle: an answer completes our offer, an offer is handed
     * to the peer client to answer; any other type is ignored, but stats are still enabled with
     * period argument 100.
     */
    override fun onRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        handler.post{
            WebrtcLog.i("onRemoteJsepInternal handleId :$handleId  jsep: $jsep")
            logMessage("onPublisherRemoteJsepInternal, delay=" +
                            (System.currentTimeMillis() - startTimeMs) + "ms")
            // SDP arriving before connect or after disconnect finds no peer client and is only
            // logged.
            if (peerClient != null) {
                val sdp = JsepUtils.toSessionDescription(jsep)
                val sdpType = sdp.type
                if (sdpType == SessionDescription.Type.ANSWER) {
                    peerClient?.setRemoteAnswer(handleId, sdp)
                    logMessage("Creating ANSWER...")
                } else if (sdpType == SessionDescription.Type.OFFER) {
                    peerClient?.handleRemoteOffer(handleId, sdp)
                }
                peerClient?.enableStatsEvents(true, 100, handleId)
            } else {
                WebrtcLog.e("Received remote SDP for non-initilized peer connection.")
            }
        }

    }

    /**
     * Remote feeds and departing publishers are ignored; renderers stay bound.
     */
    override fun onRemoteFeed(display: String?, mediaAvailable: Boolean) {}
    override fun onPublisherLeft(handleId: BigInteger?) {
    }

    override fun onRoomJoined() {
        listener?.onRoomJoined()
    }

    /**
     * A closed signaling channel reaches the listener as a session error carrying the reason.
     */
    override fun onChannelClose(reason: String) {
        WebrtcLog.i("JanusRTCEvents2 onChannelClose ")
        listener?.onSessionError(reason)
    }


}
