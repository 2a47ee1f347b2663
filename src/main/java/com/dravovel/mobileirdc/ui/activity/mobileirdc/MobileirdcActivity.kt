/*
 * Runs one remote play session on screen. In play mode it reads the session JSON from the intent,
 * shows a simulated loading countdown and mounts a MobileirdcFragment in frame_layout once the
 * report-timeout config arrives. In hang-up mode it shows a HangUpFragment instead, and that
 * fragment can later start a session the same way. The countdown pauses at 30, 60 and 85 until
 * onStepChanged resumes it, a 65 s message on uiHandler shows a timeout popup, and onGameStarted
 * removes the loading views and cancels that message. Mouse, keyboard, gamepad and Bluetooth/USB
 * input is turned into calls on the fragment or SettingsViewModel. Every exit goes through
 * finishWithCode or finishWithResultCode, which set a numeric result code carrying an
 * is_cloud_game extra.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.hardware.input.InputManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dravovel.channel.sdk.ChannelManager
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.app.manage.MobileirdcWebSocketManage
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.app.utils.GamepadKeyHelper
import com.dravovel.mobileirdc.app.utils.GamepadKeyMap
import com.dravovel.mobileirdc.app.utils.LimitScrollerView
import com.dravovel.mobileirdc.app.utils.handler2.DefaultGameControllerDelegate
import com.dravovel.mobileirdc.app.utils.handler2.GameControllerDelegate
import com.dravovel.mobileirdc.data.common.ParcelableCreators
import com.dravovel.mobileirdc.data.model.bean.HistoryQueueInfo
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.dravovel.mobileirdc.data.model.bean.ReportDevTypeTimeOutConfig
import com.dravovel.mobileirdc.data.model.bean.WebrtcTipsBean
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.ActivityMobileirdcBinding
import com.dravovel.mobileirdc.event.HangUpCard
import com.dravovel.mobileirdc.ext.BluetoothClassHelper
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OffMachineSettlementDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.ReconnectTipsHorizontalDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.RepairConfirmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.task.CountdownTask
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.dialog.HangUpPromptDialog
import com.dravovel.mobileirdc.ui.dialog.OnPayResultListener
import com.dravovel.mobileirdc.ui.dialog.PayWebHorizontalDialogFragment
import com.dravovel.mobileirdc.ui.dialog.ProductType
import com.dravovel.mobileirdc.ui.fragment.HangUpFragment
import com.dravovel.mobileirdc.ui.view.RepairDialogHandler
import com.dravovel.mobileirdc.ui.view.MobileirdcFloatViewUtils
import com.dravovel.mobileirdc.ui.view.QueueReminderDialog
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.umeng.socialize.UMShareAPI
import data.db.CurrentConnectConfigCopy
import app.playback.PlaybackControl as ICountDown
import eventbus.EventBusManager
import app.keymap.KeyMapper
import com.dravovel.mobileirdc.common.utils.keyCodeToScanCode
import com.dravovel.mobileirdc.common.utils.toUsbKeyCode
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import java.util.ArrayList
import java.util.HashMap

/**
 * The activity implements CustomAdapt so AutoSize scales layouts from a 667 dp height, and it
 * implements MobileirdcFragment.ValueListener so the fragment can push real loading progress and
 * retry requests back to it.
 */
