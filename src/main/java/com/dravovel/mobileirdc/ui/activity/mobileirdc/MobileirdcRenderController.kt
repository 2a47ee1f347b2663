/*
 * Turns WebRTC renderer callbacks into UI notifications and telemetry for the session's video.
 * bindRenderer must run first: it makes this object the renderer's stats and size listener and
 * stores the view model that receives every log. Once the first frame is shown, each onFrameStats
 * call feeds two checks. checkFpsAbnormal opens and closes low-frame-rate episodes against the
 * frame-rate and picture-quality settings, and a one-minute tally counts low-fps samples.
 * updateStallStats keeps its own one-minute window over samples its caller supplies, and release
 * drops the view model and callback so later callbacks reach nothing.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.data.model.bean.GameTypeBean
import com.timmy.mylibrary.MySurfaceViewRenderer
import java.util.concurrent.TimeUnit
import jonathanfinerty.once.Once
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import app.rtc.VideoStatsListener

/**
 * Handles WebRTC frame statistics, FPS anomaly detection, stall statistics, and renderer callbacks.
 */
class MobileirdcRenderController : VideoStatsListener, com.timmy.mylibrary.MySurfaceViewRenderer.OnRendererSizeChangedListener {

    /**
     * Receiver for size, frame-rate and first-frame events; it is set through setRendererCallback
     * and cleared by release.
     */
    interface SurfaceViewRendererCallback {
        fun onRendererSizeChanged(width: Int, height: Int)
        fun onFrameSizeChanged(width: Int, height: Int)
        fun onFpsChanged(fps: Int)
        fun onFirstFrameRendered()
    }

    private var surfaceView: com.timmy.mylibrary.MySurfaceViewRenderer? = null
    private var callback: SurfaceViewRendererCallback? = null
    private var viewModel: MobileirdcViewModel? = null
    private var firstFrameRendered = false
    private var rendererWidth = 0
    private var rendererHeight = 0
    private var frameWidth = 0
    private var frameHeight = 0

    // Monitoring states
    private var frameCounter = 0
    /**
     * True from the sample that starts a low-fps episode until the sample or settings change that
     * ends it; the three fields below store the quality, frame rate and time taken at its start
     * for the end log.
     */
    private var abnormalActive = false
    private var qualityAtStart = 0
    private var fpsAtStart = 0
    private var abnormalStartTime = 0L
    private var reportedOnce = false

    // Stats
    var pictureQuality = 0
    /**
     * Frame-rate setting the per-minute tally was counted under; a change to it discards the tally
     * in onFrameStats.
     */
    var targetFps = 0
    private var zeroFpsFrames = 0
    private var framesBelow50 = 0
    private var framesBelow25 = 0
    private var statsStartTime = 0L

    private var prevFrameCount = 0
    var consecutiveActiveCount = 0
    private var lastFps = 0
    private var fpsDelta = 0
    private var accumulatedDelta = 0
    private var windowStart = 0L
    var stallFlag = false
    var reportedFlag = false
    var targetFpsStreak = 0
    var stallEvents = 0

    /**
     * Never set by this class; it is passed unchanged into the first-frame and Janus logs and
     * stays -1 until a caller assigns it.
     */
    var lastRenderTime = -1L
    /**
     * Cached settings for checkFpsAbnormal, starting at 60 and 10000, so the first check under
     * other settings only caches them and evaluates nothing.
     */
    private var fpsSetting = 60
    private var qualitySetting = 10000
    var sessionId = ""

    /**
     * Low-fps sample counts for the 30 and 60 settings; they stay at -1 until the first
     * once-per-minute report in checkFpsAbnormal sets them to 0.
     */
    var lowFps30Count = -1
    var low60Count = -1

    // Constants
    private val frameDelayMs = 1500L
    private val sessionTimeMs = 1500L

    fun bindRenderer(
        surfaceViewRenderer: com.timmy.mylibrary.MySurfaceViewRenderer,
        context: EglBase.Context,
        mobileirdcRequestViewModel: MobileirdcViewModel
    ) {
        firstFrameRendered = false
        this.surfaceView = surfaceViewRenderer
        this.viewModel = mobileirdcRequestViewModel

        // Passing this as the renderer's listener is what routes onFrameStats,
        // onFrameResolutionChanged and onFirstFrameRendered here.
        surfaceViewRenderer.initRenderer(context, this)
        surfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        surfaceView?.setOnRendererSizeChangedListener(this)

        pictureQuality = loadPictureQuality()
        targetFps = getCurrentFps()
    }

    fun setRendererCallback(surfaceViewRendererCallback: SurfaceViewRendererCallback) {
        callback = surfaceViewRendererCallback
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        // Zero sizes are skipped, and an unchanged size causes no renderer update or callback.
        if (videoWidth != 0 && videoHeight != 0) {
            if (frameHeight != videoHeight || frameWidth != videoWidth) {
                frameWidth = videoWidth
                frameHeight = videoHeight
                surfaceView?.updateVideoSize(frameWidth, frameHeight)
                callback?.onFrameSizeChanged(frameWidth, frameHeight)
            }
        }
    }

