/*
 * Runs a full-screen remote-control session over WebRTC. It connects a WebrtcSessionManager
 * session whose video is drawn into a surface renderer, then sends mouse, touch, wheel and key
 * input through a data channel and InputSender. Control starts only after the first frame has
 * rendered and the remote's matching device type has arrived; until then a heartbeat on uiHandler
 * counts toward a reconnect. Cursor callbacks and WebRTC statistics write shared fields that
 * uiHandler and posted runnables turn into a cursor image, an FPS label and optional charts.
 * Keyboards, dialogs and a balance banner sit on top, and onDestroyView tears everything down.
 */
package com.dravovel.mobileirdc.ui.scene.remote

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.Layout
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.scene.ktx.SceneExtensionsKt
import com.bytedance.scene.ktx.activityViewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.bridge.callback.SharedViewModel
import com.dravovel.mobileirdc.bridge.request.MobileirdcRequestViewModel
import com.dravovel.mobileirdc.common.KeyboardGestureListener
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.common.config.KeyViewListener
import com.dravovel.mobileirdc.common.config.VirtualKeyboardManager
import com.dravovel.mobileirdc.common.utils.ByteUtils
import com.dravovel.mobileirdc.common.utils.KeyCommandMappingByWebrtc
import com.dravovel.mobileirdc.common.utils.RemoteTouchHandler
import com.dravovel.mobileirdc.common.utils.SpeedFormatUtils
import com.dravovel.mobileirdc.data.bean.UserInfoData
import com.dravovel.mobileirdc.gesture.GestureListener
import com.dravovel.mobileirdc.input.InputSender
import com.dravovel.mobileirdc.ui.base.BaseDialogScene
import com.dravovel.mobileirdc.ui.base.BaseEventActivity
import com.dravovel.mobileirdc.ui.base.BaseScene
import com.dravovel.mobileirdc.ui.dialog.MobileirdcControlDialog
import com.dravovel.mobileirdc.ui.dialog.SaveKeyboardDialog
import com.dravovel.mobileirdc.ui.dialog.SelectKeyboardSceneDialog
import com.dravovel.mobileirdc.ui.scene.CloudPayScene
import com.dravovel.mobileirdc.ui.view.MobileirdcClickRippleView
import com.dravovel.mobileirdc.ui.view.MotionEventPoint
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.dravovel.mobileirdc.ui.view.jview.JKeyBoardView
import com.dravovel.mobileirdc.ui.view.jview.KeyView
import com.dravovel.mobileirdc.ui.view.textkeyboard.DLKeyboardView
import com.dravovel.mobileirdc.ui.view.textkeyboard.TextKeyboardListener
import com.dravovel.mobileirdc.webrtc.ConnectManager
import com.dravovel.mobileirdc.webrtc.WebrtcClient
import com.dravovel.mobileirdc.webrtc.WebrtcSessionManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.widget.activityfloat.FloatingView
import com.timmy.mylibrary.DataChannelClient
import com.timmy.mylibrary.MySurfaceViewRenderer
import com.timmy.mylibrary.egl.CreateEglBase
import java.math.BigInteger
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale
import java.util.Vector
import kotlin.math.roundToInt
import mobileirdc.IconInfo
import mobileirdc.MouseInfoCB
import mobileirdc.MousePositionCB
import mobileirdc.ReportDevTypeCB
import mobileirdc.TickTockCB
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.StatsReport
import org.webrtc.WebrtcLog

/**
 * WebRTC 远程控制界面。
 */
class MobileirdcByWebrtcScene : BaseScene(), WebrtcSessionManager.WebrtcEventListener, Utils.OnAppStatusChangedListener {
    /**
     * Result codes this scene hands back through the navigation stack when it pops: 0 when the
     * user exits from the control dialog, and resultCodeReconnect (1) when reconnect() pops it so
     * a new attempt can start.
     */
    companion object {
        private const val EXIT_RESULT_CODE = 0
        private var resultCodeReconnect = 1

        fun getReconnectResultCode(): Int = resultCodeReconnect

        fun getExitResultCode(): Int = EXIT_RESULT_CODE

        fun createInstance(uri: String, roomId: String): MobileirdcByWebrtcScene {
            val scene = MobileirdcByWebrtcScene()
            val bundle = Bundle()
            CacheMemoryStaticUtils.put("webrtc_uri", uri)
            CacheMemoryStaticUtils.put("webrtc_roomId", roomId)
            bundle.putString("uri", uri)
            bundle.putString("roomId", roomId)
            scene.setArguments(bundle)
            return scene
        }
    }

    /**
     * Both view models are scoped to the hosting activity, so scenes pushed on the same activity
     * see the same LiveData; startRemoteControl writes mouseSpeed into sharedViewModel and the
     * observer in initData reads it back.
     */
    private val mobileirdcRequestViewModel: MobileirdcRequestViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * renderers and sessionIds are handed together to WebrtcSessionManager.setRenderers.
     * initWebrtc fills them with one renderer and the single session id zero, and release()
     * releases each non-null renderer before clearing the list.
     */
    private val renderers = Vector<MySurfaceViewRenderer?>()
    private val sessionIds = Vector<BigInteger>()

    private var wsUrl: String? = null
    private var roomId = 0L
    private lateinit var mMobileirdcRootLayout: ViewGroup
    private lateinit var cloudTextBoard: DLKeyboardView
    private lateinit var ivMouse: ImageView
    private lateinit var transPartView: View
    private lateinit var layoutInsufficientBalance: View
    private lateinit var eglBase: EglBase

    // 远端鼠标坐标
    @Volatile
    private var cursorX = 0
    @Volatile
    private var cursorY = 0

    // 本地画面宽高
    private var viewWidth = 0
    /**
     * Local view size from WebrtcClient.onViewSizeChanged. Together with remoteWidth and
     * remoteHeight it scales coordinates both ways, e.g. a 1280-wide view over a 1920-wide remote
     * maps local x 640 to remote x 960 and remote x 960 back to 640.
     */
    private var viewHeight = 0

    // 远端画面宽高
    private var remoteWidth = 0
    /**
     * Remote frame size from onRemoteSizeChanged, which also posts message 2 so the cursor image
     * is placed again under the new scale.
     */
    private var remoteHeight = 0

    private var clickRippleEnabled = true

    /**
     * -1 means no cursor handle has arrived yet. MouseInfoCB posts message 3 whenever the handle
     * changes, and message 3 hides the cursor image when the handle is 1 and shows it otherwise.
     */
    @Volatile
    private var cursorHandle = -1L
    /**
     * One of the two conditions startRemoteControl waits for; set by onFirstFrameRendered and
     * cleared again in restartSession.
     */
    private var firstFrameRendered = false
    private var surfaceViewRenderer: MySurfaceViewRenderer? = null
    private var webrtcClient: WebrtcClient? = null
    /**
     * Taken from the session manager right after connect in initWebrtc and also given to
     * InputSender. Calls written as dataChannel?.send do nothing while it is null.
     */
    private var dataChannel: DataChannelClient? = null
    private var clickRippleView: MobileirdcClickRippleView? = null
    /**
     * 10 is neutral: sendScaledMove multiplies each move by mouseSpeed - 9, so 10 leaves it
     * unchanged, 12 triples it and 9 turns it into zero.
     */
    private var mouseSpeed = 10
    /**
     * Running byte count from the last video "ssrc" stats report; bytesReceivedDelta is the
     * difference between two consecutive reports and feeds the speed shown under the FPS label.
     */
    private var lastBytesReceived = 0
    private var bytesReceivedDelta = 0

    // 远端光标是否为文本输入光标
    @Volatile
    private var isTextCursor = false
    /**
     * Bound to the HandlerThread that startLatencyThread creates, so latencyRunnable runs off the
     * UI thread.
     */
    private var latencyHandler: Handler? = null
    private val latencyIntervalMs = 10000L
    /**
     * true: gestures drive the remote cursor with relative moves and button events, and the local
     * cursor image is shown. false: taps are mapped to absolute remote positions and the cursor
     * image stays hidden. Chosen by the "mouse_mode" preference, 0 meaning true.
     */
    private var isMouseMode = true

    // 上次收起余额不足提示的时间戳
    private var lastBalanceDismissTime = 0L
    /**
     * Last value from the getLatency observer; it is passed straight on to
     * webrtcClient.setTimeout.
     */
    private var remoteTimeout = 1L
    private var useSec = 0
    /**
     * 0 means no heartbeat window is open. sendHeartbeat sets it on its first call and clears it
     * when the 10-second limit is reached.
     */
    private var heartbeatStartTime = 0L
    private var retryCount = 0
    /**
     * devTypeReported becomes true when goReportDevTypeCB reports a type equal to devType;
     * restartSession clears both, leaving devType at 0.
     */
    private var devTypeReported = false
    private var devType = 0
    /**
     * Set only by restartSession; onDestroyView then skips restoring portrait, status bar and the
     * user-exit flag, because another instance of this scene takes over.
     */
    private var isReconnecting = false
    /**
     * Compared with the cached "retry_connect_count" in sendHeartbeat, not with retryCount.
     */
    private val maxRetryCount = 4
    private var virtualKeyboardManager: VirtualKeyboardManager? = null
    private var layoutKeyboard: View? = null
    private var jKeyBoardView: JKeyBoardView? = null

    // 根布局宽高
    private var rootWidth = 0
    /**
     * Filled in setupKeyboardViews after the root layout has been measured; 0 until then. Virtual
     * keyboard sizes are percentages of these.
     */
    private var rootHeight = 0

    // 为 true 时单击发送右键
    private var rightButtonMode = false
    /**
     * Lets latencyRunnable request the usage detail only when more than 30 seconds have passed
     * since this time.
     */
    private var lastUsedDetailRequestTime = 0L
    private var tvFps: TextView? = null
    /**
     * Set in onBackground; onForeground uses it to rebuild the connect scene.
     */
    private var wentBackground = false
    private var debugChartStub: ViewStub? = null
    /**
     * Read from the "show_debug_remote_chart_monitoring" preference in setupDebugChart; while
     * false, statistics are logged but never posted to the charts.
     */
    private var showDebugChart = false
    private var tvChart1: TextView? = null
    private var chart1: LineChart? = null
    private var tvChart2: TextView? = null
    private var chart2: LineChart? = null
    private var tvChart3: TextView? = null
    private var chart3: LineChart? = null
    private var tvChart4: TextView? = null
    private var chart4: LineChart? = null
    private var tvChart5: TextView? = null
    private var chart5: LineChart? = null
    /**
     * Opaque ARGB colours for the chart lines and their captions.
     */
    private val blueColor = 0xFF0000FF.toInt()
    private val redColor = 0xFFFF0000.toInt()
    private val greenColor = 0xFF00FF00.toInt()
    private val yellowColor = 0xFFFFFF00.toInt()
    private val cyanColor = 0xFF00FFFF.toInt()
    private val chartBackgroundColor = 0

