package com.dravovel.mobileirdc.webrtc

import app.rtc.VideoStatsListener
import com.dravovel.mobileirdc.bridge.request.MobileirdcRequestViewModel
import com.timmy.mylibrary.MySurfaceViewRenderer
import org.webrtc.EglBase

/**
 * The remote desktop's video side: sets up the renderer, reports its size, the remote frame size,
 * the first frame and the frame rate, and judges from the stats whether the network keeps up with
 * the chosen bitrate.
 */
class WebrtcClient {
    interface RendererListener {
        fun onViewSizeChanged(height: Int, width: Int)
        fun onRemoteSizeChanged(width: Int, height: Int)
        fun onFirstFrameRendered()
        fun onNetworkUnstable(unstable: Boolean)
        fun onFpsUpdate(fps: Int)
    }

    private var renderer: MySurfaceViewRenderer? = null
    private var listener: RendererListener? = null
    private var timeout = 0L
    private var bitrate = 0
    private var fps = 0
    private var lastPacketsLost = -1

    fun setup(renderer: MySurfaceViewRenderer, eglContext: EglBase.Context, viewModel: MobileirdcRequestViewModel) {
        this.renderer = renderer
        renderer.setOnRendererSizeChangedListener { width, height -> listener?.onViewSizeChanged(height, width) }
        renderer.initRenderer(eglContext, object : VideoStatsListener {
            override fun onFirstFrameRendered() {
                listener?.onFirstFrameRendered()
            }

            override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
                renderer.post { renderer.updateVideoSize(videoWidth, videoHeight) }
                listener?.onRemoteSizeChanged(videoWidth, videoHeight)
            }

            override fun onFrameStats(frames: Long, width: Int, height: Int, fps: Int, banwidth: Float, codecItem: String?, fpsCalu: String?) {
                listener?.onFpsUpdate(fps)
            }
        })
    }

    fun setListener(listener: RendererListener) {
        this.listener = listener
    }

    /** The session's remaining time in seconds, as the backend reports it. */
    fun setTimeout(timeout: Long) {
        this.timeout = timeout
    }

    fun setBitrate(bitrate: Int) {
        this.bitrate = bitrate
    }

    fun setFps(fps: Int) {
        this.fps = fps
    }

    fun onConnectionState(state: String) {
        if (state == WebrtcSessionManager.STATE_FAILED) listener?.onNetworkUnstable(true)
    }

    /**
     * Each video stats report: packets lost since the last one, or fewer bytes than a quarter of
     * the chosen bitrate over the 10 s report interval, mean the network is unstable.
     */
    fun updateStats(packetsLost: Int, bytesReceivedDelta: Int) {
        val lost = lastPacketsLost in 0 until packetsLost
        lastPacketsLost = packetsLost
        val slow = bitrate > 0 && bytesReceivedDelta * 8L < bitrate * 1000L * 10 / 4
        listener?.onNetworkUnstable(lost || slow)
    }

    fun release() {
        renderer?.setOnRendererSizeChangedListener(null)
        renderer = null
        listener = null
    }
}
