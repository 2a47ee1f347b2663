package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.timmy.mylibrary.MySurfaceViewRenderer
import com.timmy.mylibrary.egl.CreateEglBase
import java.math.BigInteger
import java.util.Vector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.app.manage.CloudMessageBuilder
import com.dravovel.mobileirdc.app.utils.AppUtils
import com.dravovel.mobileirdc.common.utils.toUsbKeyCode
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.databinding.FragmentMobileirdcBinding
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent.FlJkLayoutSaveListener
import com.dravovel.mobileirdc.ui.activity.mobileirdc.tencent.HandleLayoutSaveListener
import com.dravovel.mobileirdc.ui.dialog.CloudSaveFileDialog
import com.dravovel.mobileirdc.ui.dialog.SaveKeyboardConfigDialog
import com.dravovel.mobileirdc.ui.dialog.SelectKeyboardDialog1
import com.dravovel.mobileirdc.ui.view.jview.KeyCodeListener
import com.dravovel.mobileirdc.ui.view.jview.VirtualKeyEditView
import com.dravovel.mobileirdc.ui.view.virtualHandle.HandleOperationListener
import com.dravovel.mobileirdc.ui.view.virtualHandle.VirtualHandlePanel
import eventbus.EventBusManager

/**
 * The remote session inside MobileirdcActivity: input from the activity goes to the remote
 * through StreamClient and the session's RtcConnection.
 */
class MobileirdcFragment : BaseFragment<MobileirdcViewModel, FragmentMobileirdcBinding>() {

    /** What the hosting activity hears from the session. */
    interface ValueListener {
        fun onProgressChanged(progress: Int)
        fun onRetryRequested()
    }

    companion object {
        /** USB HID usage id of F8, the key that opens a game's mod menu. */
        private const val KEY_F8: Byte = 0x41

        fun newInstance(event: CreateSessionCBEvent): MobileirdcFragment =
            MobileirdcFragment().also { it.session = event }
    }

    private var session: CreateSessionCBEvent? = null
    private var valueListener: ValueListener? = null
    private var rtcConnection: RtcConnection? = ConnectControlHelperProvider().invoke()
    private val streamClient get() = StreamClient.getInstance()
    private var remoteEnabled = true
    private var inputMode = 0
    private var cursorSpeed = 0
    private var keyboardMode = false
    private var fullscreen = false
    private var cursorX = 0f
    private var cursorY = 0f
    private var startTime = System.currentTimeMillis()
    private var cloudSaveDialog: CloudSaveFileDialog? = null
    private val keyboardViewModel: KeyboardViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    /** The on-screen keyboard (fl_jklayout) and the virtual gamepad (handle_layout) over the session view. */
    lateinit var flJklayout: View
    lateinit var handleLayout: View
    var mVirtualKeyEditView: VirtualKeyEditView? = null
    var mVirtualHandlePanel: VirtualHandlePanel? = null

