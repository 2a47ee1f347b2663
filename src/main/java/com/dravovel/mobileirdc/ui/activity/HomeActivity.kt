/*
 * Hosts the app's scene navigation, starting at SplashScene, and turns hardware keys into remote
 * key commands while a MobileirdcByWebrtcScene is current. Each key is mapped to a USB key code
 * and looked up in USBKeyBoardMapping.mKeyCommand. It is then sent as a press from onKeyDown or a
 * release from onKeyUp. An app status listener swaps between the queue dialog and a floating queue
 * view as the app changes between foreground and background. A broadcast receiver logs USB devices
 * and reacts to unlocking. Both are registered in onCreate and removed in onDestroy, which also
 * stops CloudPcForegroundService when it runs.
 */
package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.InputDevice
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.LayoutInflaterCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.scene.Scene
import com.dravovel.mobileirdc.common.utils.FloatViewUtils
import com.dravovel.mobileirdc.common.utils.USBKeyBoardMapping
import com.dravovel.mobileirdc.common.utils.keyCodeToScanCode
import com.dravovel.mobileirdc.common.utils.toUsbKeyCode
import com.dravovel.mobileirdc.service.CloudPcForegroundService
import com.dravovel.mobileirdc.ui.base.BaseEventActivity
import com.dravovel.mobileirdc.ui.dialog.QueueDialogScene
import com.dravovel.mobileirdc.ui.dialog.RemoteControlConnectDialogScene
import com.dravovel.mobileirdc.ui.dialog.RemoteControlReConnectDialogScene
import com.dravovel.mobileirdc.ui.dialog.RemoteControlReConnectDialogScene1
import com.dravovel.mobileirdc.ui.scene.SplashScene
import com.dravovel.mobileirdc.ui.scene.remote.MobileirdcByWebrtcScene
import com.lzf.easyfloat.permission.PermissionUtils
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.measureTimedValue
import org.webrtc.WebrtcLog

class HomeActivity : BaseEventActivity() {

    /**
     * Total seconds spent creating views through the factory installed in onCreate.
     */
    private var elapsedTime = 0.0
    override val sceneClass: Class<out Scene>
        get() = SplashScene::class.java

    @ExperimentalTime
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate because a LayoutInflater accepts only one factory and
        // throws if a second is set; delegate.createView still builds each view, so only its
        // duration is added to elapsedTime.
        LayoutInflaterCompat.setFactory2(LayoutInflater.from(this), object : LayoutInflater.Factory2 {
            override fun onCreateView(name: String?, context: Context?, attrs: AttributeSet?): View? {
                return null
            }
            // Accumulates the time spent inflating views
            override fun onCreateView(parent: View?, name: String?, context: Context?, attrs: AttributeSet?): View? {
                val view: View?
                elapsedTime += measureTimedValue {
                    // context and attrs must be non-null here or the call throws.
                    view = delegate.createView(parent, name, context!!, attrs!!)
                }.duration.toDouble(DurationUnit.SECONDS)
                return view
            }
        })
        super.onCreate(savedInstanceState)
        val intent = intent
        // A launch that only brought an existing task forward finishes this instance; the
        // registrations below still run, so onDestroy's unregister calls stay balanced.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        registerUsbReceiver()
        AppUtils.registerAppStatusChangedListener(mActivityListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(mActivityListener)
        unregisterReceiver(usbReceiver)
        if (CloudPcForegroundService.isRunning) {
            stopService(Intent(this, CloudPcForegroundService::class.java))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back keeps the normal activity handling so scene navigation still works.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event)
        }
        val scanCode = event.scanCode
        val eventKeyCode = event.keyCode
        WebrtcLog.i("HomeActivity", "onKeyDown ${keyCode} scanCode ${scanCode}  event.source: ${event.source}")
        navigationScene?.let {
            val topScene = it.currentScene
            if (topScene is MobileirdcByWebrtcScene) {
                // Volume keys still reach the system so device volume can change during a session.
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN|| event.keyCode == KeyEvent.KEYCODE_VOLUME_UP){
                    return super.onKeyDown(keyCode, event)
                }
                // Mouse key events are consumed without forwarding, so mouse buttons are never
                // sent as keyboard keys.
                if (event.source == InputDevice.SOURCE_MOUSE ||event.source == InputDevice.SOURCE_MOUSE_RELATIVE) {
                    return true
                } else {
                    WebrtcLog.i("HomeActivity", "scanCode: pressCode1111111: $scanCode")
                    // Events with scan code 0 get one derived from the Android key code; otherwise
                    // the hardware scan code is used, and toUsbKeyCode turns either into the
                    // lookup key.
                    val pressCode = if (scanCode == 0) {
                        val usbKeyCode = toUsbKeyCode(keyCodeToScanCode(keyCode))
                        usbKeyCode

                    } else {
                        val usbKeyCode = toUsbKeyCode(event.scanCode)
                        usbKeyCode

                    }
                    // Only codes present in mKeyCommand are sent; 1 marks a press, and onKeyUp
                    // sends the same command with 0 for the release.
                    if (USBKeyBoardMapping.mKeyCommand[pressCode] != null) {
                        WebrtcLog.i("HomeActivity", "keyEventValue: pressCode: $pressCode")
                        topScene.sendKey(
                            USBKeyBoardMapping.mKeyCommand[pressCode] as Int, 1
                        )
                    } else {
                        WebrtcLog.i("HomeActivity", "   onKeyDown:  " + pressCode)
                    }
                }
                // Leaving the let block does not consume the event; control continues to the
                // superclass call below.
                return@let
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return super.onKeyUp(keyCode, event)
        }
        val sb = java.lang.StringBuilder()
        sb.append("keyCode ").append(keyCode)
        val scanCode = event.scanCode
        val eventKeyCode = event.keyCode
        navigationScene?.let {
            val topScene = it.currentScene
            if (topScene is MobileirdcByWebrtcScene){
                if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN|| event.keyCode == KeyEvent.KEYCODE_VOLUME_UP){
                    return super.onKeyDown(keyCode, event)
                }
                if (event.source == 24|| event.source == 25){
                    return super.onKeyUp(keyCode, event)
                }
                if (event.source == InputDevice.SOURCE_MOUSE ||event.source == InputDevice.SOURCE_MOUSE_RELATIVE) {
                    WebrtcLog.i("HomeActivity", "8194, 131076 -> eventKeyCode: $eventKeyCode")
                    return true
                } else {
                    // Same mapping as onKeyDown, so a press and its release resolve to the same
                    // command.
                    val pressCode = if (scanCode == 0) {
                        val usbKeyCode = toUsbKeyCode(keyCodeToScanCode(keyCode))
                        usbKeyCode

                    } else {
                        val usbKeyCode = toUsbKeyCode(event.scanCode)
                        usbKeyCode

                    }
                    if (USBKeyBoardMapping.mKeyCommand[pressCode] != null) {
                        topScene.sendKey(USBKeyBoardMapping.mKeyCommand[pressCode] as Int, 0)
                    }
                }
                return@let
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun isSceneCached(): Boolean {
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus){
            navigationScene?.let { scene ->
                val topScene = scene.sceneList.firstOrNull { item -> item is MobileirdcByWebrtcScene } as MobileirdcByWebrtcScene?
                topScene ?: return@let
                // Each check skips the call when the window is already in that state, while the
                // content view is inflated on every focus gain.
                if (!ScreenUtils.isLandscape()){
                    ScreenUtils.setLandscape(this)
                }
                if (!ScreenUtils.isFullScreen(this)){
                    ScreenUtils.setFullScreen(this)
                }
                if (BarUtils.isStatusBarVisible(this)) {
                    BarUtils.setStatusBarVisibility(this, false)
                }

                topScene.inflateContentView()
            }
        }
    }