    // 图表最大数据量
    private val chartMaxPoints = 60

    /**
     * A Handler made without a looper binds to the looper of the thread that constructs the scene.
     * Message codes: 2 repositions the cursor image, 3 shows or hides it by handle, 4 sends a
     * heartbeat, 5 sends a tick-tock. Returning false lets Handler.handleMessage run too, which
     * does nothing for a plain Handler.
     */
    private val uiHandler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            2 -> updateMouseCursorPosition()
            3 -> {
                if (isMouseMode) {
                    // Only in mouse mode; in touch mode the image is left as it is, hidden by
                    // startRemoteControl or updateMouseMode.
                    if (cursorHandle == 1L) {
                        ivMouse.visibility = View.GONE
                    } else {
                        ivMouse.visibility = View.VISIBLE
                    }
                }
            }
            4 -> sendHeartbeat()
            5 -> sendTickTock()
        }
        false
    })

    /**
     * Passed to RemoteTouchHandler in startRemoteControl and also called directly by the virtual
     * keyboard's mouse listener. Each gesture branches on isMouseMode: mouse mode sends button
     * events with zero coordinates plus relative moves, while touch mode first moves the remote
     * pointer to the touched spot with an absolute command and then clicks there.
     */
    private val gestureListener = object : GestureListener() {
        override fun onShowTextKeyboard() {
            showCloudTextBoard()
        }

        override fun onSingleTap(event: MotionEvent) {
            // A tap while the remote reports a text cursor opens the text keyboard and still sends
            // the click below.
            if (isTextCursor) {
                onShowTextKeyboard()
            }
            // Button 1 is what sendLeftButtonDown sends and 0 what sendRightButtonDown sends, so
            // rightButtonMode turns single taps into the second kind.
            val button = if (!rightButtonMode) 1 else 0
            if (isMouseMode) {
                val time = System.currentTimeMillis()
                InputSender.getInstance().sendMouseEvent(time, button, 1, 0, 0)
                InputSender.getInstance().sendMouseEvent(time, button, 0, 0, 0)
                // The ripple is drawn where the remote cursor falls in the view, using integer
                // division: cursorX 960, remoteWidth 1920 and viewWidth 1280 give x 640.
                val x = viewWidth * cursorX / remoteWidth
                val y = viewHeight * cursorY / remoteHeight
                showClickRipple(x.toFloat(), y.toFloat())
            } else {
                // The tapped view point is scaled to remote pixels and truncated, e.g. (640, 360)
                // on a 1280x720 view over a 1920x1080 remote gives (960, 540). Press and release
                // share one timestamp.
                val x1 = event.x
                val y1 = event.y
                sendTouchMove(x1, y1)
                if (viewHeight != 0 && viewWidth != 0 && remoteWidth != 0 && remoteHeight != 0) {
                    val absoluteX = remoteWidth * x1 / viewWidth
                    val absoluteY = remoteHeight * y1 / viewHeight
                    val time = System.currentTimeMillis()
                    val absoluteX0 = absoluteX.toInt()
                    val absoluteY0 = absoluteY.toInt()
                    InputSender.getInstance().sendMouseEvent(time, button, 1, absoluteX0, absoluteY0)
                    // 按下后，抬起
                    InputSender.getInstance().sendMouseEvent(time, button, 0, absoluteX0, absoluteY0)
                    showClickRipple(x1, y1)
                }
            }
        }

        override fun onScroll(dx: Int, dy: Int) {
            // Each scroll step dy is multiplied by 5 before it becomes a wheel command, so dy 8
            // sends a wheel value of 40.
            val scrollRemoteCommand = ConnectManager.getInstance().mouseWheelCommand(dy * 5)
            dataChannel?.send(scrollRemoteCommand.toByteArray())
        }

        override fun onDoubleTap(event: MotionEvent) {
            // A double tap is two press-and-release pairs with button 1; the second pair takes a
            // fresh timestamp. The ripple uses the mapped remote cursor in both modes.
            val dx = viewWidth * cursorX / remoteWidth
            val dy = viewHeight * cursorY / remoteHeight
            showClickRipple(dx.toFloat(), dy.toFloat())
            if (isMouseMode) {
                val time = System.currentTimeMillis()
                InputSender.getInstance().sendMouseEvent(time, 1, 1, 0, 0)
                InputSender.getInstance().sendMouseEvent(time, 1, 0, 0, 0)
                val time2 = System.currentTimeMillis()
                InputSender.getInstance().sendMouseEvent(time2, 1, 1, 0, 0)
                InputSender.getInstance().sendMouseEvent(time2, 1, 0, 0, 0)
            } else {
                val x1 = event.x
                val y1 = event.y
                sendTouchMove(x1, y1)
                if (viewHeight != 0 && viewWidth != 0 && remoteWidth != 0 && remoteHeight != 0) {
                    val absoluteX = remoteWidth * x1 / viewWidth
                    val absoluteY = remoteHeight * y1 / viewHeight
                    val time = System.currentTimeMillis()
                    val absoluteX0 = absoluteX.toInt()
                    val absoluteY0 = absoluteY.toInt()
                    InputSender.getInstance().sendMouseEvent(time, 1, 1, absoluteX0, absoluteY0)
                    InputSender.getInstance().sendMouseEvent(time, 1, 0, absoluteX0, absoluteY0)
                    val time2 = System.currentTimeMillis()
                    InputSender.getInstance().sendMouseEvent(time2, 1, 1, absoluteX0, absoluteY0)
                    InputSender.getInstance().sendMouseEvent(time2, 1, 0, absoluteX0, absoluteY0)
                }
            }
        }

        override fun onMove(dx: Int, dy: Int) {
            sendScaledMove(dx.toFloat(), dy.toFloat())
        }

        override fun onDrag(dx: Int, dy: Int, rightButton: Boolean) {
            // A drag is a sequence of relative moves with the pressed flag set. rightButton selects
            // the right button.
            sendScaledMove(dx.toFloat(), dy.toFloat(), true, rightButton)
        }

        // A two-finger tap clicks with button 0. In touch mode it acts at the midpoint of the
        // fingers, e.g. (100, 200) and (300, 400) give (200, 300) before scaling to remote pixels.
        override fun onTwoFingerTap(point1: MotionEventPoint, point2: MotionEventPoint) {
            if (isMouseMode) {
                val time = System.currentTimeMillis()
                InputSender.getInstance().sendMouseEvent(time, 0, 1, 0, 0)
                InputSender.getInstance().sendMouseEvent(time, 0, 0, 0, 0)
                val dx = viewWidth * cursorX / remoteWidth
                val dy = viewHeight * cursorY / remoteHeight
                showClickRipple(dx.toFloat(), dy.toFloat())
            } else {
                val x1 = point1.x
                val y1 = point1.y
                val x2 = point2.x
                val y2 = point2.y
                val centerX = (x1 + x2) / 2f
                val centerY = (y1 + y2) / 2f
                showClickRipple(centerX, centerY)
                sendTouchMove(centerX, centerY)
                //双指触摸
                if (viewHeight != 0 && viewWidth != 0 && remoteWidth != 0 && remoteHeight != 0) {
                    val absoluteX = remoteWidth * centerX / viewWidth
                    val absoluteY = remoteHeight * centerY / viewHeight
                    val time = System.currentTimeMillis()
                    val absoluteX0 = absoluteX.toInt()
                    val absoluteY0 = absoluteY.toInt()
                    InputSender.getInstance().sendMouseEvent(time, 0, 1, absoluteX0, absoluteY0)
                    // 按下后，抬起
                    InputSender.getInstance().sendMouseEvent(time, 0, 0, absoluteX0, absoluteY0)
                }
            }
        }

        // relativeMouseCommand takes (pressed, rightButton, dx, dy), as sendMouseMove shows, so
        // mouse mode sends a right-button press with no movement. Touch mode sends the same flags
        // as an absolute command at the mapped point, computed in integer arithmetic because x and
        // y are Int here.
        override fun onLongPress(x: Int, y: Int) {
            if (isMouseMode) {
                val rightCommand = ConnectManager.getInstance()
                    .relativeMouseCommand(1.toByte(), 1.toByte(), 0.toByte(), 0.toByte())
                dataChannel?.send(rightCommand.toByteArray())
            } else {
                sendTouchMove(x.toFloat(), y.toFloat())
                if (viewHeight != 0 && viewWidth != 0 && remoteWidth != 0 && remoteHeight != 0) {
                    val absoluteX = remoteWidth * x / viewWidth
                    val absoluteY = remoteHeight * y / viewHeight
                    val rightCommand = ConnectManager.getInstance()
                        .absoluteMouseCommand(1.toByte(), 1.toByte(), absoluteX, absoluteY)
                    dataChannel?.send(rightCommand.toByteArray())
                }
            }
        }

        // An absolute command with both flags 0 moves the remote pointer to the touched point
        // without pressing anything. It is skipped until both the view size and the remote size
        // are known.
        private fun sendTouchMove(x: Float, y: Float) {
            //触摸
            if (viewHeight != 0 && viewWidth != 0 && remoteWidth != 0 && remoteHeight != 0) {
                val absoluteX = remoteWidth * x / viewWidth
                val absoluteY = remoteHeight * y / viewHeight
                val touchCommand = ConnectManager.getInstance()
                    .absoluteMouseCommand(0.toByte(), 0.toByte(), absoluteX.toInt(), absoluteY.toInt())
                dataChannel?.send(touchCommand.toByteArray())
            }
        }
    }

    // 定时请求时长与余额，每 30 秒额外请求一次使用详情
    private val latencyRunnable = object : Runnable {
        override fun run() {
            mobileirdcRequestViewModel.requestNetworkLatencyDetection()
            mobileirdcRequestViewModel.checkUserMoney()
            if (System.currentTimeMillis() - lastUsedDetailRequestTime > 30000.0) {
                lastUsedDetailRequestTime = System.currentTimeMillis()
                mobileirdcRequestViewModel.getUsedDetail()
            }
            // The runnable reschedules itself. Only removeCallbacksAndMessages in onDestroyView() stops it.
            latencyHandler?.postDelayed(this, latencyIntervalMs)
        }
    }

    /**
     * Gates the unstable-network toast and the FPS label updates, so they only happen while the
     * scene is resumed.
     */
    private fun isLifecycleResumed(): Boolean {
        return lifecycle.currentState == Lifecycle.State.RESUMED
    }

    /**
     * Button helpers: button 1 is left and 0 is right; action 1 presses and 0 releases. They are
     * used by captured mouse buttons and the virtual keyboard's mouse listener.
     */
    private fun sendLeftButtonDown() {
        sendMouseButton(System.currentTimeMillis(), 1, 1)
    }

    private fun sendLeftButtonUp() {
        sendMouseButton(System.currentTimeMillis(), 1, 0)
    }

    private fun sendRightButtonDown() {
        sendMouseButton(System.currentTimeMillis(), 0, 1)
    }

    private fun sendRightButtonUp() {
        sendMouseButton(System.currentTimeMillis(), 0, 0)
    }

    /**
     * 首帧已渲染且设备类型已上报后，开始远程控制
     */
    private fun startRemoteControl() {
        // Both flags must be true. goReportDevTypeCB is the only caller and it checks
        // firstFrameRendered itself, so control starts only when the matching device type arrives
        // after the first frame.
        if (firstFrameRendered && devTypeReported) {
            // State code 1 here; sendHeartbeat writes -1 once the cached retry count has reached
            // maxRetryCount.
            CacheMemoryStaticUtils.put("currentRemoteStateCode", 1)
            SceneExtensionsKt.post(this, Runnable {
                // The view work runs in a runnable posted through the scene. Making the
                // transparent view's background transparent removes the loading image set in
                // onViewReady.
                transPartView.background =
                    ContextCompat.getDrawable(requireSceneContext(), android.R.color.transparent)
                setupFloatingView()
                focusTransparentView()
                // Created for transPartView with gestureListener; the returned object is not kept
                // in this class.
                RemoteTouchHandler(transPartView, gestureListener)
                // The cursor image is scaled to 65 percent with filtering, e.g. a 40x60 bitmap
                // becomes 26x39.
                val mouseBitmap = ImageUtils.getBitmap(R.mipmap.dl_gkeyboard_course2_point)
                val matrix = Matrix()
                matrix.postScale(0.65f, 0.65f)
                val scaledBitmap = Bitmap.createBitmap(
                    mouseBitmap, 0, 0, mouseBitmap.width, mouseBitmap.height, matrix, true
                )
                ivMouse.setImageBitmap(scaledBitmap)
                if (com.blankj.utilcode.util.SPUtils.getInstance().getInt("mouse_mode", 0) == 0) {
                    isMouseMode = true
                } else {
                    isMouseMode = false
                    ivMouse.visibility = View.GONE
                }
                // The stored speed goes through sharedViewModel.mouseSpeed; the observer
                // registered in initData copies it into mouseSpeed, where sendScaledMove reads it.
                val moveSpeed = com.blankj.utilcode.util.SPUtils.getInstance().getInt("mose_move_speed_int", 10)
                sharedViewModel.mouseSpeed.value = moveSpeed
                // The remote resolution is fixed at 1920x1080 here, independent of the frame size
                // that onRemoteSizeChanged reports.
                ConnectManager.getInstance().setRemoteResolution(1920, 1080)
                // Defaults are bitrate level 2 and 60 fps; applyRemoteConfig maps level 2 to 1500.
                val bitrateLevel = com.blankj.utilcode.util.SPUtils.getInstance().getInt("remote_bitrate", 2)
                val frameRate = com.blankj.utilcode.util.SPUtils.getInstance().getInt("remote_fps", 60)
                val jsonObject = JSONObject()
                jsonObject.put("remote_bitrate", bitrateLevel)
                jsonObject.put("remote_fps", frameRate)
                applyRemoteConfig(jsonObject)
                // Each call creates and starts a new HandlerThread.
                startLatencyThread()
                setupKeyboardViews()
                sendUserPhone()
                // On the first call the ripple view is created hidden (GONE), so this call only
                // prepares it; later calls make it visible.
                showClickRipple(0f, 0f)
                setupDebugChart()
            })
        }
    }

    /**
     * The cast fails with an exception if no UserInfoData is cached under "userinfo".
     */
    private fun sendUserPhone() {
        val userInfo = CacheMemoryUtils.getInstance().get("userinfo") as UserInfoData
        val phoneCommand = ConnectManager.getInstance().userPhoneCommand(userInfo.phone)
        dataChannel?.send(phoneCommand.toByteArray())
    }

    /**
     * 发送心跳，超过 10 秒未收到回应则重连
     */
    private fun sendHeartbeat() {
        // Sends one heartbeat per second through message 4. The first call opens a 10-second
        // window; goReportDevTypeCB removes message 4 once control can start, which ends the loop.
        if (heartbeatStartTime == 0L) {
            heartbeatStartTime = System.currentTimeMillis()
        }
        // Trace: calls at 0, 1, ..., 9 s send heartbeats. The first call at 10 s or later stops
        // the loop, increments retryCount and either asks ConnectManager to reconnect or, if the
        // cached retry count is already 4 or more, marks the state as -1.
        if (System.currentTimeMillis() - heartbeatStartTime >= 10000) {
            uiHandler.removeMessages(4)
            retryCount++
            if (CacheMemoryStaticUtils.get("retry_connect_count", 0) < maxRetryCount) {
                val mobileirdcId = CacheMemoryStaticUtils.get("mobileirdcId", 0)
                ConnectManager.getInstance().reconnect(mobileirdcId)
            } else {
                CacheMemoryStaticUtils.put("currentRemoteStateCode", -1)
                (getApplication() as App).setUserExit(false)
            }
            // Clearing the start time does not reschedule message 4, so the loop stays stopped
            // until sendHeartbeat is called again, as initWebrtc does.
            heartbeatStartTime = 0L
        } else {
            val heartbeatCommand = ConnectManager.getInstance().heartbeatCommand()
            dataChannel?.send(heartbeatCommand.toByteArray())
            uiHandler.sendEmptyMessageDelayed(4, 1000L)
        }
    }

    /**
     * Maps the remote cursor to view pixels and clamps it to the view: cursorX 2000 with
     * remoteWidth 1920 and viewWidth 1280 gives 1333, clamped to 1280. Nothing happens while a
     * size is unknown or the image is hidden.
     */
    private fun updateMouseCursorPosition() {
        if (viewHeight != 0 && viewWidth != 0 && remoteWidth != 0 && remoteHeight != 0) {
            if (ivMouse.visibility == View.VISIBLE) {
                var x = viewWidth * cursorX / remoteWidth
                var y = viewHeight * cursorY / remoteHeight
                if (x < 0) {
                    x = 0
                } else if (x > viewWidth) {
                    x = viewWidth
                }
                if (y < 0) {
                    y = 0
                } else if (y > viewHeight) {
                    y = viewHeight
                }
                ivMouse.x = x.toFloat()
                ivMouse.y = y.toFloat()
            }
        }
    }

    /**
     * Repeats every 500 ms through message 5. goTickTockCB removes the pending message, so the
     * first reply ends the loop.
     */
    private fun sendTickTock() {
        val tickTockCommand = ConnectManager.getInstance().tickTockCommand()
        dataChannel?.send(tickTockCommand.toByteArray())
        uiHandler.sendEmptyMessageDelayed(5, 500L)
    }

    /**
     * Focus lets the transparent view receive input. On API 26 and later a captured-pointer
     * listener is set; requestPointerCaptureDelayed starts the capture.
     */
    private fun focusTransparentView() {
        transPartView.isFocusable = true
        transPartView.requestFocus()
        transPartView.isFocusableInTouchMode = true
        transPartView.requestFocusFromTouch()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            transPartView.defaultFocusHighlightEnabled = false
            transPartView.setOnCapturedPointerListener(object : View.OnCapturedPointerListener {
                override fun onCapturedPointer(view: View?, event: MotionEvent): Boolean {
                    val buttons = event.buttonState
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> {
                            // Captured mouse moves report relative motion in x and y, so
                            // isRelative skips the view-to-remote scaling and only the speed
                            // factor applies.
                            sendScaledMove(event.x, event.y, false, false, true)
                        }

                        MotionEvent.ACTION_SCROLL -> {
                            //滚轮滚动事件
                            val vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
                            // Only the sign of the vertical wheel value matters: any upward step
                            // sends +200, any downward step -200, and zero produces an empty
                            // string that is not sent.
                            val scrollCommand = when {
                                vScroll > 0 -> ConnectManager.getInstance().mouseWheelCommand(200)
                                vScroll < 0 -> ConnectManager.getInstance().mouseWheelCommand(-200)
                                else -> ""
                            }
                            if (scrollCommand.isNotEmpty()) {
                                dataChannel?.send(scrollCommand.toByteArray())
                            }
                        }

                        MotionEvent.ACTION_BUTTON_PRESS -> {
                            // buttonState is compared with a single flag, so a press while two
                            // buttons are held matches neither branch and sends nothing. The back
                            // button is treated as right.
                            if (buttons == MotionEvent.BUTTON_PRIMARY) {
                                sendLeftButtonDown()
                            } else if (buttons == MotionEvent.BUTTON_SECONDARY || buttons == MotionEvent.BUTTON_BACK) {
                                sendRightButtonDown()
                            }
                        }

                        MotionEvent.ACTION_BUTTON_RELEASE -> {
                            // On release the tertiary button is ignored; any other state,
                            // including no button held, sends both right and left button up.
                            when (buttons) {
                                MotionEvent.BUTTON_PRIMARY -> sendLeftButtonUp()
                                MotionEvent.BUTTON_SECONDARY, MotionEvent.BUTTON_BACK -> sendRightButtonUp()
                                MotionEvent.BUTTON_TERTIARY -> return true
                                else -> {
                                    sendRightButtonUp()
                                    sendLeftButtonUp()
                                    return true
                                }
                            }
                        }
                    }
                    return true
                }
            })
        }
    }

    /**
     * Inflates the debug layout from its ViewStub and binds five charts with their captions, each
     * started with a flat line of zeros.
     */
    private fun initDebugCharts() {
        val stub = debugChartStub
        if (stub != null) {
            val debugChartLayout = stub.inflate() as LinearLayout

            chart1 = debugChartLayout.findViewById(R.id.chart1)
            tvChart1 = debugChartLayout.findViewById(R.id.tv_chart1)
            tvChart1?.setTextColor(blueColor)
            setupChart(chart1!!, createLineData("lineChart1", blueColor), chartBackgroundColor)

            chart2 = debugChartLayout.findViewById(R.id.chart2)
            tvChart2 = debugChartLayout.findViewById(R.id.tv_chart2)
            tvChart2?.setTextColor(redColor)
            setupChart(chart2!!, createLineData("lineChart2", redColor), chartBackgroundColor)

            chart3 = debugChartLayout.findViewById(R.id.chart3)
            tvChart3 = debugChartLayout.findViewById(R.id.tv_chart3)
            tvChart3?.setTextColor(greenColor)
            setupChart(chart3!!, createLineData("lineChart3", greenColor), chartBackgroundColor)

            chart4 = debugChartLayout.findViewById(R.id.chart4)
            tvChart4 = debugChartLayout.findViewById(R.id.tv_chart4)
            tvChart4?.setTextColor(yellowColor)
            setupChart(chart4!!, createLineData("lineChart4", yellowColor), chartBackgroundColor)

            chart5 = debugChartLayout.findViewById(R.id.chart5)
            tvChart5 = debugChartLayout.findViewById(R.id.tv_chart5)
            tvChart5?.setTextColor(cyanColor)
            setupChart(chart5!!, createLineData("lineChart5", yellowColor), chartBackgroundColor)
        }
    }

    /**
     * Pushes the control dialog as a translucent scene; an Int result is passed to
     * handleMenuClick.
     */
    private fun showControlDialog() {
        val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
        builder.setTranslucent(true)
        builder.setPushResultCallback(com.bytedance.scene.interfaces.PushResultCallback { result ->
            if (result != null) {
                handleMenuClick(result as Int)
            }
        })
        val options = builder.build()
        requireNavigationScene().setDefaultNavigationAnimationExecutor(null)
        requireNavigationScene().push(MobileirdcControlDialog.newInstance(), options)
    }

    /**
     * Dialog results: 1 opens an empty virtual keyboard, 2 shows the layout stored under
     * "keyboard_config", 3 opens that layout for editing and 4 opens the text keyboard. Each of 1
     * to 3 is logged via sendKeyboardLog first.
     */
    private fun showSelectKeyboardDialog() {
        val keyboardSelectDialog = SelectKeyboardSceneDialog.newInstance()
        val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
        builder.setTranslucent(true)
        builder.setPushResultCallback(com.bytedance.scene.interfaces.PushResultCallback { result ->
            if (result is Int) {
                if (result == 1) {
                    mobileirdcRequestViewModel.sendKeyboardLog(1)
                    requireViewById<View>(R.id.fl_jklayout).visibility = View.VISIBLE
                    virtualKeyboardManager?.showKeys(Collections.emptyList())
                } else if (result == 2) {
                    mobileirdcRequestViewModel.sendKeyboardLog(2)
                    // With no stored config the keyboard area stays hidden, as onSelectKeyboard
                    // hid it before this dialog opened.
                    val config = CacheMemoryUtils.getInstance().get("keyboard_config", "")
                    if (config.length > 0) {
                        val list = GsonUtils.fromJson<List<JVkeyBean>>(config, GsonUtils.getListType(JVkeyBean::class.java))
                        requireViewById<View>(R.id.fl_jklayout).visibility = View.VISIBLE
                        virtualKeyboardManager?.showKeys(list)
                    }
                } else if (result == 3) {
                    mobileirdcRequestViewModel.sendKeyboardLog(3)
                    val config = CacheMemoryUtils.getInstance().get("keyboard_config", "")
                    if (config.length > 0) {
                        val list = GsonUtils.fromJson<List<JVkeyBean>>(config, GsonUtils.getListType(JVkeyBean::class.java))
                        requireViewById<View>(R.id.fl_jklayout).visibility = View.VISIBLE
                        virtualKeyboardManager?.editKeys(list)
                    }
                } else if (result == 4) {
                    gestureListener.onShowTextKeyboard()
                }
            }
        })
        val options = builder.build()
        requireNavigationScene().setDefaultNavigationAnimationExecutor(null)
        requireNavigationScene().push(keyboardSelectDialog, options)
    }

    /**
     * Runs only when the board is not already visible; it then resets the board and sets a fresh
     * listener each time it opens.
     */
    private fun showCloudTextBoard() {
        synchronized(this) {
            if (cloudTextBoard.visibility != View.VISIBLE) {
                cloudTextBoard.visibility = View.VISIBLE
                cloudTextBoard.reset()
                cloudTextBoard.setListener(object : TextKeyboardListener {
                    override fun onKeyUp(code: Int) {
                        // Key codes go through two tables: mKeyCommand_2 turns the keyboard code
                        // into a command and mKeyCommand turns that into the byte sent. Codes 91
                        // and 160 to 165 are sent in the second byte array of sendKeyEvent, all
                        // others in the first. The !! throws if a command has no byte.
                        if (code == 91 || code in 160..165) {
                            val command = KeyCommandMappingByWebrtc.mKeyCommand_2[code]
                            if (command != null) {
                                val shiftCode = KeyCommandMappingByWebrtc.mKeyCommand[command]!!
                                InputSender.getInstance()
                                    .sendKeyEvent(System.currentTimeMillis(), 0, null, byteArrayOf(shiftCode))
                            }
                        } else {
                            val command = KeyCommandMappingByWebrtc.mKeyCommand_2[code]
                            if (command != null) {
                                val keyCode = KeyCommandMappingByWebrtc.mKeyCommand[command]!!
                                InputSender.getInstance()
                                    .sendKeyEvent(System.currentTimeMillis(), 0, byteArrayOf(keyCode), null)
                            }
                        }
                    }

                    override fun onKeyDown(code: Int) {
                        // Code 12 on key down hides the board and resets the held keys instead of
                        // sending anything.
                        if (code == 12) {
                            // 关闭文字键盘
                            cloudTextBoard.visibility = View.GONE
                            InputSender.getInstance().resetKeys()
                        } else if (code == 91 || code in 160..165) {
                            val command = KeyCommandMappingByWebrtc.mKeyCommand_2[code]
                            if (command != null) {
                                val shiftCode = KeyCommandMappingByWebrtc.mKeyCommand[command]!!
                                InputSender.getInstance()
                                    .sendKeyEvent(System.currentTimeMillis(), 1, null, byteArrayOf(shiftCode))
                            }
                        } else {
                            val command = KeyCommandMappingByWebrtc.mKeyCommand_2[code]
                            if (command != null) {
                                val keyCode = KeyCommandMappingByWebrtc.mKeyCommand[command]!!
                                InputSender.getInstance()
                                    .sendKeyEvent(System.currentTimeMillis(), 1, byteArrayOf(keyCode), null)
                            }
                        }
                    }

                    override fun onText(text: String?) {}
                })
            }
        }
    }

    /**
     * Starts a thread named "network_latency_detection" and posts latencyRunnable to it at once;
     * the runnable then keeps rescheduling itself.
     */
    private fun startLatencyThread() {
        val handlerThread = HandlerThread("network_latency_detection")
        handlerThread.start()
        latencyHandler = Handler(handlerThread.looper)
        latencyHandler!!.post(latencyRunnable)
    }

    /**
     * Shows the floating button at the end edge. Tapping it hides the text keyboard if it is open
     * and opens the control dialog.
     */
    private fun setupFloatingView() {
        val floatingView = findViewById<FloatingView>(R.id.floatingView)
        floatingView?.visibility = View.VISIBLE
        floatingView?.run {
            config.gravity = Gravity.END
            config.offsetPair = Pair(0, 0)
            config.sidePattern = SidePattern.RESULT_HORIZONTAL
        }
        floatingView?.setOnClickListener {
            if (cloudTextBoard.visibility == View.VISIBLE) {
                cloudTextBoard.visibility = View.GONE
            }
            showControlDialog()
        }
    }

    /**
     * Rereads the "mouse_mode" preference and changes the mode and cursor image only when they
     * differ from the current mode.
     */
    private fun updateMouseMode() {
        if (com.blankj.utilcode.util.SPUtils.getInstance().getInt("mouse_mode", 0) == 0) {
            if (!isMouseMode) {
                isMouseMode = true
                ivMouse.visibility = View.VISIBLE
            }
        } else if (isMouseMode) {
            isMouseMode = false
            ivMouse.visibility = View.GONE
        }
    }

    /**
     * Order used: the input sender, then the WebRTC client and session manager, then each
     * renderer, which is also unmirrored and hidden before the list is cleared.
     */
    private fun release() {
        InputSender.getInstance().release()
        webrtcClient?.release()
        WebrtcSessionManager.getInstance().release()
        for (renderer in renderers) {
            if (renderer == null) {
                continue
            }
            renderer.releaseRenderer()
            renderer.setMirror(false)
            renderer.visibility = View.INVISIBLE
        }
        renderers.clear()
    }

    /**
     * Only reads the preference and inflates the charts when it is enabled.
     */
    private fun setupDebugChart() {
        showDebugChart = SPStaticUtils.getBoolean("show_debug_remote_chart_monitoring", false)
        if (showDebugChart) {
            debugChartStub = findViewById<ViewStub>(R.id.viewstub_debug_chart)
            debugChartStub?.setOnInflateListener { _, _ ->
                "ViewStub is loaded! viewStub==null   ${debugChartStub == null}"
            }
            initDebugCharts()
        }
    }

    /**
     * Runs inside a post on the root layout so the root has been measured and rootWidth and
     * rootHeight are non-zero before VirtualKeyboardManager is built with them.
     */
    private fun setupKeyboardViews() {
        mMobileirdcRootLayout.post {
            rootWidth = mMobileirdcRootLayout.width
            rootHeight = mMobileirdcRootLayout.height
            val vkeyLayout = requireViewById<View>(R.id.fl_vkey)
            virtualKeyboardManager = VirtualKeyboardManager(getActivity(), vkeyLayout, rootWidth, rootHeight)

            layoutKeyboard = requireViewById<View>(R.id.layout_keyboard)
            // Tapping the key-picker backdrop hides it and the key picker and leaves edit mode.
            layoutKeyboard?.setOnClickListener {
                layoutKeyboard?.visibility = View.GONE
                jKeyBoardView?.visibility = View.GONE
                virtualKeyboardManager?.exitEdit()
            }
            jKeyBoardView = requireViewById<JKeyBoardView>(R.id.keyboard)

            // Routes the manager's layout events: choosing a keyboard closes the keyboard area and
            // opens the picker dialog, and saving passes the config string to the save dialog.
            virtualKeyboardManager?.setOnLayoutListener(object : VirtualKeyboardManager.KeyboardLayoutListener {
                override fun onSelectKeyboard() {
                    requireViewById<View>(R.id.fl_jklayout).visibility = View.GONE
                    showSelectKeyboardDialog()
                }

                override fun onHide() {
                    layoutKeyboard?.visibility = View.GONE
                    jKeyBoardView?.visibility = View.GONE
                }

                override fun onShow() {
                    layoutKeyboard?.visibility = View.VISIBLE
                    jKeyBoardView?.visibility = View.VISIBLE
                }

                override fun onCursorUp() {
                    rightButtonMode = false
                }

                override fun onClose() {
                    requireViewById<View>(R.id.fl_jklayout).visibility = View.GONE
                }

                override fun onSaveConfig(keyboardConfig: String) {
                    showSaveKeyboardDialog(keyboardConfig)
                }
            })

            virtualKeyboardManager?.setOnKeyListener(object : KeyViewListener {
                // Keys with scan code -40 or -41 send nothing; they only switch rightButtonMode
                // while held.
                override fun onKeyDown(keyView: KeyView) {
                    val scanCode = keyView.scanCode
                    if (scanCode != -40 && scanCode != -41) {
                        sendKeyView(keyView, 1)
                    } else {
                        rightButtonMode = true
                    }
                }

                override fun onKeyUp(keyView: KeyView) {
                    val scanCode = keyView.scanCode
                    if (scanCode != -40 && scanCode != -41) {
                        sendKeyView(keyView, 0)
                    } else {
                        rightButtonMode = false
                    }
                }

                // Labels are normalised before lookup: "Alt", "Caps", "Ctrl", "Shift" and "Space"
                // become upper case and "Enter" becomes "RETURN". Unmapped labels fall back to 0,
                // which sendKey only logs unless 0 is a key in mKeyCommand.
                fun sendKeyView(keyView: KeyView, action: Int) {
                    var key = keyView.text.toString()
                    when (key) {
                        "Alt", "Caps", "Ctrl", "Shift", "Space" -> {
                            key = key.uppercase(Locale.ROOT)
                        }
                        "Enter" -> {
                            key = "RETURN"
                        }
                    }
                    val keyCode = KeyCommandMappingByWebrtc.mKeyCommand_1[key] ?: 0
                    this@MobileirdcByWebrtcScene.sendKey(keyCode, action)
                }
            })

            // onTouch re-dispatches the event to transPartView, where screen gestures are read;
            // moves go through gestureListener so they get the same speed scaling.
            virtualKeyboardManager?.setOnMouseListener(object : VirtualKeyboardManager.MouseListener {
                override fun onTouch(motionEvent: MotionEvent) {
                    transPartView.dispatchTouchEvent(motionEvent)
                }

                override fun onRightButtonDown() {
                    sendRightButtonDown()
                }

                override fun onRightButtonUp() {
                    sendRightButtonUp()
                }

                override fun onLeftButtonUp() {
                    sendLeftButtonUp()
                }

                override fun onLeftButtonDown() {
                    sendLeftButtonDown()
                }

                override fun onMove(dx: Int, dy: Int) {
                    gestureListener.onMove(dx, dy)
                }

                override fun onScroll(direction: Int, motionEvent: MotionEvent?) {
                    // Direction 1 sends +200 and any other value -200, matching the captured-wheel
                    // values.
                    val scrollRemoteCommand = if (direction == 1) {
                        ConnectManager.getInstance().mouseWheelCommand(200)
                    } else {
                        ConnectManager.getInstance().mouseWheelCommand(-200)
                    }
                    dataChannel?.send(scrollRemoteCommand.toByteArray())
                }
            })

            virtualKeyboardManager?.setOnKeyCommandListener(object : VirtualKeyboardManager.KeyCommandListener {
                // Collects one byte per code and sends them together; every code must be in
                // mKeyCommand or the !! throws.
                override fun onCombination(vararg keyCommandCode: Int) {
                    var keys = ByteArray(0)
                    for (code in keyCommandCode) {
                        val keyCode = KeyCommandMappingByWebrtc.mKeyCommand[code]!!
                        keys += keyCode
                    }
                    InputSender.getInstance().sendKeys(keys)
                }

                override fun onKey(code: Int) {
                    val keyCode = KeyCommandMappingByWebrtc.mKeyCommand[code]!!
                    InputSender.getInstance().sendKeys(byteArrayOf(keyCode))
                }

                override fun onRelease() {
                    InputSender.getInstance().releaseKeys()
                }
            })

            // Tapping a key in the picker adds a copy of it to the virtual layout; the key
            // labelled "隐藏" only closes the picker and leaves edit mode.
            jKeyBoardView?.setJKeyListener(object : KeyViewListener {
                override fun onKeyDown(keyView: KeyView) {
                    if (keyView.text == "隐藏") {
                        layoutKeyboard!!.visibility = View.GONE
                        jKeyBoardView!!.visibility = View.GONE
                        virtualKeyboardManager?.exitEdit()
                        return
                    }
                    val customRoundView = CustomRoundView(requireSceneContext())
                    customRoundView.text = keyView.text
                    customRoundView.setTextColor(ContextCompat.getColor(requireSceneContext(), R.color.white))
                    customRoundView.gravity = Gravity.CENTER
                    customRoundView.typeface = Typeface.DEFAULT_BOLD
                    customRoundView.setScanCode(keyView.scanCode)
                    customRoundView.setLongPress(false)
                    if (keyView.text == "Space") {
                        customRoundView.setRound(false)
                        virtualKeyboardManager?.addKey(customRoundView)
                        customRoundView.background =
                            ContextCompat.getDrawable(requireSceneContext(), R.mipmap.key_space_normal)
                        customRoundView.setNormalBackground(R.mipmap.key_space_normal)
                        customRoundView.setPressBackground(R.mipmap.key_space_press)
                        customRoundView.widthPercent = 21.944445f
                        customRoundView.heightPercent = 5.462963f
                        // 按根布局宽度的百分比计算空格键尺寸
                        val keyWidth = (21.944445f / 100.0 * rootWidth).toInt()
                        val keyHeight = (customRoundView.heightPercent / 100.0 * rootWidth).toInt()
                        val params = customRoundView.layoutParams as ViewGroup.MarginLayoutParams
                        params.width = keyWidth
                        params.height = keyHeight
                        customRoundView.layoutParams = params
                        return
                    }
                    customRoundView.background =
                        ContextCompat.getDrawable(requireSceneContext(), R.mipmap.key_char_normal)
                    customRoundView.setNormalBackground(R.mipmap.key_char_normal)
                    customRoundView.setPressBackground(R.mipmap.key_char_press)
                    virtualKeyboardManager?.addKey(customRoundView)
                }

                override fun onKeyUp(keyView: KeyView?) {}
            })
        }
    }

    /**
     * Order matters: the client is set up on the renderer before the session connects, the data
     * channel is read only after connect and handed to InputSender, and the heartbeat and
     * tick-tock loops start last so they have a channel to send on.
     */
    private fun initWebrtc() {
        eglBase = CreateEglBase.create()
        sessionIds.clear()
        sessionIds.add(BigInteger.ZERO)
        surfaceViewRenderer = findViewById<MySurfaceViewRenderer>(R.id.surface_view_renderer)
        renderers.add(surfaceViewRenderer)
        webrtcClient = WebrtcClient()
        webrtcClient?.setup(surfaceViewRenderer!!, eglBase.eglBaseContext, mobileirdcRequestViewModel)
        webrtcClient?.setListener(object : WebrtcClient.RendererListener {
            // The listener passes height before width here, unlike onRemoteSizeChanged.
            override fun onViewSizeChanged(height: Int, width: Int) {
                viewWidth = width
                viewHeight = height
            }

            override fun onRemoteSizeChanged(width: Int, height: Int) {
                remoteWidth = width
                remoteHeight = height
                uiHandler.sendEmptyMessage(2)
            }

            // Only sets the flag; control starts from goReportDevTypeCB once the matching device
            // type arrives.
            override fun onFirstFrameRendered() {
                LogUtils.a("onFirstFrameRendered")
                if (!firstFrameRendered) {
                    firstFrameRendered = true
                }
            }

            override fun onNetworkUnstable(unstable: Boolean) {
                if (isLifecycleResumed() && unstable && SceneExtensionsKt.isViewDestroyed(this@MobileirdcByWebrtcScene)) {
                    SceneExtensionsKt.post(this@MobileirdcByWebrtcScene, Runnable {
                        showToast("当前网络不稳定,可在设置中降低分辨率")
                    })
                }
            }

            override fun onFpsUpdate(fps: Int) {
                // An FPS of 0 sends the bytes of "slowlink" on the data channel; the label is
                // updated on uiHandler only while resumed.
                if (fps == 0) {
                    val bytes = "slowlink".toByteArray(Charset.forName("UTF-8"))
                    dataChannel?.send(bytes)
                }
                if (isLifecycleResumed()) {
                    uiHandler.post {
                        updateFpsView(fps, bytesReceivedDelta.toLong())
                    }
                }
            }
        })

        val sessionManager = WebrtcSessionManager.getInstance()
        // wsUrl must already be set from the arguments in onViewReady; the !! throws otherwise.
        sessionManager.connect(requireSceneContext(), wsUrl!!, roomId, eglBase, this)
        sessionManager.setRenderers(sessionIds, renderers)
        dataChannel = sessionManager.dataChannel
        dataChannel?.let {
            InputSender.getInstance().setDataChannel(it)
        }
        sendHeartbeat()
        sendTickTock()
    }

    /**
     * Unregisters the app status listener and removes all pending latency, heartbeat, tick-tock
     * and cursor messages before release(), so none of them runs against released objects.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(this)
        latencyHandler?.removeCallbacksAndMessages(null)
        uiHandler.removeCallbacksAndMessages(null)
        release()
        // Portrait, windowed mode, the status bar and the exit flag are restored only when no
        // reconnect is replacing this scene.
        if (!isReconnecting) {
            val activity = getActivity()
            if (activity != null) {
                ScreenUtils.setPortrait(activity)
                ScreenUtils.setNonFullScreen(activity)
                com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(activity, true)
            }
            (getApplication() as App).setUserExit(false)
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtils.a("onStart")
        // Resumes the data channel each time the scene starts again.
        dataChannel?.resume()
    }

    override fun onStop() {
        super.onStop()
        LogUtils.a("onStop")
    }

    /**
     * Hands ConnectManager the cached id and four callbacks (cursor info, cursor position,
     * tick-tock reply, device type), blocks back navigation, registers the observers and then
     * starts WebRTC.
     */
    override fun initData() {
        val mobileirdcId = CacheMemoryStaticUtils.get("mobileirdcId", 0)
        ConnectManager.getInstance().setMobileirdcId(mobileirdcId.toLong())
        ConnectManager.getInstance().setCallbacks(
            object : MouseInfoCB {
                override fun goMouseInfoCB(
                    handle: Long,
                    x: Int,
                    y: Int,
                    info: IconInfo?,
                    cursorBitmap: mobileirdc.Bitmap?,
                    maskBitmap: mobileirdc.Bitmap?
                ) {
                    if (info != null) {
                        // isTextCursor is true only when both the resource id and the module name
                        // match. In touch mode a text cursor opens the text keyboard at once; in
                        // mouse mode it opens on the next single tap.
                        isTextCursor = info.wResID == 32513 && info.szModName == "USER32"
                        if (isTextCursor && !isMouseMode) {
                            SceneExtensionsKt.post(this@MobileirdcByWebrtcScene, Runnable {
                                gestureListener.onShowTextKeyboard()
                            })
                        }
                    }
                    // Messages are posted only on change, so repeated callbacks with the same
                    // position or handle cost nothing on the UI thread.
                    if (cursorX != x || cursorY != y) {
                        cursorX = x
                        cursorY = y
                        uiHandler.sendEmptyMessage(2)
                    }
                    if (cursorHandle == -1L || cursorHandle != handle) {
                        cursorHandle = handle
                        uiHandler.sendEmptyMessage(3)
                    }
                }
            },
            object : MousePositionCB {
                override fun goMousePositionCB(x: Int, y: Int, flag: Int) {
                    if (cursorX != x || cursorY != y) {
                        cursorX = x
                        cursorY = y
                        uiHandler.sendEmptyMessage(2)
                    }
                }
            },
            object : TickTockCB {
                override fun goTickTockCB() {
                    // Any reply removes the pending tick-tock message and so stops the 500 ms
                    // loop.
                    uiHandler.removeMessages(5)
                }
            },
            object : ReportDevTypeCB {
                override fun goReportDevTypeCB(type: Long) {
                    LogUtils.a("type: $type")
                    // Only a type equal to devType counts. The heartbeat loop is stopped and
                    // control starts only if the first frame is already rendered; otherwise only
                    // the flag is kept.
                    if (type.toInt() == devType) {
                        devTypeReported = true
                        if (firstFrameRendered) {
                            uiHandler.removeMessages(4)
                            startRemoteControl()
                        }
                    }
                }
            },
            { }
        )
        // The listener always returns true, so the back key is consumed and leaving goes through
        // the control dialog.
        requireNavigationScene().addOnBackPressedListener(this, com.bytedance.scene.navigation.OnBackPressedListener { true })

        //获取时长
        mobileirdcRequestViewModel.getLatency().observe(this, Observer { timeout ->
            remoteTimeout = timeout
            webrtcClient?.setTimeout(remoteTimeout)
        })
        // Result code -1 shows the low-balance banner, but not within 60 seconds of the user
        // dismissing it, and not again while it is visible.
        mobileirdcRequestViewModel.getUserMoneyResult().observe(this, Observer { result ->
            if (result != null && result.code == -1
                && System.currentTimeMillis() - lastBalanceDismissTime > 60000
            ) {
                //余额不足
                val view = requireViewById<View>(R.id.layout_insufficient_balance)
                if (view.visibility != View.VISIBLE) {
                    // Slides the banner in from one own height above its place over one second.
                    val translateAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        -1f,
                        Animation.RELATIVE_TO_SELF,
                        0f
                    )
                    translateAnimation.duration = 1000
                    view.startAnimation(translateAnimation)
                    view.visibility = View.VISIBLE
                }
            }
        })
        // 获取配置
        sharedViewModel.remoteConfig.observe(this, Observer { jsonObject ->
            applyRemoteConfig(jsonObject)
        })
        // 获取鼠标移动速度
        sharedViewModel.mouseSpeed.observe(this, Observer { speed ->
            mouseSpeed = speed
        })
        sharedViewModel.remoteEvent.observe(this, Observer { })
        //获取远程软件使用时间
        mobileirdcRequestViewModel.getUsedDetailData().observe(this, Observer { data ->
            useSec = data.useSec
        })
        // The data channel is opened here, after all observers are registered.
        initWebrtc()
        // Registration makes a and b receive foreground and background changes until onDestroyView() removes
        // it.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(this)
    }

    /** The remote's stream was lost: its cursor counts as the standard arrow again, so taps no longer open the text keyboard. */
    fun setCursorStandard() {
        isTextCursor = false
    }

    /**
     * Pointer capture is requested one second after the view is ready, and only on API 26 and
     * later.
     */
    fun requestPointerCaptureDelayed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SceneExtensionsKt.postDelayed(this, Runnable {
                transPartView.requestPointerCapture()
            }, 1000L)
        }
    }

    /**
     * Each chart caption shows a title line and the value line at 12 sp, and the value is then
     * appended to the chart. The decode chart is fed from the same video stats report as the
     * receive chart.
     */
    private fun updateDecodeFpsView(fps: Int) {
        val textView = tvChart2
        if (textView != null) {
            val utils = SpanUtils.with(textView)
            utils.append("解码帧率")
            utils.setFontSize(12, true)
            utils.appendLine()
            utils.append(fps.toString())
            utils.setFontSize(12, true)
            utils.create()
            tvChart2?.gravity = Gravity.CENTER
            appendChartPoint(chart2!!, fps.toFloat(), "lineChart2", redColor)
        }
    }

    private fun updateReceiveFpsView(fps: Int) {
        val textView = tvChart1
        if (textView != null) {
            val utils = SpanUtils.with(textView)
            utils.append("接收帧率")
            utils.setFontSize(12, true)
            utils.appendLine()
            utils.append(fps.toString())
            utils.setFontSize(12, true)
            utils.create()
            tvChart1?.gravity = Gravity.CENTER
            // chart1 is bound only by initDebugCharts; these updaters are posted only when
            // showDebugChart is true, which is when the charts were bound.
            appendChartPoint(chart1!!, fps.toFloat(), "lineChart1", blueColor)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRttView(rtt: Int) {
        val textView = tvChart5
        if (textView != null) {
            val utils = SpanUtils.with(textView)
            utils.append("googRtt")
            utils.setFontSize(12, true)
            utils.appendLine()
            utils.append(rtt.toString())
            utils.setFontSize(12, true)
            utils.create()
            tvChart5?.gravity = Gravity.CENTER
            appendChartPoint(chart5!!, rtt.toFloat(), "lineChart5", cyanColor)
        }
    }

    private fun updateLostPacketsView(lostPackets: Int) {
        val textView = tvChart3
        if (textView != null) {
            val utils = SpanUtils.with(textView)
            utils.append("丢包个数")
            utils.setFontSize(12, true)
            utils.appendLine()
            utils.append(lostPackets.toString())
            utils.setFontSize(12, true)
            utils.create()
            tvChart3?.gravity = Gravity.CENTER
            appendChartPoint(chart3!!, lostPackets.toFloat(), "lineChart3", greenColor)
        }
    }

    private fun updateLatencyView(latency: Int) {
        val textView = tvChart4
        if (textView != null) {
            val utils = SpanUtils.with(textView)
            utils.append("当前延迟")
            utils.setFontSize(12, true)
            utils.appendLine()
            utils.append(latency.toString())
            utils.setFontSize(12, true)
            utils.create()
            tvChart4?.gravity = Gravity.CENTER
            appendChartPoint(chart4!!, latency.toFloat(), "lineChart4", yellowColor)
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(requireSceneContext(), text, Toast.LENGTH_LONG).show()
    }

    /**
     * Menu results: the keyboard id opens the keyboard picker, exit marks a user exit and pops
     * with code 0, shortcut sends a shortcut command, back pops with the clicked id itself as the
     * result, and 0 rereads the mouse mode.
     */
    private fun handleMenuClick(clickType: Int) {
        when {
            clickType == R.id.layout_keyboard -> {
                showSelectKeyboardDialog()
            }
            clickType == MobileirdcControlDialog.getExitId() -> {
                (Utils.getApp() as App).setUserExit(true)
                val navigationScene = requireNavigationScene()
                navigationScene.setResult(this, EXIT_RESULT_CODE)
                navigationScene.pop()
            }
            clickType == MobileirdcControlDialog.getShortcutId() -> {
                val shortcutCommand = ConnectManager.getInstance().shortcutCommand()
                dataChannel?.send(shortcutCommand.toByteArray())
            }
            clickType == MobileirdcControlDialog.getBackId() -> {
                val navigationScene = requireNavigationScene()
                navigationScene.setResult(this, clickType)
                navigationScene.pop()
            }
            clickType == 0 -> {
                updateMouseMode()
            }
        }
    }

    /**
     * Result 2 from the save dialog reopens the given layout in edit mode.
     */
    private fun showSaveKeyboardDialog(keyboardConfig: String) {
        val saveKeyboardDialog = SaveKeyboardDialog.newInstance(keyboardConfig)
        val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
        builder.setTranslucent(true)
        builder.setPushResultCallback(com.bytedance.scene.interfaces.PushResultCallback { result ->
            if (result != null && result is Int && result == 2) {
                val list = GsonUtils.fromJson<List<JVkeyBean>>(keyboardConfig, GsonUtils.getListType(JVkeyBean::class.java))
                requireViewById<View>(R.id.fl_jklayout).visibility = View.VISIBLE
                virtualKeyboardManager?.editKeys(list)
            }
        })
        val options = builder.build()
        requireNavigationScene().setDefaultNavigationAnimationExecutor(null)
        requireNavigationScene().push(saveKeyboardDialog, options)
    }

    /**
     * Secondary helpers send the byte in the second array of InputSender.sendKeyEvent, primary
     * helpers in the first; action 1 presses and 0 releases.
     */
    private fun sendSecondaryKeyDown(keyCode: Byte) {
        sendKeyEvent(System.currentTimeMillis(), 1, null, keyCode)
    }

    private fun sendSecondaryKeyUp(keyCode: Byte) {
        sendKeyEvent(System.currentTimeMillis(), 0, null, keyCode)
    }

    private fun sendPrimaryKeyUp(keyCode: Byte) {
        sendKeyEvent(System.currentTimeMillis(), 0, keyCode)
    }

    private fun sendPrimaryKeyDown(keyCode: Byte) {
        sendKeyEvent(System.currentTimeMillis(), 1, keyCode)
    }

    /**
     * The transparent view shows the loading image until startRemoteControl makes it transparent.
     * The activity is switched to landscape, full screen, no status bar and keep-screen-on.
     */
    override fun onViewReady(savedInstanceState: Bundle?, view: View?) {
        transPartView = requireViewById<View>(R.id.transparent_view)
        requestPointerCaptureDelayed()
        transPartView.background = ContextCompat.getDrawable(requireSceneContext(), R.mipmap.webrtc_loading)
        mMobileirdcRootLayout = requireViewById(R.id.mobileirdc_rootlayout)
        ivMouse = requireViewById<ImageView>(R.id.iv_mouse)
        cloudTextBoard = requireViewById<DLKeyboardView>(R.id.dl_text_keyboard)

        // 充值
        layoutInsufficientBalance = requireViewById<View>(R.id.layout_insufficient_balance)
        // Dismissing slides the banner up by twice its own height over one second, hides it at the
        // end and records the time that blocks re-showing for 60 seconds.
        requireViewById<View>(R.id.iv_insufficient_balance).setOnClickListener {
            if (layoutInsufficientBalance.visibility == View.VISIBLE) {
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -2f
                )
                translateAnimation.duration = 1000
                translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        layoutInsufficientBalance.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                layoutInsufficientBalance.startAnimation(translateAnimation)
                lastBalanceDismissTime = System.currentTimeMillis()
            }
        }
        requireViewById<View>(R.id.card_pay).setOnClickListener {
            requireNavigationScene().push(CloudPayScene.newInstance(4))
        }

        val bundle = getArguments()
        if (bundle != null) {
            wsUrl = "ws://" + bundle.getString("uri", "")
            val roomIdStr = bundle.getString("roomId", "")
            roomId = roomIdStr.toLong()
        }

        val activity = getActivity()
        if (activity != null) {
            if (!ScreenUtils.isLandscape()) {
                ScreenUtils.setLandscape(activity)
            }
            ScreenUtils.setFullScreen(activity)
            com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(activity, false)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        val jklayout = requireViewById<View>(R.id.fl_jklayout)
        val textKeyboard = requireViewById<View>(R.id.dl_text_keyboard)
        // The tag holds the last seen visibility, so the layout listener reacts only to changes;
        // when the text keyboard becomes visible the virtual keyboard area is hidden.
        textKeyboard.tag = textKeyboard.visibility
        textKeyboard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val currentVisibility = textKeyboard.visibility
                if (textKeyboard.tag != currentVisibility) {
                    textKeyboard.tag = currentVisibility
                    if (currentVisibility == View.VISIBLE) {
                        jklayout.visibility = View.GONE
                    }
                }
            }
        })
    }

    //重连请求
    fun reconnect(isRetry: Boolean = false) {
        // A cached retry count other than 4, including a missing one, runs a normal attempt. A
        // count of exactly 4 resets the count to 0 and forces the retry path.
        val retryConnectCount = CacheMemoryStaticUtils.get("retry_connect_count", 0)
        if (retryConnectCount == null || retryConnectCount != 4) {
            if (isRetry) {
                mobileirdcRequestViewModel.sendReConnectLog(2)
                val navigationScene = getNavigationScene()!!
                val sceneList = navigationScene.sceneList
                // When another scene, such as a dialog, is on top, each instance of this scene in
                // the stack is popped after 500 ms with the reconnect code and dialog scenes are
                // removed; otherwise this scene pops at once.
                if (getNavigationScene()?.getCurrentScene() !is MobileirdcByWebrtcScene) {
                    for (scene in sceneList) {
                        if (scene is MobileirdcByWebrtcScene) {
                            SceneExtensionsKt.postDelayed(this, Runnable {
                                getNavigationScene()?.setResult(this@MobileirdcByWebrtcScene, getReconnectResultCode())
                                getNavigationScene()?.pop()
                            }, 500L)
                            continue
                        }
                        if (scene is BaseDialogScene) {
                            //关闭dialog页面
                            getNavigationScene()?.remove(scene)
                        }
                    }
                } else {
                    val currentNavigationScene = requireNavigationScene()
                    currentNavigationScene.setResult(this, resultCodeReconnect)
                    currentNavigationScene.pop()
                }
            } else {
                mobileirdcRequestViewModel.sendReConnectLog(1)
                // A normal attempt first checks the network asynchronously: when it is available
                // it sets "remote_auto_connect" and connects to the app's host name, and when it
                // is not it falls back to the retry path.
                NetworkUtils.isAvailableAsync(object : Utils.Consumer<Boolean> {
                    override fun accept(isAvailable: Boolean) {
                        LogUtils.a("isAvailable: $isAvailable")
                        if (isAvailable) {
                            CacheMemoryStaticUtils.put("remote_auto_connect", true)
                            ConnectManager.getInstance().connect((Utils.getApp() as App).mobileirdcHostname)
                        } else {
                            reconnect(true)
                        }
                    }
                })
            }
            return
        }
        CacheMemoryStaticUtils.put("retry_connect_count", 0)
        reconnect(true)
    }

    override fun onBackground(activity: Activity?) {
        // Only this flag is set. Returning to the foreground then rebuilds the connect scene in onForeground.
        wentBackground = true
    }

    /**
     * Both keys must be present or getInt throws. Bitrate levels map 1 to 500, 3 to 3000, 4 to
     * 5000 and anything else to 1500; the level and frame rate are saved to preferences and sent
     * to both ConnectManager and the client.
     */
    private fun applyRemoteConfig(jSONObject: JSONObject) {
        val bitrateLevel = jSONObject.getInt("remote_bitrate")
        val frameRate = jSONObject.getInt("remote_fps")
        val bitrate: Int = when (bitrateLevel) {
            1 -> 500
            3 -> 3000
            4 -> 5000
            else -> 1500
        }
        ConnectManager.getInstance().setVideoParams(frameRate, bitrate)
        com.blankj.utilcode.util.SPUtils.getInstance().put("remote_bitrate", bitrateLevel)
        com.blankj.utilcode.util.SPUtils.getInstance().put("remote_fps", frameRate)
        webrtcClient?.setBitrate(bitrate)
        webrtcClient?.setFps(frameRate)
    }

    /**
     * The ripple view is created lazily and added to the root at 40 dp square. Later calls restart
     * it centred on the cursor image when that is visible, otherwise on the given point.
     */
    private fun showClickRipple(x: Float, y: Float) {
        if (clickRippleEnabled) {
            val rippleView = clickRippleView
            if (rippleView == null) {
                clickRippleView = MobileirdcClickRippleView(requireSceneContext())
                clickRippleView?.visibility = View.GONE
                val size = com.blankj.utilcode.util.SizeUtils.dp2px(40f)
                val layoutParams = LinearLayout.LayoutParams(size, size)
                val width = SizeUtils.getMeasuredWidth(clickRippleView)
                val height = SizeUtils.getMeasuredHeight(clickRippleView)
                clickRippleView!!.x = x - width
                clickRippleView!!.y = y - height
                mMobileirdcRootLayout.addView(clickRippleView, layoutParams)
            } else {
                if (rippleView.visibility == View.GONE) {
                    clickRippleView?.visibility = View.VISIBLE
                }
                val width = SizeUtils.getMeasuredWidth(clickRippleView)
                val height = SizeUtils.getMeasuredHeight(clickRippleView)
                clickRippleView!!.stop()
                if (ivMouse.visibility == View.VISIBLE) {
                    clickRippleView!!.x = ivMouse.x - width / 2
                    clickRippleView!!.y = ivMouse.y - height / 2
                } else {
                    clickRippleView!!.x = x - width / 2
                    clickRippleView!!.y = y - height / 2
                }
            }
        }
        clickRippleView!!.startWithRadius(40)
    }

    override fun onConnectionState(state: String) {
        webrtcClient?.onConnectionState(state)
    }

    override fun onChannelClose() {
        // Logs whether the first frame had rendered before the channel closed.
        mobileirdcRequestViewModel.sendOnChannelClose(firstFrameRendered)
        WebrtcLog.i("JanusRTCEvents2 onChannelClose ")
    }

    fun restartSession(uri: String, sessionStr: String) {
        // The cast requires "retry_connect_count" to be cached as an Int; this count is what
        // sendHeartbeat and reconnect compare with 4.
        CacheMemoryStaticUtils.put("retry_connect_count", (CacheMemoryStaticUtils.get("retry_connect_count") as Int) + 1)
        // isReconnecting keeps onDestroyView() from restoring the activity state and the exit flag.
        isReconnecting = true
        // The new address and room replace the old ones and all start flags are cleared before the
        // activity builds the new WebRTC scene.
        wsUrl = "ws://$uri"
        roomId = sessionStr.toLong()
        firstFrameRendered = false
        devTypeReported = false
        heartbeatStartTime = 0L
        devType = 0
        (getActivity() as BaseEventActivity).toWebRtcScene(uri, sessionStr, true)
    }

    private fun sendMouseButton(timestamp: Long, button: Int, action: Int) {
        InputSender.getInstance().sendMouseEvent(timestamp, button, action, 0, 0)
    }

    /**
     * A null code means that array is passed as null to InputSender.sendKeyEvent.
     */
    private fun sendKeyEvent(timestamp: Long, action: Int, keyCode: Byte? = null, shiftCode: Byte? = null) {
        val keys = if (keyCode != null) byteArrayOf(keyCode) else null
        val shiftKeys = if (shiftCode != null) byteArrayOf(shiftCode) else null
        InputSender.getInstance().sendKeyEvent(timestamp, action, keys, shiftKeys)
    }

    fun sendKey(keyCode: Int, action: Int) {
        // These codes are sent as auxiliary keys in the second byte array. Other mapped codes go
        // in the first array, and unmapped codes are only logged.
        if (keyCode == 81 || keyCode in 51..53 || keyCode in 87..90) {
            // 这些按键作为辅助键发送
            val code = KeyCommandMappingByWebrtc.mKeyCommand[keyCode]
            if (code != null) {
                if (action == 1) {
                    sendSecondaryKeyDown(code)
                } else {
                    sendSecondaryKeyUp(code)
                }
            }
            return
        }
        val code = KeyCommandMappingByWebrtc.mKeyCommand[keyCode]
        if (code != null) {
            if (action == 1) {
                sendPrimaryKeyDown(code)
                return
            }
            sendPrimaryKeyUp(code)
            return
        }
        LogUtils.a("HomeActivity keyCode: $code keyEventValue: $keyCode")
    }

    /**
     * bytesReceived is the delta between two stats reports, formatted by SpeedFormatUtils. The FPS
     * line turns red at 0 FPS, and the TextView is looked up once and cached.
     */
    private fun updateFpsView(fps: Int, bytesReceived: Long) {
        var color = ContextCompat.getColor(requireSceneContext(), R.color.white)
        if (fps == 0) {
            color = ContextCompat.getColor(requireSceneContext(), R.color.red)
        }
        if (tvFps == null) {
            tvFps = requireViewById<TextView>(R.id.tv_fps)
        }
        val speed = SpeedFormatUtils.formatSpeed(bytesReceived)
        val textView = tvFps
        if (textView != null) {
            val utils = SpanUtils.with(textView)
            utils.appendLine(fps.toString() + "FPS")
            utils.setForegroundColor(color)
            utils.setFontSize(12, true)
            utils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            utils.append(speed!!)
            utils.setForegroundColor(ContextCompat.getColor(requireSceneContext(), R.color.color_22F5BC))
            utils.setFontSize(10, true)
            utils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            utils.create()
        }
    }

    /**
     * 按鼠标速度缩放位移，并拆分为不超过一个字节范围的多段相对移动发送
     */
    private fun sendScaledMove(
        dx: Float,
        dy: Float,
        pressed: Boolean = false,
        rightButton: Boolean = false,
        isRelative: Boolean = false
    ) {
        var remainingX = dx
        var remainingY = dy
        val scaledX: Float
        val scaledY: Float
        if (!isRelative) {
            val absDx = remoteWidth * dx / viewWidth
            val absDy = remoteHeight * dy / viewHeight
            // Touch moves are first converted to remote pixels and then multiplied by mouseSpeed -
            // 9. Example: dx 10 with viewWidth 1000, remoteWidth 1920 and mouseSpeed 12 gives 19.2
            // remote pixels, scaled to 57.6.
            scaledX = absDx + (mouseSpeed - 10) * absDx
            scaledY = absDy + (mouseSpeed - 10) * absDy
        } else {
            scaledY = (mouseSpeed - 10) * dy + dy
            scaledX = (mouseSpeed - 10) * dx + dx
        }

        // 缩放后方向反转时保留原始位移
        if ((!(dx > 0) || !(scaledX < 0)) && (!(dx < 0) || !(scaledX > 0))) {
            remainingX = scaledX
        }
        if ((!(dy > 0) || !(scaledY < 0)) && (!(dy < 0) || !(scaledY > 0))) {
            remainingY = scaledY
        }

        // Each pass sends at most 127 or at least -128 per axis until nothing remains, so 300 is
        // sent as 127, 127, 46 and -300 as -128, -128, -44. The do-while always sends at least one
        // command, even for a zero move.
        do {
            var currentX: Float = if (remainingX > 127) {
                127f
            } else if (remainingX < -128) {
                -128f
            } else {
                remainingX
            }
            var currentY: Float = if (remainingY > 127) {
                127f
            } else if (remainingY < -128) {
                -128f
            } else {
                remainingY
            }

            // The remainder is reduced by the unrounded piece, so the fraction cut off below is
            // dropped rather than carried: 57.6 sends 57 and leaves nothing.
            remainingX -= currentX
            remainingY -= currentY

            // Negative pieces are rounded to the nearest integer, halves going to the even one,
            // and positive pieces are floored, e.g. -3.7 becomes -4 and 3.7 becomes 3.
            if (currentX < 0) {
                currentX = Math.rint(currentX.toDouble()).toFloat()
            } else if (currentX > 0) {
                currentX = Math.floor(currentX.toDouble()).toFloat()
            }
            if (currentY < 0) {
                currentY = Math.rint(currentY.toDouble()).toFloat()
            } else if (currentY > 0) {
                currentY = Math.floor(currentY.toDouble()).toFloat()
            }

            sendMouseMove(currentX.roundToInt(), currentY.roundToInt(), pressed, rightButton)
        } while (remainingX != 0f || remainingY != 0f)
    }

    private fun sendMouseMove(dx: Int, dy: Int, pressed: Boolean, rightButton: Boolean) {
        var moveX = dx
        var moveY = dy
        if (moveX > 0 && moveX < 0 || moveX < 0 && moveX > 0) {
            moveX = 0
        }
        if (moveY > 0 && moveY < 0 || moveY < 0 && moveY > 0) {
            moveY = 0
        }
        // The final toByte keeps only the low eight bits of each delta, which the chunking in
        // sendScaledMove keeps within -128 to 127.
        val deltaX = if (moveX < 0) ByteUtils.byteToInt(moveX.toByte()) else moveX
        val deltaY = if (moveY < 0) ByteUtils.byteToInt(moveY.toByte()) else moveY
        // 鼠标相对运动
        val mouseCommand = ConnectManager.getInstance().relativeMouseCommand(
            (if (pressed) 1 else 0).toByte(),
            (if (rightButton) 1 else 0).toByte(),
            deltaX.toByte(),
            deltaY.toByte()
        )
        dataChannel?.send(mouseCommand.toByteArray())
    }

    /**
     * After the app returns from the background, every connect scene still in the stack is
     * removed, the activity resets its remote state and a new connect scene is pushed in place of
     * the current one.
     */
    override fun onForeground(activity: Activity?) {
        if (wentBackground) {
            val navigationScene = getNavigationScene()
            if (navigationScene != null) {
                val sceneList = navigationScene.sceneList
                if (sceneList != null) {
                    for (scene in sceneList) {
                        if (scene is ConnectRemoteControlScene) {
                            getNavigationScene()?.remove(scene)
                        }
                    }
                }
            }
            (activity as BaseEventActivity).resetRemoteState()
            val builder = com.bytedance.scene.interfaces.PushOptions.Builder()
            builder.clearCurrent()
            val options = builder.build()
            getNavigationScene()?.push(ConnectRemoteControlScene.newInstance(), options)
        }
    }

    /**
     * Turns the chart into a static display: no touch, drag or zoom, no axes, legend or
     * description, and at most chartMaxPoints visible along X.
     */
    private fun setupChart(chart: LineChart, data: LineData, backgroundColor: Int) {
        (data.getDataSetByIndex(0) as LineDataSet).setFillColor(backgroundColor)
        chart.description.setEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(false)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setBackgroundColor(backgroundColor)
        chart.setViewPortOffsets(20f, 10f, 20f, 10f)
        chart.setData(data)
        chart.legend.setEnabled(false)
        chart.axisLeft.setEnabled(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setAxisMinimum(0f)
        chart.axisRight.setEnabled(false)
        chart.xAxis.setEnabled(false)
        chart.setVisibleXRangeMaximum(chartMaxPoints.toFloat())
    }

    /**
     * Starts each chart with 61 zero points at x 0 to 60, since the range is inclusive;
     * appendChartPoint relies on at least chartMaxPoints entries being present.
     */
    private fun createLineData(label: String, lineColor: Int): LineData {
        val values = ArrayList<Entry>()
        for (i in 0..chartMaxPoints) {
            values.add(Entry(i.toFloat(), 0f))
        }
        return LineData(createLineDataSet(values, label, lineColor))
    }

    /**
     * Stepped lines without circles or value labels; appendChartPoint rebuilds a set with this
     * same style on every new point.
     */
    private fun createLineDataSet(values: ArrayList<Entry>, label: String, lineColor: Int): LineDataSet {
        val set = LineDataSet(values, label)
        set.setLineWidth(1f)
        set.setCircleRadius(5f)
        set.setCircleHoleRadius(2.5f)
        set.setColor(lineColor)
        set.setDrawValues(false)
        set.setDrawCircles(false)
        set.setMode(LineDataSet.Mode.STEPPED)
        return set
    }

    /**
     * 图表左移一格并追加新值，同时按数据范围调整 Y 轴
     */
    private fun appendChartPoint(chart: LineChart, newValue: Float, label: String, lineColor: Int) {
        val data = chart.data as LineData?
        if (data != null) {
            val dataSet = data.getDataSetByIndex(0) as com.github.mikephil.charting.interfaces.datasets.ILineDataSet?
            if (dataSet != null) {
                val values = ArrayList<Entry>()
                // Entries at x 1 to 60 move to x 0 to 59 and the new value goes at x 60, so the
                // set stays at 61 points and the oldest value drops out.
                if (dataSet.entryCount >= chartMaxPoints) {
                    val entryCount = dataSet.entryCount
                    for (i in 1 until entryCount) {
                        val entry = dataSet.getEntryForXValue(i.toFloat(), Float.NaN)
                        values.add(Entry((i - 1).toFloat(), entry.y))
                    }
                }
                val lastX = values[values.size - 1].x
                values.add(Entry(lastX + 1f, newValue))
                data.removeDataSet(0)
                data.addDataSet(createLineDataSet(values, label, lineColor))
                data.notifyDataChanged()
                val iterator = values.iterator()
                var maxEntry: Entry = iterator.next()
                var minEntry: Entry = maxEntry
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.y > maxEntry.y) {
                        maxEntry = entry
                    }
                    if (entry.y < minEntry.y) {
                        minEntry = entry
                    }
                }
                val axisLeft = chart.axisLeft
                // The Y axis is fitted to the data with a margin of 1, e.g. values from 0 to 5
                // give an axis from -1 to 6; this overrides the minimum of 0 set in setupChart.
                val targetMax = maxEntry.y + 1f
                if (targetMax != axisLeft.mAxisMaximum) {
                    chart.axisLeft.setAxisMaximum(targetMax)
                }
                val targetMin = minEntry.y - 1f
                if (targetMin != axisLeft.axisMinimum) {
                    chart.axisLeft.setAxisMinimum(targetMin)
                }
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }
    }

    /**
     * Reads the active candidate pair for round-trip time and the non-audio "ssrc" report for
     * bytes, lost packets, frame rates and delay, logging both. Any parse error is caught for the
     * whole array, so the remaining reports are skipped.
     */
    override fun onPeerConnectionStatsReady(reports: Array<StatsReport?>?, handleId: BigInteger?) {
        if (reports != null) {
            try {
                for (report in reports) {
                    val dataJson = report?.toJson()
                    if (dataJson != null) {
                        val jsonObject = JSONObject(dataJson)
                        when (jsonObject.getString("type")) {
                            "googCandidatePair" -> {
                                val value = jsonObject.getJSONObject("value")
                                if (value.getString("googActiveConnection") == "true") {
                                    mobileirdcRequestViewModel.sendOnPeerConnectionStatsReadyLog("googCandidatePair", dataJson)
                                    if (showDebugChart) {
                                        SceneExtensionsKt.post(this, Runnable {
                                            updateRttView(value.optInt("googRtt"))
                                        })
                                    }
                                }
                            }
                            "ssrc" -> {
                                val value = jsonObject.getJSONObject("value")
                                if (value.getString("mediaType") != "audio") {
                                    val bytesReceived = value.getInt("bytesReceived")
                                    // Byte delta example: totals 5,000,000 then 5,600,000 give
                                    // 600,000, which goes to webrtcClient.updateStats and to the
                                    // speed under the FPS label.
                                    bytesReceivedDelta = bytesReceived - lastBytesReceived
                                    lastBytesReceived = bytesReceived
                                    val packetsLost = value.getInt("packetsLost")
                                    webrtcClient?.updateStats(packetsLost, bytesReceivedDelta)
                                    if (showDebugChart) {
                                        SceneExtensionsKt.post(this, Runnable {
                                            updateReceiveFpsView(value.optInt("googFrameRateReceived"))
                                            updateDecodeFpsView(value.optInt("googFrameRateDecoded"))
                                            updateLostPacketsView(packetsLost)
                                            updateLatencyView(value.optInt("googCurrentDelayMs"))
                                        })
                                    }
                                    mobileirdcRequestViewModel.sendOnPeerConnectionStatsReadyLog("ssrc", dataJson)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Layout inflated for this scene; every view id looked up above must exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.scene_mobileirdc_by_webrtc
    }
}