@Suppress("DEPRECATION")
class MobileirdcActivity : BaseActivity<MobileirdcViewModel, ActivityMobileirdcBinding>(),
    CustomAdapt, MobileirdcFragment.ValueListener {

    /**
     * These constants define the intent contract. EVENT_KEY picks the mode, and in play mode
     * SESSION_KEY carries the session as a string that initView parses with Gson.
     */
    companion object {
        const val EVENT_KEY = "event"
        const val EVENT_PLAY_GAME = "event_play_game"
        const val EVENT_HANG_UP = "event_hang_up"
        const val SESSION_KEY = "session"
        const val MSG_STARTUP_TIMEOUT = 1001
        const val REQUEST_CODE = 0x2
        /**
         * This is how long the startup timeout message waits, armed in initView and
         * startCountDownTimer. If onGameStarted has not removed the message by then, the
         * loading_error log and popup code 16 fire.
         */
        const val STARTUP_TIMEOUT_MS = 65000L
        /**
         * onStepAdvance increments attemptCount before comparing it with this value. Because the
         * counter starts at 0, the first call already reaches 1.
         */
        const val STATE_RECONNECT = 1

        /**
         * This opens the activity in hang-up mode with request code 888 and no session, so
         * initView hides the loading views and adds a HangUpFragment.
         */
        fun startHangUp(activity: Activity) {
            val intent = Intent(activity, MobileirdcActivity::class.java)
            intent.putExtra(EVENT_KEY, EVENT_HANG_UP)
            activity.startActivityForResult(intent, 888)
        }

        /**
         * The session travels as createSessionCBEvent.toString(), and initView reads it back with
         * GsonUtils.fromJson. That toString output therefore has to be JSON Gson can map onto
         * CreateSessionCBEvent, otherwise cloudSessionEvent stays null and no MobileirdcFragment
         * is ever added.
         */
        fun startActivityForResult(activity: Activity, createSessionCBEvent: CreateSessionCBEvent) {
            val intent = Intent(activity, MobileirdcActivity::class.java)
            intent.putExtra(EVENT_KEY, EVENT_PLAY_GAME)
            intent.putExtra(SESSION_KEY, createSessionCBEvent.toString())
            activity.startActivityForResult(intent, 888)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mobileirdc
    }

    /**
     * This stays null until initView parses the intent or HangUpFragment reports a new session.
     * Many checks read isCloudGame() from it with a fallback for the null case.
     */
    private var cloudSessionEvent: CreateSessionCBEvent? = null
    private val settingsViewModel by viewModels<SettingsViewModel>()
    /**
     * This holds the MobileirdcFragment currently receiving input. showHangUpFragment sets it to
     * null, and every call through it is null-safe, so input arriving during hang-up or before
     * startup is dropped.
     */
    private var fragment: MobileirdcFragment? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    private val tipsList = ArrayList<WebrtcTipsBean>()
    private var tipsAdapter: TipsScrollerAdapter? = null
    private lateinit var mobileirdcFloatViewUtils: MobileirdcFloatViewUtils
    private var attemptCount: Int = 0
    /**
     * Only MSG_STARTUP_TIMEOUT is acted on. It logs loading_error with value 3 and the game and
     * server ids, then shows the timeout popup with code 16. Returning false leaves the message
     * unconsumed.
     */
    private val uiHandler = Handler { msg ->
        if (msg.what == MSG_STARTUP_TIMEOUT) {
            val data = HashMap<String, Any>().apply {
                put("game_id", currentConnectConfig.gameId)
                put("server_name", currentConnectConfig.serverRoomId)
            }
            logViewModel.sendLoadingError("loading_error", 3, data)
            showReconnectTips(R.string.startup_timeout, 16)
        }
        false
    }
    /**
     * This holds the last value passed to updateLoadingProgress, whether simulated or real.
     * onRetryRequested reports it.
     */
    private var gameProgress: Int = 0
    private var repairCount: Int = 0
    /**
     * Each countdown tick writes this value, and checkStartUp and onStepChanged read it.
     */
    private var loadingProgress: Int = 0
    /**
     * initGameController sets this to true on each controller state change, and a Bluetooth
     * disconnect sets it back to false.
     */
    private var bluetoothConnected: Boolean = false
    /**
     * This is set when a USB device named Mouse attaches or a Bluetooth type-2 device connects.
     * Once set, the captured-pointer listener no longer reports a mouse itself.
     */
    private var mouseConnected: Boolean = false
    /**
     * This is set by Bluetooth type 1 and by a USB device named Keyboard. While it is true,
     * onKeyDown skips its own keyboard report.
     */
    private var gamepadConnected: Boolean = false
    /**
     * keyboardEventReported and mouseEventReported make the key-event and captured-pointer paths
     * report a peripheral at most once per activity.
     */
    private var keyboardEventReported: Boolean = false
    private var mouseEventReported: Boolean = false
    /**
     * The start_game step sets this. From then on every tick resumes the countdown, so the pauses
     * at 60 and 85 no longer hold.
     */
    private var gameStartReached: Boolean = false
    /**
     * The search_game step sets this. While it is true, each tick overwrites the loading text with
     * the network-check messages.
     */
    private var isRepairing: Boolean = false
    /**
     * This is set to loadingProgress + 1 on search_game. A tick whose progress equals this value
     * plus 5 switches to the second network message. Example: search_game at progress 40 gives 41,
     * so the text changes at tick progress 46.
     */
    private var searchCount: Int = 0
    private var elapsedTime: Long = 0
    /**
     * onFloatLeaveTemporarily sets this when an archive upload must happen before leaving.
     * onElapsedTimeChanged then asks for save-file status instead of finishing directly, and
     * cancelling the settlement dialog clears it.
     */
    private var pendingFileUpload: Boolean = false
    private var modFloatCheckBox: CheckBox? = null
    private var pendingResultCode: Int = -1
    /**
     * This holds the single popup that dismissReconnectTips closes before showReconnectTips
     * creates a new one, so two popups are never stacked through this field.
     */
    private var reconnectTipsDialog2: ReconnectTipsHorizontalDialog? = null//重连提示弹窗

    /**
     * This is assigned by the .also on each new CountdownTask. onStepChanged and onDestroy check
     * isInitialized before using it.
     */
    private lateinit var iCountDown: ICountDown
    /**
     * This is the first row of gameConfigDao().getAll(), loaded in play mode and again in
     * onSessionCreated. Reading it before then throws UninitializedPropertyAccessException, and
     * first() throws on an empty table.
     */
    internal lateinit var currentConnectConfig: CurrentConnectConfigCopy

    private lateinit var gameControllerDelegate: GameControllerDelegate
    /**
     * This forwards each input-device add, change and remove to the controller delegate. It is
     * registered in initGameController and unregistered in releaseGameController.
     */
    private val inputDeviceListener = object : InputManager.InputDeviceListener {
        override fun onInputDeviceAdded(deviceId: Int) {
            gameControllerDelegate.onInputDeviceAdded(deviceId)
        }

        override fun onInputDeviceChanged(deviceId: Int) {
            gameControllerDelegate.onInputDeviceChanged(deviceId)
        }

        override fun onInputDeviceRemoved(deviceId: Int) {
            gameControllerDelegate.onInputDeviceRemoved(deviceId)
        }
    }
    private var broadcastReceiver: BluetoothUsbReceiver? = null

    /**
     * While the app is in the background, the fragment's remote input is disabled, and it is
     * re-enabled in the foreground. Each switch logs app_status with 0 for foreground or 1 for
     * background, plus the fragment's input mode (0 if there is no fragment).
     */
    private val activityLifecycleCallbacks = object : com.blankj.utilcode.util.Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            fragment?.setRemoteEnabled(true)
            logViewModel.sendAppStatusLog(
                "app_status",
                0,
                hashMapOf<String, Any>("gameStartState" to (fragment?.getInputMode() ?: 0))
            )
        }

        override fun onBackground(activity: Activity?) {
            fragment?.setRemoteEnabled(false)
            logViewModel.sendAppStatusLog(
                "app_status",
                1,
                hashMapOf<String, Any>("gameStartState" to (fragment?.getInputMode() ?: 0))
            )
        }
    }

    /**
     * This is a one-shot listener. It loads the logo after the first layout pass, because
     * loadGameLogo sizes the Glide request from loadingImage's width and height, which are 0
     * before layout. It then removes itself.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                loadGameLogo()
                binding.wechatView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

    /**
     * Each emission of the report-timeout config (requested in initView) calls
     * showFragmentIfReady. That call creates and adds a new MobileirdcFragment for the current
     * session, so the fragment appears only after the config has loaded.
     */
    override fun observeViewModels() {
        mobileirdcViewModel.getReportTimeoutConfig().observe(this) {
            showFragmentIfReady()
        }
        appViewModel.getAppExitState().observe(this) { state ->
            if (state) {
                onDataAcquisitionFailedFlag()
            }
        }

        // The two event-bus flags map to popup codes 11 and 14. showReconnectTips also logs
        // loading_error values 8 and 9 for those codes, and the flag value itself is ignored.
        EventBusManager.observeBoolean(this, "data_acquisition_failed") {
            reportDataAcquisitionFailed(it)
        }
        EventBusManager.observeBoolean(this, "connection_timed_out") {
            reportStartupError(it)
        }

        // The archive check that onElapsedTimeChanged starts ends the session. Uses the same 180
        // threshold: 180 or less finishes with 992, anything more with 998.
        viewModel.userSaveFileStatusEvent.observe(this) {
            if (getElapsedTime() <= 180L) finishWithCode(992)
            else finishWithCode(998)
        }
        // getContentIfNotHandled returns true only the first time a close event is read, so a
        // replayed event does not finish the activity twice with 996.
        MobileirdcWebSocketManage.instance
            .getCloseEvent().observe(this) {
                if (it.getContentIfNotHandled() == true) {
                    finishWithCode(996)
                }
            }

        EventBusManager.observeBoolean(this, "show_long_press") {
            onShowLongPress(it)
        }
        // A successful hang-up replaces the running fragment with a HangUpFragment, which also
        // disconnects the websocket. A failure only shows a toast.
        viewModel.hangUpEvent.observe(this) { hangUpState ->
            if (hangUpState) {
                showHangUpFragment(true)
            } else {
                ToastUtils.showShort("挂机失败")
            }
        }
        // Use-card asks for confirmation before calling userHangUpCard, buy-card opens the pay
        // dialog when a pay entrance is present, and the immediate action calls hangup(20)
        // directly.
        viewModel.cardEvent.observe(this) {
            if (it.name == HangUpCard.cardUseAction) {
                HangUpPromptDialog.show(
                    this,
                    it.hangUpCardCount
                ) {
                    viewModel.userHangUpCard()
                }
            } else if (it.name == HangUpCard.cardBuyAction) {
                it.payEntranceBean?.let {
                    showPayDialog(it)
                }
            } else if (it.name == HangUpCard.immediateAction) {
                viewModel.hangup(20)
            }
        }
        // Each true emission inflates another overlay into wechatView, anchored top-start with 20
        // dp margins. Its float button is click-debounced, and its switch turns the fragment's
        // keyboard mode on or off.
        viewModel.usingModState.observe(this) { state ->
            if (state) {
                val loadFloatView =
                    View.inflate(this, R.layout.item_mod_float_view, null)
                val layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                val marginPx = AutoSizeUtils.dp2px(this, 20f)
                layoutParams.topToTop = binding.wechatView.id
                layoutParams.startToStart = binding.wechatView.id
                layoutParams.setMargins(marginPx, marginPx, 0, 0)
                binding.wechatView.addView(loadFloatView, layoutParams)
                ClickUtils.applySingleDebouncing(loadFloatView?.findViewById<View>(R.id.cb_mod_float_view)) {
                    fragment?.onModFloatViewClick()
                }
                val keyboardSwitch = loadFloatView?.findViewById<CheckBox>(R.id.btn_switch_keyboard)
                keyboardSwitch?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        fragment?.enableKeyboardMode()
                    } else {
                        fragment?.disableKeyboardMode()
                    }
                }
            }
        }
    }

    /**
     * The app-exit state observer lands here and finishes with code 994.
     */
    private fun onDataAcquisitionFailedFlag() {
        finishByAppState()
    }

    private fun reportDataAcquisitionFailed(flag: Boolean) {
        showReconnectTips(R.string.data_acquisition_failed, 11)
    }

    private fun reportStartupError(flag: Boolean) {
        showReconnectTips(R.string.connection_timed_out, 14)
    }

    /**
     * The dialog is told whether this is a cloud game, defaulting to true when no session exists.
     * The flag argument is ignored.
     */
    private fun onShowLongPress(show: Boolean) {
        OperationSettingsDialog(cloudSessionEvent?.isCloudGame() ?: true).show(
            supportFragmentManager,
            "OperationSettingsDialog"
        )
    }

    /**
     * AutoSize's density conversion is re-applied with a 667 dp height basis before each view is
     * inflated, so views created later use the same scale.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        AutoSize.autoConvertDensity(this, 667f, true)
        return super.onCreateView(name, context, attrs)
    }

    override fun getSizeInDp(): Float {
        return 667f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Teardown in order: stop the countdown and float view, dismiss the EasyFloat window tagged
     * mod_float_view, release the controller, unregister the receiver and app-status listener, and
     * clear the reconnect cache key. Removing all uiHandler messages keeps the startup timeout
     * from firing after destruction, and equipment_Operation_Mode is reset to -1.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::iCountDown.isInitialized) {
            iCountDown.stop()
        }
        if (::mobileirdcFloatViewUtils.isInitialized) {
            mobileirdcFloatViewUtils.release()
        }
        EasyFloat.dismiss(this, "mod_float_view")
        releaseGameController()
        unregisterReceiver(broadcastReceiver)
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(activityLifecycleCallbacks)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
        CacheDoubleStaticUtils.remove("reconnect_hostname")
        binding.wechatView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        uiHandler.removeCallbacksAndMessages(null)
        SPStaticUtils.put("equipment_Operation_Mode", -1)
        System.gc()
    }

    /**
     * This is left empty so the system back action never closes the session. Leaving goes through
     * the float view or the dialogs, which set a result code.
     */
    override fun onBackPressed() {}

    /**
     * This handles Bluetooth ACL connect and disconnect and USB device attach. The other actions
     * in the filter are received but fall through the when without effect.
     */
    private inner class BluetoothUsbReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    onBluetoothConnectionChanged(false, intent)
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    onBluetoothConnectionChanged(true, intent)
                }

                // A USB peripheral is classified only by a case-insensitive exact match of its
                // product name against Mouse or Keyboard; a null name becomes empty and matches
                // neither. Keyboard sets gamepadConnected, which suppresses the later key-event
                // keyboard report in onKeyDown.
                UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                    // The !! throws NullPointerException if the attach intent carries no device
                    // extra.
                    val usbDevice = intent.getParcelableExtra<UsbDevice>("device")!!
                    LogUtils.i("外设信息:$usbDevice")
                    val mDeviceName = usbDevice.productName ?: ""
                    if (mDeviceName.equals("Mouse", ignoreCase = true)) {
                        LogUtils.w("触发能检测到外设", "鼠标事件上报")
                        appViewModel.reportPeripheral(2, mDeviceName)
                        mouseConnected = true
                    } else if (mDeviceName.equals("Keyboard", ignoreCase = true)) {
                        LogUtils.w("触发能检测到外设", "键盘事件上报")
                        appViewModel.reportPeripheral(1, mDeviceName)
                        gamepadConnected = true
                    }
                }
            }
        }
    }

    /**
     * On connect, BluetoothClassHelper gives a peripheral type. Type 1 and type 2 set the matching
     * flag and report with the same code, type 3 reports 3 and tells the fragment a gamepad is
     * connected, and other types are ignored. On disconnect the fragment is always notified, and
     * only the toast depends on gamepad mode.
     */
    @SuppressLint("MissingPermission")
    private fun onBluetoothConnectionChanged(isConnect: Boolean, intent: Intent) {
        if (isConnect) {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)!!
            val peripheralType = BluetoothClassHelper.getPeripheralType(device.bluetoothClass)
            when (peripheralType) {
                1 -> {
                    gamepadConnected = true
                    appViewModel.reportPeripheral(1, device.name)
                    ToastUtils.showShort("蓝牙设备已连接")
                }

                2 -> {
                    mouseConnected = true
                    appViewModel.reportPeripheral(2, device.name)
                    ToastUtils.showShort("蓝牙设备已连接")
                }

                3 -> {
                    ToastUtils.showShort("蓝牙手柄已连接")
                    appViewModel.reportPeripheral(3, device.name)
                    fragment?.onGamepadConnected()
                }
            }
        } else {
            bluetoothConnected = false
            if (AppUtils.isGamepadMode()) {
                ToastUtils.showShort("蓝牙手柄已断开")
                fragment?.onPeripheralDisconnected()
            } else {
                fragment?.onPeripheralDisconnected()
                ToastUtils.showShort("蓝牙设备已断开")
            }
        }
    }

    /**
     * Pointer capture only works on a focused window, so it is requested 500 ms after focus is
     * gained (API 26 and up). The system bars are hidden again on every focus gain.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasFocus) {
            Handler().postDelayed({
                binding.wechatView.requestPointerCapture()
            }, 500)
        }

        if (hasFocus) {
            hideSystemBars()
        }
    }

    /**
     * With pointer capture active, the platform delivers mouse events here instead of to views.
     * Moves are forwarded as x and y, the wheel as a fixed ±20 step message, and buttons as
     * down/up calls. The listener returns true, so every captured event is consumed.
     */
    private fun setupPointerCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.wechatView.isFocusable = true
            binding.wechatView.defaultFocusHighlightEnabled = false
            // The first captured event reports a mouse with code 2, unless a USB or Bluetooth
            // mouse was already recorded.
            binding.wechatView.setOnCapturedPointerListener { _, event ->
                if (!mouseConnected && !mouseEventReported) {
                    appViewModel.reportPeripheral(2, "鼠标")
                    mouseEventReported = true
                }
                val actionButton = event.actionButton
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // 鼠标移动事件
                        val x = event.x
                        val y = event.y

                        fragment?.moveCursor2(x, y)
                    }

                    MotionEvent.ACTION_SCROLL -> {
                        val vScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
                        // Wheel up sends a wheel value of +20, wheel down -20, and a zero axis
                        // sends nothing.
                        val scrollMessageStr = if (vScroll > 0) {
                            CloudMessageBuilder.encodeMessageBase64(
                                CloudMessageBuilder.buildMouseWheelMessage(20)
                            )
                        } else if (vScroll < 0) {
                            CloudMessageBuilder.encodeMessageBase64(
                                CloudMessageBuilder.buildMouseWheelMessage(-20)
                            )
                        } else {
                            ""
                        }
                        if (scrollMessageStr.isNotEmpty()) {
                            fragment?.sendBytes(scrollMessageStr.toByteArray())
                        }
                    }

                    MotionEvent.ACTION_BUTTON_PRESS -> {
                        when (actionButton) {
                            MotionEvent.BUTTON_PRIMARY -> {
                                // 左键按下
                                fragment?.leftButtonDown()
                            }

                            MotionEvent.BUTTON_SECONDARY, MotionEvent.BUTTON_BACK -> {
                                // 右键按下
                                fragment?.rightButtonDown()
                            }

                            // The middle button is sent as middleButton(1) on press and
                            // middleButton(2) on release.
                            MotionEvent.BUTTON_TERTIARY, 128 -> {
                                // 中键按下
                                fragment?.middleButton(1)
                            }
                        }
                    }

                    MotionEvent.ACTION_BUTTON_RELEASE -> {
                        // 鼠标按钮释放事件
                        when (actionButton) {
                            MotionEvent.BUTTON_PRIMARY -> {
                                // 左键释放
                                fragment?.leftButtonUp()
                            }

                            MotionEvent.BUTTON_SECONDARY, MotionEvent.BUTTON_BACK -> {
                                // 右键释放
                                fragment?.rightButtonUp()
                            }

                            MotionEvent.BUTTON_TERTIARY, 128 -> {
                                // 中键释放
                                fragment?.middleButton(2)
                            }
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * The fragment reports real progress here with isSimulatedProgress false, so the bar is drawn
     * only for cloud games, while the 100 log still fires for every type.
     */
    override fun onProgressChanged(progress: Int) {
        updateLoadingProgress(progress, false)
    }

    /**
     * This is used when HangUpFragment creates a session. It replaces iCountDown with a fresh task
     * and re-arms the single startup timeout, removing any pending one first. It also shows the
     * loading views that hang-up mode hid, then loads the logo.
     */
    private fun startCountDownTimer() {
        (object : CountdownTask(100L) {
            override fun onTick(tick: Long) {
                // Progress is 100 minus the tick value, so a tick of 70 gives 30. The countdown
                // pauses at 30, 60 and 85 and resumes through onStepChanged, or right away on the
                // same tick once gameStartReached is set.
                val progress = 100 - tick

                if (progress == 30L) {
                    binding.loadingText.text = "已连接服务器，加载游戏数据中···"
                    iCountDown.pause()
                }
                if (progress == 60L || progress == 85L) {
                    iCountDown.pause()
                }
                if (isGameStartReached()) {
                    iCountDown.resume()
                }
                updateLoadingProgress(progress.toInt(), true)
                setLoadingProgress(progress.toInt())
                if (isRepairing()) {
                    binding.loadingText.text = "完成数据加载，检测网络环境中···"
                    if (getSearchCount() + 5 == getLoadingProgress()) {
                        binding.loadingText.text = "检测当前网络环境良好，正在加载网络环境中···"
                    }
                }

                // At 85 the start_up flag is posted. checkStartUp re-posts it for callers that
                // arrive after this point.
                if (progress == 85L) {
                    EventBusManager.postFlag("start_up")
                    binding.loadingText.text = "加载完毕，准备启动游戏！"
                }
            }

            override fun onFinish() {
                Log.e("GameLoading", "倒计时完成")
            }
        }).also { iCountDown = it }.start()
        uiHandler.removeMessages(MSG_STARTUP_TIMEOUT)
        uiHandler.sendEmptyMessageDelayed(MSG_STARTUP_TIMEOUT, STARTUP_TIMEOUT_MS)
        binding.loadingImage.visibility = View.VISIBLE
        binding.gameLogo.visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE
        loadGameLogo()
    }

    /**
     * gameProgress is always updated. Drawing happens only on the main thread, and only for
     * simulated progress or a cloud game. The arrow ranges are half-open: 15–30 lights arrow1,
     * 45–60 arrow2, 75–85 arrow3, and 95 or more recolours the percent text.
     */
    private fun updateLoadingProgress(progress: Int, isSimulatedProgress: Boolean) {
        gameProgress = progress
        if (cloudSessionEvent?.isCloudGame() == true || isSimulatedProgress) {
            if (ThreadUtils.isMainThread()) {
                binding.progressView.setProgress(progress)
                if (progress == 0) cloudSessionEvent?.isCloudGame()
                when (progress) {
                    in 15 until 31 -> binding.arrow1.setBackgroundResource(
                        R.mipmap.arrow_highlight
                    )

                    in 45 until 61 -> {
                        binding.arrow2.setBackgroundResource(R.mipmap.arrow_highlight)
                        binding.arrow2Text.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_f2f2f2
                            )
                        )
                    }

                    in 75 until 86 -> {
                        binding.arrow3.setBackgroundResource(R.mipmap.arrow_highlight)
                        binding.arrow3Text.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_f2f2f2
                            )
                        )
                    }
                }

                if (progress >= 95) {
                    binding.percentText.setTextColor(ContextCompat.getColor(this, R.color.color_f2f2f2))
                }
            }
        }

        // Reaching exactly 100 logs loading_over, whether or not the bar was drawn. gametype is 1
        // for a non-cloud game and 2 for a cloud game, and is_reconnection comes from the stored
        // config.
        if (progress == 100) {
            val data = HashMap<String, Any>().apply {
                put("source", appViewModel.getEnterSource().value.toString())
                put("game_id", currentConnectConfig.gameId)
                put("gameName", "")
                when (currentConnectConfig.isCloudGame()) {
                    false -> {
                        put("gametype", "1")
                        put("element", "云电脑")
                    }

                    true -> {
                        put("element", "云游戏")
                        put("gametype", "2")
                    }
                }
                put("is_reconnection", currentConnectConfig.isReconnect.toString())
            }
            logViewModel.logEvent("loading_over", data)
        }
    }

    /**
     * Log code 2 is sent before the delayed finish with 998.
     */
    fun onGameStepBack() {
        logViewModel.sendLogCode(2)
        finishWithCode(998)
    }

    /**
     * The tips scroller animates only while the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.limitScroller.startScroll()
    }

    override fun onPause() {
        super.onPause()
        binding.limitScroller.stopScroll()
    }

    /**
     * Volume keys go straight to the system. Virtual-keyboard events are not consumed here. A real
     * input device reports itself as a keyboard once, unless a keyboard or gamepad peripheral was
     * already recorded or gamepad mode is on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_VOLUME_UP && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Events from the virtual keyboard are left unhandled.
            if (event.deviceId == KeyCharacterMap.VIRTUAL_KEYBOARD) {
                return false
            }
            val inputDevice = InputDevice.getDevice(event.deviceId)
            if (inputDevice != null && !gamepadConnected && !keyboardEventReported && !AppUtils.isGamepadMode()) {
                appViewModel.reportPeripheral(1, inputDevice.name)
                keyboardEventReported = true
            }
            return handleKeyDownEvent(keyCode, event) || super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_VOLUME_UP && event.keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return handleKeyUpEvent(keyCode, event) || super.onKeyUp(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The controller delegate sees every motion event and key event first. Events it consumes
     * never reach onKeyDown or onKeyUp, or the views.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        return (gameControllerDelegate.dispatchGenericMotionEvent(event)
                || super.dispatchGenericMotionEvent(event))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return gameControllerDelegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    /**
     * Starting from 0, the first call makes the count 1, which meets STATE_RECONNECT and shows the
     * timeout popup. onStartupSuccess is reached only if setAttemptCount left the counter at -1 or
     * lower.
     */
    fun onStepAdvance() {
        attemptCount += 1
        if (attemptCount >= STATE_RECONNECT) {
            runOnUiFinish()
        } else {
            onStartupSuccess()
        }
    }

    private fun runOnUiFinish() {
        runOnUiThread {
            showReconnectTips(R.string.startup_timeout, 16)
        }
    }

    /**
     * Like showFragmentIfReady, this builds the fragment whenever a session exists but only
     * attaches it when both server IP and token are non-empty. Unlike showFragmentIfReady, it
     * replaces whatever occupies frame_layout.
     */
    private fun onStartupSuccess() {
        runOnUiThread {
            val event = cloudSessionEvent
            if (event != null) {
                fragment = MobileirdcFragment.newInstance(event)
                fragment!!.attachActivity(this)
                if (event.getServerIp().isNotEmpty() && event.getServerToken().isNotEmpty()) {
                    FragmentUtils.replace(supportFragmentManager, fragment!!, R.id.frame_layout)
                }
            }
        }
    }

    /**
     * The channel-close log carries the reconnect flag, the game id (if any) and the session step,
     * and then popup code 13 is shown.
     */
    fun reportLoadingError(step: String, errorResult: String) {
        logViewModel.sendOnChannelClose(
            currentConnectConfig.isReconnect,
            getSpareadGame()?.id,
            getSessionStep(),
            errorResult
        )
        showReconnectTips(
            R.string.game_loading_failed,
            13
        )
    }

    /**
     * This covers late callers: if the countdown already passed 85, the start_up flag it posted
     * there is sent again.
     */
    fun checkStartUp() {
        if (loadingProgress >= 85) {
            EventBusManager.postFlag("start_up")
        }
    }

    /**
     * For a non-cloud game, game_id is logged as -1. The state is sent with value 3 before the
     * delayed finish with 999.
     */
    fun reportDesktopState() {
        val data = HashMap<String, Any>().apply {
            put("is_cloud_game", currentConnectConfig.isCloudGame())
            if (currentConnectConfig.isCloudGame()) {
                put("game_id", currentConnectConfig.gameId)
            } else {
                put("game_id", -1)
            }

            put("desktop_screen_state", fragment?.isFullscreen() ?: false)
        }
        logViewModel.sendPlaybackState(3, data)
        finishWithCode(999)
    }

    /**
     * Clearing the reconnecting flag matters because the float view's back button finishes
     * immediately with 995 while that flag is set.
     */
    fun onFloatCloseClick() {
        dismissReconnectTips()
        MobileirdcWebSocketManage.instance.setReconnecting(false)
    }

    /**
     * The parameter order lists each Y before its X, but the builder takes named arguments, so the
     * mapping does not depend on position.
     */
    private fun sendGamePadControl(
        settingViewModel: SettingsViewModel, leftThumbY: Int, leftThumbX: Int,
        rightThumbY: Int, rightThumbX: Int, leftTrigger: Int, rightTrigger: Int, buttons:
        Int
    ) {
        settingViewModel.sendControlMessage(
            CloudMessageBuilder.buildGamePadControlMessage(
                thumbLY = leftThumbY,
                thumbLX = leftThumbX,
                thumbRY = rightThumbY,
                thumbRX = rightThumbX,
                leftTrigger = leftTrigger,
                rightTrigger = rightTrigger,
                buttons = buttons
            )
        )
    }

    /**
     * This runs once, guarded by isInitialized. Every callback first unchecks the mod float
     * checkbox. Back finishes with 995 while the websocket is reconnecting, and otherwise goes
     * through onFloatLeaveTemporarily.
     */
    private fun initFloatView() {
        if (!::mobileirdcFloatViewUtils.isInitialized) {
            val rootLayout = findViewById<ViewGroup>(R.id.content)
            mobileirdcFloatViewUtils = MobileirdcFloatViewUtils(
                this@MobileirdcActivity,
                rootLayout,
                object : RepairDialogHandler() {

                    override fun onSettingClick() {
                        uncheckFloatCheckBox()
                        LogUtils.d("click floatView setting")
                        fragment?.showSettingPanel()
                    }

                    override fun onKeyboardClick() {
                        uncheckFloatCheckBox()
                        LogUtils.d("click floatView keyboard")
                        fragment?.showKeyboard()
                    }

                    override fun onBackClick() {
                        uncheckFloatCheckBox()
                        if (MobileirdcWebSocketManage.instance.isReconnectingState()) {
                            finishWithCode(995)
                        } else {
                            onFloatLeaveTemporarily()
                        }
                    }

                    // The archive entry sets mouseAbsEventState to true before opening the same
                    // settings panel as the setting entry.
                    override fun onArchiveClick() {
                        uncheckFloatCheckBox()
                        LogUtils.d("click floatView archive")
                        settingsViewModel.mouseAbsEventState().value = true
                        fragment?.showSettingPanel()
                    }

                    override fun onHangUpClick() {
                        uncheckFloatCheckBox()
                        viewModel.getHangUpData()
                    }

                    // A confirmed repair increments repairCount, sends the Base64 restart message
                    // through the fragment as bytes, and then shows the repairing dialog.
                    override fun onRepairConfirmed() {
                        uncheckFloatCheckBox()
                        LogUtils.d("onConfirmRepair mobileirdc")
                        setRepairCount(getRepairCount() + 1)
                        val content =
                            CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildRestartCloudGameMessage())
                        fragment?.sendBytes(content.toByteArray())
                        showRepairDialog()
                    }
                }
            )
            mobileirdcFloatViewUtils.initViews()
        }
    }

    /**
     * The receiver is registered with the activity context and unregistered in onDestroy.
     */
    private fun registerBluetoothReceiver() {
        broadcastReceiver = BluetoothUsbReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
        intentFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        intentFilter.addAction("android.hardware.usb.action.USB_STATE")

        registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * The delegate is created and initialised before its listener is set. The input-device
     * listener is registered with a null handler, so its callbacks run on the calling thread's
     * looper.
     */
    private fun initGameController() {
        DefaultGameControllerDelegate().also { gameControllerDelegate = it }.init(this)
        gameControllerDelegate.setListener(object : GameControllerDelegate.OnControllerStateListener {
            override fun onStateChanged(
                vendorName: String,
                deviceId: Int,
                buttons: Int,
                lt: Float,
                rt: Float,
                thumbLXFloat: Float,
                thumbLYFloat: Float,
                thumbRXFloat: Float,
                thumbRYFloat: Float
            ) {
                // Stick values are multiplied by 0x7FFE and truncated. For example 0.5 gives 16383
                // and -1.0 gives -32766. The triggers are truncated with toInt without scaling.
                val thumbLX = (thumbLXFloat * 0x7FFE).toInt()
                val thumbLY = (thumbLYFloat * 0x7FFE).toInt()
                val thumbRX = (thumbRXFloat * 0x7FFE).toInt()
                val thumbRY = (thumbRYFloat * 0x7FFE).toInt()

                // State is sent only while a MobileirdcFragment exists. Each state change marks
                // bluetoothConnected and tells the fragment a gamepad is connected.
                if (fragment != null) {
                    bluetoothConnected = true
                    fragment?.onGamepadConnected()
                    sendGamePadControl(
                        settingsViewModel,
                        thumbLY,
                        thumbLX,
                        thumbRY,
                        thumbRX,
                        lt.toInt(),
                        rt.toInt(),
                        buttons
                    )
                }
            }
        })
        val inputManager = getSystemService(INPUT_SERVICE) as InputManager
        inputManager.registerInputDeviceListener(inputDeviceListener, null)
    }

    /**
     * This appends 13 tips with ids 1 to 13. setTips also starts the scroller. It runs only in
     * play mode, and a second call would append the same 13 again.
     */
    private fun initTipsList() {
        tipsList.add(WebrtcTipsBean(1, "许久未进，可尝试关闭软件切换网络重试哦"))
        tipsList.add(WebrtcTipsBean(2, "搭配键鼠或手柄，云游戏体验更佳哦！"))
        tipsList.add(WebrtcTipsBean(3, "试玩页每周上新，新鲜热游免费畅玩！"))
        tipsList.add(WebrtcTipsBean(4, "虚拟按键支持自定义，点击浮窗-设置-自定义按键。"))
        tipsList.add(WebrtcTipsBean(5, "你知道发现页有很多好玩的么，快去看看~"))
        tipsList.add(WebrtcTipsBean(6, "完成每日任务，可领取超多免费时长。"))
        tipsList.add(WebrtcTipsBean(7, "每周五晚会员日抽奖，键鼠${getString(R.string.app_coin)}等你拿！"))
        tipsList.add(WebrtcTipsBean(8, "会员享夜间福利，最高免费畅玩。"))
        tipsList.add(WebrtcTipsBean(9, "搜不到想玩的游戏？可app里提交给我们哦"))
        tipsList.add(WebrtcTipsBean(10, "试玩页超多最新最热的3A大作，体验不一样的游戏，记得去玩玩！"))
        tipsList.add(
            WebrtcTipsBean(
                11,
                "告诉你们一个秘密，${getString(R.string.app_title)}搭配手柄游玩更佳！"
            )
        )
        tipsList.add(WebrtcTipsBean(12, "云游戏支持存档、免登陆畅玩3A大作，白嫖不容错过！"))
        tipsList.add(WebrtcTipsBean(13, "会员尊享VIP高配电脑，大型3A肆意畅玩！"))
        tipsAdapter = TipsScrollerAdapter()
        tipsAdapter!!.setTips(tipsList)
        binding.limitScroller.setDataAdapter(tipsAdapter)
    }

    /**
     * The float view is set up first because hang-up mode immediately hides its buttons. In play
     * mode the config row, timeout, tips and session are loaded before the countdown starts. Both
     * modes then set up the controller, pointer capture, Bluetooth/USB receiver and app-status
     * listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hideSystemBars()
        initFloatView()
        val event = intent.getStringExtra(EVENT_KEY)
        mobileirdcViewModel.requestReportTimeoutConfig()
        if (event == EVENT_PLAY_GAME) {
            currentConnectConfig = AppDatabase.instance.gameConfigDao().getAll().first()
            uiHandler.sendEmptyMessageDelayed(MSG_STARTUP_TIMEOUT, STARTUP_TIMEOUT_MS)
            initTipsList()
            // A missing or unparsable session string becomes null through runCatching. Then
            // showFragmentIfReady does nothing, and only the 65 s timeout popup ends the wait.
            // Non-cloud sessions with a non-zero gameId also request game info.
            cloudSessionEvent = runCatching {
                GsonUtils.fromJson(intent.getStringExtra(SESSION_KEY), CreateSessionCBEvent::class.java)
            }.getOrNull()?.apply {
                if (!isCloudGame()) {
                    val gameId = currentConnectConfig.gameId
                    if (gameId != 0) {
                        mobileirdcViewModel.requestGameInfo(gameId)
                    }
                }
            }
            binding.wechatView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // The cached queue info is removed as soon as it is read, so the reminder can show at
            // most once per cached entry.
            val historyQueueInfo: Any? = CacheDiskStaticUtils.getSerializable("history_queue_info", null)
            if (historyQueueInfo != null) {
                CacheDiskStaticUtils.remove("history_queue_info")
                // The queue reminder appears only for a HistoryQueueInfo whose queueDialogIsShow is 0.
                if (historyQueueInfo is HistoryQueueInfo) {
                    if (historyQueueInfo.queueDialogIsShow == 0) {
                        QueueReminderDialog.create(
                            this,
                            historyQueueInfo.exceedUser,
                            historyQueueInfo.queueEvent
                        )
                    }
                }
            }
            (object : CountdownTask(100L) {
                override fun onTick(tick: Long) {
                    val progress = 100 - tick

                    if (progress == 30L) {
                        binding.loadingText.text = "已连接服务器，加载游戏数据中···"
                        iCountDown.pause()
                    }
                    if (progress == 60L || progress == 85L) {
                        iCountDown.pause()
                    }
                    if (isGameStartReached()) {
                        iCountDown.resume()
                    }
                    updateLoadingProgress(progress.toInt(), true)
                    setLoadingProgress(progress.toInt())
                    if (isRepairing()) {
                        binding.loadingText.text = "完成数据加载，检测网络环境中···"
                        if (getSearchCount() + 5 == getLoadingProgress()) {
                            binding.loadingText.text = "检测当前网络环境良好，正在加载网络环境中···"
                        }
                    }

                    if (progress == 85L) {
                        EventBusManager.postFlag("start_up")
                        binding.loadingText.text = "加载完毕，准备启动游戏！"
                    }
                }

                override fun onFinish() {
                    Log.e("GameLoading", "倒计时完成")
                }
            }).also { iCountDown = it }.start()
        } else if (event == EVENT_HANG_UP) {
            binding.loadingImage.visibility = View.GONE
            binding.gameLogo.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            showHangUpFragment()
        }
        FloatViewUtils.dismissCloudGameFloat()
        FloatViewUtils.dismissBackgroundFloat()
        initGameController()
        setupPointerCapture()
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        registerBluetoothReceiver()
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(activityLifecycleCallbacks)
    }

    /**
     * This returns early without a session. Each call builds a new fragment, and it is added only
     * when both server IP and token are non-empty. It uses add, not replace, so an earlier
     * fragment in frame_layout stays.
     */
    private fun showFragmentIfReady() {
        val event = cloudSessionEvent ?: return
        fragment = MobileirdcFragment.newInstance(event)
        fragment!!.attachActivity(this)

        if (event.getServerIp().isNotEmpty() && event.getServerToken().isNotEmpty()) {
            FragmentUtils.add(supportFragmentManager, fragment!!, R.id.frame_layout)
        }
    }

    /**
     * fragment is cleared first so input paths stop sending to the old session. The default adds
     * the hang-up fragment, and isReplace swaps it in. The websocket is then disconnected and
     * marked as reconnecting.
     */
    @SuppressLint("CommitTransaction")
    private fun showHangUpFragment(isReplace: Boolean = false) {
        fragment = null
        val mFragment = createHangUpFragment()

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            if (isReplace) {
                replace(R.id.frame_layout, mFragment)
            } else {
                add(R.id.frame_layout, mFragment)
            }
        }

        hideFloatViewButtons()
        val ws = MobileirdcWebSocketManage.instance
        ws.disconnectAll()
        ws.setReconnecting(true)
    }

    /**
     * All buttons except the float itself are hidden, and timeout and fps are zeroed.
     * mobileirdcFloatViewUtils must already exist, which initView ensures by calling initFloatView
     * first.
     */
    private fun hideFloatViewButtons() {
        mobileirdcFloatViewUtils.updateTimeout(0)
        mobileirdcFloatViewUtils.updateFps(0, 0L)
        mobileirdcFloatViewUtils.setSettingVisible(false)
        mobileirdcFloatViewUtils.setKeyboardVisible(false)
        mobileirdcFloatViewUtils.setLayoutArchiveVisible(false)
        mobileirdcFloatViewUtils.setRepairVisible(false)
        mobileirdcFloatViewUtils.setHangUpVisible(false)
    }

    /**
     * The tag mod_float_view is what onDestroy dismisses. The checkbox is captured when the window
     * is created so uncheckFloatCheckBox can reach it.
     */
    private fun showModFloatView() {
        EasyFloat.with(this)
            .setLayout(R.layout.item_mod_float_view1)
            .setTag("mod_float_view")
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setDragEnable(true)
            .setLocation(0, AutoSizeUtils.mm2px(this, 200f))
            .registerCallback {
                createResult { _, _, view ->
                    modFloatCheckBox = view?.findViewById(R.id.cb_mod_float_view)
                }
            }
            .show()
    }

    /**
     * Nothing is done while finishing. After a dismiss the reference is cleared so the next popup
     * starts fresh.
     */
    private fun dismissReconnectTips() {
        if (!isFinishing) {
            if (reconnectTipsDialog2?.parentFragmentManager != null) {
                reconnectTipsDialog2?.dismiss()
                reconnectTipsDialog2 = null
            }
        }
    }

    private fun createHangUpFragment(): HangUpFragment {
        val fragment: HangUpFragment = HangUpFragment.newInstance()
        fragment.setListener(object : HangUpFragment.OnHangUpListener {
            override fun onExit() {
                finishWithCode(995)
            }

            // The order matters. The session and config must be set before startCountDownTimer,
            // because loadGameLogo and the timeout handler read currentConnectConfig. The new
            // fragment then replaces the hang-up fragment.
            override fun onSessionCreated(createSessionCBEvent: CreateSessionCBEvent) {
                cloudSessionEvent = createSessionCBEvent
                currentConnectConfig = AppDatabase.instance.gameConfigDao().getAll().first()
                startCountDownTimer()
                this@MobileirdcActivity.fragment = MobileirdcFragment.newInstance(createSessionCBEvent)
                this@MobileirdcActivity.fragment!!.attachActivity(this@MobileirdcActivity)
                FragmentUtils.replace(
                    supportFragmentManager,
                    this@MobileirdcActivity.fragment!!,
                    R.id.frame_layout
                )
            }
        })
        return fragment
    }

    private fun hideSystemBars() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    /**
     * The target size comes from loadingImage's current size, so it is called after layout. A
     * non-empty logoDetail URL is loaded with a fallback image. Without one, two specific game ids
     * get bundled images and every other id gets the default loading image.
     */
    @SuppressLint("CheckResult")
    private fun loadGameLogo() {
        val width: Int = binding.loadingImage.width
        val height: Int = binding.loadingImage.height
        val gameId: Int = currentConnectConfig.gameId
        var gameLogoUrl: String? = getSpareadGame()?.logoDetail ?: ""
        if (gameLogoUrl!!.isNotEmpty()) {
            Glide.with(this).load(gameLogoUrl).error(R.mipmap.webrtc_loading)
                .override(width, height).into(binding.loadingImage)
        } else {
            when (gameId) {
                697 -> Glide.with(this).load(R.mipmap.police).override(width, height)
                    .into(binding.loadingImage)

                695 -> Glide.with(this).load(R.mipmap.car).override(width, height)
                    .into(binding.loadingImage)
                else -> {
                    if (gameLogoUrl!!.isNotEmpty()) {
                        Glide.with(this).load(gameLogoUrl).error(R.mipmap.webrtc_loading)
                            .override(width, height).into(binding.loadingImage)
                    } else
                        Glide.with(this).load(R.mipmap.webrtc_loading).override(width, height)
                            .into(binding.loadingImage)
                }
            }
        }
    }

    /**
     * Only codes 11 and 14 add a loading_error log, with values 8 and 9. Any existing popup is
     * closed first. The cursor speed and input mode default to 0 when there is no fragment.
     */
    fun showReconnectTips(tipsId: Int, code: Int) {
        val data = HashMap<String, Any>().apply {
            put("game_id", currentConnectConfig.gameId)
            put("server_room_id", currentConnectConfig.serverRoomId)
        }
        when (code) {
            11 -> {
                logViewModel.sendLoadingError("loading_error", 8, data)
            }

            14 -> {
                logViewModel.sendLoadingError("loading_error", 9, data)
            }
        }
        dismissReconnectTips()
        val wenXueNew = resources.getString(tipsId)
        val mSpeed = fragment?.getCursorSpeed() ?: 0
        val inputMode = fragment?.getInputMode() ?: 0
        reconnectTipsDialog2 = ReconnectTipsHorizontalDialog(
            code,
            wenXueNew,
            mSpeed,
            inputMode,
            object : ReconnectTipsHorizontalDialog.ReconnectConfirmListener {
                // Confirm calls finishWithResultCode(997) directly, skipping the fragment
                // disconnect and the 500 ms delay. Cancel goes through finishWithCode(996).
                override fun onConfirm() {
                    finishWithResultCode(997)
                }

                override fun cancel() {
                    finishWithCode(996)
                }
            })
        reconnectTipsDialog2!!.show(supportFragmentManager, "ReconnectTipsVerticalDialog")
        val extraParams7 = HashMap<String, Any>().apply {
            put("game_id", currentConnectConfig.gameId)
            put("server_room_id", currentConnectConfig.serverRoomId)
            put("is_reconnect", currentConnectConfig.isReconnect)
            cloudSessionEvent?.let {
                put("isClodPc", it.isCloudGame().toString())
            }
            // The shared isReConnectFromFloatView flag defaults to false the first time it is read
            // as null, so the log always carries a boolean.
            if (App.isReConnectFromFloatView == null) {
                App.isReConnectFromFloatView = false
            }
            put("isReConnectFromFloatView", App.isReConnectFromFloatView!!)
        }
        logViewModel.logEvent("abnormal_popup_of_game_loading", extraParams7)
    }

    /**
     * The retry is logged with the session step and the last progress, then the activity finishes
     * with 999.
     */
    override fun onRetryRequested() {
        logViewModel.sendRetry(getSessionStep(), gameProgress)
        finishWithCode(999)
    }

    /**
     * The web page opens and this activity finishes without setting a result code.
     */
    fun openSpecialProduct() {
        BannerWebViewActivity.startWebPage(
            this,
            ChannelManager.getInstance().pageUrl
        )
        finishAfterTransition()
    }

    fun showRepairDialog() {
        RepairConfirmDialog(1, null).show(supportFragmentManager, "REPAIRING")
    }

    /**
     * When the game has archive paths and the fragment is in mouse mode, leaving is deferred.
     * pendingFileUpload is set and the upload is requested, and the upload's completion path
     * finishes later. Otherwise the settlement dialog opens at once.
     */
    fun onFloatLeaveTemporarily() {
        LogUtils.d("click floatView leaveTemporarily")
        val hasGameArchive = (getSpareadGame()?.gameArchivePaths
            ?: "").isNotEmpty()
        if (hasGameArchive && fragment?.isMouseMode() == true) {
            pendingFileUpload = true
            EventBusManager.postFlag("upload_file_action")
            return
        }
        showOffMachineDialog()
    }

    fun getFloatViewUtils(): MobileirdcFloatViewUtils? {
        return if (::mobileirdcFloatViewUtils.isInitialized) mobileirdcFloatViewUtils else null
    }

    /**
     * Settlement info is refreshed before the dialog opens. Actions are logged with the game's
     * platform type when a game record exists. Cancel clears the pending upload, and settle logs
     * the confirmation and passes the fragment's use time, or 0, to onElapsedTimeChanged.
     */
    fun showOffMachineDialog() {
        mobileirdcViewModel.refreshSettlementInfo()
        OffMachineSettlementDialog().apply {
            setDependencies(
                object : OffMachineSettlementDialog.GetOffDialogListener {
                    override fun onAction(action: Int) {
                        getSpareadGame()?.let {
                            logViewModel.sendOffMachineAction(action, true, it.gamePlatformType)
                        } ?: logViewModel.sendOffMachineAction(action, false)
                    }

                    override fun onCancel() {
                        setPendingFileUpload(false)
                    }

                    override fun onSettle(useTime: Long) {
                        val data = HashMap<String, Any>().apply {
                            put("is_cloud_game", currentConnectConfig.isCloudGame())
                            if (currentConnectConfig.isCloudGame()) {
                                put("game_id", currentConnectConfig.gameId)
                            } else {
                                put("game_id", -1)
                            }
                            put("desktop_screen_state", fragment?.isFullscreen() ?: false)
                        }
                        logViewModel.logEvent("user_confirms_disembarkation", data)
                        onElapsedTimeChanged(fragment?.getUseTime() ?: 0L)
                    }
                }, mobileirdcViewModel
            )
        }.show(supportFragmentManager, "OffMachineSettlementDialog")
    }

    /**
     * A successful payment fetches hang-up data again, which comes back through the cardEvent
     * observer.
     */
    private fun showPayDialog(data: PayEntranceAppBean) {
        val payFragment = PayWebHorizontalDialogFragment.newInstance(data)
        payFragment.setPayResultListener(object : OnPayResultListener() {
            override fun onPaySuccess(productType: ProductType) {
                viewModel.getHangUpData()
            }
        })
        payFragment.show(supportFragmentManager, PayWebHorizontalDialogFragment.TAG)
    }

    /**
     * Results are passed to UMShareAPI so its share callbacks complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@MobileirdcActivity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Steps are ignored until a countdown exists. init_game_env and search_game redraw and resume,
     * and search_game also sets the network-message state. start_game sets gameStartReached, logs
     * the start result and resumes. Any other step changes nothing.
     */
    fun onStepChanged(step: String, fromSocket: Boolean) {
        if (!::iCountDown.isInitialized) {
            return
        }
        if (step == "init_game_env" && step != "start_game_timeout") {
            updateLoadingProgress(loadingProgress, true)
            iCountDown.resume()
        } else if (step == "search_game" && step != "start_game_timeout") {
            updateLoadingProgress(loadingProgress, true)
            isRepairing = true
            iCountDown.resume()
            searchCount = loadingProgress + 1
        } else if (step == "start_game" && step != "start_game_timeout") {
            gameStartReached = true
            CacheDoubleStaticUtils.getParcelable("isReconnect", ParcelableCreators.integerCreator(), 0)
            logViewModel.sendStartGameResult(
                currentConnectConfig.isReconnect,
                getSpareadGame()?.id,
                getSessionStep()
            )
            updateLoadingProgress(loadingProgress, true)
            iCountDown.resume()
        }
    }

    fun getSessionStep(): String {
        return cloudSessionEvent?.getSessionStep() ?: ""
    }

    /**
     * The time is stored first because the save-file status observer reads it later. Without a
     * pending upload it finishes now: 120 gives 992 and 181 gives 998. The preference and
     * FILE_REFRESH flag still run, because finishWithCode waits 500 ms.
     */
    fun onElapsedTimeChanged(useTime: Long) {
        elapsedTime = useTime
        logViewModel.sendLogCode(2)
        if (isPendingFileUpload()) {
            viewModel.querySaveFileStatus(currentConnectConfig.gameId)
        } else {
            if (useTime <= 180L) {
                finishWithCode(992)
            } else {
                finishWithCode(998)
            }
        }
        SPStaticUtils.put("first_comment_off_show", true)
        EventBusManager.postFlag("FILE_REFRESH")
    }

    /**
     * Log code 7 is sent, then the activity finishes with 995.
     */
    fun onUploadFinished() {
        logViewModel.sendLogCode(7)
        finishWithCode(995)
    }

    /**
     * This may be called off the main thread, so logging and finishing are posted to the UI
     * thread.
     */
    fun onConnectionClosed() {
        runOnUiThread {
            logViewModel.sendLogCode(4)
            finishWithCode(996)
        }
    }

    fun onGameExit() {
        finishWithCode(993)
    }

    fun finishByAppState() {
        finishWithCode(994)
    }

    /**
     * The loading views are removed from wechatView rather than hidden. The float buttons are
     * shown, with archive only for non-cloud games, and the float view is bounded to frameLayout's
     * rectangle. The startup timeout is cancelled and the mod float window appears.
     */
    fun onGameStarted() {
        binding.wechatView.removeView(binding.loadingImage)
        binding.wechatView.removeView(binding.gameLogo)
        binding.wechatView.removeView(binding.loadingView)
        if (::mobileirdcFloatViewUtils.isInitialized) {
            mobileirdcFloatViewUtils.setSettingVisible(true)
            mobileirdcFloatViewUtils.setKeyboardVisible(true)
            mobileirdcFloatViewUtils.setRepairVisible(true)
            if (cloudSessionEvent?.isCloudGame() != true) {
                mobileirdcFloatViewUtils.setLayoutArchiveVisible(true)
            }
            val left = binding.frameLayout.x
            val right = binding.frameLayout.width + left
            val top = binding.frameLayout.y
            val bottom = binding.frameLayout.height + top
            mobileirdcFloatViewUtils.setBounds(left, top, right, bottom)
        }
        viewModel.uploadCloudGame(currentConnectConfig.gameId)
        uiHandler.removeMessages(MSG_STARTUP_TIMEOUT)
        showModFloatView()
    }

    /**
     * This queries the database on the calling thread every time it is called.
     */
    fun getSpareadGame(): SpareadGame? {
        return AppDatabase.instance.gameConfigDao().getSpareadGame()
    }

    fun uncheckFloatCheckBox() {
        if (modFloatCheckBox?.isChecked == true) {
            modFloatCheckBox?.isChecked = false
        }
    }

    /**
     * The code is stored and the fragment disconnects. Finishing waits 500 ms on the main handler.
     * The default -1 finishes without setting a result.
     */
    fun finishWithCode(code: Int = -1) {
        pendingResultCode = code
        fragment?.disconnectRemote()
        ThreadUtils.getMainHandler().postDelayed({ finishWithResultCode(code) }, 500)
    }

    /**
     * Errors from AutoSize.cancelAdapt are printed and ignored so finishing still happens. Code
     * 996 also sends log code 8. With -1 no result is set, so the caller gets the platform
     * default.
     */
    fun finishWithResultCode(resultCode: Int) {
        try {
            AutoSize.cancelAdapt(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (resultCode == 996) {
            logViewModel.sendLogCode(8)
        }
        LogUtils.d("finishResultCode: $resultCode")
        if (resultCode != -1) {
            val intent = Intent().apply {
                putExtra("is_cloud_game", cloudSessionEvent?.isCloudGame() ?: false)
            }
            setResult(resultCode, intent)
        }
        finishAfterTransition()
    }

    /**
     * The delegate is lateinit, so this relies on initGameController having run in initView.
     */
    private fun releaseGameController() {
        gameControllerDelegate.onDestroy()
        val inputManager = getSystemService(INPUT_SERVICE) as InputManager
        inputManager.unregisterInputDeviceListener(inputDeviceListener)
    }

    /**
     * Keys flagged as virtual hard keys are not consumed. Back with scan code 273 and mapped
     * gamepad keys are handled first, and unmapped ones fall through. Keys KeyMapper turns into 0
     * go to the system. Auto-repeats are consumed but not resent, so a held key sends one press.
     */
    private fun handleKeyDownEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (event.flags and KeyEvent.FLAG_VIRTUAL_HARD_KEY != 0) {
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // scan code 273: mouse right button
            if (event.scanCode == 273) {
                fragment?.rightButtonDown()
                return true
            }
        } else if (GamepadKeyHelper.isGamepadKey(event.keyCode, event.scanCode)) {
            val keyMap = GamepadKeyMap.getKeyMap()
            val button = keyMap.get(keyCode)
            if (button != null) {
                fragment?.sendGamepadKey(button, 1)
                return true
            }
        }
        val translated = KeyMapper.toVirtualKey(
            event.keyCode
        )
        if (translated.toInt() == 0) {
            return false
        }
        if (event.repeatCount == 0) {
            // The Android key code is converted to a scan code and then to a USB key code, sent
            // with 1 for press.
            fragment?.sendKey(toUsbKeyCode(keyCodeToScanCode(keyCode)), 1)
        }
        return true
    }

    /**
     * This mirrors handleKeyDownEvent, sending release values: rightButtonUp, gamepad value 0 and
     * key value 0.
     */
    private fun handleKeyUpEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (event.flags and KeyEvent.FLAG_VIRTUAL_HARD_KEY != 0) {
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // scan code 273: mouse right button
            if (event.scanCode == 273) {
                fragment?.rightButtonUp()
                return true
            }
        } else if (GamepadKeyHelper.isGamepadKey(event.keyCode, event.scanCode)) {
            val keyMap = GamepadKeyMap.getKeyMap()
            val button = keyMap.get(keyCode)
            if (button != null) {
                fragment?.sendGamepadKey(button, 0)
                return true
            }
        }

        val translated = KeyMapper.toVirtualKey(
            event.keyCode
        )
        if (translated.toInt() == 0) {
            return false
        }
        if (event.repeatCount == 0) {
            fragment?.sendKey(toUsbKeyCode(keyCodeToScanCode(keyCode)), 0)
        }
        return true
    }

    /**
     * Each call to getView inflates a new row and tags it with its tip bean. getCount returns 0
     * until setTips runs.
     */
    private inner class TipsScrollerAdapter : LimitScrollerView.DataAdapter {
        private var tips: List<WebrtcTipsBean>? = null
        override fun getCount(): Int {
            return tips?.size ?: 0
        }

        override fun getView(index: Int): View {
            val itemView = LayoutInflater.from(this@MobileirdcActivity)
                .inflate(R.layout.limit_scroller_item, null, false)
            val text = itemView.findViewById<View>(R.id.tv_text) as TextView
            val `object` = tips!!.get(index)
            itemView.tag = `object`
            text.text = `object`.title
            return itemView
        }

        fun setTips(tips: List<WebrtcTipsBean>?) {
            this.tips = tips
            binding.limitScroller.startScroll()
        }
    }

    /**
     * Until the config LiveData has a value, a fixed ReportDevTypeTimeOutConfig(15, 1, 0) is
     * returned instead.
     */
    fun getReportTimeoutConfig(): ReportDevTypeTimeOutConfig {
        return mobileirdcViewModel.getReportTimeoutConfig().value ?: ReportDevTypeTimeOutConfig(15, 1, 0)
    }

    fun getAttemptCount(): Int {
        return attemptCount
    }

    fun setAttemptCount(count: Int) {
        attemptCount = count
    }

    fun getRepairCount(): Int {
        return repairCount
    }

    fun setRepairCount(count: Int) {
        repairCount = count
    }

    fun isRepairing(): Boolean {
        return isRepairing
    }

    fun setRepairing(flag: Boolean) {
        isRepairing = flag
    }

    fun getSearchCount(): Int {
        return searchCount
    }

    fun setSearchCount(count: Int) {
        searchCount = count
    }

    fun getLoadingProgress(): Int {
        return loadingProgress
    }

    /**
     * The countdown's onTick writes this each tick, after updateLoadingProgress and before the
     * network-message check compares it with searchCount + 5.
     */
    fun setLoadingProgress(progress: Int) {
        loadingProgress = progress
    }

    fun getFragment(): MobileirdcFragment? = fragment

    fun isGameStartReached(): Boolean {
        return gameStartReached
    }

    /**
     * Setting this to true makes every later tick resume the countdown.
     */
    fun setGameStartReached(flag: Boolean) {
        gameStartReached = flag
    }

    fun isPendingFileUpload(): Boolean {
        return pendingFileUpload
    }

    /**
     * The settlement dialog's cancel clears this, so a later leave does not wait on an upload that
     * was abandoned.
     */
    fun setPendingFileUpload(flag: Boolean) {
        pendingFileUpload = flag
    }

    fun getElapsedTime(): Long {
        return elapsedTime
    }

    fun setElapsedTime(time: Long) {
        elapsedTime = time
    }
}