    private val mActivityListener: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground (activity: Activity?){
            activity?.let {
                navigationScene?.let {
                    // A connect or reconnect dialog takes the queue's place, so any floating queue
                    // view is removed.
                    if (it.currentScene is RemoteControlConnectDialogScene ||
                        it.currentScene is RemoteControlReConnectDialogScene ||
                        it.currentScene is RemoteControlReConnectDialogScene1){
                        if (FloatViewUtils.isQueueFloatShowing(activity)) {
                            FloatViewUtils.dismissQueueFloat(activity)
                        }
                    } else if(it.currentScene is QueueDialogScene) {

                    } else {
                        // On any other scene except the queue dialog, a showing queue float is
                        // replaced by the dialog with the cached QUEUE_COUNT, which
                        // MobileirdcService stores one above the reported position (queue 3 gives
                        // 4), or 0 if none was cached.
                        if (FloatViewUtils.isQueueFloatShowing(activity)) {
                            val queueCount = CacheMemoryStaticUtils.get("QUEUE_COUNT", 0L).toInt()
                            showQueueDialog(queueCount)
                        }
                    }
                }
            }
        }

        override fun onBackground (activity: Activity?){
            activity?.let {
                navigationScene?.let {scene ->
                    if (scene.currentScene is QueueDialogScene) {
                        // The background queue float is shown only when
                        // PermissionUtils.checkPermission passes; otherwise nothing appears.
                        if (PermissionUtils.checkPermission(activity)) {
                            FloatViewUtils.showBackgroundQueueFloat(activity, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Screen on and off are listed too, but the receiver acts only on USB device attach and detach
     * and on USER_PRESENT.
     */
    private fun registerUsbReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED")
            addAction("android.hardware.usb.action.USB_DEVICE_DETACHED")
            addAction("android.hardware.usb.action.USB_ACCESSORY_ATTACHED")
            addAction("android.hardware.usb.action.USB_ACCESSORY_DETACHED")
            addAction("android.hardware.usb.action.USB_STATE")
            addAction("android.intent.action.SCREEN_ON")
            addAction("android.intent.action.SCREEN_OFF")
            addAction("android.intent.action.USER_PRESENT")
        }
        registerReceiver(usbReceiver, intentFilter)
    }

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action becomes an empty string, which matches no branch.
            when (intent?.action ?: "") {
                "android.hardware.usb.action.USB_DEVICE_ATTACHED" -> {
                    val device: UsbDevice? = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                    // A missing device or name is logged as an empty string; the last argument is
                    // 1 for attach and 2 for detach.
                    val mDevManufacturer = device?.manufacturerName ?: ""
                    val mDevProductName = device?.productName ?: ""
                    universalRequestViewModel.sendDefaultUSBLog(mDevManufacturer, mDevProductName, 1)
                }
                "android.hardware.usb.action.USB_DEVICE_DETACHED" -> {
                    val device: UsbDevice? = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                    val mDevManufacturer = device?.manufacturerName ?: ""
                    val mDevProductName = device?.productName ?: ""
                    universalRequestViewModel.sendDefaultUSBLog(mDevManufacturer, mDevProductName, 2)
                }
                "android.intent.action.USER_PRESENT"        -> {
                    // USER_PRESENT is delivered when the user unlocks the device.
                    checkAutoConnect()
                }
                "android.hardware.usb.action.USB_STATE"     -> {
                }
            }
        }
    }
}