    /** Timer work (SendMessageTask) comes here as message 5, which sends a heartbeat to the remote. */
    val uiHandler = Handler { msg ->
        if (msg.what == 5) sendRawMessage(CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildHeartbeatMessage()).toByteArray())
        false
    }

    override fun layoutId(): Int = R.layout.fragment_mobileirdc

    override fun initView(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        // Input that StreamClient encodes goes out on the session's data channel.
        streamClient.setListener(object : StreamClient.RemoteDesktopManageListener {
            override fun onMessage(message: String) {}
            override fun onData(data: ByteArray) = sendBytes(data)
        })
        connectSession()
        initKeyboards()
    }

    /**
     * Shows the remote machine's video in surface_view_renderer, joins the session's room (its uri and its
     * session string, the room id, as the scene joins it) and turns touches on the video into mouse input.
     */
    private fun connectSession() {
        val event = session ?: return
        val renderer = mDatabind.root.findViewById<MySurfaceViewRenderer>(R.id.surface_view_renderer)
        val eglBase = CreateEglBase.create()
        MobileirdcRenderController().bindRenderer(renderer, eglBase.eglBaseContext, mViewModel)
        TouchGestureDetector(renderer, touchListener)
        rtcConnection?.setRenderers(Vector<BigInteger?>().apply { add(BigInteger.ZERO) }, Vector<MySurfaceViewRenderer?>().apply { add(renderer) })
        val coturnSwitch = (activity as? MobileirdcActivity)?.getReportTimeoutConfig()?.coturn_switch ?: 0
        rtcConnection?.connect(requireContext(), "ws://" + event.uri, event.sessionStr.toLong(), eglBase, coturnSwitch, sessionListener)
    }

    /** A tap clicks the left button where it lands, a double tap double-clicks, and a drag moves the cursor. */
    private val touchListener = object : GestureListener() {
        override fun onSingleTap(e: MotionEvent) {
            val x = e.x
            val y = e.y
            lifecycleScope.launch { singleTapFeedback(this@MobileirdcFragment, 1, x.toDouble(), y.toDouble(), Ref.IntRef(), cursorX, cursorY) }
        }

        override fun onDoubleTap(e: MotionEvent) {
            val x = e.x
            val y = e.y
            lifecycleScope.launch { doubleTapFeedback(this@MobileirdcFragment, 1, x.toDouble(), y.toDouble()) }
        }

        override fun onMove(deltaX: Int, deltaY: Int) = moveCursor2(deltaX.toFloat(), deltaY.toFloat())
    }

    /** The session's events: the stream starting shows the game, its end or an error closes the screen. */
    private val sessionListener = object : ConnectControlHelpListener {
        private fun host(action: MobileirdcActivity.() -> Unit) {
            val host = activity as? MobileirdcActivity ?: return
            host.runOnUiThread { host.action() }
        }

        override fun onStreamStarted() = host { onGameStarted() }
        override fun onDisconnected() = host { onConnectionClosed() }
        override fun onCallEnded() = host { onConnectionClosed() }
        override fun onConnectedToRoomError() = host { reportLoadingError(getSessionStep(), "onConnectedToRoomError") }
        override fun onSessionError(reason: String) = host { reportLoadingError(getSessionStep(), reason) }
        override fun onErrorMessage(it: String) = host { reportLoadingError(getSessionStep(), it) }
        override fun onPeerConnectionError(error: String) = host { reportLoadingError(getSessionStep(), error) }
        override fun onRoomJoined() {}
        override fun onSwitchMessage(message: String?) {}
        override fun onMessageReceived(message: String) {}
        override fun onLocalDescription(desc: SessionDescription?) {}
        override fun onRelayServerReceived(relayUrl: String) {}
        override fun onLocalIceCandidate(candidate: IceCandidate?) {}
        override fun onStatsReport(reports: Array<StatsReport>?) {}
        override fun onRemoteDescription(desc: SessionDescription?) {}
        override fun onVideoChanged(isStart: Boolean) {}
        override fun onPreparingOffer() {}
        override fun onIceCandidate(candidate: IceCandidate?) {}
    }

    /** Builds the keyboard and the gamepad over their layouts and joins their saves, choices and keys to the session. */
    private fun initKeyboards() {
        flJklayout = mDatabind.root.findViewById(R.id.fl_jklayout)
        handleLayout = mDatabind.root.findViewById(R.id.handle_layout)
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        val cloudPc = session?.isCloudGame() != true
        mVirtualKeyEditView = VirtualKeyEditView(requireActivity(), flJklayout, width, height, cloudPc) {}.apply {
            setRockerListener(KeyCommandSender())
            setJKeyListener(object : KeyCodeListener {
                override fun onKeyDown(scanCode: Int) = streamClient.updateKey(System.currentTimeMillis(), 1, toUsbKeyCode(scanCode).toByte(), 0)
                override fun onKeyUp(scanCode: Int) = streamClient.updateKey(System.currentTimeMillis(), 0, toUsbKeyCode(scanCode).toByte(), 0)
                override fun onWheelKeyDown(scanCode: Int) = onKeyDown(scanCode)
                override fun onWheelKeyUp(scanCode: Int) = onKeyUp(scanCode)
            })
            setKeyboardListener(object : VirtualKeyEditView.KeyboardListener {
                override fun onKeyboardChanged() = showKeyboard()
                override fun onLocalSave(keyboardJson: String) = saveKeyboard(keyboardJson, SaveKeyboardConfigDialog.TYPE_KEYBOARD)
                override fun onCloudSave(keyboardJson: String) = saveKeyboard(keyboardJson, SaveKeyboardConfigDialog.TYPE_KEYBOARD)
                override fun onKeyboardClosed() {}
                override fun onKeyboardReset() {}
                override fun onKeyboardShown() {}
                override fun onKeyboardHidden() {}
                override fun onKeyboardEdit() {}
            })
        }
        mVirtualHandlePanel = VirtualHandlePanel(requireActivity(), handleLayout, width, height, cloudPc, object : HandleOperationListener {
            override fun onExported(json: String) = saveKeyboard(json, SaveKeyboardConfigDialog.TYPE_GAMEPAD)
            override fun onExportedForClodPc(json: String) = saveKeyboard(json, SaveKeyboardConfigDialog.TYPE_GAMEPAD)
            override fun onKeysCleared() {}
            override fun onKeyChange() = showKeyboard()
            override fun onCustomKeysEmpty() {}
        }, object : VirtualHandlePanel.KeyEditingCallback {
            override fun onKeyEdit(view: com.dravovel.mobileirdc.ui.view.virtualHandle.CustomHandleKeyView) {}
        })
        // The gamepad's buttons and sticks come as control messages for the remote.
        EventBusManager.observe<String>(this, "VirtualHandleKeyMessage") {
            sendBytes(CloudMessageBuilder.encodeMessageBase64(it).toByteArray())
        }
    }

    /** Opens the save dialog; a saved layout is shown by FlJkLayoutSaveListener or HandleLayoutSaveListener. */
    private fun saveKeyboard(json: String, type: Int) {
        val callback = if (type == SaveKeyboardConfigDialog.TYPE_GAMEPAD) HandleLayoutSaveListener(json, this) else FlJkLayoutSaveListener(json, this)
        SaveKeyboardConfigDialog.create(requireContext(), json, keyboardViewModel, appViewModel, viewLifecycleOwner, callback, type)
    }

    override fun createObserver() {
        // SelectKeyboardDialog1 stores the chosen layout and posts 3 to use it, 2 to edit it, 1 to make a new one.
        keyboardViewModel.saveConfigEvent.observe(viewLifecycleOwner) { bean ->
            val gamepad = bean.keyType == SelectKeyboardDialog1.MODE_2
            val json = CacheDoubleStaticUtils.getString(if (gamepad) "hand_key_config" else "keyboard_config", "")
            val keys: List<JVkeyBean> = if (bean.result == 1 || json.isEmpty()) emptyList()
                else GsonUtils.fromJson(json, GsonUtils.getListType(JVkeyBean::class.java))
            if (gamepad) {
                handleLayout.visibility = View.VISIBLE
                if (bean.result == 3) mVirtualHandlePanel?.showVirtualHandle(12289, keys)
                else mVirtualHandlePanel?.showCustomKeys(12289, keys)
            } else {
                flJklayout.visibility = View.VISIBLE
                if (bean.result == 3) mVirtualKeyEditView?.showKeyboardBean(keys)
                else mVirtualKeyEditView?.loadKeysForEdit(keys)
            }
        }
        settingsViewModel.mouseSpeedEvent.observe(viewLifecycleOwner) { cursorSpeed = it }
        // Keyboard rows of type 2 are the gamepad's.
        settingsViewModel.keyboardAdjustEvent().observe(viewLifecycleOwner) {
            KeyboardTransparencyListener(if (it.type == 2) 1 else 0, this).onTransparencyChanged(it.readProcess())
        }
        settingsViewModel.hideKeyboardEvent().observe(viewLifecycleOwner) { hide ->
            val visibility = if (hide) View.GONE else View.VISIBLE
            flJklayout.visibility = visibility
            handleLayout.visibility = visibility
        }
        settingsViewModel.customizationTypeEvent().observe(viewLifecycleOwner) { showKeyboard() }
        settingsViewModel.resolutionChange.observe(viewLifecycleOwner) {
            sendRawMessage(CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildChangeResolutionMessage(it.width, it.height)).toByteArray())
        }
        settingsViewModel.pictureQualityChange.observe(viewLifecycleOwner) {
            sendRawMessage(CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildBitrateLevelMessage(it)).toByteArray())
        }
        // The screen settings save the picture quality (kbps) and the frame rate, then post them under these names.
        EventBusManager.observe<Int>(this, "pictureQuality") { sendBitrate() }
        EventBusManager.observe<Int>(this, "fpsChange") { sendBitrate() }
    }

    private fun sendBitrate() = sendRawMessage(CloudMessageBuilder.encodeMessageBase64(
        CloudMessageBuilder.buildBitrateMessage(AppUtils.getFps(), SPStaticUtils.getInt("picture_quality", 10000))).toByteArray())

    fun attachActivity(listener: ValueListener) {
        valueListener = listener
    }

    fun setRemoteEnabled(enabled: Boolean) {
        remoteEnabled = enabled
    }

    fun getInputMode(): Int = inputMode

    fun getCursorSpeed(): Int = cursorSpeed

    fun isMouseMode(): Boolean = inputMode == 0

    fun isFullscreen(): Boolean = fullscreen

    /** Seconds since the session view was created. */
    fun getUseTime(): Long = (System.currentTimeMillis() - startTime) / 1000

    fun onModFloatViewClick() {
        fullscreen = !fullscreen
    }

    fun enableKeyboardMode() {
        keyboardMode = true
    }

    fun disableKeyboardMode() {
        keyboardMode = false
    }

    fun onGamepadConnected() {
        inputMode = 2
    }

    fun onPeripheralDisconnected() {
        inputMode = 0
        streamClient.clearKeys()
    }

    fun showSettingPanel() {
        OperationSettingsDialog(session?.isCloudGame() != true).show(childFragmentManager, "OperationSettingsDialog")
    }

    /** Closes the settings panel that showSettingPanel opened. */
    fun hideGamePanel() {
        (childFragmentManager.findFragmentByTag("OperationSettingsDialog") as? DialogFragment)?.dismiss()
    }

    /** The on-screen keyboard and the virtual gamepad, when the session view holds them. */
    fun getTouchView(): VirtualKeyEditView? = mVirtualKeyEditView

    fun getVirtualHandle(): VirtualHandlePanel? = mVirtualHandlePanel

    fun setCloudSaveDialog(dialog: CloudSaveFileDialog?) {
        cloudSaveDialog = dialog
    }

    /** Asks the remote to upload the game's archive files. */
    fun sendStoredFile() {
        sendRawMessage(CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildOssUploadFileMessage()).toByteArray())
    }

    /** Restarts the game on the remote machine, with its mods. */
    fun restartMod() {
        sendRawMessage(CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildRestartCloudGameMessage()).toByteArray())
    }

    /** Hands the session back to the host, which ends it with the retry code. */
    fun restartSession() {
        valueListener?.onRetryRequested()
    }

    fun sendF8Key() {
        streamClient.updateKey(System.currentTimeMillis(), 1, KEY_F8, 0)
        streamClient.updateKey(System.currentTimeMillis(), 0, KEY_F8, 0)
    }

    /** Opens the keyboard choice; what is chosen comes back on keyboardViewModel.saveConfigEvent. */
    fun showKeyboard() {
        enableKeyboardMode()
        SelectKeyboardDialog1.create(requireContext(), keyboardViewModel, viewLifecycleOwner)
    }

    fun sendBytes(bytes: ByteArray) {
        if (remoteEnabled) rtcConnection?.sendDataByText(bytes)
    }

    /** Sends an already encoded message, whether or not remote input is enabled. */
    fun sendRawMessage(bytes: ByteArray) {
        rtcConnection?.sendDataByText(bytes)
    }

    /**
     * A touch at (x, y) of the remote screen as a mouse button (as StreamClient numbers them: 1 the left, 0 the right, 2 the middle):
     * state 1 presses, 0 releases, and the cursor stays there.
     */
    fun updateViewport(pointerId: Int, state: Int, x: Int, y: Int) {
        cursorX = x.toFloat()
        cursorY = y.toFloat()
        streamClient.sendMouseEvent(System.currentTimeMillis(), pointerId, state, x, y)
    }

    /**
     * Puts the remote cursor back where a gesture started: through the mouse channel, after the gesture's press and
     * release, as a move that changes no button.
     */
    fun updateRemoteFullScreenLocation(x: Float, y: Float) {
        cursorX = x
        cursorY = y
        streamClient.sendMouseEvent(System.currentTimeMillis(), -1, 0, x.toInt(), y.toInt())
    }

    /** Relative movement, as pointer capture reports it. */
    fun moveCursor2(dx: Float, dy: Float) {
        cursorX += dx
        cursorY += dy
        streamClient.sendMouseState(cursorX.toInt(), cursorY.toInt())
    }

    fun leftButtonDown() = mouseButton({ streamClient.setMouseKey1Pressed(it) }, true)

    fun leftButtonUp() = mouseButton({ streamClient.setMouseKey1Pressed(it) }, false)

    fun rightButtonDown() = mouseButton({ streamClient.setMouseKey0Pressed(it) }, true)

    fun rightButtonUp() = mouseButton({ streamClient.setMouseKey0Pressed(it) }, false)

    /** 1 presses the middle button, 2 releases it. */
    fun middleButton(state: Int) = mouseButton({ streamClient.setMouseKey2Pressed(it) }, state == 1)

    private fun mouseButton(set: (Boolean) -> Unit, pressed: Boolean) {
        set(pressed)
        streamClient.sendMouseState(cursorX.toInt(), cursorY.toInt())
    }

    /** A gamepad button flag pressed (1) or released (0), sent as the virtual gamepad sends its buttons. */
    fun sendGamepadKey(button: Int, state: Int) =
        sendBytes(CloudMessageBuilder.encodeMessageBase64(CloudMessageBuilder.buildGamepadKeyMessage(button, state == 1)).toByteArray())

    /** A keyboard key, as a USB usage id, pressed (1) or released (0). */
    fun sendKey(usbCode: Int, state: Int) = streamClient.updateKey(System.currentTimeMillis(), state, usbCode.toByte(), 0)

    /** Leaves the room; the listener is detached first, so that this end's own hang-up is not reported as a lost connection. */
    fun disconnectRemote() {
        rtcConnection?.detachListener()
        rtcConnection?.disconnect()
        rtcConnection = null
    }

    /** The click proxy of the start drawer's layout (layout_fc_game_drawer_start); nothing sets one yet. */
    interface DrawerAndModeActions {
        fun refreshView()
        fun switchMode()
        fun toggleDrawer()
        fun toggleVolume()
        fun triggerActivityAction()
        fun triggerActivityOffset()
    }
}