    override fun onRendererSizeChanged(width: Int, height: Int) {
        val app = Utils.getApp() as App
        // Height is passed before width here, unlike the callback below.
        app.setOffsets(height, width)
        rendererHeight = height
        rendererWidth = width
        callback?.onRendererSizeChanged(width, height)
    }

    override fun onFirstFrameRendered() {
        firstFrameRendered = true
        callback?.onFirstFrameRendered()
    }

    override fun onFrameStats(
        timestampNs: Long,
        frameWidth: Int,
        frameHeight: Int,
        frameBytes: Int,
        fps: Float,
        avgRenderTime: String,
        avgSwapBufferTime: String
    ) {
        // Before the first frame, every 60th stats call logs the count so far, at 60, 120, 180 and
        // so on; after it, the final count is logged once and reportedOnce stops further
        // first-frame logs.
        if (!firstFrameRendered) {
            val counter = frameCounter + 1
            frameCounter = counter
            if (counter % 60 == 0) {
                viewModel?.sendOnFirstFrameLog(counter, lastRenderTime, pictureQuality, targetFps)
            }
        } else if (!reportedOnce) {
            viewModel?.sendOnFirstFrameLog(frameCounter, lastRenderTime, pictureQuality, targetFps)
            reportedOnce = true
        }

        if (!firstFrameRendered) {
            return
        }

        // Rounds to the nearest integer, so 29.6 becomes 30; rint sends exact halves to the even
        // value, so 24.5 becomes 24.
        val fpsValue = Math.rint(fps.toDouble()).toFloat().toInt()
        checkFpsAbnormal(fpsValue)
        callback?.onFpsChanged(fpsValue)

        // Once throttles this by tag, so at most one Janus log goes out per two seconds however
        // often stats arrive.
        if (!Once.beenDone(TimeUnit.SECONDS, 2L, "cloud_pc_video")) {
            viewModel?.sendJanusFpsLog(
                timestampNs, frameWidth, frameHeight, frameBytes, fps,
                avgRenderTime, avgSwapBufferTime, sessionTimeMs,
                lastRenderTime, pictureQuality, targetFps, sessionId
            )
            Once.markDone("cloud_pc_video")
        }

        val now = System.currentTimeMillis()
        if (statsStartTime == 0L) {
            statsStartTime = now
        }

        // Thresholds nest, so one sample can count up to three times: fps 20 counts below 50 and
        // below 25, fps 0 counts in all three, fps 49 only below 50.
        if (fpsValue < 50) {
            framesBelow50++
            if (fpsValue < 25) {
                framesBelow25++
            }
            if (fpsValue == 0) {
                zeroFpsFrames++
            }
        }

        // A frame-rate setting change discards the running tally without sending it; otherwise a
        // tally older than 60 seconds is sent and restarted.
        val activeFps = getCurrentFps()
        if (targetFps != activeFps) {
            targetFps = activeFps
            resetStats()
        } else if (now - statsStartTime > 60000L) {
            viewModel?.sendOneMinuteZeroFps(zeroFpsFrames, activeFps, framesBelow50, framesBelow25)
            resetStats()
        }
    }

    /**
     * Clearing viewModel and callback first means any callback arriving during release does
     * nothing.
     */
    fun release() {
        viewModel = null
        callback = null
        surfaceView?.releaseRenderer()
    }

    private fun loadPictureQuality(): Int {
        return SPStaticUtils.getInt("picture_quality", 10000)
    }

    private fun getCurrentFps(): Int {
        return AppUtils.getFps()
    }

    private fun resetStats() {
        zeroFpsFrames = 0
        framesBelow50 = 0
        framesBelow25 = 0
        statsStartTime = System.currentTimeMillis()
    }

