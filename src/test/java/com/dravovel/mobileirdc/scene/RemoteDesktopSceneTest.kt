package com.dravovel.mobileirdc.scene

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.CacheMemoryUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.service.CloudPcForegroundService
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.HomeActivity
import com.dravovel.mobileirdc.ui.scene.MainScene
import com.dravovel.mobileirdc.ui.scene.remote.MobileirdcByWebrtcScene
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.webrtc.DataChannel
import remote.CloudMachineStandIn

/**
 * The scene-based remote desktop: the queue's foreground notification opens HomeActivity, and a created
 * session (the event that the connection service posts) opens the remote desktop scene on the cloud machine,
 * whose keys and touches go to the remote.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopSceneTest {
    private val machine = CloudMachineStandIn()

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun queueNotificationOpensTheRemoteDesktopWhoseSceneConnectsSendsAKeyAndATouchAndLeaves() {
        val main = TestFlow.toMainScreen()
        TestFlow.signIn(main)
        // Queueing for a cloud PC starts the foreground service with its notification.
        TestFlow.queueForACloudPc(main)
        var started: android.content.Intent? = null
        TestFlow.settle {
            shadowOf(main.application).nextStartedService?.takeIf { it.component?.className == CloudPcForegroundService::class.java.name }?.also { started = it } != null
        }
        assertEquals(CloudPcForegroundService::class.java.name, started!!.component!!.className)
        val service = Robolectric.buildService(CloudPcForegroundService::class.java, started).create().startCommand(0, 1).get()
        val opened = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)

        // The notification's activity: its splash leads the signed-in user to the main page.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, opened).setup()
        val home = controller.get()
        TestFlow.settle { home.navigationScene?.currentScene is MainScene }
        assertTrue(home.navigationScene!!.currentScene is MainScene)

        // A session on the cloud machine is created: the scene joins its room, offers, and the answer opens
        // the data channel; with the first frame shown and the device type taken, remote control starts and
        // the user's phone goes out on it.
        EventBus.getDefault().post(CreateSessionCBEvent(1, 0, 0, machine.start(), "7"))
        TestFlow.settle { DataChannel.receivedByRemote().any { it.startsWith("phone:") } }
        assertTrue(home.navigationScene!!.currentScene is MobileirdcByWebrtcScene)
        assertEquals(listOf("join", "sdp"), machine.received().filter { it == "join" || it == "sdp" })

        // A key of the phone's keyboard goes to the remote as a key message: type 2, pressed, one key, no modifier.
        val before = DataChannel.receivedByRemote().size
        home.onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        TestFlow.settle { DataChannel.receivedByRemote().drop(before).any { it.startsWith("\u0002") } }
        val key = DataChannel.receivedByRemote().drop(before).first { it.startsWith("\u0002") }
        assertEquals("\u0001\u0001", key.substring(key.length - 4, key.length - 2))
        assertEquals('\u0000', key.last())

        // Once the first frame is shown and the host has taken the device type that the heartbeat reports, a
        // finger moved on the video goes to the remote as a relative mouse move (mouse mode, no button).
        val video = home.window.decorView.findViewById<View>(R.id.transparent_view)
        TestFlow.settle { swipe(video); DataChannel.receivedByRemote().any { it.startsWith("mouse_rel:") } }
        assertTrue(DataChannel.receivedByRemote().any { it.startsWith("mouse_rel:0,0,") })

        // The saved custom keyboard has a key that sends Ctrl+A at once. Edited from the floating menu and saved
        // again, that key keeps its type and its combination.
        val root = home.window.decorView
        CacheMemoryUtils.getInstance().put("keyboard_config", """[{"keyboardDescription":"Ctrl+A","scanCode":29,"keyType":2,""" +
            """"packageContent":"29,30","width":10.0,"height":10.0,"leftMargin":10.0,"topMargin":10.0}]""")
        TestFlow.tap(root.findViewById(R.id.floatingView))
        TestFlow.settle { root.findViewById<View>(R.id.control_exit) != null }
        TestFlow.tap((root.findViewById<View>(R.id.control_exit).parent as View).findViewById(R.id.layout_keyboard))
        TestFlow.tapWhenShown(root, R.id.keyboard_edit)
        TestFlow.tapWhenShown(root, R.id.layout_keyboard)
        TestFlow.settle { root.findViewById<View>(R.id.tv_define) != null }
        root.findViewById<EditText>(R.id.edit_keyboard_name).setText("Ctrl")
        TestFlow.tap(root.findViewById(R.id.tv_define))
        val saved = CacheMemoryUtils.getInstance().get<String>("keyboard_config")
        assertTrue(saved, saved.contains(""""keyType":2""") && saved.contains(""""packageContent":"29,30""""))

        // The text keyboard from the same menu: tapping Ctrl latches it and leaves the letters in their case.
        TestFlow.tap(root.findViewById(R.id.floatingView))
        TestFlow.settle { root.findViewById<View>(R.id.control_exit) != null }
        TestFlow.tap((root.findViewById<View>(R.id.control_exit).parent as View).findViewById(R.id.layout_keyboard))
        TestFlow.tapWhenShown(root, R.id.keyboard_text)
        TestFlow.tapWhenShown(root, R.id.kb_ctrl_l)
        val q = ArrayList<View>().also { root.findViewById<View>(R.id.dl_text_keyboard).findViewsWithText(it, "q", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals("q", (q.single() as TextView).text.toString())

        // Leaving the remote desktop leaves the machine's room.
        controller.pause().stop().destroy()
        TestFlow.settle { "leaving" in machine.received() }
        assertTrue("leaving" in machine.received())
    }

    private fun swipe(v: View) {
        val down = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 160f, 130f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 160f, 130f, 0))
    }
}
