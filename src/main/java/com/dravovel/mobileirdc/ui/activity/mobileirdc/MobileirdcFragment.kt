package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.os.Bundle
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentMobileirdcBinding
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog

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

    override fun layoutId(): Int = R.layout.fragment_mobileirdc

    override fun initView(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        // Input that StreamClient encodes goes out on the session's data channel.
        streamClient.setListener(object : StreamClient.RemoteDesktopManageListener {
            override fun onMessage(message: String) {}
            override fun onData(data: ByteArray) = sendBytes(data)
        })
    }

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
        OperationSettingsDialog(session?.isCloudGame() ?: true).show(childFragmentManager, "OperationSettingsDialog")
    }

    fun showKeyboard() {
        enableKeyboardMode()
    }

    fun sendBytes(bytes: ByteArray) {
        if (remoteEnabled) rtcConnection?.sendDataByText(bytes)
    }

    /** Relative movement, as pointer capture reports it. */
    fun moveCursor2(dx: Float, dy: Float) {
        cursorX += dx
        cursorY += dy
        streamClient.sendMouseState(cursorX.toInt(), cursorY.toInt())
    }

    fun leftButtonDown() = mouseButton({ streamClient.setMouseKey0Pressed(it) }, true)

    fun leftButtonUp() = mouseButton({ streamClient.setMouseKey0Pressed(it) }, false)

    fun rightButtonDown() = mouseButton({ streamClient.setMouseKey1Pressed(it) }, true)

    fun rightButtonUp() = mouseButton({ streamClient.setMouseKey1Pressed(it) }, false)

    /** 1 presses the middle button, 2 releases it. */
    fun middleButton(state: Int) = mouseButton({ streamClient.setMouseKey2Pressed(it) }, state == 1)

    private fun mouseButton(set: (Boolean) -> Unit, pressed: Boolean) {
        set(pressed)
        streamClient.sendMouseState(cursorX.toInt(), cursorY.toInt())
    }

    fun sendGamepadKey(button: Int, state: Int) {
        streamClient.updateKey(System.currentTimeMillis(), state, button.toByte(), 0)
    }

    fun disconnectRemote() {
        rtcConnection?.disconnect()
        rtcConnection = null
    }
}