    /**
     * Tracks episodes only while the settings match the cached ones. At setting 30 a sample of 25
     * or less counts and starts an episode, while anything above 25 ends it; at setting 60 the cut
     * is 50, inclusive. Setting 30 with samples 24, 22, 28: the first opens an episode with start
     * type 2, the second only counts, the third closes it with its duration. Other settings
     * produce no episode.
     */
    private fun checkFpsAbnormal(currentFps: Int) {
        val fps = AppUtils.getFps()
        val q = SPStaticUtils.getInt("picture_quality", 10000)
        
        if (fpsSetting == fps && qualitySetting == q) {
            // At most once a minute, the counts gathered so far become a command and are sent,
            // then both counts restart at 0; the command is built before the reset, so it reflects
            // the past interval.
            if (!Once.beenDone(TimeUnit.MINUTES, 1L, "onceMinuteFPSAbnormal")) {
                Once.markDone("onceMinuteFPSAbnormal")
                val command = buildFpsCommand(fps)
                if (command != null) {
                    viewModel?.sendFPSAbnormalLog(command.id, command.type)
                }
                lowFps30Count = 0
                low60Count = 0
            }

            when (fps) {
                30 -> {
                    if (currentFps > 25) {
                        if (abnormalActive) {
                            abnormalActive = false
                            if (abnormalStartTime != 0L) {
                                val duration = System.currentTimeMillis() - abnormalStartTime
                                viewModel?.setMobileIRDCCatonEndLog(2, qualityAtStart, fpsAtStart, fps, q, duration)
                            }
                        }
                        return
                    }
                    val count = lowFps30Count + 1
                    lowFps30Count = count
                    if (!abnormalActive) {
                        abnormalActive = true
                        abnormalStartTime = System.currentTimeMillis()
                        qualityAtStart = q
                        fpsAtStart = fps
                        viewModel?.setMobileIRDCCatonStartLog(2, fps, q)
                    }
                }
                60 -> {
                    if (currentFps <= 50) {
                        val count = low60Count + 1
                        low60Count = count
                        if (!abnormalActive) {
                            abnormalActive = true
                            abnormalStartTime = System.currentTimeMillis()
                            qualityAtStart = q
                            fpsAtStart = fps
                            viewModel?.setMobileIRDCCatonStartLog(1, fps, q)
                        }
                    } else {
                        if (abnormalActive) {
                            abnormalActive = false
                            if (abnormalStartTime != 0L) {
                                val duration = System.currentTimeMillis() - abnormalStartTime
                                viewModel?.setMobileIRDCCatonEndLog(1, qualityAtStart, fpsAtStart, fps, q, duration)
                            }
                        }
                    }
                }
            }
        } else {
            // A settings change re-caches them and closes any open episode with end type 3; the
            // current sample is not evaluated until the next call.
            fpsSetting = fps
            qualitySetting = q
            if (abnormalActive) {
                abnormalActive = false
                if (abnormalStartTime != 0L) {
                    val duration = System.currentTimeMillis() - abnormalStartTime
                    viewModel?.setMobileIRDCCatonEndLog(3, qualityAtStart, fpsAtStart, fps, q, duration)
                }
            }
        }
    }

    /**
     * Picks a type for settings 30 and 60 by whether their count reached 5: low60Count 5 gives
     * 20481, 4 gives 20482. Any other setting gives null, and nothing is sent.
     */
    private fun buildFpsCommand(currentUserSettingFps: Int): GameTypeBean? {
        return when (currentUserSettingFps) {
            30 -> {
                val command = GameTypeBean()
                command.id = 1
                if (lowFps30Count >= 5) {
                    command.type = 20483
                } else {
                    command.type = 20484
                }
                command
            }
            60 -> {
                val command = GameTypeBean()
                command.id = 1
                if (low60Count >= 5) {
                    command.type = 20481
                } else {
                    command.type = 20482
                }
                command
            }
            else -> null
        }
    }

    private fun noOp() {
        // No-op helper
    }

    /**
     * Each positive fps extends the active count and streak; a zero or negative fps resets the
     * streak and stall flag.
     */
    fun updateStallStats(fps: Int, frameCount: Int, packetsLost: Int) {
        if (fps > 0) {
            consecutiveActiveCount++
            targetFpsStreak++
        } else {
            targetFpsStreak = 0
            stallFlag = false
        }

        // Five positive samples in a row set the flag and count one event; later positive samples
        // do not count again until a non-positive sample or the window end clears it.
        if (targetFpsStreak >= 5 && !stallFlag) {
            stallFlag = true
            stallEvents++
        }

        // Deltas telescope, so their window sum is the last fps minus the fps before the window's
        // first sample: 0, 30, 45 sums to 45.
        fpsDelta = fps - lastFps
        lastFps = fps
        prevFrameCount = frameCount

        val now = System.currentTimeMillis()
        // The first sample only opens the window; the active count it just raised is discarded.
        if (windowStart == 0L) {
            windowStart = now
            consecutiveActiveCount = 0
        }

        accumulatedDelta += fpsDelta
        val accumulated = accumulatedDelta

        if (now - windowStart > 60000L) {
            // Reports when the window had at least 12 active samples, or a streak of 5 is running
            // and nothing was reported yet. reportedFlag is never cleared here, so after the first
            // report only the 12-sample rule sends again.
            if (consecutiveActiveCount >= 12 || (targetFpsStreak >= 5 && !reportedFlag)) {
                viewModel?.sendPacketsLostInOneMinute(accumulated, packetsLost)
                reportedFlag = true
            }
            // Everything but reportedFlag restarts with the new window.
            accumulatedDelta = 0
            consecutiveActiveCount = 0
            windowStart = now
            targetFpsStreak = 0
            stallFlag = false
            stallEvents = 0
        }
    }
}
