package com.dravovel.mobileirdc.session

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestFlow
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.event.connect.CreateSessionCBEvent
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileirdcActivity
import data.db.CurrentConnectConfigCopy
import java.util.Base64
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.webrtc.DataChannel
import remote.CloudMachineStandIn
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** The remote session: connecting, the video and a tap. */
@RunWith(RobolectricTestRunner::class)
class RemoteSessionTest {
    private val machine = CloudMachineStandIn()

    @Before
    fun freshInstall() = TestFlow.freshInstall()

    @Test
    fun sessionConnectsShowsTheVideoAndSendsATapAsAClick() {
        // The offer goes to the machine, its answer starts the stream: the loading views give way to the video.
        val session = SessionFlow.startSession(TestFlow.toMainScreen(), machine)
        assertEquals(listOf("join", "sdp"), machine.received().filter { it == "join" || it == "sdp" })
        assertNull(session.findViewById<View>(R.id.loading_image))
        val video = session.findViewById<View>(R.id.surface_view_renderer)
        val sentBefore = DataChannel.receivedByRemote().size
        val now = SystemClock.uptimeMillis()
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 30f, 0))
        // The detector stamps the down by the wall clock while it handles it: the double tap's window is timed from no later than here.
        val tapped = System.currentTimeMillis()
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 30f, 0))
        // A press and a release of the left button where the finger landed, then the cursor's move back with no button held.
        val mouse = { DataChannel.receivedByRemote().drop(sentBefore).map { JsonParser.parseString(String(Base64.getDecoder().decode(it))).asJsonObject.getAsJsonObject("body") }.filter { it?.has("is_left_keydown") == true } }
        TestFlow.settle { mouse().size >= 3 }
        DataChannel.printReceivedByRemote()
        val (press, release, move) = mouse()
        assertEquals(listOf(true, false, false), listOf(press, release, move).map { it.get("is_left_keydown").asBoolean })
        assertEquals(listOf(40, 40, 0), listOf(press, release, move).map { it.get("pos_x").asInt })

        // A second tap elsewhere, later than a double tap's second down (the gesture detector times downs by the wall
        // clock), clicks there too and leaves no button held.
        TestFlow.settle { System.currentTimeMillis() - tapped >= 300 }
        val now2 = SystemClock.uptimeMillis()
        video.dispatchTouchEvent(MotionEvent.obtain(now2, now2, MotionEvent.ACTION_DOWN, 300f, 200f, 0))
        video.dispatchTouchEvent(MotionEvent.obtain(now2, now2 + 50, MotionEvent.ACTION_UP, 300f, 200f, 0))
        TestFlow.settle { mouse().size >= 6 }
        val second = mouse().drop(3)
        assertEquals(listOf(true, false, false), second.map { it.get("is_left_keydown").asBoolean })
        assertEquals(listOf(300, 300, 0), second.map { it.get("pos_x").asInt })
    }

    @Test
    fun aGameThatNeverStartsEndsItsLoadingWithTheStartupTimeout() {
        val main = TestFlow.toMainScreen()
        // A machine that takes the connection and never answers.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            AppDatabase.getInstance().currentConnectConfigDao().insert(CurrentConnectConfigCopy())
            MobileirdcActivity.startActivityForResult(main, CreateSessionCBEvent(1, 0, 0, "127.0.0.1:${silent.localPort}", "7"))
            val session = TestFlow.follow(main, MobileirdcActivity::class.java)
            ShadowLooper.idleMainLooper(MobileirdcActivity.STARTUP_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            val tips = { session.supportFragmentManager.findFragmentByTag("ReconnectTipsVerticalDialog")?.view }
            TestFlow.settle { tips() != null }
            assertTrue(TestFlow.withText(tips()!!, session.getString(R.string.startup_timeout)) != null)
        }
    }
}
